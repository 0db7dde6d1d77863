/*
 * Robolectric tests for the photo picker: it groups media-store images into folders, opens a
 * folder's image grid, counts picks in the action-bar title, and on "next" hands the picks to
 * StyleSettings through the AppGlobalVariable singleton. Each test seeds images with
 * TestMediaStore under a temporary folder, then opens the picker through openPicker, which goes
 * through the product list first. The static helpers click and next drive the grids and the
 * action-bar button the same way in every test.
 */
package com.melmelin.joyphotos.photoprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.melmelin.joyphotos.NavigationMain;
import com.melmelin.joyphotos.NavigationMainTest;
import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.PhotoData;
import com.melmelin.joyphotos.util.AppGlobalVariable;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SelectPhotoFolderTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() {
        // Runs before each test so the picker reads the TestMediaStore helper's images, not the
        // device's; the empty-store test adds none and relies on this.
        TestMediaStore.install();
    }

    /** The picker as the product list opens it after a tap on the first Taiwan size. */
    static SelectPhotoFolder openPicker() {
        // Opens the product list and taps its first size so the picker's intent carries that size;
        // the first test later sees it as photo size id 1.
        NavigationMain navigationMain = NavigationMainTest.openNavigationMain(1);
        Intent intent = NavigationMainTest.tapFirstSize(navigationMain);
        SelectPhotoFolder picker = Robolectric.buildActivity(SelectPhotoFolder.class, intent).setup().visible().get();
        // Idles the main looper so work the picker posted while starting, such as filling its
        // grids, is done before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    static void click(GridView grid, int position) {
        // getView with a null convert view builds a fresh row, and the position doubles as the
        // item id, so the grid's item-click listener sees the same call a real tap would make.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void next(SelectPhotoFolder picker) {
        // The "next" button lives in the action bar's custom view, not the activity layout, so it
        // is found there.
        picker.getSupportActionBar().getCustomView().findViewById(R.id.commonActionBarNextLinearLayout).performClick();
    }

    /** Picks the first photo of the first folder and goes on; returns the StyleSettings intent. */
    static Intent pickOneAndGoOn(File root) throws Exception {
        // One image in one folder is enough: folder 0 and image 0 below are then always that
        // image.
        TestMediaStore.addImage(new File(root, "Camera"), "a.png", 60, 40);
        SelectPhotoFolder picker = openPicker();
        click((GridView) picker.findViewById(R.id.selectPhotoFolderGridView), 0);
        click((GridView) picker.findViewById(R.id.selectPhotoImageGridView), 0);
        next(picker);
        // Only the intent is returned; the picked PhotoData is read from AppGlobalVariable by the
        // caller.
        return shadowOf(picker).getNextStartedActivity();
    }

    @Test
    public void groupsFoldersAndPickingBuildsThePhotoList() throws Exception {
        String a = TestMediaStore.addImage(new File(temp.getRoot(), "Camera"), "a.png", 60, 40);
        TestMediaStore.addImage(new File(temp.getRoot(), "Camera"), "b.png", 30, 50);
        TestMediaStore.addImage(new File(temp.getRoot(), "Screenshots"), "c.png", 20, 20);
        SelectPhotoFolder picker = openPicker();

        GridView folders = (GridView) picker.findViewById(R.id.selectPhotoFolderGridView);
        // Three images in two folders give two folder cells; Camera is cell 0 and its count shows
        // both of its images.
        assertEquals(2, folders.getAdapter().getCount());
        View camera = folders.getAdapter().getView(0, null, folders);
        assertEquals("Camera", ((TextView) camera.findViewById(R.id.selectPhotoFolderNameTextView)).getText().toString());
        assertEquals("Photos: 2", ((TextView) camera.findViewById(R.id.selectPhotoFolderCountTextView)).getText().toString());

        click(folders, 0);
        GridView images = (GridView) picker.findViewById(R.id.selectPhotoImageGridView);
        assertEquals(2, images.getAdapter().getCount());
        click(images, 0);
        // Tapping image 1 twice toggles it on and off, so only image 0 stays picked, which the
        // title's "1 picked" confirms.
        click(images, 1);
        click(images, 1); // unpicked again
        TextView title = (TextView) picker.getSupportActionBar().getCustomView().findViewById(R.id.commonActionBarTitleTextView);
        assertEquals("1 picked", title.getText().toString());

        next(picker);
        Intent style = shadowOf(picker).getNextStartedActivity();
        assertEquals(StyleSettings.class.getName(), style.getComponent().getClassName());
        AppGlobalVariable agv = AppGlobalVariable.getInstance();
        assertEquals(SelectPhotoFolder.class.getName(), agv.getStyleSettingsParentClassName());
        assertEquals(1, agv.getDrr().size());
        PhotoData photo = agv.getDrr().get(0);
        // Newest first: b.png was added after a.png.
        assertEquals(new File(temp.getRoot(), "Camera/b.png").getAbsolutePath(), photo.getImagePath());
        assertEquals(30, photo.getImageWidth());
        assertEquals(50, photo.getImageHeight());
        // Size id 1 comes from the first size tapped in openPicker, and each pick starts with an
        // amount of 1.
        assertEquals(1, photo.getPhotoSizeData().getId());
        assertEquals(1, photo.getAmount());
    }

    @Test
    public void reenteringKeepsThePickedPhotosAndShowsNewOnes() throws Exception {
        pickOneAndGoOn(temp.getRoot());
        PhotoData picked = AppGlobalVariable.getInstance().getDrr().get(0);
        // b.png is added after the first visit, so the second picker must scan the store again to
        // show it.
        TestMediaStore.addImage(new File(temp.getRoot(), "Camera"), "b.png", 30, 50);

        // Built without an intent: the earlier pick survives only in the AppGlobalVariable
        // singleton, so the title still reads "1 picked".
        SelectPhotoFolder again = Robolectric.buildActivity(SelectPhotoFolder.class).setup().get();
        GridView folders = (GridView) again.findViewById(R.id.selectPhotoFolderGridView);
        assertEquals("Photos: 2", ((TextView) folders.getAdapter().getView(0, null, folders).findViewById(R.id.selectPhotoFolderCountTextView)).getText().toString());
        TextView title = (TextView) again.getSupportActionBar().getCustomView().findViewById(R.id.commonActionBarTitleTextView);
        assertEquals("1 picked", title.getText().toString());
        next(again);
        // assertSame checks that the earlier PhotoData object is kept, not rebuilt from the same
        // file.
        assertSame(picked, AppGlobalVariable.getInstance().getDrr().get(0));
    }

    @Test
    public void emptyMediaStoreShowsNoFoldersAndNeedsAPick() {
        SelectPhotoFolder picker = openPicker();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.selectPhotoFolderEmptyTextView).getVisibility());
        next(picker);
        // With nothing picked, "next" starts no activity and only shows a toast.
        assertNull(shadowOf(picker).getNextStartedActivity());
        assertEquals("Please pick at least one photo.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backLeavesAFolderThenReturnsToTheProducts() throws Exception {
        TestMediaStore.addImage(new File(temp.getRoot(), "Camera"), "a.png", 60, 40);
        SelectPhotoFolder picker = openPicker();
        click((GridView) picker.findViewById(R.id.selectPhotoFolderGridView), 0);
        View home = picker.getSupportActionBar().getCustomView().findViewById(R.id.commonActionBarHomeLinearLayout);
        // The first home tap leaves the image grid and shows the folder grid again; the second
        // leaves the picker for the product list.
        home.performClick();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.selectPhotoFolderGridView).getVisibility());
        home.performClick();
        assertEquals(NavigationMain.class.getName(),
                shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }
}
