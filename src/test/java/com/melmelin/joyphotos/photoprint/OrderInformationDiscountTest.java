/*
 * Checkout discount tests on OrderInformation against the stub servers: a promo code that is
 * verified and then removed, an unknown code, and the Facebook, WeChat and QQ share coupons. Each
 * test builds the signed-in cart through CheckoutTestSupport and marks the share app as installed
 * where one is needed. It opens the screen and waits for the shop's coupon code to land in
 * AppGlobalVariable. Totals below follow from 4 NTD per print plus 59 shipping: 71 for three
 * prints, 63 for one.
 */
package com.melmelin.joyphotos.photoprint;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.stubserver.ShopOrderHandler;
import com.melmelin.joyphotos.stubserver.StubServers;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static com.priberio.api.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checkout job 4: no discount, a promo code checked against the shop's coupons, share for a coupon. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderInformationDiscountTest {

    /**
     * Waits for every AsyncTask of the screen and the pool, so no late coupon or upload answer
     * lands in the next test.
     */
    @After
    public void tearDown() {
        CheckoutTestSupport.awaitTasks();
    }

    /**
     * The consumer details text, whose last two lines are the discount and the total.
     */
    private static String details(OrderInformation activity) {
        return ((TextView) activity.findViewById(R.id.orderInformationConsumerDetails)).getText().toString();
    }

    /**
     * Registers the package with the shadow package manager, so the screen finds that share app
     * installed.
     */
    private static void installed(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void promoCodeIsVerifiedAgainstTheShopAndCanBeRemoved() throws Exception {
        // Two entries of 2 and 1 photos give 3 prints, 12 NTD, and with 59 shipping a total of 71.
        StubServers server = CheckoutTestSupport.signedInWithCart(2, 1);
        // Registers the code with the stub shop; the expected totals below take 5 off prints and
        // 30 off shipping.
        ShopOrderHandler.addCoupon(server, "SPRING", 0, 5, 30, "Spring sale");
        OrderInformation activity = CheckoutTestSupport.open();

        ((RadioButton) activity.findViewById(R.id.orderInformationPromoCode)).setChecked(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.orderInformationPromoCodeLinearLayout).getVisibility());
        ((EditText) activity.findViewById(R.id.orderInformationPromoCodeEditText)).setText("SPRING");
        activity.findViewById(R.id.orderInformationPromoCodeButton).performClick();
        // The check runs against the shop asynchronously, so the test waits until the code is
        // stored.
        waitFor(() -> "SPRING".equals(AppGlobalVariable.getInstance().getPromoCode()));
        // 12 - 5 for prints, 59 - 30 for shipping
        assertTrue(details(activity), details(activity).endsWith("Discount: 35 NTD\nTotal: 36 NTD"));
        assertEquals("SPRING", AppGlobalVariable.getInstance().getPromoCode());

        // A second tap on the same button removes the code: the total returns to 71 and the input
        // field shows again.
        activity.findViewById(R.id.orderInformationPromoCodeButton).performClick();
        assertEquals(71.0, AppGlobalVariable.getInstance().getTotal(), 0.0);
        assertTrue(details(activity).endsWith("Discount: 0 NTD\nTotal: 71 NTD"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.orderInformationPromoCodeEditText).getVisibility());
    }

    @Test
    public void unknownPromoCodeIsRejected() throws Exception {
        CheckoutTestSupport.signedInWithCart(1);
        OrderInformation activity = CheckoutTestSupport.open();

        ((RadioButton) activity.findViewById(R.id.orderInformationPromoCode)).setChecked(true);
        ((EditText) activity.findViewById(R.id.orderInformationPromoCodeEditText)).setText("NOSUCH");
        activity.findViewById(R.id.orderInformationPromoCodeButton).performClick();
        waitFor(() -> CheckoutTestSupport.showing(activity.getString(R.string.dialog_promo_code_error)));
        // One print plus shipping, 4 + 59 = 63, stays unchanged after the rejection.
        assertEquals(63.0, AppGlobalVariable.getInstance().getTotal(), 0.0);
        // The verification flag may stay null or be false after a rejected code.
        assertTrue(AppGlobalVariable.getInstance().getIsPromoCodeVerification() == null
                || !AppGlobalVariable.getInstance().getIsPromoCodeVerification());
    }

    @Test
    public void facebookShareGivesTheShareCoupon() throws Exception {
        CheckoutTestSupport.signedInWithCart(2, 1);
        installed("com.facebook.katana");
        OrderInformation activity = CheckoutTestSupport.open();

        ((RadioButton) activity.findViewById(R.id.orderInformationFacebookShare)).setChecked(true);
        activity.findViewById(R.id.orderInformationFacebookShareRelativeLayout).performClick();
        // choosing the option already counts the 12 free prints: wait for the shop's fb12 coupon
        waitFor(() -> "fb12".equals(AppGlobalVariable.getInstance().getPromoCode()));
        assertEquals(Boolean.TRUE, AppGlobalVariable.getInstance().getIsFacebookShare());
        // 71 minus 12 for the three now-free prints leaves only the 59 shipping.
        assertEquals(59.0, AppGlobalVariable.getInstance().getTotal(), 0.0);
        // 12 free prints cover all three
        assertEquals(activity.getString(R.string.shared),
                ((TextView) activity.findViewById(R.id.orderInformationFacebookShareTextView)).getText().toString());
    }

    @Test
    public void wechatShareResultComesBackThroughTheEntryActivity() throws Exception {
        CheckoutTestSupport.signedInWithCart(1);
        installed("com.tencent.mm");
        // The controller is kept so the screen can be paused and resumed after WeChat, and
        // opened() registers it so tearDown waits for its tasks.
        ActivityController<OrderInformation> controller = Robolectric.buildActivity(OrderInformation.class).setup();
        OrderInformation activity = controller.get();
        CheckoutTestSupport.opened(activity);

        // choosing the WeChat discount starts the Moments share at once; the user backs out of
        // WeChat and taps the share row to try again
        ((RadioButton) activity.findViewById(R.id.orderInformationWechatShare)).setChecked(true);
        // The share started on choosing the option is taken off the queue and dropped.
        waitFor(() -> shadowOf(activity).getNextStartedActivity() != null);
        activity.findViewById(R.id.orderInformationWechatShareRelativeLayout).performClick();
        // peek waits without removing, so the following get returns the retry's intent.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent toWeChat = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), toWeChat.getComponent().getClassName());
        // Building the entry activity from that intent stands for WeChat handing back the share
        // result.
        Robolectric.buildActivity(WXEntryActivity.class, toWeChat).setup();
        // Pause and resume bring the checkout back to the front, as when the user returns from
        // WeChat.
        controller.pause().resume();
        // the total is 59 as soon as the option is chosen: wait for the shop's wx12 coupon itself
        waitFor(() -> "wx12".equals(AppGlobalVariable.getInstance().getPromoCode()));
        // 63 minus 4 for the single print leaves 59.
        assertEquals(59.0, AppGlobalVariable.getInstance().getTotal(), 0.0);
    }

    @Test
    public void qqShareGivesTheShareCoupon() throws Exception {
        CheckoutTestSupport.signedInWithCart(1);
        installed("com.tencent.mobileqq");
        OrderInformation activity = CheckoutTestSupport.open();

        // choosing the QQ discount starts the Qzone share at once
        ((RadioButton) activity.findViewById(R.id.orderInformationQQShare)).setChecked(true);
        // Unlike WeChat, no entry activity is involved: the test only waits for the shop's qq12
        // coupon.
        waitFor(() -> "qq12".equals(AppGlobalVariable.getInstance().getPromoCode()));
        assertEquals(Boolean.TRUE, AppGlobalVariable.getInstance().getIsQQShare());
        // 63 minus 4 for the single free print leaves 59.
        assertEquals(59.0, AppGlobalVariable.getInstance().getTotal(), 0.0);
    }
}
