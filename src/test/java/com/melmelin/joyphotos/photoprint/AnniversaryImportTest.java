package com.melmelin.joyphotos.photoprint;

import static com.priberio.api.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import android.widget.RadioButton;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.AnniversayData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnniversaryImportTest {

    @After
    public void awaitTasks() {
        // the checkout's upload and coupon tasks go on after the import: none may answer in the next test
        CheckoutTestSupport.awaitTasks();
    }

    @Test
    public void facebookShareStoresTheUsersAndFriendsBirthdays() throws Exception {
        CheckoutTestSupport.signedInWithCart(1);
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
        final OrderInformation activity = CheckoutTestSupport.open();

        // the Facebook discount shows its share row; tapping it signs in to Facebook
        ((RadioButton) activity.findViewById(R.id.orderInformationFacebookShare)).setChecked(true);
        activity.findViewById(R.id.orderInformationFacebookShareRelativeLayout).performClick();

        waitFor(() -> AnniversayData.queryAll(AnniversayData.getDao(activity)).size() == 3);
        List<AnniversayData> stored = AnniversayData.queryAll(AnniversayData.getDao(activity));
        // stored in message order (the import's TreeMap)
        assertEquals("Friend One" + activity.getString(R.string.happy_birth), stored.get(0).getMsg());
        assertEquals("Stand-in User" + activity.getString(R.string.happy_birth), stored.get(2).getMsg());
        assertEquals(2, stored.get(2).getType());
    }
}
