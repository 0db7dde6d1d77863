package com.melmelin.joyphotos.photoprint;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.ProgressBar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.PhotoData;
import com.melmelin.joyphotos.db.datamodel.ShoppingCartData;
import com.melmelin.joyphotos.stubserver.PhotoServerHandler;
import com.melmelin.joyphotos.stubserver.StubServers;
import com.melmelin.joyphotos.util.AppConstants;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.PhotoSizeDataTw;
import com.melmelin.joyphotos.util.TypeDataTw;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import static com.priberio.api.PayTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** The state the cart and sign-in screens leave for checkout, and waiting for the app's tasks. */
final class CheckoutTestSupport {
    static final String USER = "0912345678";
    static final String PASSWORD = "secret12";

    private CheckoutTestSupport() {
    }

    /** Stub servers on loopback, a signed-in gallery user and a cart of two 2x3 entries (photos per entry). */
    static StubServers signedInWithCart(int... photosPerEntry) throws Exception {
        StubServers server = StubServers.startForTest();
        PhotoServerHandler.User user = PhotoServerHandler.addUser(server, USER, PASSWORD, "ann@example.com");
        AppGlobalVariable agv = AppGlobalVariable.getInstance();
        agv.setSelectLanguageDataId(2);
        agv.setSelectCityDataId(1);
        agv.setListTypeData(TypeDataTw.getTypeList());
        agv.setUserLocaleId(user.id);
        agv.setUserName(USER);
        agv.setUserPassword(PASSWORD);
        agv.setUserEmail("ann@example.com");
        List<ShoppingCartData> cart = new ArrayList<ShoppingCartData>();
        int n = 0;
        double subtotal = 0;
        for (int photos : photosPerEntry) {
            subtotal += photos * PhotoSizeDataTw.PHOTOSIZEDATATW_1.getSpecial_price();
            List<PhotoData> drr = new ArrayList<PhotoData>();
            for (int i = 0; i < photos; i++) {
                drr.add(photo(n++));
            }
            ShoppingCartData entry = new ShoppingCartData();
            entry.setPhotoSizeData(PhotoSizeDataTw.PHOTOSIZEDATATW_1);
            entry.setDrr(drr);
            entry.setAmount(1);
            cart.add(entry);
        }
        agv.setListShoppingCartData(cart);
        // the cart screen stores its subtotal before checkout
        agv.setSubtotal(subtotal);
        return server;
    }

    /** A picked photo as the style screen leaves it: a real 300x200 JPEG, template layout, print date. */
    static PhotoData photo(int n) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.rgb(40 * n % 255, 120, 200));
        File file = new File(context.getCacheDir(), "photo" + n + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PhotoData photo = new PhotoData();
        photo.setImagePath(file.getAbsolutePath());
        photo.setImageWidth(300);
        photo.setImageHeight(200);
        photo.setImageStatus(0);
        photo.setPhotoSizeData(PhotoSizeDataTw.PHOTOSIZEDATATW_1);
        photo.setFrameData(AppConstants.FRAMEDATA_1);
        photo.setFontData(AppConstants.getFontList().get(0));
        photo.setDateTimeColor(AppConstants.getTextColorList().get(0).getColor());
        photo.setPrintType(2);
        photo.setIsPrintText(true);
        photo.setAmount(1);
        return photo;
    }

    private static OrderInformation opened;

    /** Opens the checkout screen as the cart does (no extras) and remembers it for {@link #awaitTasks}. */
    static OrderInformation open() {
        opened = Robolectric.buildActivity(OrderInformation.class).setup().get();
        return opened;
    }

    static void opened(OrderInformation activity) {
        opened = activity;
    }

    /**
     * Lets the screen's login/album/upload chain and every other AsyncTask (coupon answers ...) end,
     * so no task of this test finishes in the next one.
     */
    static void awaitTasks() {
        OrderInformation a = opened;
        opened = null;
        if (a != null) {
            waitFor(() -> done(a.loginLoading) && done(a.albumAddLoading) && done(a.photoAddLoading));
        }
        // idle, the pool too, and still so once the answers that came in were handled (they may start more)
        waitFor(() -> {
            if (!noTaskRunning()) {
                return false;
            }
            ShadowLooper.idleMainLooper();
            return noTaskRunning();
        });
    }

    /** No AsyncTask running or queued (tasks run on the real pool, their results come on the main looper). */
    static boolean noTaskRunning() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        return pool.getActiveCount() == 0 && pool.getQueue().isEmpty();
    }

    private static boolean done(AsyncTask<?, ?, ?> task) {
        return task == null || task.getStatus() == AsyncTask.Status.FINISHED;
    }

    /** The message of the latest dialog, or null. */
    static String latestMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
            return null;
        }
        return String.valueOf(shadowOf((AlertDialog) dialog).getMessage());
    }

    /** True while an alert with this message is showing (a progress dialog shown later does not hide it). */
    static boolean showing(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && message.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
                return true;
            }
        }
        return false;
    }

    /** Waits for the end of the screen's upload chain: its "upload complete" alert and the bar at 100. */
    static void awaitUploadComplete(OrderInformation activity) {
        ProgressBar bar = activity.findViewById(R.id.orderInformationProgressBar);
        waitFor(() -> showing(activity.getString(R.string.dialog_photo_upload_complete)) && bar.getProgress() == 100);
    }

    static String text(Activity activity, int id) {
        return activity.getString(id);
    }
}
