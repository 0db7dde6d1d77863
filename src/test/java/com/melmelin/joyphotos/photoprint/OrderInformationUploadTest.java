/*
 * Verifies the upload that starts when the order-information screen opens. The order gets a
 * private album named after the order number, and every cart photo is rendered at print resolution
 * and uploaded into it. The gallery URL of each uploaded photo is written back into the cart. A
 * second test shows that an image filter set on a photo is applied to the rendered print.
 */
package com.melmelin.joyphotos.photoprint;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.TextView;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.PhotoData;
import com.melmelin.joyphotos.db.datamodel.ShoppingCartData;
import com.melmelin.joyphotos.stubserver.PhotoServerHandler;
import com.melmelin.joyphotos.stubserver.StubServers;
import com.melmelin.joyphotos.util.AppGlobalVariable;

import haoran.imagefilter.GrayscaleFilter;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Checkout job 1: on opening, log in, create the order's album, render and upload every cart photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderInformationUploadTest {

    @After
    public void tearDown() {
        CheckoutTestSupport.awaitTasks();
    }

    @Test
    public void uploadsEveryCartPhotoRenderedAtPrintSizeIntoTheOrderAlbum() throws Exception {
        StubServers server = CheckoutTestSupport.signedInWithCart(2, 1);
        OrderInformation activity = CheckoutTestSupport.open();

        // The chain has to end before counting: three images for a cart of two-and-one photos.
        CheckoutTestSupport.awaitUploadComplete(activity);
        assertEquals(3, PhotoServerHandler.images(server).size());

        PhotoServerHandler.Album album = PhotoServerHandler.albums(server).get(AppGlobalVariable.getInstance().getAlbumId());
        assertEquals(AppGlobalVariable.getInstance().getOrder_number(), album.name);
        assertEquals("private", album.status);
        List<String> names = new ArrayList<String>();
        for (PhotoServerHandler.Image image : PhotoServerHandler.images(server).values()) {
            assertEquals(album.id, image.category);
            names.add(image.name);
            // Decoding the stored bytes checks the rendered file that was actually sent, not the
            // source photo.
            Bitmap print = BitmapFactory.decodeByteArray(image.data, 0, image.data.length);
            // the 2.126 x 3.5 inch print at 300 pixels per inch
            assertEquals(637, print.getWidth());
            // 3.5 × 300 gives exactly 1050, while 2.126 × 300 = 637.8 is truncated to 637 rather
            // than rounded.
            assertEquals(1050, print.getHeight());
        }
        // Names carry the entry and photo numbers, so the first entry's second photo and the
        // second entry's only photo both appear.
        assertTrue(names.contains("2x3_1P_01_002"));
        assertTrue(names.contains("2x3_1P_02_001"));
        // Image id 3, the last one sent, is the second entry's photo, and its server URL is stored
        // back on that cart photo.
        assertEquals(PhotoServerHandler.images(server).get(3).url,
                AppGlobalVariable.getInstance().getListShoppingCartData().get(1).getDrr().get(0).getUrl());
        // The progress text ends at 100 once every photo is sent.
        assertEquals("100", ((TextView) activity.findViewById(R.id.orderInformationProgressTextView)).getText().toString());
    }

    @Test
    public void theChosenFilterIsAppliedToTheUploadedPrint() throws Exception {
        StubServers server = CheckoutTestSupport.signedInWithCart(1);
        // the editor's filter menu chose gray scale for the photo
        List<ShoppingCartData> cart = AppGlobalVariable.getInstance().getListShoppingCartData();
        ((PhotoData) cart.get(0).getDrr().get(0)).setIImageFilter(new GrayscaleFilter());
        // The modified list is set back so the singleton holds the filtered photo before the
        // screen reads it.
        AppGlobalVariable.getInstance().setListShoppingCartData(cart);
        CheckoutTestSupport.awaitUploadComplete(CheckoutTestSupport.open());
        assertEquals(1, PhotoServerHandler.images(server).size());

        byte[] data = PhotoServerHandler.images(server).get(1).data;
        Bitmap print = BitmapFactory.decodeByteArray(data, 0, data.length);
        // Samples the print's centre column a third of the way down; a gray result has red and
        // blue within 8 of each other, and the cap on blue rules out white or saturated blue.
        int pixel = print.getPixel(print.getWidth() / 2, print.getHeight() / 3);
        assertTrue(Math.abs(Color.red(pixel) - Color.blue(pixel)) < 8);
        assertTrue(Color.blue(pixel) < 190);
    }
}
