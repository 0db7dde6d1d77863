/*
 * Checks BitmapCache's sized decode of a photo from the global list. The test writes a 400x300 red
 * PNG, registers it as the only PhotoData with a grayscale filter, and asks the cache for a bitmap
 * of at least 90x70. It then waits for the callback, which the cache invokes off the test thread.
 * The test checks the sample size written back to the PhotoData, that the filter was applied, and
 * that recycleBitmap recycles the bitmap it handed out.
 */
package com.melmelin.joyphotos.library.photopicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.melmelin.joyphotos.db.datamodel.PhotoData;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.view.PhotoEditImageView;
import com.priberio.api.PayTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import haoran.imagefilter.GrayscaleFilter;

/**
 * Native graphics mode gives bitmaps real pixels, so compress, decode and getPixel behave as on a
 * device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapCacheTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void reqDecodeIsSampledRecordsTheSampleSizeAndAppliesThePhotosFilter() throws Exception {
        Bitmap source = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.rgb(200, 40, 40));
        File file = temp.newFile("red.png");
        FileOutputStream out = new FileOutputStream(file);
        source.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        PhotoData photo = new PhotoData();
        photo.setImagePath(file.getAbsolutePath());
        photo.setIImageFilter(new GrayscaleFilter());
        List<PhotoData> drr = new ArrayList<PhotoData>();
        drr.add(photo);
        AppGlobalVariable.getInstance().setDrr(drr);

        // A one-slot array lets the anonymous callback hand its result back to the test method.
        final Bitmap[] loaded = new Bitmap[1];
        BitmapCache cache = new BitmapCache(3, RuntimeEnvironment.getApplication());
        cache.displayReqBmp(null, file.getAbsolutePath(), 70, 90, new BitmapCache.ReqImageCallback() {
            @Override
            public void imageLoad(PhotoEditImageView imageView, Bitmap bitmap, Object... params) {
                loaded[0] = bitmap;
            }
        }, 0);
        // Polls until the callback has stored the decoded bitmap.
        PayTestSupport.waitFor(() -> loaded[0] != null);
        // 400x300 halves twice before it would drop below 90x70.
        assertEquals(100, loaded[0].getWidth());
        // The cache records the chosen sample size on the matching PhotoData: 4 here, since
        // 400x300 / 4 = 100x75 still covers 90x70 and 8 would give 50x37.
        assertEquals(4, AppGlobalVariable.getInstance().getDrr().get(0).getInSampleSize());
        int pixel = loaded[0].getPixel(50, 50);
        // A grayscale pixel has equal red, green and blue, which the red source pixel did not.
        assertTrue(Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel));
        cache.recycleBitmap();
        assertTrue(loaded[0].isRecycled());
        // Stops the cache's worker pool so no decode thread outlives the test.
        cache.shutdownNowFixedThreadPool();
    }
}
