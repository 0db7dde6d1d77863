/*
 * Runs card payments with the gateway switched to 3-D Secure, so the library shows the gateway's
 * page in WebViewFragment instead of finishing. returnPage acts as the browser: it takes BuySafeNo
 * from that page and posts a one-time password to the gateway's return endpoint, and the test
 * feeds the reply back through showHTML. A matching return page leads on to the status call and a
 * result; one naming another transaction leaves the activity open with a mismatch dialog.
 */
package com.priberio.api;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.melmelin.joyphotos.stubserver.PayGatewayHandler;
import com.priberio.fragment.WebViewFragment;

import org.jsoup.Jsoup;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static com.priberio.api.PayTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 3-D Secure: the gateway's page in WebViewFragment, the return page read by Verify3DProgressTask, the status by Verify3DStatusTask. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class Secure3DTest {

    @Before
    public void setUp() throws Exception {
        startGateway();
        // Set after startGateway, because startGateway resets the 3-D switch along with the
        // others.
        PayGatewayHandler.setSecure3D(true);
    }

    @After
    public void tearDown() {
        stopGateway();
    }

    /** Pays by card until the 3-D page shows; returns the fragment. */
    private static WebViewFragment payUntil3D(Activity a) {
        // The fragment is added under the tag webViewFragment once the gateway's reply asks for
        // 3-D Secure; waiting on the tag avoids racing the send thread.
        waitFor(() -> ((PaypageMainactivity) a).getSupportFragmentManager().findFragmentByTag("webViewFragment") != null);
        return (WebViewFragment) ((PaypageMainactivity) a).getSupportFragmentManager().findFragmentByTag("webViewFragment");
    }

    /** What the browser does with the gateway's page: open the 3-D form and send the one-time password. */
    private static String returnPage(String paymentString) throws Exception {
        // Jsoup reads the hidden BuySafeNo input of the gateway's page, which ties the return post
        // to this payment.
        String buySafeNo = Jsoup.parse(paymentString).select("input[name=BuySafeNo]").val();
        // testPribeRioUrl is the loopback gateway address startGateway set, so the return
        // endpoint's path is appended to it.
        HttpURLConnection c = (HttpURLConnection) new URL(PaypageMainactivity.testPribeRioUrl + "serviceAPP/AppPayment/3DSecureReturn.ashx").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("BuySafeNo=" + buySafeNo + "&otp=123456").getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void verifiedPaymentFinishesThroughTheStatusCall() throws Exception {
        PayGatewayHandler.setPaid(true);
        Activity a = PaypagePayTest.fillAndPay(payIntent(RuntimeEnvironment.getApplication(), "credit"));
        WebViewFragment fragment = payUntil3D(a);
        WebView webView = (WebView) fragment.getView();
        // Robolectric records the HTML handed to loadDataWithBaseURL, which lets the test read the
        // page without a browser.
        String page = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("3DSecure.ashx"));

        // showHTML passes the return page to the library's check; with a match, the status call
        // brings the paid result back and the activity finishes.
        fragment.showHTML(returnPage(page));
        Intent data = result(a);
        assertEquals("00", data.getStringExtra("RespCode"));
        assertEquals("4444", data.getStringExtra("Last4Cardno"));
    }

    @Test
    public void returnPageOfAnotherTransactionShowsTheMismatchDialog() throws Exception {
        Activity a = PaypagePayTest.fillAndPay(payIntent(RuntimeEnvironment.getApplication(), "credit"));
        WebViewFragment fragment = payUntil3D(a);
        // A return form naming a transaction number other than this payment's.
        fragment.showHTML("<form id=\"3DSecureRtnSuntech\"><input type=\"hidden\" name=\"buysafeNo\" value=\"SA0000\"/>"
                + "<input type=\"hidden\" name=\"chkValue_3D\" value=\"X\"/></form>");
        waitFor(() -> "3-D Secure verification failed: the transaction does not match".equals(latestMessage()));
        // The mismatch does not finish the activity, so no result reaches the caller.
        assertFalse(a.isFinishing());
    }
}
