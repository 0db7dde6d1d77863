package com.melmelin.joyphotos.photoprint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Message;
import android.util.Log;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.ByteArrayImageData;
import com.melmelin.joyphotos.db.datamodel.HttpPostData;
import com.melmelin.joyphotos.db.datamodel.PhotoAddData;
import com.melmelin.joyphotos.db.datamodel.ResponseMultiDetail;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.BaseActionBarActivity;
import com.melmelin.joyphotos.util.CustomMultiPartEntity;
import com.melmelin.joyphotos.util.MySSLSocketFactory;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

public class OrderInformation extends BaseActionBarActivity {
    private int mListShoppingCartDataPosition;
    private int mPosition;

    class PhotoAddLoading extends AsyncTask<String, Integer, ResponseMultiDetail> {
        private Boolean isPhotoAdd = false;

        private List<NameValuePair> params;
        private Context context;
        private CookieStore cookieStore;
        private HttpPostData httpPostData = null;
        private ByteArrayImageData byteArrayImageData;
        private String method;

        private long totalSize;

        public PhotoAddLoading(Context context, List<NameValuePair> params, CookieStore cookieStore,ByteArrayImageData byteArrayImageData, String method) {
            Log.d("yoghurt", "PhotoAddLoading start");
            this.context = context;
            this.params = params;
            this.cookieStore = cookieStore;
            this.byteArrayImageData = byteArrayImageData;
            this.method =method;
        }

