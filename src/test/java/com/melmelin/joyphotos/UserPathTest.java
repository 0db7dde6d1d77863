/*
 * Drives one user's whole path through real activities, from first run to a paid order, against
 * stub servers and a test media store holding one photo. Robolectric records started activities
 * without launching them, so next() reads each screen's intent from the previous activity and
 * builds the next screen from exactly that intent. Network and background work run on real
 * threads, so steps are awaited with waitFor, or with settle(), which idles the main looper
 * repeatedly with short sleeps. Most checks read the AppGlobalVariable singleton or what the stub
 * handlers recorded, and the gateway's paid flag is reset after the test.
 */
package com.melmelin.joyphotos;

import static com.priberio.api.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.melmelin.joyphotos.fragement.LaminatingPrintsFragement;
import com.melmelin.joyphotos.photoprint.OrderInformation;
import com.melmelin.joyphotos.photoprint.OrderInformationConfirm;
import com.melmelin.joyphotos.photoprint.PhotoCropDescription;
import com.melmelin.joyphotos.photoprint.PhotoEdit;
import com.melmelin.joyphotos.photoprint.SelectPhotoFolder;
import com.melmelin.joyphotos.photoprint.ShoppingCart;
import com.melmelin.joyphotos.photoprint.StyleSettings;
import com.melmelin.joyphotos.photoprint.TestMediaStore;
import com.melmelin.joyphotos.photoprint.UserRegistration;
import com.melmelin.joyphotos.db.datamodel.PhotoData;
import com.melmelin.joyphotos.db.datamodel.ShoppingCartData;
import com.melmelin.joyphotos.stubserver.CartShopHandler;
import com.melmelin.joyphotos.stubserver.PayGatewayHandler;
import com.melmelin.joyphotos.stubserver.PhotoServerHandler;
import com.melmelin.joyphotos.stubserver.ShopOrderHandler;
import com.melmelin.joyphotos.stubserver.StubServers;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.priberio.api.PayTestSupport;
import com.priberio.api.PaypageMainactivity;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;

