/*
 * Robolectric tests of the start screen against stub servers started fresh for each test: banner
 * download and the five-second auto-advance with its dots, the first-run language and city dialog,
 * device and push-token registration, privacy consent before the product list opens, and the promo
 * dialog reached from a push notification. The screen does its network work in AsyncTasks on real
 * background threads, so the tests poll with waitFor and the @After method waits until the
 * AsyncTask pool is drained so no task reaches the next test. Native graphics mode makes bitmaps
 * decode to real pixels, which the pixel checks depend on.
 */
package com.melmelin.joyphotos;

import static com.priberio.api.PayTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melmelin.joyphotos.alarm.LongRunningService;
import com.melmelin.joyphotos.stubserver.StartServer;
import com.melmelin.joyphotos.stubserver.StubServers;
import com.melmelin.joyphotos.util.AppConstants;
import com.melmelin.joyphotos.util.AppGlobalVariable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Map;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAdTest {

    /**
     * Reassigned before each test; its state() map holds what the stub handlers recorded, which
     * registered() reads.
     */
    private StubServers server;

    @Before
    public void startServer() throws Exception {
        server = StubServers.startForTest();
    }

    /** Lets the screen's tasks (banners, push registration on every resume) end before the next test. */
    @After
    public void awaitTasks() throws Exception {
        // AsyncTask.THREAD_POOL_EXECUTOR is a ThreadPoolExecutor on Android, which makes the
        // active count and queue readable.
        java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        waitFor(() -> {
            // The looper is not idled while tasks still run or wait, because their results have
            // not been posted yet.
            if (pool.getActiveCount() != 0 || !pool.getQueue().isEmpty()) {
                return false;
            }
            // the answers that came in may start more tasks
            ShadowLooper.idleMainLooper();
            // Idling delivers results to the main thread, and those callbacks can queue new tasks,
            // so the pool is checked again and the wait only ends once it is still empty.
            return pool.getActiveCount() == 0 && pool.getQueue().isEmpty();
        });
    }

    private static StartAd launchWithBannersLoaded() throws Exception {
        final StartAd activity = Robolectric.buildActivity(StartAd.class).setup().get();
        // The start button becoming visible is the signal that banner loading finished; the next
        // line consumes the first run's permission request, so later getNextStartedActivity calls
        // see only starts caused by the test.
        waitFor(() -> activity.findViewById(R.id.startPhotoPrintRelativeLayout).getVisibility() == View.VISIBLE);
        // the first run's permission request
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Shadows.shadowOf(activity).getNextStartedActivity().getAction());
        return activity;
    }

    /**
     * Depth-first, parent before children, returning the first match or null; the loop condition
     * stops at leaves because only a ViewGroup has children.
     */
    static <T extends View> T find(View view, Class<T> type, Predicate<T> test) {
        if (type.isInstance(view) && test.test(type.cast(view)))
            return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, test);
            if (found != null)
                return found;
        }
        return null;
    }

    private static int pointRes(StartAd activity, int i) {
        LinearLayout points = activity.findViewById(R.id.startPointLinearLayout);
        // The shadow of the dot's background reports the drawable resource it was inflated from,
        // which tells the red dot from the black ones.
        return Shadows.shadowOf(points.getChildAt(i).getBackground()).getCreatedFromResId();
    }

    @Test
    public void bannersDownloadThenPagerAdvancesEveryFiveSecondsWithDots() throws Exception {
        StartAd activity = launchWithBannersLoaded();
        // The cache is keyed by URL, so the first banner's bitmap is found under the first URL of
        // the constants list.
        Bitmap downloaded = activity.imagesCache.get(AppConstants.getUrlsList().get(0));
        // A fixed ARGB value at one pixel proves the cached bitmap holds the downloaded image's
        // content, not just any bitmap.
        assertEquals(0xFF7E57C2, downloaded.getPixel(10, 10));
        assertEquals(R.drawable.red_point, pointRes(activity, 0));

        // Advancing the looper clock by exactly the five-second interval runs one auto-advance:
        // page 0 becomes page 1 and the red dot moves from dot 0 to dot 1.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals(1, activity.images_vp.getCurrentItem());
        assertEquals(R.drawable.black_point, pointRes(activity, 0));
        assertEquals(R.drawable.red_point, pointRes(activity, 1));

        // A finger on the pager (once the page has settled) holds the auto-advance until it is lifted.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The down event stays open, and while it does the six seconds below, longer than one
        // interval, must leave the page at 1.
        activity.images_vp.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1, activity.images_vp.getCurrentItem());
        activity.images_vp.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        // Once the finger is lifted the timer runs again, and five seconds later the pager is on
        // page 2.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(2, activity.images_vp.getCurrentItem());
    }

    @Test
    public void firstRunDialogSwitchesLanguageRequiresCityAndStoresChoice() throws Exception {
        // Built without a stored language or city, so the first-run dialog shows at creation.
        StartAd activity = Robolectric.buildActivity(StartAd.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView welcome = dialog.findViewById(R.id.welcomeTextView);
        // Before any choice the dialog shows its default welcome text.
        assertEquals("歡迎", welcome.getText().toString());

        ((ListView) dialog.findViewById(R.id.languageListView)).performItemClick(null, 4, 5);
        // Clicking position 4 with id 5 changes both the dialog text and the screen behind it at
        // once, before any confirmation.
        assertEquals("ようこそ", welcome.getText().toString());
        assertEquals("プリントを始める",
                ((TextView) activity.findViewById(R.id.startPhotoPrintTextView)).getText().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming without a city keeps the dialog open, animates the city row with a
        // TranslateAnimation to point at it, and stores nothing.
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.selectCityLinearLayout).getAnimation() instanceof TranslateAnimation);
        assertFalse(AppGlobalVariable.getInstance().getIsSelectLanguage());

        dialog.findViewById(R.id.selectCityLinearLayout).performClick();
        // The city row opens a second dialog, so the latest dialog is now the city list while the
        // first one stays open.
        AlertDialog cityDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((ListView) cityDialog.findViewById(R.id.cityListView)).performItemClick(null, 0, 0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(AppGlobalVariable.getInstance().getIsSelectLanguage());
        // The stored language id is 5, the id passed with position 4, and the city is the first
        // entry of the constants' city list.
        assertEquals(5, AppGlobalVariable.getInstance().getSelectLanguageDataId());
        assertEquals(AppConstants.getCityList().get(0).getId(), AppGlobalVariable.getInstance().getSelectCityDataId());
    }

    @Test
    public void afterSetupRegistersDeviceAndTokenAndStartsAnniversaryService() throws Exception {
        // A chosen language and city skip the first-run dialog, and granting both permissions lets
        // the screen read the phone state without a permission request.
        AppGlobalVariable.getInstance().setSelectCityDataId(1);
        AppGlobalVariable.getInstance().setSelectLanguageDataId(2);
        AppGlobalVariable.getInstance().setIsSelectLanguage(true);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);

        // The device's ANDROID_ID, where StartAd reads it (Robolectric does not redirect System to Secure).
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c0e12ab47d8");
        final StartAd activity = Robolectric.buildActivity(StartAd.class).setup().get();

        // Setup alone starts LongRunningService, before any user action.
        assertEquals(LongRunningService.class.getName(), Shadows.shadowOf(activity).getNextStartedService().getComponent().getClassName());
        final String androidId = "5f3a9c0e12ab47d8";
        // Registration and token saving finish on background work in either order, so both are
        // awaited: the server must have the device id as a key and the "StartAd" preferences must
        // hold an "fcm_token".
        waitFor(() -> registered().containsKey(androidId)
                && activity.getSharedPreferences("StartAd", Context.MODE_PRIVATE).getString("fcm_token", null) != null);
        // The server keeps the token under the device id, so the saved token and the registered
        // one must be the same string.
        assertEquals(activity.getSharedPreferences("StartAd", Context.MODE_PRIVATE).getString("fcm_token", null),
                registered().get(androidId));
        // The same id is also kept in the singleton for later requests.
        assertEquals(androidId, AppGlobalVariable.getInstance().getDeviceId_2());
    }

    @SuppressWarnings("unchecked")
    private Map<String, String> registered() {
        Object devices = server.state().get(StartServer.REGISTERED_DEVICES);
        return devices == null ? java.util.Collections.<String, String>emptyMap() : (Map<String, String>) devices;
    }

    @Test
    public void startPhotoPrintAsksPrivacyConsentThenOpensNavigationMain() throws Exception {
        StartAd activity = launchWithBannersLoaded();
        View start = activity.findViewById(R.id.startPhotoPrintRelativeLayout);

        start.performClick();
        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first click shows the consent dialog and starts nothing.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        // The "Privacy Policy" link opens the statement page; its Back button returns to the consent.
        TextView message = find(privacy.getWindow().getDecorView(), TextView.class, v -> v.getText() instanceof Spanned);
        // The consent message is the only TextView whose text is Spanned, and its first
        // ClickableSpan is the policy link.
        Spanned text = (Spanned) message.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(message);
        AlertDialog statement = (AlertDialog) ShadowDialog.getLatestDialog();
        WebView page = find(statement.getWindow().getDecorView(), WebView.class, v -> true);
        // The statement dialog's WebView loads the URL from the policy_new_url string resource.
        assertEquals(activity.getString(R.string.policy_new_url), Shadows.shadowOf(page).getLastLoadedUrl());
        activity.getAssets().open(activity.getString(R.string.policy_new_url).replace("file:///android_asset/", "")).close();
        // The positive button acts as Back and shows the consent again as a new dialog, as the
        // check below requires.
        statement.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(privacy != statement && privacy.isShowing());

        // Agreeing clears the statement flag, which is the condition the next click needs to open
        // the product list.
        privacy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(AppGlobalVariable.getInstance().getIsFirstAndNonCheckStatement());

        // With consent given, the same button now starts NavigationMain directly.
        start.performClick();
        assertEquals(NavigationMain.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeingWithPrivacyStatementLeaves() throws Exception {
        StartAd activity = launchWithBannersLoaded();
        activity.findViewById(R.id.startPhotoPrintRelativeLayout).performClick();

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Refusing finishes the screen and leaves the statement flag true, so the consent is asked
        // again next time.
        assertTrue(activity.isFinishing());
        assertTrue(AppGlobalVariable.getInstance().getIsFirstAndNonCheckStatement());
    }

    @Test
    public void pushMessageNotificationOpensPromoDialogWithDownloadedImage() throws Exception {
        // The push host starts the app's messaging service with the message's data.
        Context app = RuntimeEnvironment.getApplication();
        // The action is the one the messaging library's service listens for, and setPackage keeps
        // resolution inside the app; image_url points at the stub server's second banner.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName())
                .putExtra("image_url", server.baseUrl() + "/images/banner_2.png");
        // The service class is found through the package manager, so the test follows whichever
        // class the manifest registers for that action.
        String service = app.getPackageManager().resolveService(message, 0).serviceInfo.name;
        // startCommand with flags 0 and start id 1 delivers the message intent as a started
        // service would receive it.
        Robolectric.buildService(Class.forName(service).asSubclass(android.app.Service.class), message).create().startCommand(0, 1);

        // A tap on the notification opens StartAd with the intent it carries.
        Notification notification = Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.push_promo_text), Shadows.shadowOf(notification).getContentText());
        // Sending the content intent records an activity start on the application's shadow, and
        // StartAd is built from that exact intent.
        notification.contentIntent.send();
        Robolectric.buildActivity(StartAd.class, Shadows.shadowOf((android.app.Application) app).getNextStartedActivity()).setup();

        // The promo is the first dialog shown, and its promo-code success layout starts hidden.
        Dialog promo = ShadowDialog.getShownDialogs().get(0);
        final ImageView image = promo.findViewById(R.id.img);
        assertEquals(View.GONE, promo.findViewById(R.id.promoCodeCorrectlyLinearLayout).getVisibility());
        // The tag is set only when the image download completes, so it is awaited before the pixel
        // check.
        waitFor(() -> image.getTag() != null);
        assertEquals(0xFF3F7FBF, ((Bitmap) image.getTag()).getPixel(5, 5));
    }
}
