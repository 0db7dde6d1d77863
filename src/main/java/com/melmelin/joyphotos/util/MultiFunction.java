/*
 * Static helpers shared across the app: string and array shaping, float arithmetic done through
 * BigDecimal, date reformatting, file and resource lookup by name, asset reading, and building and
 * parsing URL-style parameter strings for an Alipay app payment order. The methods keep no state
 * between calls. getOrderInfo is the one multi-step path: it fills a parameter map, turns each
 * pair into an encoded key=value string through buildKeyValue, then appends the result of
 * SignUtils.getSign2 computed over the same map.
 */
package com.melmelin.joyphotos.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import com.google.gson.JsonObject;
import com.melmelin.joyphotos.db.datamodel.PhotoData;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiFunction {


    /**
     * 輔助函式<br>
     * 將String每個字元後方加上symbol<br>
     * 但是最後一個字元不在添加
     *
     * @param selectedDate  原始字串
     * @param symbol        指定字串
     * @return String 指任字串
     */
    public static String addCharacter(String selectedDate, String symbol)
    {
        // The symbol goes between characters but never after the last one, so ("0812", "/") gives
        // "0/8/1/2"; an empty input skips the loop and returns "".
        String curIfno = "";
        for(int i=0;i<selectedDate.length();i++)
        {
            if(i == selectedDate.length()-1)
            {
                curIfno = curIfno + selectedDate.charAt(i);
            }
            else
            {
                curIfno = curIfno + selectedDate.charAt(i) + symbol;
            }
        }
        return curIfno;
    }



    public static int getAmout(List<PhotoData> arrayList)
    {
        // Sums getAmount over every item; an empty list returns 0.
        int amout = 0;
        for(int i =0;i< arrayList.size();i++)
        {
            amout = amout + arrayList.get(i).getAmount();
        }
        return amout;
    }



    /**
     * 提供精確的加法運算。
     * @param v1 被加數
     * @param v2 加數
     * @return 兩個參數的和
     */
    public static float add(float v1, float v2) {
        // Float.toString gives the shortest decimal that reads back as the same float, so 0.1f
        // enters as exactly 0.1 instead of its binary expansion; add(0.1f, 0.2f) therefore sums
        // 0.1 + 0.2 = 0.3 exactly before converting back to float. sub, mul and div use the same
        // conversion.
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2 = new BigDecimal(Float.toString(v2));
        return b1.add(b2).floatValue();
    }

    /**
     * 提供精確的減法運算。
     * @param v1 被減數
     * @param v2 減數
     * @return 兩個參數的差
     */
    public static float sub(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2 = new BigDecimal(Float.toString(v2));
        return b1.subtract(b2).floatValue();
    }

    /**
     * 提供精確的乘法運算。
     * @param v1 被乘數
     * @param v2 乘數
     * @return 兩個參數的積
     */
    public static float mul(float v1,float v2) {
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2 = new BigDecimal(Float.toString(v2));
        return b1.multiply(b2).floatValue();
    }

    /**
     * 提供精確的除法運算。
     * @param v1 被除數
     * @param v2 除數
     * @return 兩個參數的商
     */
    public static float div(float v1,float v2) {
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2 = new BigDecimal(Float.toString(v2));
        // DECIMAL64 caps the quotient at 16 significant digits, so a non-terminating result such
        // as 1 / 3 is rounded instead of throwing; a zero divisor still throws
        // ArithmeticException.
        return b1.divide(b2, MathContext.DECIMAL64).floatValue();
    }

    public static String[] join(String[]... a) {

        // The first pass sizes the result and the second copies in argument order, so join({"a"},
        // {"b", "c"}) gives {"a", "b", "c"}; with no arguments the result is an empty array.
        int totalLength = 0;
        for (String[] strings : a) totalLength += strings.length;

        String[] result = new String[totalLength];

        int index = 0;
        for (String[] strings : a) {
            for (String item : strings) {
                result[index++] = item;
            }
        }
        return result;
    }



    public static String dateDateFormat(String dateString1) {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");

        int selectedCityDataId = AppGlobalVariable.getInstance().getSelectCityDataId();

        SimpleDateFormat dateformat2 = new SimpleDateFormat("yyyy:MM:dd"); // 僅拿日期（年月日）


        String returnString = "";
        try {
            // Input must match "yyyy:MM:dd HH:mm:ss". The time part is dropped and the
            // colon-separated date is kept. Input that fails to parse leaves the result as "".
            returnString = dateformat2.format(dateFormat1.parse(dateString1));
        } catch (ParseException e) {
            //不做任何事情
        }

        return returnString;
    }

    public static boolean  fileIsExists(String strFile)
    {
        try
        {
            // Returns true only when the path exists. Any exception, including the one File throws
            // for a null path, yields false.
            File f=new File(strFile);
            if(!f.exists())
            {
                return false;
            }

        }
        catch (Exception e)
        {
            return false;
        }

        return true;
    }


    public static File getExtPubPicDir(String dirName) {
        // Get the directory for the user's public pictures directory.
        File dir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), dirName);
        // The returned File is the path whether or not mkdirs created anything; an existing
        // directory is left as it is.
        dir.mkdirs();
        return dir;
    }


    public static  String getDateString()
    {
        // Produces a 14-digit local-time stamp whose string order matches time order.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        return dateFormat.format(date);
    }

    /**
     * find the Bitmap by resource name
     * @param context
     * @param resourceName
     * @return
     */

    public static Bitmap getBitmapResourceByName(Context context, String resourceName)
    {
        String packageName = context.getPackageName();
        // getIdentifier returns 0 when no drawable has this name, and openRawResource then throws
        // Resources.NotFoundException.
        int resId = context.getResources().getIdentifier(resourceName, "drawable", packageName);
        InputStream is = context.getResources().openRawResource(resId);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        // A sample size of 1 decodes at full resolution; decodeStream returns null if the data
        // cannot be decoded.
        opts.inSampleSize = 1;
        Bitmap  bitmap = BitmapFactory.decodeStream(is, null, opts);
        try {
            // The stream is closed after decoding, and a failure to close is ignored.
            is.close();
        } catch (IOException e) {
            //不做任何事情
        }


        return bitmap;
    }



    public static int  getDrawableResourceIdByName(Context context, String resourceName)
    {
        String packageName = context.getPackageName();
        // Returns 0 when no drawable has this name.
        return context.getResources().getIdentifier(resourceName, "drawable", packageName);
    }

    public static String getStringResourceByName(Context context, String resourceName)
    {
        String packageName = context.getPackageName();
        int resId = context.getResources().getIdentifier(resourceName, "string" , packageName);
        // An unknown name gives id 0, and getString then throws Resources.NotFoundException.
        return context.getResources().getString(resId);
    }



    /**
     * Builds the common request parameters plus a biz_content JSON object. Each pair is
     * URL-encoded and joined with "&", and the signature is appended as the last segment. Pair
     * order follows the HashMap's iteration order.
     */
    public static String getOrderInfo(String subject, String body, String price, String orderNo) {

        Map<String, String> keyMap = new HashMap<>();
        keyMap.put("app_id","");

        keyMap.put("charset", "utf-8");
        keyMap.put("method", "alipay.trade.app.pay");
        keyMap.put("sign_type", "RSA2");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        keyMap.put("timestamp", formatter.format(new Date()));
        keyMap.put("version", "1.0");
        keyMap.put("notify_url", AppConstants.getURL_ALIPAY_NOTIFY());

        JsonObject content= new JsonObject();
        //商品描述信息
        content.addProperty("body",body);

        //商品标题
        content.addProperty("subject",subject);

        //商户订单号
        content.addProperty("out_trade_no",orderNo);

        //订单总金额
        content.addProperty("total_amount",price);

        //销售产品码，必填
        content.addProperty("product_code","QUICK_MSECURITY_PAY");

        //该笔订单允许的最晚付款时间，逾期将关闭交易。取值范围：1m～15d。m-分钟，h-小时，d-天，1c-当天（1c-当天的情况下，无论交易何时创建，都在0点关闭）。 该参数数值不接受小数点， 如 1.5h，可转换为 90m。 该参数在请求到支付宝时开始计时。
        content.addProperty("timeout_express","10d");

        // biz_content is stored as a JSON string, so in the output it is URL-encoded as one value.
        keyMap.put("biz_content", content.toString());

        Map<String, String> param = keyMap;
        List<String> keys = new ArrayList<>(param.keySet());
        String orderInfo = "";
        StringBuilder sb1 = new StringBuilder();
        // The loop stops one key short so that the final pair, appended below, has no trailing
        // "&"; the map always holds keys at this point because they are put above.
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = param.get(key);
            sb1.append(buildKeyValue(key, value, true));
            sb1.append("&");
        }

        String tailKey = keys.get(keys.size() - 1);
        String tailValue = param.get(tailKey);
        sb1.append(buildKeyValue(tailKey, tailValue, true));

        orderInfo = sb1.toString();
        Log.d("yoghurt", "keyValues=" + keyMap);
        // The signature is computed from keyMap's raw, unencoded values and is appended verbatim
        // after a separating "&".
        orderInfo += "&" + SignUtils.getSign2(keyMap,  "YOUR_RSA2_PRIVATE_KEY");

        return orderInfo;
    }

    /**
     * URLEncoder uses form encoding, so ("subject", "a b") gives "subject=a+b" and ("charset",
     * "utf-8") stays "charset=utf-8". If encoding fails, or isEncode is false, the raw value is
     * used.
     */
    public static String buildKeyValue(String key, String value, boolean isEncode) {
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append("=");
        if (isEncode) {
            try {
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }

    public static String sign2(String content) {
        // Delegates to SignUtils.sign2 with a fixed key argument and the flag set to true.
        return SignUtils.sign2(content,  "YOUR_RSA2_PRIVATE_KEY", true);
    }


    public static Map<String,String> URLRequest(String UrlString) {

        Map<String, String> paramMap = new HashMap<>();


        // A null input returns an empty map instead of throwing.
        if(UrlString == null)
        {
            return paramMap;
        }


        //以“&”分割出各個參數

        String[] param = UrlString.split("[&]");


        for(String str:param)

        {     //截取“=”前面的部分为参数名，后面的部分为参数值

            // Splitting with a limit of 2 cuts only at the first "=", so "a=1&b=x=y&c" yields
            // a→"1", b→"x=y", c→"". Only values are URL-decoded, keys are not. For a repeated key
            // the later value wins.
            String[] p = str.split("[=]", 2);

            if(p.length >1)
            {
                paramMap.put(p[0], URLDecoder.decode(p[1]));
            }
            else
            {
                // Empty segments, such as those produced by "&&" or a leading "&", are skipped.
                if(!p[0].isEmpty())
                {
                    paramMap.put(p[0], "");
                }
            }


        }

        return paramMap;

    }


    public static String loadJSONFromAsset(Context context,String jsonString)
    {
        String json = null;
        try
        {

            InputStream is = context.getAssets().open(jsonString);

            // The buffer is sized from available() and filled by a single read, then decoded as
            // UTF-8.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        }

        catch (IOException ex)
        {
            ex.printStackTrace();
            // Any IOException, including a missing asset name, makes the method return null
            // instead of throwing.
            return null;
        }

        return json;

    }

    public static String getSignType() {
        // Returns the same sign type that getOrderInfo puts in its parameter map, as a ready-made
        // key=value pair.
        return "sign_type=" + "RSA2";
    }
  }
