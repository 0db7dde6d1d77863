package com.priberio.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.stubserver.PayGatewayHandler;
import com.melmelin.joyphotos.stubserver.StubServers;
import com.melmelin.joyphotos.util.AppConstants;
import com.priberio.internet.GetMap;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the payment-library tests: the gateway stand-in on loopback, the launch extras the
 * app's confirm screen passes to PaypageMainactivity, and view lookups.
 */
public final class PayTestSupport {
    public static PayGatewayHandler gateway;

    private PayTestSupport() {
    }

    /** Starts the stub servers and points the library at their gateway (which answers unpaid) and map, as the app does. */
    public static void startGateway() throws Exception {
        StubServers servers = StubServers.startForTest();
        gateway = PayGatewayHandler.current();
        String url = servers.baseUrl() + PayGatewayHandler.DEFAULT_PREFIX;
        PaypageMainactivity.pribeRioUrl = url;
        PaypageMainactivity.testPribeRioUrl = url;
        GetMap.mapUrl = servers.baseUrl() + "/";
        stopGateway();
    }

    public static void stopGateway() {
        // The library reaches the gateway through pribeRioUrl; the app's server setting stays unset for other tests.
        System.clearProperty(AppConstants.SERVER_PROPERTY);
        PayGatewayHandler.setPaid(false);
        PayGatewayHandler.setSecure3D(false);
        PayGatewayHandler.setBadChkValue(false);
    }

    /** The extras OrderInformationConfirm passes for a pay type (English texts, phone layout). */
    public static Intent payIntent(Context context, String payType) {
        Intent i = new Intent(context, PaypageMainactivity.class);
        i.putExtra("MainLayout", R.layout.pay_main);
        i.putExtra("Paypage", R.id.Paypage);
        i.putExtra("Direction", 1);
        i.putExtra("Language", 2);
        i.putExtra("PaypageColor", Color.WHITE);
        i.putExtra("TB_Color", 0xFF1565C0);
        i.putExtra("TB_TextColor", Color.WHITE);
        i.putExtra("TB_ButtonColor", Color.WHITE);
        i.putExtra("Img_textColor", Color.BLACK);
        i.putExtra("BorderColor", Color.LTGRAY);
        i.putExtra("TitleColor", Color.DKGRAY);
        i.putExtra("ContentBgColor", Color.WHITE);
        i.putExtra("ContentDescColor", Color.DKGRAY);
        i.putExtra("ContentTvColor", Color.BLACK);
        i.putExtra("BtnBgColor", 0xFF2E7D32);
        i.putExtra("BtnColor", Color.WHITE);
        i.putExtra("VisaImg", R.drawable.pay_card_brands);
        i.putExtra("wheelBtnImg", R.drawable.pay_wheel_btn);
        i.putExtra("wheelBgImg", R.drawable.pay_wheel_bg);
        i.putExtra("wheelValImg", R.drawable.pay_wheel_val);
        i.putExtra("writePadBgColor", Color.WHITE);
        i.putExtra("writePadAlpha", 255);
        i.putExtra("writePadTitleColor", Color.BLACK);
        i.putExtra("writePadBtnColor", Color.BLACK);
        i.putExtra("MITReceiveAnim", R.drawable.pay_mit_receive);
        i.putExtra("MITSuccessMedia", 0);
        i.putExtra("PayType", payType);
        i.putExtra("web", PayGatewayHandler.DEFAULT_WEB);
        i.putExtra("TransPwd", PayGatewayHandler.DEFAULT_TRANS_PWD);
        i.putExtra("MN", "350");
        i.putExtra("OrderInfo", "Photo prints");
        i.putExtra("Td", "JP20261217001");
        i.putExtra("CustomerName", "");
        i.putExtra("Mobile", "");
        i.putExtra("Email", "");
        i.putExtra("Note1", "");
        i.putExtra("Note2", "");
        i.putExtra("ProductName", "Photo prints");
        i.putExtra("ProductPrice", "350");
        i.putExtra("ProductQuantity", "1");
        i.putExtra("DueDate", "20261224");
        i.putExtra("UserNo", "");
        i.putExtra("BillDate", "");
        i.putExtra("Term", "");
        i.putExtra("isProduction", false);
        i.putExtra("isPhone", true);
        i.putExtra("needSign", false);
        i.putExtra("oderNoChk", false);
        i.putExtra("needWheel", false);
        i.putExtra("timeoutSec", 0);
        return i;
    }

    /** Runs the main looper until the condition holds (tasks and stub servers run on real threads); shared by all tests. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out");
    }

    /** The result the library hands back to the caller: code 10 and the data. */
    public static Intent result(Activity a) {
        waitFor(a::isFinishing);
        org.junit.Assert.assertEquals(10, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent();
    }

    /** Every view of a type in the activity, in the order they were added. */
    public static <T extends View> List<T> views(Activity activity, Class<T> type) {
        List<T> out = new ArrayList<T>();
        collect(activity.getWindow().getDecorView(), type, out);
        return out;
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), type, out);
            }
        }
    }

    public static TextView withText(Activity activity, String text) {
        for (TextView tv : views(activity, TextView.class)) {
            if (text.contentEquals(tv.getText())) {
                return tv;
            }
        }
        throw new AssertionError("no view with text " + text);
    }

    /** The card form's fields, in the order the form adds them. */
    public static final int CARD1 = 0, CARD2 = 1, CARD3 = 2, CARD4 = 3, EXPIRY = 4, CVV = 5, NAME = 6, PHONE = 7, EMAIL = 8, AMOUNT = 9;

    public static EditText field(Activity activity, int index) {
        return views(activity, EditText.class).get(index);
    }

    public static String latestMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }
}