        @Override
        protected ResponseMultiDetail doInBackground(String... urls) {
            Log.d("yoghurt", "PhotoAddLoading doInBackground urls=" + urls[0]);
            httpPostData = new HttpPostData(urls[0], params);
            httpPostData.setCookieStore(cookieStore);
            httpPostData.setByteArrayImageData(byteArrayImageData);
            httpPostData.setMethod(this.method);

            HttpClient httpClient = null;
            String jsonResult = null;

            try {
                //////////////////////////////////////////////////
                // multipart uploading 코드 --시작
                //////////////////////////////////////////////////

                httpClient = MySSLSocketFactory.createMyHttpClient();
                // Cookie 등록하는 부분
                HttpContext localContext = new BasicHttpContext();
                localContext.setAttribute(ClientContext.COOKIE_STORE, this.cookieStore);

                HttpPost httpPost = new HttpPost(urls[0]);

                CustomMultiPartEntity multipartContent = new CustomMultiPartEntity(HttpMultipartMode.BROWSER_COMPATIBLE,
                        new CustomMultiPartEntity.ProgressListener() {

                            @Override
                            public void transferred(long num) {
                                // 다 더해야함
                                int photoIndex = mPosition;
                                int cntShoppingCart = 0;
                                for (int i=0; i<AppGlobalVariable.getInstance().getListShoppingCartData().size(); i++) {
                                    cntShoppingCart +=  AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getDrr().size();
                                }
                                for (int i=0; i<mListShoppingCartDataPosition; i++) {
                                    photoIndex +=  AppGlobalVariable.getInstance().getListShoppingCartData().get(i).getDrr().size();
                                }

                                // overall progress: finished photos plus the share of the current one
                                float percentPerPhoto = 100.0F / cntShoppingCart;
                                publishProgress((int) ((num / (float) totalSize) * percentPerPhoto + photoIndex * percentPerPhoto));
                            }
                        });

                if (params != null && params.size() > 0) {
                    for (int index = 0; index < params.size(); index++) {
                        try {
                            multipartContent.addPart(params.get(index).getName(),
                                    new StringBody(params.get(index).getValue(), Charset.forName("UTF-8")));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (byteArrayImageData != null) {
                    ByteArrayBody byteArrayBodyContent = new ByteArrayBody(byteArrayImageData.getByteArray(), byteArrayImageData.getName());
                    multipartContent.addPart(byteArrayImageData.getParam(),byteArrayBodyContent);
                }

                if ((params != null && params.size() > 0) || byteArrayImageData != null) {
                    totalSize = multipartContent.getContentLength();
                    httpPost.setEntity(multipartContent);
                }

                HttpResponse response = httpClient.execute(httpPost, localContext);

                if (response.getStatusLine().getStatusCode() == 200) {
                    jsonResult = EntityUtils.toString(response.getEntity(), "UTF-8");
                }

                Log.d("yoghurt", "PhotoAddLoading doInBackground result=" + jsonResult);
                //////////////////////////////////////////////////
                // multipart uploading 코드 --닫
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    httpClient.getConnectionManager().shutdown();
                } catch (Exception e) {
                    return null;
                }
            }

            try {
                //////////////////////////////////////////////////
                // JSON 파싱 코드 --시작
                //////////////////////////////////////////////////

                Gson gson = new Gson();
                TypeToken<ResponseMultiDetail<PhotoAddData>> myTypeToken
                        = new TypeToken<ResponseMultiDetail<PhotoAddData>>() {};
                return gson.fromJson(jsonResult, myTypeToken.getType());

                //////////////////////////////////////////////////
                // JSON 파싱 코드 --끝
                //////////////////////////////////////////////////
            } catch (Exception e) {
                return null;
            }

        }

        @Override
        protected void onPostExecute(ResponseMultiDetail responseData) {
            Log.d("yoghurt", "PhotoAddLoading onPostExecute responseData=" + responseData);
            try {
                //////////////////////////////////////////////////
                // multipart uploading 응답-결과 코드 --시작
                //////////////////////////////////////////////////

                if (responseData == null) {
                    throw new Exception();
                } else {
                    String stat = responseData.stat;
                    int image_id = ((PhotoAddData)responseData.getResult()).getImage_id();
                    String url = ((PhotoAddData)responseData.getResult()).getUrl();

                    if (stat.equals("ok") && image_id != 0 && url != null && !url.equals("")) {
                        //성공한 경우에만 작동
                        AppGlobalVariable.getInstance().getDrr().get(mPosition).setImage_id(image_id);
                        AppGlobalVariable.getInstance().getDrr().get(mPosition).setUrl(url);
                        AppGlobalVariable.getInstance().setDrr(AppGlobalVariable.getInstance().getDrr());
                        AppGlobalVariable.getInstance().setListShoppingCartData(AppGlobalVariable.getInstance().getListShoppingCartData());

                        isPhotoAdd = true;

                    } else {
                        throw new Exception();
                    }
                }

                //////////////////////////////////////////////////
                // multipart uploading 응답-결과 코드 --끝
                //////////////////////////////////////////////////
            } catch (Exception e) {
                Message message = new Message();
                message.what = 999;
                message.obj = httpPostData;
                base_Handler.sendMessage(message);

            } finally {
                if (isPhotoAdd) {

                    mPosition++;
                    AppGlobalVariable.getInstance().setPosition(mPosition);
                    if (mPosition < AppGlobalVariable.getInstance().getListShoppingCartData().get(mListShoppingCartDataPosition).getDrr().size()) {

                        // 장바구니 한덩이 살아있음
                        String numberToPhotoAmount = String.valueOf(AppGlobalVariable.getInstance().getListShoppingCartData().get(mListShoppingCartDataPosition).getDrr().get(mPosition).getAmount() * AppGlobalVariable.getInstance().getListShoppingCartData().get(mListShoppingCartDataPosition).getAmount());
                        String photoSizeName = AppGlobalVariable.getInstance().getListShoppingCartData().get(mListShoppingCartDataPosition).getDrr().get(mPosition).getPhotoSizeData().getName();
                        String listShoppingCartDataPosition = String.format("%02d",mListShoppingCartDataPosition + 1);
                        String photoPosition = String.format("%03d",mPosition + 1);
                        String photoName = photoSizeName + "_" + numberToPhotoAmount + "P_" + listShoppingCartDataPosition + "_" + photoPosition;
                        startPhotoAddLoading(true, mListShoppingCartDataPosition, mPosition, photoName, cookieStore);
                    } else {
                        mListShoppingCartDataPosition++;
                        AppGlobalVariable.getInstance().setListShoppingCartDataPosition(mListShoppingCartDataPosition);
                        if (mListShoppingCartDataPosition < AppGlobalVariable.getInstance().getListShoppingCartData().size()) {
                            // 장바구니 한덩이 끝남
                            mPosition = 0;
                            AppGlobalVariable.getInstance().setPosition(mPosition);

                            // 장바구니 신규로 한덩이
                            String numberToPhotoAmount = String.valueOf(AppGlobalVariable.getInstance().getListShoppingCartData().get(mListShoppingCartDataPosition).getDrr().get(mPosition).getAmount() * AppGlobalVariable.getInstance().getListShoppingCartData().get(mListShoppingCartDataPosition).getAmount());
                            String photoSizeName = AppGlobalVariable.getInstance().getListShoppingCartData().get(mListShoppingCartDataPosition).getDrr().get(mPosition).getPhotoSizeData().getName();
                            String listShoppingCartDataPosition = String.format("%02d",mListShoppingCartDataPosition + 1);
                            String photoPosition = String.format("%03d",mPosition + 1);
                            String photoName = photoSizeName + "_" + numberToPhotoAmount + "P_" + listShoppingCartDataPosition + "_" + photoPosition;
                            startPhotoAddLoading(true, mListShoppingCartDataPosition, mPosition, photoName, cookieStore);
                        } else {
                            base_Handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    PhotoAddLoading.this.publishProgress(100);
                                }
                            });

                            // 끝났으니까 사진 업로드 완료 창 띄워줌
                            if (!OrderInformation.this.isFinishing()) {
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(OrderInformation.this);
                                alertDialogBuilder.setMessage(R.string.dialog_photo_upload_complete)
                                        .setPositiveButton(R.string.dialog_photo_upload_complete_fire, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                            }
                                        });
                                AlertDialog alertDialog = alertDialogBuilder.create();
                                alertDialog.show();
                            }
                        }
                    }
                }
            }
        }
    }
}
