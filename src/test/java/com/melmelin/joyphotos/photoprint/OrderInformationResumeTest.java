/*
 * Checks that opening the order-information screen with a stored order number, album id and cart
 * position continues an interrupted upload instead of starting over. The test plants the album on
 * the stub server and the matching progress in the global singleton. It then expects only the
 * photos after the stored one to be uploaded, all into that same album.
 */
package com.melmelin.joyphotos.photoprint;


import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.stubserver.PhotoServerHandler;
import com.melmelin.joyphotos.stubserver.StubServers;
import com.melmelin.joyphotos.util.AppGlobalVariable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

/** Checkout job 1: reopening after an interrupted upload goes on where it stopped, in the same album. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderInformationResumeTest {

    @After
    public void tearDown() {
        CheckoutTestSupport.awaitTasks();
    }

    @Test
    public void resumesAnInterruptedUploadAtTheStoredPhoto() throws Exception {
        StubServers server = CheckoutTestSupport.signedInWithCart(2, 1);
        PhotoServerHandler.Album album = new PhotoServerHandler.Album();
        album.id = 1;
        album.name = "7x261217120000";
        album.status = "private";
        // The album is placed on the server by hand, as if an earlier run had created it, so a
        // newly created album would show up as a second one.
        PhotoServerHandler.albums(server).put(album.id, album);
        // the first photo of the first entry went up before the app was closed
        AppGlobalVariable agv = AppGlobalVariable.getInstance();
        agv.setOrder_number(album.name);
        agv.setAlbumId(album.id);
        // Entry 0 and position 1 mean the next photo to send is the second photo of the first
        // entry.
        agv.setListShoppingCartDataPosition(0);
        agv.setPosition(1);

        OrderInformation activity = CheckoutTestSupport.open();
        CheckoutTestSupport.awaitUploadComplete(activity);
        // Two of the three photos remain: the second photo of the first entry and the only photo
        // of the second.
        assertEquals(2, PhotoServerHandler.images(server).size());

        assertEquals(1, PhotoServerHandler.albums(server).size());
        for (PhotoServerHandler.Image image : PhotoServerHandler.images(server).values()) {
            assertEquals(album.id, image.category);
            assertEquals(album.name, image.tags);
        }
        // Image id 1 is the first one sent in this run, and its name marks the first entry's
        // second photo, which proves the upload began at the stored position.
        assertEquals("2x3_1P_01_002", PhotoServerHandler.images(server).get(1).name);
    }
}
