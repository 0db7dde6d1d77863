package com.melmelin.joyphotos.fragement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.adapter.PeripheralExpandableAdapter;
import com.melmelin.joyphotos.db.datamodel.PhotoSizeData;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.MultiFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The peripherals page of NavigationMain: the peripheral catalogue grouped by product type, each
 * group an expanded grid (PeripheralExpandableAdapter).
 */
public class PeripheralFragement extends Fragment {

    private ExpandableListView peripheralExpandableListView;
    private PeripheralExpandableAdapter peripheralExpandableAdapter;
    private List<String> groupList = new ArrayList<String>();
    private List<List<PhotoSizeData>> itemList = new ArrayList<List<PhotoSizeData>>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.peripheral_fragement_layout, container, false);
        peripheralExpandableListView = (ExpandableListView) view.findViewById(R.id.peripheralExpandableListView);
        peripheralExpandableListView.setEmptyView(view.findViewById(R.id.peripheralEmptyTextView));
        buildGroups();
        peripheralExpandableAdapter = new PeripheralExpandableAdapter(getActivity(), groupList, itemList);
        peripheralExpandableListView.setAdapter(peripheralExpandableAdapter);
        expandAll();
        return view;
    }

    /**
     * One group per product type, in the order the types first appear in the catalogue, titled by
     * the type's name (string peripheral_type_<type in lower case>).
     */
    private void buildGroups() {
        groupList.clear();
        itemList.clear();
        for (PhotoSizeData photoSizeData : AppGlobalVariable.getInstance().getListPeripheralPhotoSizeData()) {
            String type = MultiFunction.getStringResourceByName(getActivity(),
                    "peripheral_type_" + photoSizeData.getType().toLowerCase(Locale.ROOT));
            int index = groupList.indexOf(type);
            if (index < 0) {
                groupList.add(type);
                itemList.add(new ArrayList<PhotoSizeData>());
                index = groupList.size() - 1;
            }
            itemList.get(index).add(photoSizeData);
        }
    }

    private void expandAll() {
        for (int i = 0; i < groupList.size(); i++) {
            peripheralExpandableListView.expandGroup(i);
        }
    }

    /**
     * Rebuilds the groups from the catalogue. Called by ProductPagerAdapter, also before the view
     * exists; then there is nothing to rebuild.
     */
    public void notifyDataSetChanged() {
        if (peripheralExpandableAdapter != null) {
            buildGroups();
            peripheralExpandableAdapter.notifyDataSetChanged();
            expandAll();
        }
    }

    @Override
    public void onDestroyView() {
        if (peripheralExpandableAdapter != null) {
            peripheralExpandableAdapter.recycleBitmap();
            peripheralExpandableAdapter = null;
        }
        super.onDestroyView();
    }
}
