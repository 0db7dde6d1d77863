/*
 * Tests the payment page activity against a gateway started and stopped around each test. request
 * builds PaypageMainactivity with a pay intent and returns its result intent. That covers the
 * barcode, paycode and ATM requests, which need no form. The barcode codes are then shown on
 * BarCodeActivity. Native graphics mode gives the drawn barcode bitmaps real pixels to inspect.
 */
package com.priberio.api;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.melmelin.joyphotos.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static com.priberio.api.PayTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Barcode, paycode and ATM: requests without a form, and the barcode screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarcodePaymentTest {

    @Before
    public void setUp() throws Exception {
        startGateway();
    }

    @After
    public void tearDown() {
        stopGateway();
    }

    private static Intent request(String payType) {
        // Builds and sets up the activity, then returns the result intent it produced for the
        // given pay type.
        return result(Robolectric.buildActivity(PaypageMainactivity.class, payIntent(RuntimeEnvironment.getApplication(), payType)).setup().get());
    }

    /**
     * Scans only the middle row of pixels and needs both black and white on it; a blank or
     * single-colour bitmap fails.
     */
    private static boolean hasBlackAndWhite(Bitmap b) {
        boolean black = false, white = false;
        for (int x = 0; x < b.getWidth(); x++) {
            int p = b.getPixel(x, b.getHeight() / 2);
            black |= p == Color.BLACK;
            white |= p == Color.WHITE;
        }
        return black && white;
    }

    @Test
    public void barcodeRequestGivesThreeCodesShownAsCode39() {
        Intent data = request("barcode");
        assertEquals("", data.getStringExtra("RespCode"));
        // The result echoes the requested pay type.
        assertEquals("barcode", data.getStringExtra("PayType"));

        Intent show = new Intent(RuntimeEnvironment.getApplication(), BarCodeActivity.class);
        show.putExtra("MainLayout", R.layout.pay_main);
        show.putExtra("Paypage", R.id.Paypage);
        // The screen is built from the result's codes plus layout, language and store-image
        // extras. DueDate is given as eight digits and shown below with slashes.
        show.putExtra("Language", 2);
        show.putExtra("MN", data.getStringExtra("MN"));
        show.putExtra("barcodeA", data.getStringExtra("barcodeA"));
        show.putExtra("barcodeB", data.getStringExtra("barcodeB"));
        show.putExtra("barcodeC", data.getStringExtra("barcodeC"));
        show.putExtra("DueDate", "20261224");
        show.putExtra("martImg", R.drawable.pay_mart);
        Activity b = Robolectric.buildActivity(BarCodeActivity.class, show).setup().get();

        List<ImageView> images = views(b, ImageView.class);
        // The first three image views must each hold a drawn barcode.
        for (int i = 0; i < 3; i++) {
            assertTrue(hasBlackAndWhite(((BitmapDrawable) images.get(i).getDrawable()).getBitmap()));
        }
        withText(b, data.getStringExtra("barcodeB"));
        // The amount and the reformatted due date appear in one text block.
        withText(b, "Amount: 350\nDue date: 2026/12/24\nPlease pay with these barcodes at a convenience store");
    }

    @Test
    public void paycodeAndAtmRequestsGiveTheirCodes() {
        ActivityController<PaypageMainactivity> pay = Robolectric.buildActivity(PaypageMainactivity.class,
                payIntent(RuntimeEnvironment.getApplication(), "paycode")).setup();
        // the phone is turned while the request runs
        Configuration land = new Configuration(pay.get().getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The screen is rotated while the request runs, and the result is still read from the
        // activity the controller holds after the change.
        pay.configurationChange(land);
        Intent paycode = result(pay.get());
        // The paycode is 14 characters long and comes with StoreType 1.
        assertEquals(14, paycode.getStringExtra("PayCode").length());
        assertEquals("1", paycode.getStringExtra("StoreType"));

        Intent atm = request("atm_account");
        assertEquals("812", atm.getStringExtra("ATMBankID"));
        // The ATM result gives the bank id, a 14-character account and the bank name.
        assertEquals(14, atm.getStringExtra("ATMAccount").length());
        assertEquals("Test Bank", atm.getStringExtra("ATMBankName"));
    }
}
