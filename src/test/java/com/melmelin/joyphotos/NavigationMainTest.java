/*
 * Robolectric tests of the product list screen. openNavigationMain puts a finished first run's
 * choices into the AppGlobalVariable singleton, builds the activity and drains the main looper so
 * the pager's fragments exist. The helpers find a page by its exact fragment class, force a fixed
 * layout on its list so rows become child views, read row texts and send a down/up touch pair. The
 * tests check tab titles, per-city rows, prices and catalogue sizes, and that a tap either starts
 * the photo picker or shows a minimum-order alert. The helpers are static and package-visible so
 * UserPathTest can drive the same screen with them.
 */
package com.melmelin.joyphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melmelin.joyphotos.fragement.LaminatingPrintsFragement;
import com.melmelin.joyphotos.fragement.PeripheralFragement;
import com.melmelin.joyphotos.fragement.PrintSizeFragement;
import com.melmelin.joyphotos.fragement.SmallPrintsFragement;
import com.melmelin.joyphotos.peripheral.PeripheralDetail;
import com.melmelin.joyphotos.photoprint.SelectPhotoFolder;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.PhotoSizeDataTw;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NavigationMainTest {

    /**
     * Opens the product list as the start screen's button does (by class name), after a first run
     * that chose cityId and accepted the statement.
     */
    public static NavigationMain openNavigationMain(int cityId) {
        // These four values are set before the activity is built: language id 2, the given city,
        // language chosen, and the statement flag false, which is the state StartAdTest shows
        // after the user agrees to the privacy statement.
        AppGlobalVariable.getInstance().setSelectLanguageDataId(2);
        AppGlobalVariable.getInstance().setSelectCityDataId(cityId);
        AppGlobalVariable.getInstance().setIsSelectLanguage(true);
        AppGlobalVariable.getInstance().setIsFirstAndNonCheckStatement(false);
        // setup() runs create, start and resume, and visible() attaches the window, so later
        // measure and layout calls and touch dispatch act on real views.
        ActivityController<NavigationMain> controller = Robolectric.buildActivity(NavigationMain.class,
                new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.melmelin.joyphotos.NavigationMain"))
                .setup().visible();
        // Fragment transactions and other posted work run only when the main looper is idled, so
        // without this page() could find no fragments.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Matches with == rather than instanceof, so asking for PrintSizeFragement never returns one
     * of its subclasses such as LaminatingPrintsFragement; an AssertionError means that exact page
     * is not attached yet.
     */
    static <T extends Fragment> T page(NavigationMain activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == type) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type);
    }

    static View sizeRow(NavigationMain activity, int index) {
        return sizeRow(activity, PrintSizeFragement.class, index);
    }

    /**
     * A ListView creates row views only during layout, so without measure and layout getChildAt
     * returns null; the 4000-pixel height leaves room for every row, and since the list is not
     * scrolled child index equals adapter position.
     */
    static View sizeRow(NavigationMain activity, Class<? extends PrintSizeFragement> type, int index) {
        ListView listView = (ListView) page(activity, type).getView()
                .findViewById(R.id.printSizeListView);
        listView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        listView.layout(0, 0, 480, 4000);
        return listView.getChildAt(index);
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if the row
     * lacks it.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Swipes to the peripherals tab and lays out its groups. */
    static ExpandableListView peripherals(NavigationMain activity) {
        ((ViewPager) activity.findViewById(R.id.navigationMainViewPager)).setCurrentItem(3, false);
        // A ViewPager attaches only the pages near the current one, so the tab at index 3 may have
        // no fragment until this move has been processed on the looper.
        shadowOf(Looper.getMainLooper()).idle();
        ExpandableListView list = (ExpandableListView) page(activity, PeripheralFragement.class).getView()
                .findViewById(R.id.peripheralExpandableListView);
        // The same forced layout as sizeRow, so group rows and their child rows exist as children
        // of the list.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** The laminated, small-print and peripheral tabs list the city's products. */
    private static void otherTabsList(NavigationMain activity, String laminatePrice) {
        // The laminated page is looked up without changing page, so it must already be attached
        // beside the first tab.
        View laminate = sizeRow(activity, LaminatingPrintsFragement.class, 0);
        assertEquals("護貝 3x5", text(laminate, R.id.photoSizeTextView));
        assertEquals(laminatePrice, text(laminate, R.id.photoSizeSpecialPriceTextView));
        ((ViewPager) activity.findViewById(R.id.navigationMainViewPager)).setCurrentItem(2, false);
        // Idling after the move to index 2 lets the pager attach the small-prints fragment before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View head = sizeRow(activity, SmallPrintsFragement.class, 0);
        assertEquals("大頭貼 1x1.5", text(head, R.id.photoSizeTextView));
        tap(head); // minimum order 4: the alert instead of the picker
        // Null here means the tap started no screen, only the alert below.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals("大頭貼 1x1.5: the minimum order is 4 pieces.", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.message)).getText().toString());
        ExpandableListView groups = peripherals(activity);
        // Group order is fixed: puzzles first, magnets second.
        assertEquals("Photo puzzles", groups.getExpandableListAdapter().getGroup(0));
        assertEquals("Photo magnets", groups.getExpandableListAdapter().getGroup(1));
    }

    /**
     * The up event follows the down by 50 ms at the same point, so the row sees a short click and
     * not a long press; the looper is idled because the list performs the click from a posted
     * callback.
     */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Coordinates 5,5 are local to the view, so the touch lands just inside its top-left
        // corner.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A size tap, as a user makes it on the first product page, with the Taiwan catalogue. */
    public static Intent tapFirstSize(NavigationMain activity) {
        tap(sizeRow(activity, 0));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsProductTabsWithTheChosenCitysSizesAndPrices() {
        NavigationMain activity = openNavigationMain(1);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.navigationMainViewPager);
        // The pager has four tabs; only the first and last titles are pinned here.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("General prints", pager.getAdapter().getPageTitle(0));
        assertEquals("Gifts", pager.getAdapter().getPageTitle(3));

        View row = sizeRow(activity, 0);
        assertEquals("2x3", ((TextView) row.findViewById(R.id.photoSizeTextView)).getText().toString());
        // City 1's first general print size is 2x3 at NT$4.0.
        assertEquals("NT$4.0", ((TextView) row.findViewById(R.id.photoSizeSpecialPriceTextView)).getText().toString());
        // Templates and frames for the later screens.
        AppGlobalVariable agv = AppGlobalVariable.getInstance();
        // Loading the screen also fills the singleton for later screens: for city 1 that is 11
        // sizes, 210 types and 7 frames, with the first frame checked (1).
        assertEquals(11, agv.getListPhotoSizeData().size());
        assertEquals(210, agv.getListTypeData().size());
        assertEquals(7, agv.getListPrintFrameData().size());
        assertEquals(1, agv.getListPrintFrameData().get(0).getFrameIsCheck());
        // City 1's laminated 3x5 costs NT$12.0, while city 4 below shows NT$6.0 for the same
        // product.
        otherTabsList(activity, "NT$12.0");
    }

    @Test
    public void anotherCityGetsTheDepTables() {
        // City 4 gets another first size and 140 types instead of 210, so the tables depend on the
        // stored city id.
        NavigationMain activity = openNavigationMain(4);
        View row = sizeRow(activity, 0);
        assertEquals("小卡片", ((TextView) row.findViewById(R.id.photoSizeTextView)).getText().toString());
        assertEquals(140, AppGlobalVariable.getInstance().getListTypeData().size());
        otherTabsList(activity, "NT$6.0");
    }

    @Test
    public void sizeTapStoresTheSizeAndOpensThePicker() {
        NavigationMain activity = openNavigationMain(1);
        Intent next = tapFirstSize(activity);
        assertEquals(SelectPhotoFolder.class.getName(), next.getComponent().getClassName());
        // Size id 1 is stored before the picker starts, and the product list finishes itself
        // rather than staying on the back stack.
        assertEquals(1, AppGlobalVariable.getInstance().getPhotoSizeData().getId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void peripheralOpensDetailWhoseBuyAlertsTheMinimumOrderThenOpensThePicker() {
        NavigationMain activity = openNavigationMain(1);
        // The fourth laid-out row of the expandable list holds the magnets' grid; the index
        // depends on which group and child rows are laid out, so adding or collapsing groups
        // shifts it.
        GridView magnets = (GridView) peripherals(activity).getChildAt(3).findViewById(R.id.peripheralGridView);
        // The clicked view comes straight from the adapter and need not be attached; the listener
        // only needs position 0.
        magnets.performItemClick(magnets.getAdapter().getView(0, null, magnets), 0, 0);

        Intent detailIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PeripheralDetail.class.getName(), detailIntent.getComponent().getClassName());
        // Robolectric records started activities without launching them, so the detail screen is
        // built here from the exact intent the list sent.
        PeripheralDetail detail = Robolectric.buildActivity(PeripheralDetail.class, detailIntent).setup().get();
        assertEquals("相片磁鐵 2x3", ((TextView) detail.findViewById(R.id.peripheralDetailName)).getText().toString());
        assertEquals("Special price: NT$50.0",
                ((TextView) detail.findViewById(R.id.peripheralDetailSpecialPrice)).getText().toString());
        detail.findViewById(R.id.peripheralDetailBuyButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The buy button alone starts nothing; the minimum-order alert must be confirmed first.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("相片磁鐵 2x3: the minimum order is 4 pieces.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming the alert is what starts the picker and stores the magnet's size.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SelectPhotoFolder.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // The stored size is the PHOTOSIZEDATATW_15 entry, and the detail screen finishes after
        // starting the picker.
        assertEquals(PhotoSizeDataTw.PHOTOSIZEDATATW_15.getId(), AppGlobalVariable.getInstance().getPhotoSizeData().getId());
        assertTrue(detail.isFinishing());
    }
}
