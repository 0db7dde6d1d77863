package com.melmelin.joyphotos.util;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.CityData;
import com.melmelin.joyphotos.db.datamodel.FontData;
import com.melmelin.joyphotos.db.datamodel.FrameData;
import com.melmelin.joyphotos.db.datamodel.LanguageData;
import com.melmelin.joyphotos.db.datamodel.TextColorData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * App-wide constants: server addresses, request tags, the fixed frames, markets, languages, fonts,
 * text colours and start-screen banners.
 * <p>
 * Every server address is built from ONE setting, the Java system property "joyphotos.server"
 * (default "http://127.0.0.1:18080"): the shop server API under /api, the photo gallery web service
 * under /piwigo, the banner images under /images. It is read on each call, so a change takes effect
 * at once.
 */
public class AppConstants {

    public static final String SERVER_PROPERTY = "joyphotos.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:18080";

    public static final boolean IS_SHOW_PROGRESS_MESSAGE = true;

    // Keys of the social sign-in flags in AppGlobalVariable's preferences.
    public static final String IS_Wx_LOGIN = "is_wx_login";
    public static final String IS_QQ_LOGIN = "is_qq_login";
    public static final String IS_FB_LOGIN = "is_fb_login";

    // Photo gallery web service methods; they also tell rePost which request to send again.
    public static final String METHOD_LOGIN = "pwg.session.login";
    public static final String METHOD_GET_STATUS = "pwg.session.getStatus";
    public static final String METHOD_USER_ADD = "pwg.users.add";
    public static final String METHOD_USER_SETINFO = "pwg.users.setInfo";
    public static final String METHOD_ALBUM_ADD = "pwg.categories.add";
    public static final String METHOD_PHOTO_ADD = "pwg.images.addSimple";

    public static final FrameData FRAMEDATA_1 = new FrameData(1, "frame_1", "edit_frame_1", "frame_description_1", 0);
    public static final FrameData FRAMEDATA_2 = new FrameData(2, "frame_2", "edit_frame_2", "frame_description_2", 0);
    public static final FrameData FRAMEDATA_3 = new FrameData(3, "frame_3", "edit_frame_3", "frame_description_3", 0);
    public static final FrameData FRAMEDATA_4 = new FrameData(4, "frame_4", "edit_frame_4", "frame_description_4", 0);
    public static final FrameData FRAMEDATA_5 = new FrameData(5, "frame_5", "edit_frame_5", "frame_description_5", 0);
    public static final FrameData FRAMEDATA_6 = new FrameData(6, "frame_6", "edit_frame_6", "frame_description_6", 0);
    public static final FrameData FRAMEDATA_7 = new FrameData(7, "frame_7", "edit_frame_7", "frame_description_7", 0);

    public static final CityData CITYDATA_TW = new CityData(1, R.string.city_taiwan, false);
    public static final CityData CITYDATA_CN = new CityData(4, R.string.city_china, false);

    /** The same list (and objects) on every call: the start screen marks the chosen one in it. */
    private static final List<CityData> CITY_LIST = new ArrayList<CityData>(Arrays.asList(CITYDATA_TW, CITYDATA_CN));

    /** The same list (and objects) on every call: the start screen marks the chosen one in it. */
    private static final List<LanguageData> LANGUAGE_LIST = new ArrayList<LanguageData>(Arrays.asList(
            new LanguageData(1, R.string.language_zh_tw),
            new LanguageData(2, R.string.language_en),
            new LanguageData(3, R.string.language_th),
            new LanguageData(4, R.string.language_ko),
            new LanguageData(5, R.string.language_ja),
            new LanguageData(6, R.string.language_zh_cn)));

    private static final List<FontData> FONT_LIST = new ArrayList<FontData>(Arrays.asList(
            new FontData("Neou", "fonts/Neou.ttf"),
            new FontData("Candara", "fonts/Candara.ttf"),
            new FontData("Monotype Corsiva", "fonts/MTCORSVA.TTF")));

    private static final List<TextColorData> TEXT_COLOR_LIST = new ArrayList<TextColorData>(Arrays.asList(
            new TextColorData("#ff8c00"),
            new TextColorData("#ffffff"),
            new TextColorData("#000000")));

    /** The server setting: the base URL all app addresses are built from. */
    public static String getServer() {
        return System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
    }

    private static String getShopApi(String name) {
        return getServer() + "/api/" + name;
    }

    private static String getPhotoService() {
        return getServer() + "/piwigo/ws.php?format=json";
    }

    public static String getURL_REGISTER() {
        return getShopApi("register_device");
    }

    public static String getURL_ALIPAY_NOTIFY() {
        return getShopApi("alipay_notify");
    }

    public static String getURL_URL_USER_INFO_ADD() {
        return getShopApi("user_info_add");
    }

    public static String getURL_GET_USER_INFO_BY_NAME() {
        return getShopApi("get_user_info_by_name");
    }

    public static String getURL_PUSH_SMS_VERIFY() {
        return getShopApi("push_sms_verify");
    }

    public static String getURL_CHECK_SMS_VERIFY() {
        return getShopApi("check_sms_verify");
    }

    public static String getURL_COUPON() {
        return getShopApi("coupon");
    }

    public static String getURL_CALCULATE_PROMO_TOTAL_AMT() {
        return getShopApi("calculate_promo_total_amt");
    }

    public static String getURL_SUGGEST_PRODUCTS() {
        return getShopApi("suggest_products");
    }

    public static String getURL_CREATE_ORDER() {
        return getShopApi("create_order_with_username");
    }

    public static String getURL__LOGIN() {
        return getPhotoService();
    }

    public static String getURL__USER_ADD() {
        return getPhotoService();
    }

    public static String getURL_GET_STATUS() {
        return getPhotoService();
    }

    public static String getURL_USER_SETINFO() {
        return getPhotoService();
    }

    public static String getURL_ALBUM_ADD() {
        return getPhotoService();
    }

    public static String getURL_PHOTO_ADD() {
        return getPhotoService();
    }

    /** The photo gallery's password page (a form, not the web service). */
    public static String getURL_RESET_PASSWD() {
        return getServer() + "/piwigo/password.php";
    }

    public static List<CityData> getCityList() {
        return CITY_LIST;
    }

    public static List<LanguageData> getLanguageList() {
        return LANGUAGE_LIST;
    }

    public static List<FontData> getFontList() {
        return FONT_LIST;
    }

    public static List<TextColorData> getTextColorList() {
        return TEXT_COLOR_LIST;
    }

    /** Start-screen banner images; a new list on each call (the start screen clears and refills its own). */
    public static List<String> getUrlsList() {
        List<String> urls = new ArrayList<String>();
        for (int i = 1; i <= 3; i++) {
            urls.add(getServer() + "/images/banner_" + i + ".png");
        }
        return urls;
    }

    /** Bundled banners shown until (or instead of) the downloaded ones; one per banner URL. */
    public static List<Integer> getIdsList() {
        return new ArrayList<Integer>(Arrays.asList(R.raw.background_1, R.raw.background_2, R.raw.background_3));
    }

    /** Currency of the chosen market: yuan in China, otherwise New Taiwan dollars. */
    public static String getCurrencyCode() {
        return AppGlobalVariable.getInstance().getSelectCityDataId() == CITYDATA_CN.getId() ? "CNY" : "TWD";
    }
}
