/*
 * Drives a pager of product tabs backed by six fragments that the constructors build once; getItem
 * hands back those same instances, each with a "position_number" argument equal to its index. The
 * starting tab is kept in position, given directly or mapped from a product-type string. getCount
 * reports 4, so the pager shows indices 0 to 3. notifyDataSetChanged refreshes the pager and then
 * calls notifyDataSetChanged on all six fragments.
 */
package com.melmelin.joyphotos.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.fragement.CoastersFragement;
import com.melmelin.joyphotos.fragement.LaminatingPrintsFragement;
import com.melmelin.joyphotos.fragement.MugsFragement;
import com.melmelin.joyphotos.fragement.PeripheralFragement;
import com.melmelin.joyphotos.fragement.PrintSizeFragement;
import com.melmelin.joyphotos.fragement.SmallPrintsFragement;
import com.melmelin.joyphotos.util.AppGlobalVariable;

public class ProductPagerAdapter extends FragmentPagerAdapter {

    /**
     * Starting tab index set by a constructor; getItem overwrites it with the last index it was
     * asked for.
     */
    private int position;
    private Context mContext;

    private PrintSizeFragement printSizeFragement;
    private LaminatingPrintsFragement laminatingPrintsFragement;
    private SmallPrintsFragement smallPrintsFragement;
    private PeripheralFragement peripheralFragement;
    private MugsFragement mugsFragement;
    private CoastersFragement coastersFragement;

    public ProductPagerAdapter(FragmentManager fm, int intentPosition, Context context) {
        super(fm);
        this.position = intentPosition;
        this.mContext = context;
        printSizeFragement = new PrintSizeFragement();
        laminatingPrintsFragement = new LaminatingPrintsFragement();
        smallPrintsFragement = new SmallPrintsFragement();
        peripheralFragement = new PeripheralFragement();
        mugsFragement = new MugsFragement();
        coastersFragement = new CoastersFragement();
    }

    /**
     * Maps a product type to a tab: PRINTING 0, LAMINATE 1, HEAD 2, MUGS 4, COASTER 5, anything
     * else 3. A null productType throws from equals, and 4 and 5 lie outside the range getCount
     * reports.
     */
    public ProductPagerAdapter(FragmentManager fm, String productType, Context context) {
        super(fm);
        this.mContext = context;
        printSizeFragement = new PrintSizeFragement();
        laminatingPrintsFragement = new LaminatingPrintsFragement();
        smallPrintsFragement = new SmallPrintsFragement();
        peripheralFragement = new PeripheralFragement();
        mugsFragement = new MugsFragement();
        coastersFragement = new CoastersFragement();
        if (productType.equals("PRINTING")) {
            this.position = 0;
        } else if (productType.equals("LAMINATE")) {
            this.position = 1;
        } else if (productType.equals("HEAD")) {
            this.position = 2;
        } else if (productType.equals("MUGS")) {
            this.position = 4;
        } else if (productType.equals("COASTER")) {
            this.position = 5;
        } else {
            this.position = 3;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Each case returns the prebuilt fragment rather than a new one and replaces its
        // arguments; any index outside 0 to 5 returns null.
        this.position = position;
        Fragment fragment = null;
        Bundle bundle;
        switch (position) {
            case 0:
                fragment = printSizeFragement;
                bundle = new Bundle();
                bundle.putInt("position_number", 0);
                fragment.setArguments(bundle);
                break;
            case 1:
                fragment = laminatingPrintsFragement;
                bundle = new Bundle();
                bundle.putInt("position_number", 1);
                fragment.setArguments(bundle);
                break;
            case 2:
                fragment = smallPrintsFragement;
                bundle = new Bundle();
                bundle.putInt("position_number", 2);
                fragment.setArguments(bundle);
                break;
            case 3:
                fragment = peripheralFragement;
                bundle = new Bundle();
                bundle.putInt("position_number", 3);
                fragment.setArguments(bundle);
                break;
            case 4:
                fragment = mugsFragement;
                bundle = new Bundle();
                bundle.putInt("position_number", 4);
                fragment.setArguments(bundle);
                break;
            case 5:
                fragment = coastersFragement;
                bundle = new Bundle();
                bundle.putInt("position_number", 5);
                fragment.setArguments(bundle);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {

        // The value of this call is not used; the count is fixed at 4 whatever it returns.
        AppGlobalVariable.getInstance().getSelectCityDataId();

        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from string resources by index; any index outside 0 to 5 gives null.
        CharSequence charSequence = null;
        switch (position) {
            case 0:
                charSequence = mContext.getResources().getString(
                        R.string.page_titles_general_prints);
                break;
            case 1:
                charSequence = mContext.getResources().getString(
                        R.string.page_titles_laminating_prints);
                break;
            case 2:
                charSequence = mContext.getResources().getString(
                        R.string.page_titles_small_prints);
                break;
            case 3:
                charSequence = mContext.getResources().getString(
                        R.string.page_titles_peripheral);
                break;
            case 4:
                charSequence = mContext.getResources().getString(
                        R.string.page_titles_mugs);
                break;
            case 5:
                charSequence = mContext.getResources().getString(
                        R.string.page_titles_coaster);
                break;
        }
        return charSequence;
    }

    @Override
    public void notifyDataSetChanged() {
        // The superclass refresh runs first, then each of the six fragments is refreshed,
        // including those beyond the reported count.
        super.notifyDataSetChanged();

        printSizeFragement.notifyDataSetChanged();
        laminatingPrintsFragement.notifyDataSetChanged();
        smallPrintsFragement.notifyDataSetChanged();
        peripheralFragement.notifyDataSetChanged();
        mugsFragement.notifyDataSetChanged();
        coastersFragement.notifyDataSetChanged();
    }
}
