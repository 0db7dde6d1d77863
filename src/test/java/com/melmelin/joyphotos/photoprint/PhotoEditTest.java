/*
 * Drives the photo editor and the screens around it under Robolectric with real image files:
 * browsing and changing amounts, cropping with confirm or cancel, choosing frames, text and
 * filters, adding photos to the cart, refusing a too-small order, and editing a photo already in a
 * cart entry. Each test first fills the global singleton through styleSettingsState with the state
 * the earlier screens would leave, because the editor takes its input from there. Screens are
 * started through start(), which records them so destroyScreens can tear them down after each
 * test. settle() waits for background decoding before anything is drawn or asserted.
 */
package com.melmelin.joyphotos.photoprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.FrameData;
import com.melmelin.joyphotos.db.datamodel.PhotoData;
import com.melmelin.joyphotos.db.datamodel.PhotoSizeData;
import com.melmelin.joyphotos.db.datamodel.ShoppingCartData;
import com.melmelin.joyphotos.library.photopicker.ImageItem;
import com.melmelin.joyphotos.util.AppConstants;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.MultiFunction;
import com.melmelin.joyphotos.util.PhotoSizeDataTw;
import com.melmelin.joyphotos.util.TypeDataTw;
import com.melmelin.joyphotos.view.PhotoEditImageView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import net.simonvt.numberpicker.NumberPicker;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditTest {

    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards, so the photo files
     * never outlive the test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** A real image file, red on the left half and blue on the right. */
    private String photoFile(String name, int w, int h) throws Exception {
        // ARGB_8888 saved as lossless PNG keeps the colours exact, so pixel checks can compare
        // directly to Color.RED and Color.BLUE.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.RED);
        // Clipping to the right half makes the second drawColor fill only x from w/2 to w; for a
        // 120-wide image, columns 60 to 119 turn blue.
        c.clipRect(w / 2, 0, w, h);
        c.drawColor(Color.BLUE);
        File f = new File(temp.getRoot(), name);
        FileOutputStream out = new FileOutputStream(f);
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return f.getAbsolutePath();
    }

    /**
     * The state the screens before PhotoEdit leave: screen metrics (StartAd), the Taiwan types
     * (NavigationMain), the size chosen in the product list, the picked photos (SelectPhotoFolder)
     * and the style copied into them with PhotoEdit's parent and position 0 (StyleSettings' Next).
     */
    static void styleSettingsState(List<String> paths, PhotoSizeData size) {
        AppGlobalVariable app = AppGlobalVariable.getInstance();
        DisplayMetrics dm = app.getResources().getDisplayMetrics();
        // Copied from the test display, so the stored metrics match what Robolectric lays out
        // with.
        app.setScaledDensity(dm.scaledDensity);
        app.setDensityDpi(dm.densityDpi);
        app.setScreenWidth(dm.widthPixels);
        app.setScreenHeight(dm.heightPixels);
        app.setSelectCityDataId(1);
        app.setListTypeData(TypeDataTw.getTypeList());
        app.setPhotoSizeData(size);
        List<PhotoData> drr = new ArrayList<PhotoData>();
        for (String path : paths) {
            ImageItem item = new ImageItem();
            item.imagePath = path;
            item.isSelected = true;
            PhotoData photoData = new PhotoData();
            photoData.setImageItem(item);
            photoData.setImagePath(path);
            // inJustDecodeBounds reads only the header and fills outWidth and outHeight without
            // allocating pixels; for the landscape test files that gives 120 and 80.
            android.graphics.BitmapFactory.Options o = new android.graphics.BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            android.graphics.BitmapFactory.decodeFile(path, o);
            photoData.setImageWidth(o.outWidth);
            photoData.setImageHeight(o.outHeight);
            photoData.setPhotoSizeData(app.getPhotoSizeData());
            // Each photo starts at one print, so two photos make an amount of 2 until it is
            // changed.
            photoData.setAmount(1);
            drr.add(photoData);
        }
        List<FrameData> frames = new ArrayList<FrameData>();
        for (FrameData frame : new FrameData[]{AppConstants.FRAMEDATA_1, AppConstants.FRAMEDATA_2, AppConstants.FRAMEDATA_3,
                AppConstants.FRAMEDATA_4, AppConstants.FRAMEDATA_5, AppConstants.FRAMEDATA_6, AppConstants.FRAMEDATA_7}) {
            // Only the first frame is marked checked and every other frame is reset to 0; the
            // AppConstants frames are shared static objects, so a flag left by one test would
            // otherwise carry into the next.
            frame.setFrameIsCheck(frames.isEmpty() ? 1 : 0);
            frames.add(frame);
        }
        app.setListPrintFrameData(frames);
        // The frame list the editor shows is the same list object as the print frames.
        app.setListFrameData(app.getListPrintFrameData());
        app.setFrameData(frames.get(0));
        app.setIsPrintText(true);
        app.setPrintType(2);
        app.setFontData(AppConstants.getFontList().get(0));
        for (PhotoData photoData : drr) {
            // Read back through the getters, so each photo gets exactly the values the singleton
            // stores.
            photoData.setFrameData(app.getFrameData());
            photoData.setIsPrintText(app.getIsPrintText());
            photoData.setPrintType(app.getPrintType());
            photoData.setFontData(app.getFontData());
        }
        app.setDrr(drr);
        // The parent class name tells the editor which flow it is in: with StyleSettings, Next
        // leads on to PhotoCropDescription, as the cart test shows.
        app.setPhotoEditParentClassName(StyleSettings.class.getName());
        // Opening on position 0 makes the first photo the shown page, which is the title's first
        // number, 1.
        app.setDrrPosition(0);
    }

    /**
     * Lets the bitmap pool decode and the main thread hand the bitmaps to the views: at least a
     * second, then on until every page of the open editors shows its bitmap (30 s at most; a slow
     * machine only makes this longer).
     */
    static void settle() throws InterruptedException {
        // The loop runs at least 40 rounds of 25 ms, about a second, and then continues only while
        // some page lacks its bitmap and the 30 s deadline has not passed; a page still empty at
        // the deadline shows up in the caller's assertions.
        long end = System.currentTimeMillis() + 30000;
        for (int i = 0; i < 40 || (!pagesShown() && System.currentTimeMillis() < end); i++) {
            // Each round runs the main-looper tasks posted so far, then sleeps so the pool threads
            // can decode more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // A final idle delivers anything posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean pagesShown() {
        // Checks every opened screen, so a test with several editors waits for all of them;
        // screens without the editor pager are skipped.
        for (ActivityController<?> controller : opened) {
            View pager = controller.get().findViewById(R.id.photoEditViewPager);
            if (pager != null && !pagesShown(pager)) {
                return false;
            }
        }
        return true;
    }

    private static boolean pagesShown(View view) {
        // An editor page counts as shown once its private sourceBitmap field is set.
        if (view instanceof PhotoEditImageView) {
            return sourceBitmap((PhotoEditImageView) view) != null;
        }
        // Recurses into groups; a view that is neither a page nor a group counts as shown, and an
        // empty group passes at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (!pagesShown(((ViewGroup) view).getChildAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static Object sourceBitmap(PhotoEditImageView page) {
        try {
            // Read by reflection because the page keeps its bitmap in a private field; if the
            // field is renamed, this becomes an AssertionError instead of a silent pass.
            java.lang.reflect.Field field = PhotoEditImageView.class.getDeclaredField("sourceBitmap");
            field.setAccessible(true);
            return field.get(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Every screen a test opens; destroyed after the test so their decoding pools stop. */
    private static final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

    static <T extends android.app.Activity> ActivityController<T> start(Class<T> activityClass) {
        // setup() takes the screen through create, start and resume, and visible() attaches it so
        // its views get measured and can be drawn.
        ActivityController<T> controller = Robolectric.buildActivity(activityClass).setup().visible();
        opened.add(controller);
        return controller;
    }

    @After
    public void destroyScreens() {
        // Also destroys helper screens opened through start(), such as PhotoCropDescription.
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
        opened.clear();
    }

    static PhotoEdit open() throws InterruptedException {
        // Settling before returning means the pages have their bitmaps when the test draws or
        // reads them.
        PhotoEdit photoEdit = start(PhotoEdit.class).get();
        settle();
        return photoEdit;
    }

    static String title(PhotoEdit photoEdit) {
        return ((TextView) photoEdit.getSupportActionBar().getCustomView()
                .findViewById(R.id.commonActionBarTitleTextView)).getText().toString();
    }

    static PhotoEditImageView page(PhotoEdit photoEdit, int position) {
        // Pages are tagged with their photo path, so the lookup goes through the photo at that
        // position; after a delete, the same position maps to a different path.
        String path = AppGlobalVariable.getInstance().getDrr().get(position).getImagePath();
        return (PhotoEditImageView) photoEdit.findViewById(R.id.photoEditViewPager).findViewWithTag(path);
    }

    static Bitmap draw(View view) {
        // The view is drawn at its laid-out size, so it has to be measured first; a zero size
        // makes createBitmap throw.
        Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bmp));
        return bmp;
    }

    static void click(PhotoEdit photoEdit, int id) {
        View view = photoEdit.findViewById(id);
        view.performClick();
        // Idles after the click so handlers posted to the main thread have run before the test
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void actionBar(PhotoEdit photoEdit, int id) {
        photoEdit.getSupportActionBar().getCustomView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are all 0; each call builds one event and recycles
        // it after dispatch.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void drag(View view, float fromX, float fromY, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        // The midpoint move matters: handlers that treat the first move as a starting point then
        // see one real step from the midpoint to the end.
        touch(view, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    static String browseTitle(PhotoEdit photoEdit, int position, int count, int amount) {
        // Builds the expected title from the browse-title strings as position (1-based), photo
        // count and total prints; for example 1, 2, 3 means the first of two photos with three
        // prints in all.
        return position + photoEdit.getString(R.string.photo_browse_title_front) + count
                + photoEdit.getString(R.string.photo_browse_title_middle) + amount
                + photoEdit.getString(R.string.photo_browse_title_back);
    }

    static PhotoData photo(int position) {
        return AppGlobalVariable.getInstance().getDrr().get(position);
    }

    private PhotoEdit openWith(int photos) throws Exception {
        List<String> paths = new ArrayList<String>();
        for (int i = 0; i < photos; i++) {
            // Landscape 120 by 80 files named p0.png, p1.png and so on.
            paths.add(photoFile("p" + i + ".png", 120, 80));
        }
        styleSettingsState(paths, PhotoSizeDataTw.PHOTOSIZEDATATW_1);
        return open();
    }

    @Test
    public void browsesPhotosChangesCopiesAndDeletes() throws Exception {
        PhotoEdit photoEdit = openWith(2);
        // First of two photos, with two prints in all at one print each.
        assertEquals(browseTitle(photoEdit, 1, 2, 2), title(photoEdit));
        Bitmap shot = draw(page(photoEdit, 0));
        // A quarter of the way across the page is still the red half, and three quarters across is
        // the blue half.
        assertEquals(Color.RED, shot.getPixel(shot.getWidth() / 4, shot.getHeight() / 2));
        assertEquals(Color.BLUE, shot.getPixel(shot.getWidth() * 3 / 4, shot.getHeight() / 2));

        click(photoEdit, R.id.photoEditBottomPlus);
        click(photoEdit, R.id.photoEditBottomPlus);
        click(photoEdit, R.id.photoEditBottomMinus);
        // Plus, plus, minus takes the first photo from 1 to 2 prints, so the title total becomes 2
        // + 1 = 3.
        assertEquals(2, photo(0).getAmount());
        assertEquals(browseTitle(photoEdit, 1, 2, 3), title(photoEdit));

        click(photoEdit, R.id.photoEditBottomAmount);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.numberPicker)).setValue(5);
        // Set replaces the amount with the picker's value rather than adding to it, and the bottom
        // amount label follows.
        picker.findViewById(R.id.setButton).performClick();
        assertEquals(5, photo(0).getAmount());
        assertEquals("5", ((TextView) photoEdit.findViewById(R.id.photoEditBottomAmount)).getText().toString());

        // Deleting the shown photo leaves one, and settle() lets the pager rebuild so the
        // remaining photo has a page.
        click(photoEdit, R.id.photoEditBottomDelete);
        settle();
        assertEquals(1, AppGlobalVariable.getInstance().getDrr().size());
        assertEquals(browseTitle(photoEdit, 1, 1, 1), title(photoEdit));
        assertNotNull(page(photoEdit, 0));

        // Deleting the last photo starts the photo picker and closes the editor.
        click(photoEdit, R.id.photoEditBottomDelete);
        assertEquals(SelectPhotoFolder.class.getName(),
                shadowOf(photoEdit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(photoEdit.isFinishing());
    }

    @Test
    public void cropHandleIsKeptInThePhotoAndDoneConfirmsIt() throws Exception {
        PhotoEdit photoEdit = openWith(1);
        // Edit switches the same screen into edit mode, which the title change shows.
        click(photoEdit, R.id.photoEditBottomEdit);
        assertEquals(photoEdit.getString(R.string.photo_edit_title), title(photoEdit));
        PhotoEditImageView view = page(photoEdit, 0);
        // Crop coordinates are in the page's view space, so the touches can aim at them directly.
        float right = photo(0).getRightCoordinate();
        float midY = (photo(0).getTopCoordinate() + photo(0).getBottomCoordinate()) / 2;

        // Grabbing 2 px inside the right edge and dragging 50 px left moves the edge to right -
        // 50.
        drag(view, right - 2, midY, right - 52, midY);
        assertEquals(right - 50, photo(0).getRightCoordinate(), 0.5f);
        Bitmap shot = draw(view);
        // Between the old and new edge, at right - 30, the page shows white; left of the new edge,
        // at right - 60, the blue half still shows.
        assertEquals(Color.WHITE, shot.getPixel((int) right - 30, (int) midY));
        assertEquals(Color.BLUE, shot.getPixel((int) right - 60, (int) midY));

        // Done sets image status 2, copies the crop into the recorded data and returns the title
        // to browsing.
        actionBar(photoEdit, R.id.commonActionBarNextLinearLayout);
        assertEquals(2, photo(0).getImageStatus());
        assertEquals(right - 50, photo(0).getRecordPhotoData().getRightCoordinate(), 0.5f);
        assertEquals(browseTitle(photoEdit, 1, 1, 1), title(photoEdit));
    }

    @Test
    public void cancelDiscardsTheEdit() throws Exception {
        PhotoEdit photoEdit = openWith(1);
        click(photoEdit, R.id.photoEditBottomEdit);
        PhotoEditImageView view = page(photoEdit, 0);
        float left = photo(0).getLeftCoordinate();
        float midY = (photo(0).getTopCoordinate() + photo(0).getBottomCoordinate()) / 2;
        // The same grab-inside drag on the left edge, this time 40 px to the right.
        drag(view, left + 2, midY, left + 42, midY);
        assertEquals(left + 40, photo(0).getLeftCoordinate(), 0.5f);

        actionBar(photoEdit, R.id.commonActionBarHomeLinearLayout);
        // Home while editing asks before discarding, and the positive button accepts.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // The left edge returns to its value before the drag, and the drawn page shows red again
        // where the drag had cropped it away.
        assertEquals(left, photo(0).getLeftCoordinate(), 0.01f);
        Bitmap shot = draw(page(photoEdit, 0));
        assertEquals(Color.RED, shot.getPixel((int) left + 20, (int) midY));
    }

    @Test
    public void frameMenuChangesThePhotosFrame() throws Exception {
        PhotoEdit photoEdit = openWith(1);
        click(photoEdit, R.id.photoEditBottomEdit);
        click(photoEdit, R.id.photoEditEditFrame);
        GridView frames = (GridView) photoEdit.findViewById(R.id.photoEditFrameGridView);
        // The grid lists the seven frames set up by styleSettingsState.
        assertEquals(7, frames.getAdapter().getCount());

        // Item 1 is the second frame; performItemClick receives a freshly built item view, as a
        // tap would.
        frames.performItemClick(frames.getAdapter().getView(1, null, frames), 1, 1);
        settle();
        assertEquals(AppConstants.FRAMEDATA_2.getId(), photo(0).getFrameData().getId());
        assertEquals(AppConstants.FRAMEDATA_2.getId(), photo(0).getTypeData().getFrameId());
        // The frame goes into both the photo's frame data and its type data's frame id, and the
        // status becomes 1, unlike the 2 that confirming a crop sets.
        assertEquals(1, photo(0).getImageStatus());
        assertNotNull(page(photoEdit, 0));

        // Back from the frame menu returns to the edit menu with its crop option.
        click(photoEdit, R.id.photoEditFrameBack);
        assertTrue(photoEdit.findViewById(R.id.photoEditEditCrop).isShown());
    }

    @Test
    public void textMenuSetsColourTextMovesTheBoxAndTurnsPrintingOff() throws Exception {
        PhotoEdit photoEdit = openWith(1);
        click(photoEdit, R.id.photoEditBottomEdit);
        click(photoEdit, R.id.photoEditEditText);

        GridView colours = (GridView) photoEdit.findViewById(R.id.photoEditTextColorGridView);
        // Item 2 picks the third colour of the shared text colour list.
        colours.performItemClick(colours.getAdapter().getView(2, null, colours), 2, 2);
        assertEquals(AppConstants.getTextColorList().get(2).getColor(), photo(0).getDateTimeColor());

        // The text dialog sets the printed date text to exactly what was typed.
        click(photoEdit, R.id.photoEditTextEdit);
        Dialog textDialog = ShadowDialog.getLatestDialog();
        ((EditText) textDialog.findViewById(R.id.photoEditTextEditText)).setText("2015/06/18");
        textDialog.findViewById(R.id.setTextButton).performClick();
        assertEquals("2015/06/18", photo(0).getPictureDateTime());

        click(photoEdit, R.id.photoEditTextSize);
        Dialog sizeDialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) sizeDialog.findViewById(R.id.numberPicker)).setValue(20);
        // The size picker's value becomes the text size directly.
        sizeDialog.findViewById(R.id.setButton).performClick();
        assertEquals(20f, photo(0).getDateTimeTextSize(), 0.01f);

        click(photoEdit, R.id.photoEditMove);
        PhotoEditImageView view = page(photoEdit, 0);
        float x = photo(0).getDateTimeX(), y = photo(0).getDateTimeY();
        // Aims at the box's horizontal middle so the touch lands on the text box.
        float middle = x + photo(0).getStaticLayoutWidth() / 2;
        // The moves go to y - 10 and then y - 25; the first only records y - 10, so the box moves
        // by -15, from y to y - 15.
        drag(view, middle, y + 5, middle, y - 25);
        assertEquals(y - 15, photo(0).getDateTimeY(), 0.5f); // the first move only seeds the last point
        // A purely vertical drag leaves x unchanged.
        assertEquals(x, photo(0).getDateTimeX(), 0.01f);

        // This toggle turns printing off and switches its own label to the off text.
        click(photoEdit, R.id.photoEditTextChangeIsPrintDate);
        assertFalse(photo(0).getIsPrintText());
        assertEquals(photoEdit.getString(R.string.photo_edit_text_print_off),
                ((TextView) photoEdit.findViewById(R.id.photoEditTextChangeIsPrintDate)).getText().toString());
    }

    @Test
    public void filterMenuFiltersThePhotoAndOriginalUndoesIt() throws Exception {
        PhotoEdit photoEdit = openWith(1);
        click(photoEdit, R.id.photoEditBottomEdit);
        click(photoEdit, R.id.photoEditEditFilter);
        GridView filters = (GridView) photoEdit.findViewById(R.id.photoEditFilterGridView);

        // Item 1 turns the red half into gray: a quarter across, all three channels are equal and
        // strictly between 0 and 255.
        filters.performItemClick(filters.getAdapter().getView(1, null, filters), 1, 1);
        settle();
        Bitmap shot = draw(page(photoEdit, 0));
        int gray = shot.getPixel(shot.getWidth() / 4, shot.getHeight() / 2);
        assertEquals(Color.red(gray), Color.green(gray));
        assertEquals(Color.green(gray), Color.blue(gray));
        assertTrue(Color.red(gray) > 0 && Color.red(gray) < 255);

        // Item 0 restores the original, so the exact red pixel returns.
        filters.performItemClick(filters.getAdapter().getView(0, null, filters), 0, 0);
        settle();
        shot = draw(page(photoEdit, 0));
        assertEquals(Color.RED, shot.getPixel(shot.getWidth() / 4, shot.getHeight() / 2));
    }

    static void next(PhotoCropDescription description) {
        // The description screen's Next also sits in its action bar custom view; idling lets its
        // handlers finish.
        description.getSupportActionBar().getCustomView().findViewById(R.id.commonActionBarNextLinearLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nextAddsThePhotosToTheCartAndOpensIt() throws Exception {
        PhotoEdit photoEdit = openWith(2);
        // One plus on the first photo makes 2 + 1 = 3 prints.
        click(photoEdit, R.id.photoEditBottomPlus);
        actionBar(photoEdit, R.id.commonActionBarNextLinearLayout);
        assertEquals(PhotoCropDescription.class.getName(),
                shadowOf(photoEdit).getNextStartedActivity().getComponent().getClassName());

        // Started directly, since the editor only requested it; it reads the same global state.
        PhotoCropDescription description = start(PhotoCropDescription.class).get();
        next(description);
        List<ShoppingCartData> cart = AppGlobalVariable.getInstance().getListShoppingCartData();
        // The photos become a single cart entry of the chosen size, with all 3 prints counted.
        assertEquals(1, cart.size());
        assertEquals(PhotoSizeDataTw.PHOTOSIZEDATATW_1.getId(), cart.get(0).getPhotoSizeData().getId());
        assertEquals(3, MultiFunction.getAmout(cart.get(0).getDrr()));
        assertEquals("com.melmelin.joyphotos.photoprint.ShoppingCart",
                shadowOf(description).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fewerPrintsThanTheMinimumOrderAreRefused() throws Exception {
        List<String> paths = new ArrayList<String>();
        paths.add(photoFile("a.png", 120, 80));
        paths.add(photoFile("b.png", 120, 80));
        styleSettingsState(paths, PhotoSizeDataTw.PHOTOSIZEDATATW_15); // photo magnets: minimum order 4

        PhotoCropDescription description = start(PhotoCropDescription.class).get();
        // With 2 prints against a minimum of 4, Next shows the minimum message built from the
        // front and back strings around 4, adds nothing to the cart and starts no screen.
        next(description);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(description.getString(R.string.dialog_minimum_amount_front) + "4"
                + description.getString(R.string.dialog_minimum_amount_back),
                shadowOf(dialog).getMessage().toString());
        assertEquals(0, AppGlobalVariable.getInstance().getListShoppingCartData().size());
        assertNull(shadowOf(description).getNextStartedActivity());
    }

    @Test
    public void editsAPhotoOfACartEntryAndReturnsToTheEntry() throws Exception {
        List<String> paths = new ArrayList<String>();
        paths.add(photoFile("a.png", 120, 80));
        paths.add(photoFile("b.png", 80, 120));
        styleSettingsState(paths, PhotoSizeDataTw.PHOTOSIZEDATATW_1);
        AppGlobalVariable app = AppGlobalVariable.getInstance();
        ShoppingCartData entry = new ShoppingCartData();
        entry.setPhotoSizeData(app.getPhotoSizeData());
        // The entry holds the same list object as drr; setting the cart list back stores the added
        // entry.
        entry.setDrr(app.getDrr());
        app.getListShoppingCartData().add(entry);
        app.setListShoppingCartData(app.getListShoppingCartData());
        // ShoppingCart's row tap, then ShoppingCartDetial's tap on the second photo
        app.setDrr(app.getListShoppingCartData().get(0).getDrr());
        // With ShoppingCartDetial as parent, the editor is in the cart flow: the Next text is
        // empty and Home returns to that screen.
        app.setPhotoEditParentClassName(ShoppingCartDetial.class.getName());
        // Position 1 opens on the second photo, the portrait one, so the title reads 2 of 2.
        app.setDrrPosition(1);

        ActivityController<PhotoEdit> controller = start(PhotoEdit.class);
        PhotoEdit photoEdit = controller.get();
        settle();
        assertEquals(browseTitle(photoEdit, 2, 2, 2), title(photoEdit));
        assertEquals("", ((TextView) photoEdit.getSupportActionBar().getCustomView()
                .findViewById(R.id.commonActionBarNextTextView)).getText().toString());
        click(photoEdit, R.id.photoEditBottomPlus);
        // The amount is read after the pause, through the cart entry that holds the list the
        // editor worked on.
        controller.pause();
        // The second photo has gone from 1 to 2 prints.
        assertEquals(2, ((PhotoData) app.getListShoppingCartData().get(0).getDrr().get(1)).getAmount());

        actionBar(photoEdit, R.id.commonActionBarHomeLinearLayout);
        assertEquals(ShoppingCartDetial.class.getName(),
                shadowOf(photoEdit).getNextStartedActivity().getComponent().getClassName());
    }
}
