/*
 * Pays with needSign set and a known last location, then signs on the pad the result page opens
 * and checks what the gateway stored. The test waits for the pad dialog and the map image, draws
 * one stroke across the pad, confirms it, reads the returned Intent, then decodes the map and
 * signature bytes the gateway recorded under the BuySafeNo. The qualifiers fix the screen size,
 * and native graphics mode makes bitmap drawing and pixel reads real, which the pixel checks need.
 */
package com.priberio.api;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melmelin.joyphotos.stubserver.PayGatewayHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import android.content.Intent;

import static com.priberio.api.PayTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** needSign: TransSuccess shows the result with a signature pad and uploads signature and map (from the stub map service) with TransactionsDetailSave. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureReceiptTest {

    @Before
    public void setUp() throws Exception {
        startGateway();
        // Set after startGateway, which resets paid to false.
        PayGatewayHandler.setPaid(true);
    }

    @After
    public void tearDown() {
        stopGateway();
    }

    private static void stroke(View pad) {
        // One down, move, up sequence from near the top-left through the centre to near the
        // bottom-right; the pad must already be laid out, since its width and height place the
        // points.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, pad.getWidth() / 2f, pad.getHeight() / 2f, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, pad.getWidth() - 20, pad.getHeight() - 20, 0));
    }

    @Test
    public void signedReceiptIsUploadedWithTheMapAndTheResultReturned() {
        // the device may tell the library where it is; the map comes from the stub map service
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.03);
        here.setLongitude(121.56);
        // Fine location granted and a last known GPS fix give the library a position to fetch a
        // map for.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Intent intent = payIntent(RuntimeEnvironment.getApplication(), "credit");
        intent.putExtra("needSign", true);
        intent.putExtra("Email", "ann@example.com");
        Activity a = PaypagePayTest.fillAndPay(intent);

        // The result page opens the pad at once.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog));
        // The pad is a plain Dialog; the wait above skips AlertDialogs so a message dialog is not
        // taken for it.
        Dialog pad = ShadowDialog.getLatestDialog();
        // The map ImageView is the sixth child of the layout holding the result title; reordering
        // that layout breaks this lookup.
        ImageView mapView = (ImageView) ((ViewGroup) withText(a, "Transaction result").getParent()).getChildAt(5);
        // The map is fetched on another thread; waiting for it before signing makes sure it exists
        // when the signature is confirmed and both are uploaded.
        waitFor(() -> mapView.getDrawable() != null);
        ViewGroup content = pad.findViewById(android.R.id.content);
        LinearLayout padLayout = (LinearLayout) content.getChildAt(0);
        // The drawing view is the pad layout's second child and the button row its third.
        View writePad = padLayout.getChildAt(1);
        ViewGroup buttons = (ViewGroup) padLayout.getChildAt(2);
        stroke(writePad);
        Button confirm = (Button) buttons.getChildAt(1);
        assertEquals("Confirm signature", confirm.getText().toString());
        confirm.performClick();

        Intent data = result(a);
        String buySafeNo = data.getStringExtra("BuySafeNo");
        assertEquals("00", data.getStringExtra("RespCode"));
        // withText throws when no view shows the text, so this call alone checks that the result
        // page shows the transaction number.
        withText(a, "Transaction no.: " + buySafeNo);
        PayGatewayHandler.Txn txn = gateway.transactions.get(buySafeNo);
        Bitmap map = BitmapFactory.decodeByteArray(txn.map, 0, txn.map.length);
        // Decoding the stored bytes proves a real image was uploaded; its width and red pixel
        // match the map service's image.
        assertEquals(300, map.getWidth());
        assertEquals(Color.RED, map.getPixel(150, 49));
        Bitmap sign = BitmapFactory.decodeByteArray(txn.sign, 0, txn.sign.length);
        // The stroke's middle point was the pad's centre, and the test expects the signature
        // image's centre to be black from that line.
        assertEquals(Color.BLACK, sign.getPixel(sign.getWidth() / 2, sign.getHeight() / 2));
    }
}
