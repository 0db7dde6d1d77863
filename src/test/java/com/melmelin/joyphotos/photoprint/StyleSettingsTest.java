/*
 * Drives the StyleSettings screen under Robolectric, starting from the intent the photo picker
 * builds for one picked photo. The tests check the default frame and text choice, and the footer
 * row. They check the cascade of verse spinners and the back key. The main test checks that
 * pressing next writes the chosen frame, text type and font into every photo of the
 * AppGlobalVariable photo list and opens PhotoEdit. The results are read back from that singleton
 * after next() runs, so each assertion depends on the click having gone through the activity's own
 * next handler.
 */
package com.melmelin.joyphotos.photoprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.PhotoData;
import com.melmelin.joyphotos.util.AppConstants;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.Typefaces;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StyleSettingsTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private StyleSettings style;

    @Before
    public void openFromThePicker() throws Exception {
        // The media-store provider is registered, with its image list emptied, before the picker
        // step builds the intent, so images from an earlier test cannot leak in.
        TestMediaStore.install();
        Intent intent = SelectPhotoFolderTest.pickOneAndGoOn(temp.getRoot());
        style = Robolectric.buildActivity(StyleSettings.class, intent).setup().visible().get();
        // Runs the tasks posted to the main looper during setup, so the list adapters and spinners
        // are filled before any test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the next area inside the action bar's custom view, the same control a user taps; it
     * is the only way these tests trigger the copy into the photos.
     */
    private void next() {
        style.getSupportActionBar().getCustomView().findViewById(R.id.commonActionBarNextLinearLayout).performClick();
    }

    @Test
    public void defaultsAreTheFirstFrameAndNoText() {
        ListView list = (ListView) style.findViewById(R.id.styleSettingListView);
        // Adapter positions count the list's header rows first, so the first frame row sits at
        // getHeaderViewsCount(); with one header it is position 1.
        View firstFrame = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals(View.VISIBLE, firstFrame.findViewById(R.id.frameIsCheck).getVisibility());
        assertTrue(((RadioButton) style.findViewById(R.id.notPrint)).isChecked());

        next();
        // The first photo of the global list shows what next() stored: frame FRAMEDATA_1, no
        // printed text and print type 1 for the notPrint choice.
        PhotoData photo = AppGlobalVariable.getInstance().getDrr().get(0);
        assertEquals(AppConstants.FRAMEDATA_1.getId(), photo.getFrameData().getId());
        assertFalse(photo.getIsPrintText());
        assertEquals(1, photo.getPrintType());
    }

    @Test
    public void nextCopiesFrameTextAndFontIntoThePhotosAndOpensTheEditor() {
        ListView list = (ListView) style.findViewById(R.id.styleSettingListView);
        // Header rows plus 2 is the third frame row, which is why FRAMEDATA_3 is expected below.
        int third = list.getHeaderViewsCount() + 2;
        // Both the position and the id given to the click are the same adapter position.
        list.performItemClick(list.getAdapter().getView(third, null, list), third, third);
        ((RadioGroup) style.findViewById(R.id.printTextRadioGroup)).check(R.id.printDate);
        Spinner fonts = (Spinner) style.findViewById(R.id.previewFontsSpinner);
        fonts.setSelection(2);
        // The font spinner's item view shows the font's name, drawn in that font's own typeface.
        TextView preview = (TextView) fonts.getAdapter().getView(2, null, fonts);
        assertEquals(AppConstants.getFontList().get(2).getFontName(), preview.getText().toString());
        assertEquals(Typefaces.get(style, AppConstants.getFontList().get(2).getFontAsset()), preview.getTypeface());

        next();
        AppGlobalVariable agv = AppGlobalVariable.getInstance();
        // Every photo in the list, not only the first, must carry the chosen settings.
        for (PhotoData photo : agv.getDrr()) {
            assertEquals(AppConstants.FRAMEDATA_3.getId(), photo.getFrameData().getId());
            assertTrue(photo.getIsPrintText());
            // Choosing printDate shows up as print type 2 here, against 1 for notPrint in the
            // defaults test.
            assertEquals(2, photo.getPrintType());
            assertEquals(AppConstants.getFontList().get(2), photo.getFontData());
        }
        // The editor is opened with StyleSettings recorded as its parent, and it starts on the
        // first photo.
        Intent edit = shadowOf(style).getNextStartedActivity();
        assertEquals(PhotoEdit.class.getName(), edit.getComponent().getClassName());
        assertEquals(StyleSettings.class.getName(), agv.getPhotoEditParentClassName());
        assertEquals(0, agv.getDrrPosition());
    }

    @Test
    public void theFooterIsNoFrameRow() {
        ListView list = (ListView) style.findViewById(R.id.styleSettingListView);
        // The footer follows the last frame row, at header count plus frame count; for example,
        // with one header and eight frames it is position 9.
        int footer = list.getHeaderViewsCount() + AppGlobalVariable.getInstance().getListFrameData().size();
        assertFalse(list.getAdapter().isEnabled(footer));
    }

    @Test
    public void aNewVerseGroupListsItsOwnVerses() {
        ((RadioGroup) style.findViewById(R.id.printTextRadioGroup)).check(R.id.printBibleVerse);
        ((Spinner) style.findViewById(R.id.bibleVerseType1Spinner)).setSelection(2);
        // Lets the first spinner's selection listener run, which swaps in the second-level
        // spinner's entries.
        shadowOf(Looper.getMainLooper()).idle();
        // the new second-level list reports its first entry, as its first layout does
        Spinner group = (Spinner) style.findViewById(R.id.bibleVerseType2Spinner);
        group.getOnItemSelectedListener().onItemSelected(group, null, 0, 0);
        Spinner verses = (Spinner) style.findViewById(R.id.bibleVerseType3Spinner);
        // The verse adapter holds the array's first entry at index 1, one past its resource index,
        // so index 0 holds something other than a verse.
        assertEquals(style.getResources().getStringArray(R.array.bible_verse_type3_array_7)[0], verses.getAdapter().getItem(1));
    }

    @Test
    public void backReturnsToThePicker() {
        // The back key goes through onKeyDown rather than the system's back handling, and it must
        // start the picker again.
        style.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(SelectPhotoFolder.class.getName(),
                shadowOf(style).getNextStartedActivity().getComponent().getClassName());
    }
}