/** One user's whole path: first run, a laminated print, one photo, style, editor, cart, sign-up, order, card payment. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserPathTest {

    /**
     * Holds the camera folder the media store lists; JUnit deletes it after the test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @After
    public void gatewayUnpaid() {
        // The paid flag is static on the gateway handler, so it is reset here or later tests would
        // find the gateway already paid.
        PayGatewayHandler.setPaid(false);
    }

    /** Starts the screen the previous one started, with exactly its intent. */
    private static <T extends Activity> T next(Activity from, Class<T> expected) throws InterruptedException {
        // Screens often start the next one from a background callback, so the wait uses peek,
        // which leaves the intent queued for the get on the next line.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // visible() attaches the window, so the custom action bar view and list layouts exist for
        // the clicks that follow.
        T activity = Robolectric.buildActivity(expected, intent).setup().visible().get();
        settle();
        return activity;
    }

    /** No AsyncTask running or queued. */
    private static boolean noTaskRunning() {
        // Both an active count and a queued count of zero are required, so a task that is queued
        // but not started still counts as running.
        java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        return pool.getActiveCount() == 0 && pool.getQueue().isEmpty();
    }

    /** True while an alert with this message is showing. */
    private static boolean showing(String message) {
        // All shown dialogs are scanned rather than the latest, because another dialog may have
        // been shown after the one wanted; String.valueOf turns a null message into "null", which
        // never equals a real message.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && message.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Twenty rounds of 25 ms give background threads about half a second to post results, and each
     * round runs whatever they posted.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    private static void actionBarNext(AppCompatActivity activity) throws InterruptedException {
        // The Next button lives in the action bar's custom view, not in the content layout, so it
        // is found through getSupportActionBar().
        activity.getSupportActionBar().getCustomView().findViewById(R.id.commonActionBarNextLinearLayout).performClick();
        settle();
    }

    private static void pick(GridView grid, int position) {
        // The clicked view comes straight from the adapter, and position also serves as the id;
        // idling runs what the click posted.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        ShadowLooper.idleMainLooper();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void firstRunToPaidOrder() throws Exception {
        // Started inside the test, so the server object is at hand for reading what the handlers
        // recorded.
        StubServers server = StubServers.startForTest();
        // the device: one photo in the camera folder, the permissions the user allows
        TestMediaStore.install();
        // A 300x200 image named a.png in a Camera folder under the temporary root; the returned
        // path is compared with the cart entry later.
        String photo = TestMediaStore.addImage(new File(temp.getRoot(), "Camera"), "a.png", 300, 200);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);

        // StartAd, first run: English, the first city, then "start photo print" and agree to the statement
        StartAd start = Robolectric.buildActivity(StartAd.class).setup().visible().get();
        // Nothing is stored yet, so the latest dialog right after setup is the first-run dialog.
        AlertDialog firstRun = (AlertDialog) ShadowDialog.getLatestDialog();
        ((ListView) firstRun.findViewById(R.id.languageListView)).performItemClick(null, 1, 2);
        firstRun.findViewById(R.id.selectCityLinearLayout).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.cityListView)).performItemClick(null, 0, 0);
        // Language and city are both chosen, so confirming closes the dialog, as the next line
        // checks.
        firstRun.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(!firstRun.isShowing());
        View startPrint = start.findViewById(R.id.startPhotoPrintRelativeLayout);
        // The start button becomes visible only after the banners load, so clicking before that
        // would do nothing.
        waitFor(() -> startPrint.getVisibility() == View.VISIBLE);
        // The first click shows the privacy consent, the next lines agree to it, and the second
        // click then starts the product list.
        startPrint.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        startPrint.performClick();

        // NavigationMain: tap the laminated print on the laminated prints tab
        NavigationMain products = next(start, NavigationMain.class);
        // Uses NavigationMainTest's helpers to tap row 0 of the laminated tab, which holds the
        // laminated 3x5 print.
        NavigationMainTest.tap(NavigationMainTest.sizeRow(products, LaminatingPrintsFragement.class, 0));

        // SelectPhotoFolder: the camera folder, its photo, Next
        SelectPhotoFolder picker = next(products, SelectPhotoFolder.class);
        // The first folder in the folder grid, then the first photo in the image grid below it.
        pick((GridView) picker.findViewById(R.id.selectPhotoFolderGridView), 0);
        pick((GridView) picker.findViewById(R.id.selectPhotoImageGridView), 0);
        actionBarNext(picker);

        // StyleSettings (defaults) -> PhotoEdit -> PhotoCropDescription -> add to cart
        StyleSettings style = next(picker, StyleSettings.class);
        // Next with no changes keeps the default style.
        actionBarNext(style);
        PhotoEdit editor = next(style, PhotoEdit.class);
        // the editor's page has its decoded photo (the decode stores the photo's sample size)
        waitFor(() -> AppGlobalVariable.getInstance().getDrr().get(0).getInSampleSize() != 0);
        // Leaving the editor before its decode has stored the sample size would carry an undecoded
        // page into the cart.
        actionBarNext(editor);
        PhotoCropDescription description = next(editor, PhotoCropDescription.class);
        actionBarNext(description);

        // ShoppingCart: settle accounts and confirm
        ShoppingCart cart = next(description, ShoppingCart.class);
        List<ShoppingCartData> entries = AppGlobalVariable.getInstance().getListShoppingCartData();
        // Exactly one cart entry, holding the single photo whose path was added to the media
        // store.
        assertEquals(1, entries.size());
        assertEquals(photo, ((PhotoData) entries.get(0).getDrr().get(0)).getImagePath());
        ListView lines = cart.findViewById(R.id.shoppingCartListViewCompat);
        View line = lines.getAdapter().getView(0, null, lines);
        assertEquals("護貝 3x5", NavigationMainTest.text(line, R.id.shoppingCartNameTextView));
        // The subtotal 12 matches the NT$12.0 laminated price the product tab shows for this city.
        assertEquals("12", NavigationMainTest.text(line, R.id.shoppingCartSubtotalTextView));
        // Settling accounts shows a dialog, and its negative button is the one that leads on to
        // sign-up.
        cart.findViewById(R.id.shoppingSettleAccounts).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        // UserRegistration: a new phone user asks for the SMS code, then Next
        UserRegistration signUp = next(cart, UserRegistration.class);
        type(signUp, R.id.userRegistrationName, "Amy Lin");
        type(signUp, R.id.userRegistrationMobile, "0912345678");
        type(signUp, R.id.userRegistrationEmail, "amy@example.com");
        // The code request runs as a background task; the wait below needs both the code recorded
        // by the server for this number and that task finished, so the app has handled the answer.
        signUp.findViewById(R.id.userRegistrationMobileCodeBt).performClick();
        // the code is sent and the app has its answer (the task that asked has ended)
        waitFor(() -> CartShopHandler.smsCodes(server).containsKey("0912345678") && noTaskRunning());
        // The code is read back from the server's records for this number, so the test never
        // hard-codes it.
        type(signUp, R.id.userRegistrationMobileCode, CartShopHandler.smsCodes(server).get("0912345678"));
        actionBarNext(signUp);

        // OrderInformation: the photo uploads; address, statement, Next
        OrderInformation order = next(signUp, OrderInformation.class);
        // the end of the upload chain: its alert (the bar reaches 100 before the last answer)
        waitFor(() -> showing(order.getString(R.string.dialog_photo_upload_complete))
                && ((android.widget.ProgressBar) order.findViewById(R.id.orderInformationProgressBar)).getProgress() == 100);
        // The upload alert and a full bar are both awaited before typing, because the bar reaches
        // 100 before the last answer arrives.
        type(order, R.id.orderInformationNameEdit, "Amy Lin");
        type(order, R.id.orderInformationMobileEdit, "0912345678");
        type(order, R.id.orderInformationAddress, "1 Long Road");
        ((CheckBox) order.findViewById(R.id.orderInformationStatement)).setChecked(true);
        // The statement box is checked before Next, together with name, mobile and address.
        actionBarNext(order);

        // OrderInformationConfirm: pay by card in the payment library (the gateway stand-in switched to paid)
        OrderInformationConfirm confirm = next(order, OrderInformationConfirm.class);
        // By this screen the user exists on the photo server under the mobile number and an order
        // has been created.
        assertTrue(PhotoServerHandler.users(server).containsKey("0912345678"));
        ShopOrderHandler.Order created = ShopOrderHandler.orders(server).get(0);
        // The order number the server created is the one the app keeps in the singleton.
        assertEquals(created.fields.get("order_number"), AppGlobalVariable.getInstance().getOrder_number());
        assertEquals(1, created.lines.size());
        // The single order line's consumer_crop is the URL of the uploaded image found by the
        // line's photo_id.
        assertEquals(PhotoServerHandler.images(server).get(Integer.parseInt(created.lines.get(0).get("photo_id"))).url,
                created.lines.get(0).get("consumer_crop"));
        confirm.findViewById(R.id.orderInformationConfirmPayButton).performClick();
        // Peeked before next() consumes it, so this same intent can be passed back with the result
        // later.
        Intent toLibrary = shadowOf(confirm).peekNextStartedActivity();
        // Set before the payment screen starts, so every payment request it makes gets a paid
        // answer.
        PayGatewayHandler.setPaid(true);
        Activity pay = next(confirm, PaypageMainactivity.class);
        // The payment page has loaded once some TextView shows the merchant name "Joy Photos".
        waitFor(() -> PayTestSupport.views(pay, TextView.class).stream().anyMatch(t -> "Joy Photos".contentEquals(t.getText())));
        // Four card-number groups and the CVV go into the payment library's fields, found through
        // PayTestSupport.
        PayTestSupport.field(pay, PayTestSupport.CARD1).setText("4111");
        PayTestSupport.field(pay, PayTestSupport.CARD2).setText("2222");
        PayTestSupport.field(pay, PayTestSupport.CARD3).setText("3333");
        PayTestSupport.field(pay, PayTestSupport.CARD4).setText("4444");
        PayTestSupport.field(pay, PayTestSupport.CVV).setText("123");
        ShadowLooper.idleMainLooper();
        // Pay shows a dialog, and its positive button ends the payment screen with a result.
        PayTestSupport.withText(pay, "Pay").performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The result is set from background work, so it is awaited before being read.
        waitFor(() -> shadowOf(pay).getResultIntent() != null);

        // the result back in the app
        shadowOf(confirm).receiveResult(toLibrary, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        // Handing the payment screen's result code and intent to the confirm screen, as the
        // request for the peeked intent, sets the payment flag.
        assertTrue(AppGlobalVariable.getInstance().getIsPayment());
        // The result text names the last group typed into the card fields, 4444.
        assertEquals("Paid with the card ending in 4444",
                ((TextView) confirm.findViewById(R.id.orderInformationConfirmResult)).getText().toString());
    }
}
