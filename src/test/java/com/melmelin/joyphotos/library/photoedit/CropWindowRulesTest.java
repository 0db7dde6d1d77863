package com.melmelin.joyphotos.library.photoedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The crop-window rules PhotoEditImageView's touch handling rests on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CropWindowRulesTest {

    private static void window(float l, float t, float r, float b) {
        Edge.LEFT.setCoordinate(l);
        Edge.TOP.setCoordinate(t);
        Edge.RIGHT.setCoordinate(r);
        Edge.BOTTOM.setCoordinate(b);
    }

    private static void assertWindow(float l, float t, float r, float b) {
        assertEquals(l, Edge.LEFT.getCoordinate(), 0.01f);
        assertEquals(t, Edge.TOP.getCoordinate(), 0.01f);
        assertEquals(r, Edge.RIGHT.getCoordinate(), 0.01f);
        assertEquals(b, Edge.BOTTOM.getCoordinate(), 0.01f);
    }

    @Test
    public void handlesMoveTheWindowWithinTheViewAndMinimumSize() {
        Rect view = new Rect(0, 0, 400, 300);
        float radius = 20, snap = 6;

        // which handle a touch grabs: corners, edges, centre, nothing outside
        assertEquals(Handle.TOP_LEFT, HandleUtil.getPressedHandle(105, 95, 100, 100, 300, 250, radius));
        assertEquals(Handle.BOTTOM_RIGHT, HandleUtil.getPressedHandle(310, 255, 100, 100, 300, 250, radius));
        assertEquals(Handle.RIGHT, HandleUtil.getPressedHandle(290, 180, 100, 100, 300, 250, radius));
        assertEquals(Handle.CENTER, HandleUtil.getPressedHandle(200, 180, 100, 100, 300, 250, radius));
        assertNull(HandleUtil.getPressedHandle(380, 20, 100, 100, 300, 250, radius));

        // scale corner: top and right follow, clamped to the view with a snap at its border
        window(100, 100, 300, 250);
        Handle.TOP_RIGHT.updateCropWindow(350, -30, view, snap);
        assertWindow(100, 0, 350, 250);
        Handle.TOP_RIGHT.updateCropWindow(397, 50, view, snap);
        assertEquals(400, Edge.RIGHT.getCoordinate(), 0.01f);

        // with a fixed ratio the dragged edges follow and the other edge keeps the ratio
        window(100, 100, 300, 250);
        Handle.BOTTOM_LEFT.updateCropWindow(50, 280, 4f / 3f, view, snap);
        assertWindow(50, 92.5f, 300, 280);

        // an edge never comes closer than 40 px to the opposite one
        window(100, 100, 300, 250);
        Handle.LEFT.updateCropWindow(290, 150, view, snap);
        assertWindow(260, 100, 300, 250);
        Handle.BOTTOM.updateCropWindow(150, 20, view, snap);
        assertWindow(260, 100, 300, 140);

        // move corner: the whole window follows, same size, stopped at the view's border
        window(100, 100, 300, 250);
        Handle.BOTTOM_RIGHT.updateCropWindow(350, 280, view, snap);
        assertWindow(150, 130, 350, 280);
        Handle.BOTTOM_RIGHT.updateCropWindow(500, 400, view, snap);
        assertWindow(200, 150, 400, 300);

        // no-change corner and centre leave the window where it is
        Handle.TOP_LEFT.updateCropWindow(10, 10, view, snap);
        Handle.CENTER.updateCropWindow(20, 20, view, snap);
        assertWindow(200, 150, 400, 300);
        assertEquals(200, Edge.getWidth(), 0.01f);
        assertEquals(150, Edge.getHeight(), 0.01f);
    }
}
