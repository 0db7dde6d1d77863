package com.melmelin.joyphotos.photoprint;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.stubserver.CartShopHandler;
import com.melmelin.joyphotos.stubserver.PhotoServerHandler;
import com.melmelin.joyphotos.stubserver.ShopOrderHandler;
import com.melmelin.joyphotos.stubserver.StubServers;
import com.melmelin.joyphotos.util.AppGlobalVariable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

import static com.melmelin.joyphotos.photoprint.CheckoutTestSupport.latestMessage;
import static com.priberio.api.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Checkout job 6: Next checks the form, adds the user info, creates the order and opens the confirm screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderInformationNextTest {

    @After
    public void tearDown() {
        CheckoutTestSupport.awaitTasks();
    }

    static void next(OrderInformation activity) {
        activity.getSupportActionBar().getCustomView().findViewById(R.id.commonActionBarNextLinearLayout).performClick();
    }

    static void fillAndSend(OrderInformation activity) {
        ((EditText) activity.findViewById(R.id.orderInformationNameEdit)).setText("Ann Lee");
        ((EditText) activity.findViewById(R.id.orderInformationMobileEdit)).setText("0912000111");
        ((Spinner) activity.findViewById(R.id.orderInformationCity)).setSelection(0);
        ((EditText) activity.findViewById(R.id.orderInformationAddress)).setText("1 Long Road");
        ((CheckBox) activity.findViewById(R.id.orderInformationStatement)).setChecked(true);
        next(activity);
    }

    @Test
    public void nextCreatesTheOrderWithItsUploadedPhotosAndOpensTheConfirmScreen() throws Exception {
        StubServers server = CheckoutTestSupport.signedInWithCart(2, 1);
        OrderInformation activity = CheckoutTestSupport.open();
        // Next needs every photo uploaded: wait for the chain's end, not the bar (it reaches 100
        // while the last photo's answer is still on its way)
        CheckoutTestSupport.awaitUploadComplete(activity);

        fillAndSend(activity);

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderInformationConfirm.class.getName(), started.getComponent().getClassName());
        ShopOrderHandler.Order order = ShopOrderHandler.orders(server).get(0);
        assertEquals(AppGlobalVariable.getInstance().getOrder_number(), order.fields.get("order_number"));
        assertEquals("Ann Lee", order.fields.get("consignee"));
        assertEquals("1 Long Road 中正區 臺北市 100, Taiwan", order.fields.get("delivery_address").replaceAll(" +", " ").trim());
        assertEquals(3, order.lines.size());
        for (Map<String, String> line : order.lines) {
            PhotoServerHandler.Image image = PhotoServerHandler.images(server).get(Integer.parseInt(line.get("photo_id")));
            assertEquals(image.url, line.get("consumer_crop"));
        }
        assertEquals(order.id, AppGlobalVariable.getInstance().getOrder_id());
        Map<String, String> profile = CartShopHandler.profiles(server).get(AppGlobalVariable.getInstance().getUserLocaleId());
        assertEquals("100", profile.get("zipcode"));
    }

    @Test
    public void bankTransferKeepsTheOrderRecordWithItsLines() throws Exception {
        CheckoutTestSupport.signedInWithCart(2);
        AppGlobalVariable.getInstance().setPayment(2);
        OrderInformation activity = CheckoutTestSupport.open();
        CheckoutTestSupport.awaitUploadComplete(activity);
        fillAndSend(activity);

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        JSONObject record = new JSONObject(activity.getSharedPreferences("SHARED_PREFERENCE", 0).getString("getUsersAllOrdersByUserNameData", ""));
        assertEquals("ATM", record.getString("payment_type"));
        assertEquals(2, record.getJSONArray("orderDetails").length());
    }

    @Test
    public void nextAsksForTheMissingPartsBeforeSending() throws Exception {
        CheckoutTestSupport.signedInWithCart(1);
        // a password the gallery refuses: the upload never starts
        AppGlobalVariable.getInstance().setUserPassword("changed");
        OrderInformation activity = CheckoutTestSupport.open();
        waitFor(() -> CheckoutTestSupport.showing(activity.getString(R.string.dialog_password_error)));

        next(activity);
        assertEquals(activity.getString(R.string.dialog_order_information_please_fill_information), latestMessage());
        ((EditText) activity.findViewById(R.id.orderInformationNameEdit)).setText("0912");
        next(activity);
        assertEquals(activity.getString(R.string.dialog_order_information_err_format), latestMessage());
        ((EditText) activity.findViewById(R.id.orderInformationNameEdit)).setText("Ann Lee");
        next(activity);
        assertEquals(activity.getString(R.string.dialog_agree_statement_error), latestMessage());
        ((CheckBox) activity.findViewById(R.id.orderInformationStatement)).setChecked(true);
        next(activity);
        assertEquals(activity.getString(R.string.dialog_photo_uploading), latestMessage());
    }
}
