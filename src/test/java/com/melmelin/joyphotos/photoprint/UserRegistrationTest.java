/*
 * Tests the UserRegistration screen reached from the shopping cart while signed out, against stub
 * photo and shop servers. Each test first sets the first-run cart state, starts the servers and
 * adds one item. It then opens registration through the cart's settle button. Requests run off the
 * main thread, so the helpers poll with waitFor until the server has recorded a result or a dialog
 * or started activity appears. The server side (SMS codes, users, profiles, mails) is read back
 * through the handlers' static helpers. The covered paths are the SMS code with its countdown,
 * code checks, the password dialog for an existing user, forgot password, three social sign-ins,
 * empty fields and a retry after a network error.
 */
package com.melmelin.joyphotos.photoprint;

import static com.priberio.api.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.stubserver.CartShopHandler;
import com.melmelin.joyphotos.stubserver.PhotoServerHandler;
import com.melmelin.joyphotos.stubserver.StubServers;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.PhotoSizeDataTw;
import com.melmelin.joyphotos.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserRegistrationTest {

    /**
     * Replaced inside aNetworkErrorOffersRetryAndRetryCarriesOn when the servers are restarted, so
     * helpers read the field rather than a saved copy.
     */
    private StubServers server;

    @Before
    public void cartWithPhotos() throws Exception {
        // The cart item is added only after the first-run state is set and the servers are
        // running.
        CartTestSupport.afterFirstRun();
        server = StubServers.startForTest();
        CartTestSupport.addToCart(PhotoSizeDataTw.PHOTOSIZEDATATW_1, 1, 1);
    }

    @After
    public void awaitTasks() {
        // no sign-in task of this test may answer in the next one
        CheckoutTestSupport.awaitTasks();
    }

    /** Settle accounts in the cart while signed out. */
    private static UserRegistration openFromCart() {
        ShoppingCart cart = Robolectric.buildActivity(ShoppingCart.class).setup().get();
        cart.findViewById(R.id.shoppingSettleAccounts).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the click's posted work, so the cart has started its next activity before the
        // intent is read.
        ShadowLooper.idleMainLooper();
        Intent intent = Shadows.shadowOf(cart).getNextStartedActivity();
        // Built from the cart's own intent, so any extras the cart passes reach UserRegistration.
        return Robolectric.buildActivity(UserRegistration.class, intent).setup().get();
    }

    private static void fill(UserRegistration activity, String name, String mobile, String email) {
        ((EditText) activity.findViewById(R.id.userRegistrationName)).setText(name);
        ((EditText) activity.findViewById(R.id.userRegistrationMobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.userRegistrationEmail)).setText(email);
    }

    private static void next(UserRegistration activity) {
        activity.getSupportActionBar().getCustomView().findViewById(R.id.commonActionBarNextLinearLayout).performClick();
    }

    /** Asks for the SMS code and types the one the server sent. */
    private void typeSentCode(UserRegistration activity, String mobile) {
        activity.findViewById(R.id.userRegistrationMobileCodeBt).performClick();
        // Waits both for the server to hold a code for this number and for the request task to
        // end, so the code typed next is final.
        waitFor(() -> CartShopHandler.smsCodes(server).containsKey(mobile) && CheckoutTestSupport.noTaskRunning());
        ((EditText) activity.findViewById(R.id.userRegistrationMobileCode)).setText(CartShopHandler.smsCodes(server).get(mobile));
    }

    private static void waitForOrder(final UserRegistration activity) throws InterruptedException {
        // A one-element array lets the lambda store the intent it finds, since a captured local
        // cannot be assigned.
        final Intent[] started = new Intent[1];
        // Each getNextStartedActivity call takes the next intent off the queue, so the array keeps
        // the one that ended the wait.
        waitFor(() -> (started[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(OrderInformation.class.getName(), started[0].getComponent().getClassName());
    }

    /** The dialog showing the given view, once it is up. */
    private static Dialog waitForDialogWith(final int viewId) throws InterruptedException {
        // The dialog appears only after a background reply, and an older dialog may still be the
        // latest, so the wait also needs the expected view inside it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Makes an existing account: a user on the photo server and a profile under the same user id
     * on the shop server. The profile map is returned as stored.
     */
    private Map<String, String> registered(String username, String password, String email, String firstName) {
        PhotoServerHandler.User user = PhotoServerHandler.addUser(server, username, password, email);
        Map<String, String> profile = new HashMap<String, String>();
        profile.put("user_id", String.valueOf(user.id));
        profile.put("username", username);
        profile.put("first_name", firstName);
        profile.put("mail_address", email);
        CartShopHandler.profiles(server).put(user.id, profile);
        return profile;
    }

    @Test
    public void newPhoneUserGetsACodeOnlyTheSentCodeRegistersOnBothServersAndGoesToTheOrder() throws Exception {
        UserRegistration activity = openFromCart();
        fill(activity, "Amy Lin", "0912345678", "amy@example.com");
        TextView sendCode = activity.findViewById(R.id.userRegistrationMobileCodeBt);

        sendCode.performClick();
        // The send button is disabled as soon as it is clicked, before the server replies.
        assertFalse(sendCode.isEnabled());
        waitFor(() -> CartShopHandler.smsCodes(server).containsKey("0912345678"));
        // After one simulated second the label is a number below 60, so a countdown is running.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(Integer.parseInt(sendCode.getText().toString()) < 60);
        // Sixty more simulated seconds finish the countdown: the label returns to its text and the
        // button can be used again.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("Send code", sendCode.getText().toString());
        assertTrue(sendCode.isEnabled());

        EditText code = activity.findViewById(R.id.userRegistrationMobileCode);
        code.setText("12345");
        next(activity);
        // A code the server never sent shows err_verify, and no activity may start.
        waitFor(() -> CheckoutTestSupport.showing(activity.getString(R.string.err_verify)) && CheckoutTestSupport.noTaskRunning());
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
        // An empty code gets a separate message, non_verify.
        code.setText("");
        next(activity);
        waitFor(() -> CheckoutTestSupport.showing(activity.getString(R.string.non_verify)));
        code.setText(CartShopHandler.smsCodes(server).get("0912345678"));
        next(activity);
        waitForOrder(activity);
        // The new account uses the mobile number as its user name, and its password is the one
        // saved in the globals.
        PhotoServerHandler.User user = PhotoServerHandler.users(server).get("0912345678");
        assertEquals(user.password, AppGlobalVariable.getInstance().getUserPassword());
        assertEquals("0912345678", AppGlobalVariable.getInstance().getUserName());
        assertEquals("Amy Lin", CartShopHandler.profiles(server).get(user.id).get("first_name"));
        // The first mail on the photo server goes to the address typed into the form.
        assertTrue(PhotoServerHandler.mails(server).get(0).startsWith("amy@example.com: "));
    }

    @Test
    public void existingPhoneUserIsAskedOnceForThePasswordAndAWrongOneSaysSo() throws Exception {
        // The account already exists with password 5678, so after the code check the app asks for
        // a password instead of registering.
        registered("0922333444", "5678", "ben@example.com", "Ben");
        UserRegistration activity = openFromCart();
        fill(activity, "Ben", "0922333444", "ben@example.com");
        typeSentCode(activity, "0922333444");
        next(activity);

        AlertDialog password = (AlertDialog) waitForDialogWith(R.id.passwordEditText);
        // Only one dialog may be showing, so the password is asked for once.
        assertEquals(1, countShowing());
        ((EditText) password.findViewById(R.id.passwordEditText)).setText("1111");
        password.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        final AlertDialog first = password;
        // A wrong password brings up a new dialog with a password field, so the wait requires an
        // instance other than the first one.
        waitFor(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.passwordEditText) != null);
        AlertDialog wrong = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Wrong password, please try again", Shadows.shadowOf(wrong).getTitle().toString());

        ((EditText) wrong.findViewById(R.id.passwordEditText)).setText("5678");
        wrong.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForOrder(activity);
        assertEquals("0922333444", AppGlobalVariable.getInstance().getUserName());
        // The right password is saved in the globals as typed.
        assertEquals("5678", AppGlobalVariable.getInstance().getUserPassword());
    }

    @Test
    public void forgotPasswordMailsAKnownUserAndAsksAgainForAnUnknownOne() throws Exception {
        registered("0922333444", "5678", "ben@example.com", "Ben");
        UserRegistration activity = openFromCart();
        fill(activity, "Ben", "0922333444", "ben@example.com");
        typeSentCode(activity, "0922333444");
        next(activity);
        // The password dialog holds the forgot-password link that this test uses.
        Dialog password = waitForDialogWith(R.id.passwordForgotPassword);

        password.findViewById(R.id.passwordForgotPassword).performClick();
        // The reset dialog is already the latest one once the click returns.
        AlertDialog reset = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) reset.findViewById(R.id.resetPasswordEditText)).setText("nobody");
        reset.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        final Dialog first = reset;
        // An unknown name brings up a fresh reset dialog rather than closing this one.
        waitFor(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().findViewById(R.id.resetPasswordEditText) != null);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Invalid user name or email", Shadows.shadowOf(again).getTitle().toString());

        ((EditText) again.findViewById(R.id.resetPasswordEditText)).setText("ben@example.com");
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the answer's alert itself (a "Loading" progress dialog is an AlertDialog too)
        waitFor(() -> CheckoutTestSupport.showing("Please check your email and follow the confirmation link"));
        // A known address gets the reset mail.
        assertTrue(PhotoServerHandler.mails(server).get(0).startsWith("ben@example.com: "));
    }

    /**
     * Records the package in the shadow package manager, so the app finds that sign-in app
     * installed.
     */
    private static void installed(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void facebookSignInRegistersTheStandInUser() throws Exception {
        installed("com.facebook.katana");
        UserRegistration activity = openFromCart();
        activity.findViewById(R.id.fbLogin).performClick();
        waitForOrder(activity);
        String username = AppGlobalVariable.getInstance().getUserName();
        // The Facebook account name carries the fb_ prefix, and its password in the globals
        // matches the one on the photo server.
        assertTrue(username.startsWith("fb_"));
        assertTrue(AppGlobalVariable.getInstance().getIsFBLogin());
        assertEquals(AppGlobalVariable.getInstance().getUserPassword(), PhotoServerHandler.users(server).get(username).password);
    }

    @Test
    public void qqSignInOfAKnownUserRenewsItsPassword() throws Exception {
        installed("com.tencent.mobileqq");
        UserRegistration activity = openFromCart();
        activity.findViewById(R.id.qqLogin).performClick();
        waitForOrder(activity);
        String username = AppGlobalVariable.getInstance().getUserName();
        String firstPassword = AppGlobalVariable.getInstance().getUserPassword();

        // A second, fresh screen signs in with QQ again. It gets the same user name, the password
        // saved in the globals matches the server's renewed one, and there is still only one
        // profile.
        activity = Robolectric.buildActivity(UserRegistration.class).setup().get();
        activity.findViewById(R.id.qqLogin).performClick();
        waitForOrder(activity);
        assertEquals(username, AppGlobalVariable.getInstance().getUserName());
        assertTrue(username.startsWith("qq_"));
        assertEquals(AppGlobalVariable.getInstance().getUserPassword(), PhotoServerHandler.users(server).get(username).password);
        assertEquals(1, CartShopHandler.profiles(server).size());
        assertNotNull(firstPassword);
    }

    @Test
    public void weChatSignInComesBackThroughTheEntryActivity() throws Exception {
        installed("com.tencent.mm");
        UserRegistration activity = openFromCart();
        activity.findViewById(R.id.wxLogin).performClick();
        // The WeChat button starts WXEntryActivity instead of signing in directly.
        Intent toWeChatEntry = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), toWeChatEntry.getComponent().getClassName());

        // Creating the entry activity with that intent completes the sign-in, and the original
        // screen then moves on to the order.
        Robolectric.buildActivity(WXEntryActivity.class, toWeChatEntry).setup();
        waitForOrder(activity);
        assertTrue(AppGlobalVariable.getInstance().getUserName().startsWith("wx_"));
        assertTrue(AppGlobalVariable.getInstance().getIsWxLogin());
    }

    @Test
    public void emptyFieldsAskToFillThemIn() {
        UserRegistration activity = openFromCart();
        // The mobile number is left empty; one empty field is enough for the alert.
        fill(activity, "Amy", "", "amy@example.com");
        next(activity);
        assertEquals("Please fill in your name, mobile number and email",
                Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    @Test
    public void aNetworkErrorOffersRetryAndRetryCarriesOn() throws Exception {
        UserRegistration activity = openFromCart();
        fill(activity, "Amy Lin", "0912345678", "amy@example.com");
        typeSentCode(activity, "0912345678");
        // The servers are stopped before next, so the registration request fails.
        StubServers.stop();
        next(activity);
        // The error dialog holds the retry view textView10.
        Dialog error = waitForDialogWith(R.id.textView10);

        // the shop server comes back with the codes it had sent
        StubServers before = server;
        // The new servers take over the old state, so the SMS code already typed still matches.
        server = StubServers.start();
        server.state().putAll(before.state());
        error.findViewById(R.id.textView10).performClick();
        waitForOrder(activity);
        assertTrue(PhotoServerHandler.users(server).containsKey("0912345678"));
    }

    /**
     * Counts only dialogs still showing, because dismissed ones stay in the shadow's list of shown
     * dialogs.
     */
    private static int countShowing() {
        int showing = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                showing++;
            }
        }
        return showing;
    }
}
