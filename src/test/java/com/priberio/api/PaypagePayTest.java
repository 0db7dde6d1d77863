/*
 * Runs full card payments against the loopback gateway and checks the Intent the activity returns
 * with result code 10. fillAndPay, also used by Secure3DTest and SignatureReceiptTest, types a
 * valid card and confirms; each test sets the gateway's switches before calling it, since they
 * decide the reply. The gateway's recorded transactions, keyed by BuySafeNo, show what the library
 * sent.
 */
package com.priberio.api;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.melmelin.joyphotos.stubserver.PayGatewayHandler;
import com.priberio.other.Sha1;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

import static com.priberio.api.PayTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Pay on the card form: TransactionsSent against the gateway stand-in, result code 10 back to the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PaypagePayTest {

    @Before
    public void setUp() throws Exception {
        startGateway();
    }

    @After
    public void tearDown() {
        stopGateway();
    }

    /** Fills the form as a customer would and confirms the payment. */
    static Activity fillAndPay(Intent intent) {
        Activity a = Robolectric.buildActivity(PaypageMainactivity.class, intent).setup().get();
        // The pay button only sends once StoreLogo has brought the merchant's contract number.
        waitFor(() -> views(a, android.widget.TextView.class).stream().anyMatch(t -> "Joy Photos".contentEquals(t.getText())));
        field(a, NAME).setText("Ann Lee");
        field(a, CARD1).setText("4111");
        field(a, CARD2).setText("2222");
        field(a, CARD3).setText("3333");
        field(a, CARD4).setText("4444");
        field(a, CVV).setText("123");
        field(a, PHONE).setText("0912345678");
        // Idling lets the form take in the typed values before Pay reads them.
        ShadowLooper.idleMainLooper();
        withText(a, "Pay").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Confirm the payment?", latestMessage());
        // Confirming starts the send on another thread, so callers wait through result or waitFor
        // rather than reading the activity at once.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return a;
    }

    @Test
    public void gatewayDeclinesByDefaultWithAValidCheckValue() throws Exception {
        Intent data = result(fillAndPay(payIntent(RuntimeEnvironment.getApplication(), "credit")));
        // With paid left false by startGateway, the gateway declines with 05.
        assertEquals("05", data.getStringExtra("RespCode"));
        assertEquals("Transaction declined", data.getStringExtra("ErrorMessage"));
        // The gateway could open the 3DES card data: it knows the last four digits.
        assertEquals("4444", data.getStringExtra("Last4Cardno"));
        assertEquals("JP20261217001", data.getStringExtra("Td"));
        // The check value is SHA-1 over web, transaction password, BuySafeNo, amount and response
        // code joined in that order, so the test recomputes it from the reply's own fields.
        assertEquals(Sha1.SHA1(PayGatewayHandler.DEFAULT_WEB + PayGatewayHandler.DEFAULT_TRANS_PWD + data.getStringExtra("BuySafeNo") + "350" + "05"),
                data.getStringExtra("ChkValue"));
    }

    @Test
    public void wrongCheckValueInTheReplyIsReportedBeforeReturning() {
        PayGatewayHandler.setPaid(true);
        PayGatewayHandler.setBadChkValue(true);
        Activity a = fillAndPay(payIntent(RuntimeEnvironment.getApplication(), "credit"));
        waitFor(() -> "The returned check value is wrong; please contact the merchant".equals(latestMessage()));
        // A paid reply with a bad check value makes the library warn first and keep the activity
        // open; it returns only after the negative button, still with RespCode 00.
        assertTrue(!a.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("00", result(a).getStringExtra("RespCode"));
    }

    @Test
    public void installmentBankListAndChosenTermGoToTheGateway() throws Exception {
        // InstallmentBank needs an activity, so a bare one is built apart from the payment page.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, String> banks = new InstallmentBank(host, 2).getInstallmentBankList();
        assertEquals("Test Bank", new JSONArray(banks.get("list")).getJSONObject(0).getString("BankName"));
        // The terms come back as one comma-separated string; the second entry is chosen.
        String term = banks.get("terms").split(",")[1];

        Intent intent = payIntent(RuntimeEnvironment.getApplication(), "credit");
        intent.putExtra("Term", term);
        Intent data = result(fillAndPay(intent));
        // The gateway stored the term that arrived with this BuySafeNo, showing the Term extra
        // reached the request.
        assertEquals("6", gateway.transactions.get(data.getStringExtra("BuySafeNo")).term);
    }
}
