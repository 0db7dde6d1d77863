/*
 * Drives the StartAd screen without a device. main runs this class through JUnitCore, prints each
 * failure's stack trace, stops the stub servers and exits with the test's outcome. The single test
 * captures the first-run screen, completes the language and city dialog by simulated clicks and
 * captures again. show() composites every dialog still showing over the activity's drawing before
 * saving the PNG.
 */
package com.melmelin.joyphotos;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.melmelin.joyphotos.stubserver.StubServers;
import com.priberio.api.PayTestSupport;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start command (see README): starts the stub servers, points the server setting at them, runs
 * StartAd under Robolectric as the launcher would, prints the visible texts and saves screenshots
 * under target/. Runs through main() or as a Robolectric class (-Dtest=Launch); the name keeps it
 * out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    public static void main(String[] args) {
        // Set before runClasses so Robolectric reads it when the runner starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        StubServers.stop();
        // Exit code 0 on success and 1 on any failure, so scripts can check the outcome.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        StubServers server = StubServers.startForTest();
        System.out.println("Stub servers at " + server.baseUrl() + " (joyphotos.server)");

        StartAd activity = Robolectric.buildActivity(StartAd.class).setup().get();
        // The first capture waits until the start layout is visible.
        PayTestSupport.waitFor(() -> activity.findViewById(R.id.startPhotoPrintRelativeLayout).getVisibility() == View.VISIBLE);
        show(activity, "first run", "target/start-screen-first-run.png");

        // The first-run choice: English and the first city, then OK.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((ListView) dialog.findViewById(R.id.languageListView)).performItemClick(null, 1, 2);
        // Opens the city list, which becomes the latest dialog, so the next getLatestDialog call
        // returns it rather than the language dialog.
        dialog.findViewById(R.id.selectCityLinearLayout).performClick();
        AlertDialog cityDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((ListView) cityDialog.findViewById(R.id.cityListView)).performItemClick(null, 0, 0);
        // Confirms through the first dialog's positive button once both choices are made.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        PayTestSupport.waitFor(() -> !dialog.isShowing());
        show(activity, "after the first-run choice", "target/start-screen.png");
    }

    private static void show(StartAd activity, String title, String png) throws Exception {
        View root = activity.getWindow().getDecorView();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // a frame: layout after the last changes
        System.out.println("== StartAd, " + title + ": visible texts");
        printTexts(root);
        // The bitmap takes the size of the laid-out decor view; with this config that is 720 x
        // 1280 px (360 x 640 dp at xhdpi).
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs still lists dialogs that have been dismissed, so those are skipped.
            if (!dialog.isShowing())
                continue;
            View decor = dialog.getWindow().getDecorView();
            System.out.println("== dialog");
            printTexts(decor);
            // Darkens the whole bitmap with black at alpha 120 of 255 once per dialog, so stacked
            // dialogs darken the layers beneath them further.
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.save();
            // Centres the dialog: a 600 px wide decor on the 720 px root starts 60 px from the
            // left.
            canvas.translate((root.getWidth() - decor.getWidth()) / 2f, (root.getHeight() - decor.getHeight()) / 2f);
            decor.draw(canvas);
            canvas.restore();
        }
        File file = new File(png);
        // try-with-resources closes the file even if compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is not shown hides its whole subtree, so the recursion stops here.
        if (!view.isShown())
            return;
        // Only TextViews with non-empty text are printed, indented under the current heading.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
