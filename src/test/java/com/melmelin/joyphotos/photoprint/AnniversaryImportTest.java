package com.melmelin.joyphotos.photoprint;

import static com.priberio.api.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.AnniversayData;
import com.melmelin.joyphotos.stubserver.StubServers;
import com.melmelin.joyphotos.util.PhotoSizeDataTw;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnniversaryImportTest {

    @After
    public void awaitTasks() {
        // the sign-in goes on after the import: none of its tasks may answer in the next test
        CheckoutTestSupport.awaitTasks();
    }

    @Test
    public void facebookSignInStoresTheUsersAndFriendsBirthdays() throws Exception {
        CartTestSupport.afterFirstRun();
        StubServers.startForTest();
        CartTestSupport.addToCart(PhotoSizeDataTw.PHOTOSIZEDATATW_1, 1);
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
        final UserRegistration activity = Robolectric.buildActivity(UserRegistration.class,
                new Intent(RuntimeEnvironment.getApplication(), UserRegistration.class)).setup().get();

        activity.findViewById(R.id.fbLogin).performClick();

        waitFor(() -> AnniversayData.queryAll(AnniversayData.getDao(activity)).size() == 3);
        List<AnniversayData> stored = AnniversayData.queryAll(AnniversayData.getDao(activity));
        // stored in message order (the import's TreeMap)
        assertEquals("Friend One" + activity.getString(R.string.happy_birth), stored.get(0).getMsg());
        assertEquals("Stand-in User" + activity.getString(R.string.happy_birth), stored.get(2).getMsg());
        assertEquals(2, stored.get(2).getType());
    }
}
