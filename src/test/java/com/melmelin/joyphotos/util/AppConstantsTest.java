package com.melmelin.joyphotos.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Test;

public class AppConstantsTest {

    @After
    public void clearSetting() {
        System.clearProperty(AppConstants.SERVER_PROPERTY);
    }

    @Test
    public void everyAddressFollowsTheServerSetting() {
        assertEquals("http://127.0.0.1:18080/api/coupon", AppConstants.getURL_COUPON());
        System.setProperty(AppConstants.SERVER_PROPERTY, "http://127.0.0.1:19999");
        assertEquals("http://127.0.0.1:19999/api/create_order_with_username", AppConstants.getURL_CREATE_ORDER());
        assertEquals("http://127.0.0.1:19999/piwigo/ws.php?format=json", AppConstants.getURL_PHOTO_ADD());
        assertEquals("http://127.0.0.1:19999/images/banner_1.png", AppConstants.getUrlsList().get(0));
    }

    @Test
    public void startScreenListsKeepTheirMarksButBannerUrlsAreFresh() {
        AppConstants.getCityList().get(1).setIsSelect(true);
        assertSame(AppConstants.getCityList().get(1), AppConstants.CITYDATA_CN);
        AppConstants.getUrlsList().clear();
        assertFalse(AppConstants.getUrlsList().isEmpty());
        AppConstants.getCityList().get(1).setIsSelect(false);
    }
}
