/*
 * Drives the card form of PaypageMainactivity through Robolectric, each test starting the activity
 * with the payIntent extras and the loopback gateway that setUp starts and tearDown resets. Tests
 * type into fields found by their index among the activity's EditTexts, click buttons found by
 * their visible text, and read the latest alert dialog's message after idling the main looper.
 * They cover the order of the field checks before the confirm dialog, the Clear and Cancel
 * dialogs, the countdown's timeout result, and filling the form from a card reader swipe.
 */
package com.priberio.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.bbpos.cswiper.CSwiperController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import static com.priberio.api.PayTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The card form of PaypageMainactivity (PayType "credit"), started as the confirm screen starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PaypageCardFormTest {

    @Before
    public void setUp() throws Exception {
        // startGateway also resets the gateway's switches, so every test here begins with a
        // gateway that answers unpaid.
        startGateway();
    }

    @After
    public void tearDown() {
        // Resets the paid, 3-D Secure and bad check value switches and clears the app's server
        // property, so the next test starts from the defaults.
        stopGateway();
    }

    private static Activity start(Intent intent) {
        // setup() runs create, start and resume, so the form's views exist when this returns; work
        // the activity sent to other threads may still be running.
        return Robolectric.buildActivity(PaypageMainactivity.class, intent).setup().get();
    }

    private static void type(Activity a, int field, String text) {
        field(a, field).setText(text);
        // Idling runs any work the form posted in reaction to the new text before the next step
        // reads the form.
        ShadowLooper.idleMainLooper();
    }

    private static String payAndReadMessage(Activity a) {
        // Both a failed field check and the confirm question show as alert dialogs, so the latest
        // dialog's message tells which step stopped the payment.
        withText(a, "Pay").performClick();
        ShadowLooper.idleMainLooper();
        return latestMessage();
    }

    @Test
    public void showsMerchantAndChecksEachFieldBeforeConfirming() {
        Activity a = start(payIntent(RuntimeEnvironment.getApplication(), "credit"));
        // StoreLogo fetched the merchant's logo and name from the gateway.
        waitFor(() -> views(a, android.widget.TextView.class).stream().anyMatch(t -> "Joy Photos".contentEquals(t.getText())));
        // The amount field shows the 350 that payIntent passes, without any typing.
        assertEquals("350", field(a, AMOUNT).getText().toString());

        // With every field empty the name is reported first; the messages below show the checks
        // run name, card number, security code, phone, then email.
        assertEquals("Please enter the name", payAndReadMessage(a));
        type(a, NAME, "Ann Lee");
        assertEquals("The card number is incomplete", payAndReadMessage(a));
        type(a, CARD1, "4111");
        type(a, CARD2, "1111");
        type(a, CARD3, "1111");
        type(a, CARD4, "1111");
        assertEquals("The security code must be 3 digits", payAndReadMessage(a));
        type(a, CVV, "123");
        type(a, PHONE, "12345");
        assertEquals("The phone number format is wrong", payAndReadMessage(a));
        // Twelve thousand-odd as 12345 fails the format check while a lone 0 passes it and fails
        // the length check, so format and the 10-digit rule are separate steps.
        type(a, PHONE, "0");
        assertEquals("Please enter a 10-digit phone number", payAndReadMessage(a));
        type(a, PHONE, "0912345678");
        type(a, EMAIL, "ann@");
        assertEquals("The email format is wrong", payAndReadMessage(a));
        type(a, EMAIL, "ann@example.com");
        // Only when every check passes does Pay ask for confirmation; this test never confirms, so
        // nothing reaches the gateway.
        assertEquals("Confirm the payment?", payAndReadMessage(a));
    }

    @Test
    public void clearKeepsPresetFieldsAndCancelLeavesWithoutResult() {
        Intent intent = payIntent(RuntimeEnvironment.getApplication(), "credit");
        // A CustomerName extra presets the name field, which Clear must then leave untouched.
        intent.putExtra("CustomerName", "Ann Lee");
        Activity a = start(intent);
        type(a, CARD1, "4111");
        type(a, CVV, "123");
        type(a, PHONE, "0912345678");

        withText(a, "Clear").performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Clear the entered data?", latestMessage());
        // Clear only asks first; the fields are emptied once the positive button is clicked and
        // the looper idles.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", field(a, CARD1).getText().toString());
        assertEquals("", field(a, CVV).getText().toString());
        assertEquals("", field(a, PHONE).getText().toString());
        assertEquals("Ann Lee", field(a, NAME).getText().toString());
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1, so month index 2 gives 03; the expected
        // expiry is built from the clock at run time because Clear resets it to the current month
        // and year.
        assertEquals(String.format("%02d / %d", now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR)), field(a, EXPIRY).getText().toString());

        withText(a, "Cancel").performClick();
        assertEquals("Cancel this transaction?", latestMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(a.isFinishing());
        // A confirmed Cancel finishes with RESULT_CANCELED, not the code 10 that results carry, so
        // the caller can tell a cancel from a result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    @Test
    public void countdownEndsWithTimeoutResult() {
        Intent intent = payIntent(RuntimeEnvironment.getApplication(), "credit");
        // A positive timeoutSec starts a countdown that the opening dialog names; payIntent passes
        // 0 for the other tests.
        intent.putExtra("timeoutSec", 5);
        Activity a = start(intent);
        assertEquals("Please finish the transaction within 5 seconds", latestMessage());

        // Advancing the main looper's clock by 6 seconds, one past the 5-second limit, runs the
        // countdown's delayed tasks without a real wait.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals("The transaction timed out", latestMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(a.isFinishing());
        assertEquals(10, shadowOf(a).getResultCode());
        // A timeout still returns code 10, with RespCode XT marking it, unlike Cancel.
        assertEquals("XT", shadowOf(a).getResultIntent().getStringExtra("RespCode"));
    }

    @Test
    public void cardReaderSwipeAfterARejectedCardFillsTheForm() {
        Activity a = start(payIntent(RuntimeEnvironment.getApplication(), "credit"));
        CSwiperController reader = CSwiperController.getInstance();
        // plugIn only reaches onDevicePlugged when the activity turned on device-change detection,
        // so the ready toast shows the form both heard the plug and started the reader.
        reader.plugIn();
        ShadowLooper.idleMainLooper();
        assertEquals("Card reader ready, please swipe", ShadowToast.getTextOfLatestToast());

        reader.swipe("411122223333", "LEE/ANN", "3107");
        ShadowLooper.idleMainLooper();
        assertEquals("Card not supported (the number is not 16 digits)", latestMessage());
        // This second swipe is decoded only because the form started the reader again after
        // rejecting the first; the reader ignores swipes unless it is waiting for one and goes
        // idle after each.
        reader.swipe("4111222233334444", "LEE/ANN", "3107");
        ShadowLooper.idleMainLooper();
        // The cardholder name arrives without its slash, and the YYMM expiry is shown as two-digit
        // month, slash, four-digit year.
        assertEquals("LEEANN", field(a, NAME).getText().toString());
        assertEquals("4111", field(a, CARD1).getText().toString());
        assertEquals("4444", field(a, CARD4).getText().toString());
        assertEquals("07 / 2031", field(a, EXPIRY).getText().toString());
        EditText cvv = field(a, CVV);
        // Number, name and expiry all come from the track, so focus moves on to the security code,
        // which a swipe does not carry.
        assertTrue(cvv.isFocused());
    }
}
