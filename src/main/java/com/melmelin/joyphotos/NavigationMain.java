/*
 * Builds the product-list screen and, before the pager is attached, loads the catalogue data every
 * later screen reads. initData picks one of two table sets by the stored city id. It sorts the
 * products into per-type lists and stores those lists, the type list and four frame lists in the
 * AppGlobalVariable singleton. The options menu opens the anniversary dialog. alertMoq shows the
 * minimum-order alert, and its OK button stores the chosen size and moves on to the photo picker,
 * from this screen or from another activity.
 */
package com.melmelin.joyphotos;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.melmelin.joyphotos.adapter.ProductPagerAdapter;
import com.melmelin.joyphotos.db.datamodel.FrameData;
import com.melmelin.joyphotos.db.datamodel.PhotoSizeData;
import com.melmelin.joyphotos.fragement.AnniversaryFragement;
import com.melmelin.joyphotos.photoprint.SelectPhotoFolder;
import com.melmelin.joyphotos.util.AppConstants;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.PhotoSizeDataDep;
import com.melmelin.joyphotos.util.PhotoSizeDataTw;
import com.melmelin.joyphotos.util.TypeDataDep;
import com.melmelin.joyphotos.util.TypeDataTw;

import java.util.ArrayList;
import java.util.List;

/**
 * The product list: one tab per product kind (ProductPagerAdapter). It loads the catalogue, the
 * layout templates and the frames of the city chosen at the first run into AppGlobalVariable,
 * where the product pages and every later screen read them.
 */
public class NavigationMain extends AppCompatActivity {

