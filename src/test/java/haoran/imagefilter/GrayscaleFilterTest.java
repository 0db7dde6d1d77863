package haoran.imagefilter;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GrayscaleFilterTest {

    @Test
    public void grayscaleWritesLumaIntoANewBitmapAndKeepsAlpha() {
        Bitmap source = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        source.setPixel(0, 0, Color.argb(255, 255, 0, 0));
        source.setPixel(1, 0, Color.argb(128, 0, 0, 255));

        Image image = new GrayscaleFilter().process(new Image(source));
        image.copyPixelsFromBuffer();

        Bitmap result = image.getImage();
        assertEquals(Color.argb(255, 76, 76, 76), result.getPixel(0, 0));
        assertEquals(128, Color.alpha(result.getPixel(1, 0)));
        assertEquals(Color.argb(255, 255, 0, 0), source.getPixel(0, 0));
    }
}
