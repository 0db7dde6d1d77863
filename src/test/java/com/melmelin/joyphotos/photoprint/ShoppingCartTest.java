/*
 * Robolectric tests for the shopping cart and its per-entry photo list. They seed entries with
 * CartTestSupport.addToCart, then read back the rows and the price summary. They also drive the
 * rows with synthetic touch events, since a swipe reveals a delete holder and a tap opens the
 * entry. The cart's contents, positions and parent-class names sit in the AppGlobalVariable
 * singleton, so the tests check those values alongside the views. Later activities such as
 * ShoppingCartDetial and PhotoEdit are checked through the intents each activity starts.
 */
package com.melmelin.joyphotos.photoprint;

import static com.melmelin.joyphotos.photoprint.CartTestSupport.addToCart;
import static com.priberio.api.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melmelin.joyphotos.NavigationMain;
import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.ShoppingCartData;
import com.melmelin.joyphotos.stubserver.StubServers;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.PhotoSizeDataTw;
import com.melmelin.joyphotos.view.ListViewCompat;
import com.melmelin.joyphotos.view.SlideView;

import net.simonvt.numberpicker.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Native graphics mode makes Bitmap and Canvas real, which the swipe test needs when it draws the
 * list to apply pending scrolls.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShoppingCartTest {

    @Before
    public void firstRunDone() {
        // Runs before each test so every cart opens past the app's first-run state, as set up by
        // CartTestSupport.
        CartTestSupport.afterFirstRun();
    }

    private static ShoppingCart openCart() {
        // A new activity is built each time, so it reads whatever AppGlobalVariable holds at that
        // moment; tests reopen the cart after changing that state.
        return Robolectric.buildActivity(ShoppingCart.class).setup().get();
    }

    private static String summary(ShoppingCart cart) {
        return ((TextView) cart.findViewById(R.id.shoppingCartConsumerDetails)).getText().toString();
    }

    private static View row(ListView list, int position) {
        // Idles first so the list has laid out its children; only visible rows exist as children,
        // so the adapter position is shifted by the first visible position.
        ShadowLooper.idleMainLooper();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** A finger on the row: down, moves by dx, up. */
    private static void touchRow(ListView list, int position, int dx) {
        View row = row(list, position);
        // x sits at 45% of the width so the finger starts inside the row's content and a leftward
        // move stays on the list.
        float x = list.getWidth() * 0.45f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A zero dx skips every move event, so down then up is a tap. With dx = -400, the five
        // moves land at x-80, x-160, x-240, x-320 and x-400, 10 ms apart.
        for (int i = 1; i <= 5 && dx != 0; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x + dx * i / 5f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x + dx, y, 0));
        // Idles the looper for a second of virtual time so delayed click handling and any slide
        // animation finish before the caller looks at the row.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The confirm dialog's "OK" (its negative button). */
    private static void pressFire() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idles so whatever the button starts, a new dialog or activity, is already there when the
        // caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsEntriesWithSummaryAndCopiesUpdateTheTotals() throws Exception {
        addToCart(PhotoSizeDataTw.PHOTOSIZEDATATW_1, 1, 2);
        addToCart(PhotoSizeDataTw.PHOTOSIZEDATATW_4, 1);
        ShoppingCart cart = openCart();
        ListView list = cart.findViewById(R.id.shoppingCartListViewCompat);

        assertEquals(2, list.getAdapter().getCount());
        View first = row(list, 0);
        assertEquals("2x3", ((TextView) first.findViewById(R.id.shoppingCartNameTextView)).getText().toString());
        assertEquals("Total 3 photos", ((TextView) first.findViewById(R.id.shoppingCartTotalAmoutTextView)).getText().toString());
        assertEquals("12", ((TextView) first.findViewById(R.id.shoppingCartSubtotalTextView)).getText().toString());
        // The two entries' subtotals, 12 and 4, make 16; 16 plus 59 shipping gives 75. The same 16
        // is stored as the global subtotal.
        assertEquals("Subtotal: 16 NTD  Shipping: 59 NTD  Total: 75 NTD", summary(cart));
        assertEquals(16.0, AppGlobalVariable.getInstance().getSubtotal(), 0.001);

        first.findViewById(R.id.shoppingCartTotalAmoutEditText).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.numberPicker)).setValue(2);
        // With 2 copies the first entry costs 12 × 2 = 24, so the subtotal becomes 24 + 4 = 28 and
        // the total 28 + 59 = 87.
        picker.findViewById(R.id.setButton).performClick();

        assertEquals("Subtotal: 28 NTD  Shipping: 59 NTD  Total: 87 NTD", summary(cart));
        assertEquals(28.0, AppGlobalVariable.getInstance().getSubtotal(), 0.001);
        assertEquals(2, AppGlobalVariable.getInstance().getListShoppingCartData().get(0).getAmount());
    }

    @Test
    public void swipingARowShowsDeleteAndNextOpensEveryRow() throws Exception {
        addToCart(PhotoSizeDataTw.PHOTOSIZEDATATW_1, 1);
        addToCart(PhotoSizeDataTw.PHOTOSIZEDATATW_4, 1, 1);
        ShoppingCart cart = openCart();
        ListViewCompat list = cart.findViewById(R.id.shoppingCartListViewCompat);

        // A leftward drag of two fifths of the list width is enough to open the row fully: its
        // scroll equals the width of the delete holder behind it.
        touchRow(list, 1, -list.getWidth() * 2 / 5);
        SlideView swiped = (SlideView) row(list, 1);
        View holder = swiped.findViewById(R.id.holder);
        assertEquals(holder.getWidth(), swiped.getScrollX());
        // Only the touched row slides; row 0 stays closed.
        assertEquals(0, row(list, 0).getScrollX());

        holder.performClick();
        assertEquals(1, AppGlobalVariable.getInstance().getListShoppingCartData().size());
        // Deleting the second entry leaves only the first, whose subtotal of 4 plus 59 shipping
        // gives 63.
        assertEquals("Subtotal: 4 NTD  Shipping: 59 NTD  Total: 63 NTD", summary(cart));

        addToCart(PhotoSizeDataTw.PHOTOSIZEDATATW_4, 1);
        // invalidateViews makes the list rebind its rows after the entry was added outside the
        // adapter.
        list.invalidateViews();
        ShadowLooper.idleMainLooper();
        cart.getSupportActionBar().getCustomView().findViewById(R.id.commonActionBarNextLinearLayout).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Drawing the list runs each child's computeScroll, so any scroll driven by a Scroller is
        // applied before the rows' scroll offsets are read.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
        for (int i = 0; i < 2; i++) {
            // After "next", every row is open, not just the one last swiped.
            assertTrue(row(list, i).getScrollX() > 0);
        }
    }

    @Test
    public void anEntryOpensItsPhotosAndDeletingTheLastPhotoRemovesTheEntry() throws Exception {
        addToCart(PhotoSizeDataTw.PHOTOSIZEDATATW_1, 1, 1);
        ShoppingCartData second = addToCart(PhotoSizeDataTw.PHOTOSIZEDATATW_4, 3);
        ShoppingCart cart = openCart();

        // A touch with no movement counts as a tap on row 1; it opens that entry's photos and
        // stores 1 as the selected entry position.
        touchRow((ListView) cart.findViewById(R.id.shoppingCartListViewCompat), 1, 0);
        Intent toDetail = Shadows.shadowOf(cart).getNextStartedActivity();
        assertEquals(ShoppingCartDetial.class.getName(), toDetail.getComponent().getClassName());
        assertEquals(1, AppGlobalVariable.getInstance().getListShoppingCartDataPosition());

        ShoppingCartDetial detail = Robolectric.buildActivity(ShoppingCartDetial.class, toDetail).setup().get();
        ListView photos = detail.findViewById(R.id.shoppingCartDetialListViewCompat);
        assertEquals(1, photos.getAdapter().getCount());
        // The only photo in the second entry shows 12, the same figure as the entry's subtotal.
        assertEquals("12", ((TextView) row(photos, 0).findViewById(R.id.shoppingCartDetialSubtotalTextView)).getText().toString());

        touchRow(photos, 0, 0);
        Intent toEdit = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(PhotoEdit.class.getName(), toEdit.getComponent().getClassName());
        assertEquals(ShoppingCartDetial.class.getName(), AppGlobalVariable.getInstance().getPhotoEditParentClassName());
        assertEquals(0, AppGlobalVariable.getInstance().getDrrPosition());

        // The detail screen is built again from the same intent, since the first instance has
        // already moved on to PhotoEdit.
        detail = Robolectric.buildActivity(ShoppingCartDetial.class, toDetail).setup().get();
        photos = detail.findViewById(R.id.shoppingCartDetialListViewCompat);
        row(photos, 0).findViewById(R.id.holder).performClick();
        assertEquals(1, AppGlobalVariable.getInstance().getListShoppingCartData().size());
        // Removing the entry's only photo removes the whole entry, so the one left is not the
        // second one, and the screen returns to the cart.
        assertTrue(AppGlobalVariable.getInstance().getListShoppingCartData().get(0) != second);
        assertEquals(ShoppingCart.class.getName(), Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void calculateShowsThePromoTotalAndAddsChosenSuggestions() throws Exception {
        // The calculate button fetches its figures from the stub servers started here.
        StubServers.startForTest();
        addToCart(PhotoSizeDataTw.PHOTOSIZEDATATW_1, 1, 2);
        final ShoppingCart cart = openCart();

        cart.findViewById(R.id.calculateTotalAmt).performClick();
        // The reply arrives asynchronously, so waitFor polls until both the footer and the
        // suggestions dialog with its list are showing.
        waitFor(() -> cart.findViewById(R.id.shoppingCartFooterLinearLayout).getVisibility() == View.VISIBLE
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.suggestProductsListView) != null);
        assertEquals("Subtotal 12\nDiscount 0\nShipping 59",
                ((TextView) cart.findViewById(R.id.shoppingCartConsumerDetailsTextView)).getText().toString());
        // 12 subtotal minus 0 discount plus 59 shipping gives 71.
        assertEquals("Total: 71.0 NTD", summary(cart));

        Dialog suggestions = ShadowDialog.getLatestDialog();
        ListView list = suggestions.findViewById(R.id.suggestProductsListView);
        // Idles so the suggestion list lays out its rows before row 0 is read.
        ShadowLooper.idleMainLooper();
        list.getChildAt(0).findViewById(R.id.suggestProductsPlus).performClick();
        suggestions.findViewById(R.id.suggestProductsFire).performClick();
        assertEquals(2, AppGlobalVariable.getInstance().getListShoppingCartData().size());
        // The chosen suggestion becomes a second cart entry with an amount of 1.
        assertEquals(1, AppGlobalVariable.getInstance().getListShoppingCartData().get(1).getAmount());
        // the suggested product has no photos; its row still shows its own name
        assertEquals(AppGlobalVariable.getInstance().getListShoppingCartData().get(1).getPhotoSizeData().getName(),
                ((TextView) row((ListView) cart.findViewById(R.id.shoppingCartListViewCompat), 1).findViewById(R.id.shoppingCartNameTextView)).getText().toString());
    }

    @Test
    public void settleAccountsChecksCartAndPhotoFilesThenGoesToSignInOrOrder() throws Exception {
        ShoppingCart cart = openCart();
        cart.findViewById(R.id.shoppingSettleAccounts).performClick();
        // An empty cart stops at this message and never reaches the confirm dialog.
        assertEquals("Your cart is empty", Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        addToCart(PhotoSizeDataTw.PHOTOSIZEDATATW_1, 1, 1);
        File second = new File(AppGlobalVariable.getInstance().getListShoppingCartData().get(0).getDrr().get(1).getImagePath());
        // Deleting the second photo's file makes the file check name item 1, photo 2; numbering
        // starts at 1.
        assertTrue(second.delete());
        cart = openCart();
        cart.findViewById(R.id.shoppingSettleAccounts).performClick();
        pressFire();
        assertEquals("Item 1, photo 2 is no longer on this device, please remove it",
                Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        // An empty file at the same path is enough to pass the check, so the flow goes on to
        // sign-in.
        assertTrue(second.createNewFile());
        cart = openCart();
        cart.findViewById(R.id.shoppingSettleAccounts).performClick();
        pressFire();
        // With no stored user name and password, settling leads to UserRegistration.
        assertEquals(UserRegistration.class.getName(), Shadows.shadowOf(cart).getNextStartedActivity().getComponent().getClassName());

        AppGlobalVariable.getInstance().setUserName("0912345678");
        AppGlobalVariable.getInstance().setUserPassword("4821");
        cart = openCart();
        cart.findViewById(R.id.shoppingSettleAccounts).performClick();
        pressFire();
        // Once credentials are stored in the singleton, the same steps lead to OrderInformation.
        assertEquals(OrderInformation.class.getName(), Shadows.shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeAndBackGoToTheManifestParents() throws Exception {
        addToCart(PhotoSizeDataTw.PHOTOSIZEDATATW_1, 1);
        ShoppingCart cart = openCart();
        cart.getSupportActionBar().getCustomView().findViewById(R.id.commonActionBarHomeLinearLayout).performClick();
        assertEquals(NavigationMain.class.getName(), Shadows.shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        // Home both starts NavigationMain and finishes the cart.
        assertTrue(cart.isFinishing());

        ShoppingCartDetial detail = Robolectric.buildActivity(ShoppingCartDetial.class).setup().get();
        detail.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertEquals(ShoppingCart.class.getName(), Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Back from the detail screen returns to the cart and records the detail screen as the
        // cart's parent.
        assertEquals(ShoppingCartDetial.class.getName(), AppGlobalVariable.getInstance().getShoppingCartParentClassName());
    }
}