    private ViewPager navigationMainViewPager;
    private ProductPagerAdapter productPagerAdapter;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Passes the base context through AppGlobalVariable.languageToSelect, so this activity's
        // resources resolve through the returned context.
        super.attachBaseContext(AppGlobalVariable.getInstance().languageToSelect(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigation_main_layout);
        setTitle(R.string.navigation_main_title);
        // Runs before the adapter is created, so the product pages find the global lists already
        // filled.
        initData();
        navigationMainViewPager = (ViewPager) findViewById(R.id.navigationMainViewPager);
        // The adapter receives this activity as well as the fragment manager.
        productPagerAdapter = new ProductPagerAdapter(getSupportFragmentManager(), 0, this);
        navigationMainViewPager.setAdapter(productPagerAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Added in code under an id resource; onOptionsItemSelected matches that same id.
        menu.add(Menu.NONE, R.id.anniversaryMenuItem, Menu.NONE, R.string.anniversary_title);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.anniversaryMenuItem) {
            // The fragment manager keeps the dialog under the tag "anniversary".
            new AnniversaryFragement().show(getSupportFragmentManager(), "anniversary");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * City 1 (Taiwan) uses the Tw tables, every other city the Dep tables. The product table is
     * split into the catalogue lists by product type.
     */
    private void initData() {
        AppGlobalVariable appGlobalVariable = AppGlobalVariable.getInstance();
        // Only city id 1 selects the Tw tables; any other id, including an unset one, selects the
        // Dep tables.
        boolean isTw = appGlobalVariable.getSelectCityDataId() == 1;
        List<PhotoSizeData> listPrint = new ArrayList<PhotoSizeData>();
        List<PhotoSizeData> listLaminate = new ArrayList<PhotoSizeData>();
        List<PhotoSizeData> listHead = new ArrayList<PhotoSizeData>();
        List<PhotoSizeData> listMugs = new ArrayList<PhotoSizeData>();
        List<PhotoSizeData> listCoaster = new ArrayList<PhotoSizeData>();
        List<PhotoSizeData> listPeripheral = new ArrayList<PhotoSizeData>();
        for (PhotoSizeData photoSizeData : isTw ? PhotoSizeDataTw.getPhotoSizeList() : PhotoSizeDataDep.getPhotoSizeList()) {
            // A switch on a String throws NullPointerException for a null type, so every table
            // entry needs a type.
            switch (photoSizeData.getType()) {
                case "PRINTING":
                    listPrint.add(photoSizeData);
                    break;
                case "LAMINATE":
                    listLaminate.add(photoSizeData);
                    break;
                case "HEAD":
                    listHead.add(photoSizeData);
                    break;
                case "MUGS":
                    listMugs.add(photoSizeData);
                    break;
                case "COASTER":
                    listCoaster.add(photoSizeData);
                    break;
                // Any type other than the five named ones goes to the peripheral list. A MUGS
                // entry lands in listMugs, and an entry of any other value lands in
                // listPeripheral.
                default:
                    listPeripheral.add(photoSizeData);
                    break;
            }
        }
        appGlobalVariable.setListPhotoSizeData(listPrint);
        appGlobalVariable.setListLaminatingPrintsPhotoSizeData(listLaminate);
        // HEAD entries are stored through setListSmallPrintsPhotoSizeData.
        appGlobalVariable.setListSmallPrintsPhotoSizeData(listHead);
        appGlobalVariable.setListMugsPhotoSizeData(listMugs);
        appGlobalVariable.setListCoasterPhotoSizeData(listCoaster);
        appGlobalVariable.setlistPeripheralPhotoSizeData(listPeripheral);
        appGlobalVariable.setListTypeData(isTw ? TypeDataTw.getTypeList() : TypeDataDep.getTypeList());
        // Each call builds a new list, but all four hold the same seven AppConstants objects, so a
        // check flag set through one list shows in the others.
        appGlobalVariable.setListPrintFrameData(getFrameList());
        appGlobalVariable.setListHeadFrameData(getFrameList());
        appGlobalVariable.setListMugsFrameData(getFrameList());
        appGlobalVariable.setListCoasterFrameData(getFrameList());
    }

    /**
     * The seven frames, the first one checked, so the style screen always has a frame chosen.
     */
    private List<FrameData> getFrameList() {
        List<FrameData> listFrameData = new ArrayList<FrameData>();
        listFrameData.add(AppConstants.FRAMEDATA_1);
        listFrameData.add(AppConstants.FRAMEDATA_2);
        listFrameData.add(AppConstants.FRAMEDATA_3);
        listFrameData.add(AppConstants.FRAMEDATA_4);
        listFrameData.add(AppConstants.FRAMEDATA_5);
        listFrameData.add(AppConstants.FRAMEDATA_6);
        listFrameData.add(AppConstants.FRAMEDATA_7);
        for (int i = 0; i < listFrameData.size(); i++) {
            // Resets the flags on every call: index 0 gets 1 and the other six get 0, whatever
            // earlier screens had set.
            listFrameData.get(i).setFrameIsCheck(i == 0 ? 1 : 0);
        }
        return listFrameData;
    }

    /**
     * Tells the user the minimum order of photoSizeData. OK goes on with that size to the photo
     * picker, as a plain size tap does.
     */
    public void alertMoq(final PhotoSizeData photoSizeData) {
        // Delegates with this activity, so OK also finishes this screen.
        alertMoq(this, photoSizeData);
    }

    /**
     * The same alert shown over activity (the catalogue or PeripheralDetail), which OK finishes.
     */
    public static void alertMoq(final Activity activity, final PhotoSizeData photoSizeData) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.alert_moq_title)
                .setMessage(activity.getString(R.string.alert_moq_message, photoSizeData.getName(),
                        String.valueOf(photoSizeData.getMoq())))
                .setPositiveButton(R.string.alert_moq_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored globally before the next screen starts, because SelectPhotoFolder
                        // is launched with an empty intent.
                        AppGlobalVariable.getInstance().setPhotoSizeData(photoSizeData);
                        Intent intent = new Intent();
                        intent.setClass(activity, SelectPhotoFolder.class);
                        activity.startActivity(intent);
                        // Finishing the caller means Back from the photo picker does not return to
                        // it.
                        activity.finish();
                    }
                })
                .setNegativeButton(R.string.alert_moq_cancel, null)
                .show();
    }
}
