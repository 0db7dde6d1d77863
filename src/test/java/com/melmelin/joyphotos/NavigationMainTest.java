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

import com.melmelin.joyphotos.db.datamodel.PhotoSizeData;
import com.melmelin.joyphotos.fragement.PeripheralFragement;
import com.melmelin.joyphotos.fragement.PrintSizeFragement;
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

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NavigationMainTest {

    /**
     * Opens the product list as the start screen's button does (by class name), after a first run
     * that chose cityId and accepted the statement.
     */
    public static NavigationMain openNavigationMain(int cityId) {
        AppGlobalVariable.getInstance().setSelectLanguageDataId(2);
        AppGlobalVariable.getInstance().setSelectCityDataId(cityId);
        AppGlobalVariable.getInstance().setIsSelectLanguage(true);
        AppGlobalVariable.getInstance().setIsFirstAndNonCheckStatement(false);
        ActivityController<NavigationMain> controller = Robolectric.buildActivity(NavigationMain.class,
                new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.melmelin.joyphotos.NavigationMain"))
                .setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    static <T extends Fragment> T page(NavigationMain activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == type) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type);
    }

    static View sizeRow(NavigationMain activity, int index) {
        ListView listView = (ListView) page(activity, PrintSizeFragement.class).getView()
                .findViewById(R.id.printSizeListView);
        listView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        listView.layout(0, 0, 480, 4000);
        return listView.getChildAt(index);
    }

    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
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
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("General prints", pager.getAdapter().getPageTitle(0));
        assertEquals("Gifts", pager.getAdapter().getPageTitle(3));

        View row = sizeRow(activity, 0);
        assertEquals("2x3", ((TextView) row.findViewById(R.id.photoSizeTextView)).getText().toString());
        assertEquals("NT$4.0", ((TextView) row.findViewById(R.id.photoSizeSpecialPriceTextView)).getText().toString());
        // Templates and frames for the later screens.
        AppGlobalVariable agv = AppGlobalVariable.getInstance();
        assertEquals(PhotoSizeDataTw.getPhotoSizeList().size(), agv.getListPhotoSizeData().size());
        assertEquals(154, agv.getListTypeData().size());
        assertEquals(7, agv.getListPrintFrameData().size());
        assertEquals(1, agv.getListPrintFrameData().get(0).getFrameIsCheck());
    }

    @Test
    public void anotherCityGetsTheDepTables() {
        NavigationMain activity = openNavigationMain(4);
        View row = sizeRow(activity, 0);
        assertEquals("小卡片", ((TextView) row.findViewById(R.id.photoSizeTextView)).getText().toString());
        assertEquals(84, AppGlobalVariable.getInstance().getListTypeData().size());
    }

    @Test
    public void sizeTapStoresTheSizeAndOpensThePicker() {
        NavigationMain activity = openNavigationMain(1);
        Intent next = tapFirstSize(activity);
        assertEquals(SelectPhotoFolder.class.getName(), next.getComponent().getClassName());
        assertEquals(1, AppGlobalVariable.getInstance().getPhotoSizeData().getId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sizeWithMinimumOrderAlertsFirst() {
        NavigationMain activity = openNavigationMain(1);
        PhotoSizeData bulk = new PhotoSizeData<String>(30, "PRINTING", 1, "Wallet", "wallet", "Wallet prints",
                "6x9cm", 2.0, "", 1.5, 100, 59.0, 3, 1.0, 0.0, 6f, 9f, 2.4f, 3.5f, 0, "", 0,
                R.drawable.size_choose_2x3, Arrays.asList("style_2x3_pic01"));
        AppGlobalVariable.getInstance().setListPhotoSizeData(new ArrayList<PhotoSizeData>(Arrays.asList(bulk)));
        page(activity, PrintSizeFragement.class).notifyDataSetChanged();

        tap(sizeRow(activity, 0));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Wallet: the minimum order is 3 pieces.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SelectPhotoFolder.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(30, AppGlobalVariable.getInstance().getPhotoSizeData().getId());
    }

    @Test
    public void peripheralTapOpensDetailAndBackReturns() {
        NavigationMain activity = openNavigationMain(1);
        PhotoSizeData mug = new PhotoSizeData<String>(40, "GIFT", 1, "Photo mug", "mugs", "A mug with your photo",
                "11oz", 399.0, "", 299.0, 100, 80.0, 1, 1.0, 0.0, 8f, 9.5f, 3.1f, 3.7f, 0, "", 0,
                R.drawable.size_choose_4x4, Arrays.asList("style_4x4_pic01"));
        AppGlobalVariable.getInstance().setlistPeripheralPhotoSizeData(new ArrayList<PhotoSizeData>(Arrays.asList(mug)));
        ((ViewPager) activity.findViewById(R.id.navigationMainViewPager)).setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        PeripheralFragement peripheral = page(activity, PeripheralFragement.class);
        peripheral.notifyDataSetChanged();
        ExpandableListView list = (ExpandableListView) peripheral.getView().findViewById(R.id.peripheralExpandableListView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        GridView grid = (GridView) list.findViewById(R.id.peripheralGridView);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);

        Intent detailIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PeripheralDetail.class.getName(), detailIntent.getComponent().getClassName());
        PeripheralDetail detail = Robolectric.buildActivity(PeripheralDetail.class, detailIntent).setup().get();
        assertEquals("Photo mug", ((TextView) detail.findViewById(R.id.peripheralDetailName)).getText().toString());
        assertEquals("Special price: NT$299.0",
                ((TextView) detail.findViewById(R.id.peripheralDetailSpecialPrice)).getText().toString());
        detail.onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertEquals(NavigationMain.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
