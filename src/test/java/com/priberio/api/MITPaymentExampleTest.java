package com.priberio.api;

import android.app.Activity;
import android.content.Intent;

import com.melmelin.joyphotos.stubserver.PayGatewayHandler;
import com.priberio.channel.MITChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.priberio.api.PayTestSupport.*;
import static org.junit.Assert.assertEquals;

/**
 * Example host of the library's MIT payment (the app itself never passes PayType "MIT_AppPayment"):
 * the host starts PaypageMainactivity with the MIT extras, the customer's phone plays its payload
 * into the sound channel, and the host gets result code 10.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MITPaymentExampleTest {

    @Before
    public void setUp() throws Exception {
        startGateway();
        gateway.addMitCustomer("WALLET-5521", "C000012349876");
    }

    @After
    public void tearDown() {
        stopGateway();
    }

    /** Starts the MIT page and hands it the customer's payload once it listens. */
    private static Activity payWith(String payload) {
        Activity a = Robolectric.buildActivity(PaypageMainactivity.class, payIntent(RuntimeEnvironment.getApplication(), "MIT_AppPayment")).setup().get();
        // Listening starts when StoreLogo has brought the merchant's contract number.
        waitFor(MITChannel::isReceiving);
        MITChannel.deliver(payload);
        return a;
    }

    @Test
    public void verifiedPayloadIsPaidThroughMerchantTransactionMIT() {
        PayGatewayHandler.setPaid(true);
        Intent data = result(payWith("WALLET-5521"));
        assertEquals("00", data.getStringExtra("RespCode"));
        assertEquals("9876", data.getStringExtra("Last4Cardno"));
        assertEquals("JP20261217001", data.getStringExtra("Td"));
        assertEquals("MIT_AppPayment", data.getStringExtra("PayType"));
    }

    @Test
    public void errorReplyOfTheVerifyCallIsReturnedAsTheMessage() {
        Intent data = result(payWith("UNKNOWN-CODE"));
        assertEquals("", data.getStringExtra("RespCode"));
        assertEquals("Unknown payment code\nPlease show the code again", data.getStringExtra("ErrorMessage"));
    }
}
