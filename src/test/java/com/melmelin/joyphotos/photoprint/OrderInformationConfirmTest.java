/*
 * Drives the order confirmation screen from the global state left after an order is created.
 * orderCreated fills AppGlobalVariable with a fixed order and a given payment code. The bank
 * transfer case checks the rendered details with the pay button hidden. The barcode case follows
 * the pay click into the payment library's activity, feeds its result back to the confirm screen
 * and checks the barcode screen it opens next.
 */
package com.melmelin.joyphotos.photoprint;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.stubserver.StubServers;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.priberio.api.BarCodeActivity;
import com.priberio.api.PaypageMainactivity;
import com.priberio.internet.GetMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.priberio.api.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checkout job 7: the confirm screen shows the order and hands the payment to the payment library. */
@RunWith(RobolectricTestRunner.class)
public class OrderInformationConfirmTest {

    /** The order as OrderInformation leaves it after create order. */
    private static void orderCreated(int payment) {
        // payment is the method code the confirm screen branches on: 2 for bank transfer and 5 for
        // barcodes in the tests below.
        AppGlobalVariable agv = AppGlobalVariable.getInstance();
        agv.setSelectLanguageDataId(2);
        agv.setOrder_number("2x261217120000");
        agv.setOrder_id(7);
        // The total of 71 reappears as NT$71 in the expected transfer text.
        agv.setTotal(71);
        agv.setPayment(payment);
        agv.setAddressee("Ann Lee");
        agv.setUserMobile("0912000111");
        agv.setUserEmail("ann@example.com");
        agv.setBillDate("20261217");
        agv.setDueDate("20261227");
        agv.setConsumerDetails("2x3 × 3 prints\nTotal: 71 NTD");
    }

    @Test
    public void bankTransferShowsTheTransferDetailsWithoutTheLibrary() {
        orderCreated(2);
        OrderInformationConfirm confirm = Robolectric.buildActivity(OrderInformationConfirm.class).setup().get();

        assertEquals("Order number: 2x261217120000", ((TextView) confirm.findViewById(R.id.orderInformationConfirmOrderNumber)).getText().toString());
        // The expected text is built from the total, due date and order number set in
        // orderCreated.
        assertEquals("Transfer NT$71 to our bank account by 20261227, quoting order 2x261217120000",
                ((TextView) confirm.findViewById(R.id.orderInformationConfirmResult)).getText().toString());
        // A bank transfer needs no payment library, so the pay button stays hidden.
        assertEquals(View.GONE, confirm.findViewById(R.id.orderInformationConfirmPayButton).getVisibility());
    }

    @Test
    public void barcodeCodesFromTheLibraryOpenTheBarcodeScreen() throws Exception {
        // The stub servers must be up before the click, because the click points the library's map
        // URL at their base URL, as checked below.
        StubServers server = StubServers.startForTest();
        orderCreated(5);
        OrderInformationConfirm confirm = Robolectric.buildActivity(OrderInformationConfirm.class).setup().get();
        confirm.findViewById(R.id.orderInformationConfirmPayButton).performClick();
        // getNextStartedActivity removes the intent from the queue, so the later call sees only
        // the barcode screen.
        Intent toLibrary = shadowOf(confirm).getNextStartedActivity();
        assertEquals("barcode", toLibrary.getStringExtra("PayType"));
        assertEquals(server.baseUrl() + "/", GetMap.mapUrl);

        // a barcode request has no form: the library asks the gateway and returns the codes
        Activity pay = Robolectric.buildActivity(PaypageMainactivity.class, toLibrary).setup().get();
        waitFor(() -> shadowOf(pay).getResultIntent() != null);
        Intent codes = shadowOf(pay).getResultIntent();
        // Delivers the library's result code and intent to the confirm screen as if the library
        // activity had finished.
        shadowOf(confirm).receiveResult(toLibrary, shadowOf(pay).getResultCode(), codes);

        // Barcode payment leaves the order waiting for payment.
        assertTrue(AppGlobalVariable.getInstance().getIsTransferWait());
        assertEquals("Barcodes ready, pay by 20261227",
                ((TextView) confirm.findViewById(R.id.orderInformationConfirmResult)).getText().toString());
        Intent show = shadowOf(confirm).getNextStartedActivity();
        assertEquals(BarCodeActivity.class.getName(), show.getComponent().getClassName());
        // Barcode extras from the library reach the barcode screen unchanged, together with the
        // due date.
        assertEquals(codes.getStringExtra("barcodeB"), show.getStringExtra("barcodeB"));
        assertEquals("20261227", show.getStringExtra("DueDate"));
    }
}
