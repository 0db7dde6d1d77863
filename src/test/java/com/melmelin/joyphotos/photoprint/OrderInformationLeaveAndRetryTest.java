/*
 * Covers two exits from the order-information screen: backing out, which after a confirmation
 * clears the pending order from the global singleton and returns to the shopping cart, and a
 * failed login, whose error dialog retries the upload once a stub server is running again. Stub
 * servers are also stopped in tearDown, because the retry test starts one of its own partway
 * through.
 */
package com.melmelin.joyphotos.photoprint;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.stubserver.PhotoServerHandler;
import com.melmelin.joyphotos.stubserver.StubServers;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.Error_Dialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.melmelin.joyphotos.photoprint.CheckoutTestSupport.latestMessage;
import static com.priberio.api.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checkout job 8: leaving asks first and drops the order; a failed request can be retried. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderInformationLeaveAndRetryTest {

    @After
    public void tearDown() {
        CheckoutTestSupport.awaitTasks();
        // Stops whichever server is running, including the one the retry test starts mid-test.
        StubServers.stop();
    }

    @Test
    public void backAsksThenDropsTheOrderAndGoesBackToTheCart() throws Exception {
        CheckoutTestSupport.signedInWithCart(1);
        OrderInformation activity = CheckoutTestSupport.open();
        // Waits for the upload chain, so the order number and album id exist before Back clears
        // them.
        CheckoutTestSupport.awaitUploadComplete(activity);

        // Back goes through onKeyDown instead of finishing at once: it first shows the
        // shopping-cart confirmation checked next.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(activity.getString(R.string.dialog_shopping_cart), latestMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Runs whatever the neutral button queued on the main thread before the state is checked.
        ShadowLooper.idleMainLooper();

        // The dropped order leaves no order number and album id 0 in the singleton.
        assertNull(AppGlobalVariable.getInstance().getOrder_number());
        assertEquals(0, AppGlobalVariable.getInstance().getAlbumId());
        Intent up = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.melmelin.joyphotos.photoprint.ShoppingCart", up.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedLoginReachesTheRetryDialogAndRetryUploads() throws Exception {
        CheckoutTestSupport.signedInWithCart(1);
        // With the server stopped before open(), the login request fails and the screen shows
        // Error_Dialog; waitFor polls until it appears.
        StubServers.stop();
        OrderInformation activity = CheckoutTestSupport.open();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof Error_Dialog);

        // the gallery is back on the same address
        StubServers server = StubServers.start();
        // The user is registered on the restarted server so that the retry's login can succeed.
        PhotoServerHandler.addUser(server, CheckoutTestSupport.USER, CheckoutTestSupport.PASSWORD, "ann@example.com");
        Dialog retry = ShadowDialog.getLatestDialog();
        // textView10 is the error dialog's retry control; tapping it runs the login and upload
        // again, and the one-photo cart yields one image.
        retry.findViewById(R.id.textView10).performClick();
        CheckoutTestSupport.awaitUploadComplete(activity);
        assertEquals(1, PhotoServerHandler.images(server).size());
    }
}
