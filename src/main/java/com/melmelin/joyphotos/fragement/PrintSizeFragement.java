package com.melmelin.joyphotos.fragement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.adapter.PhotoSizeAdapter;
import com.melmelin.joyphotos.db.datamodel.PhotoSizeData;
import com.melmelin.joyphotos.util.AppGlobalVariable;

import java.util.ArrayList;
import java.util.List;

/**
 * One product page of NavigationMain: the sizes of one product kind, with prices and pictures,
 * through PhotoSizeAdapter. The page index ProductPagerAdapter puts under "position_number"
 * chooses the catalogue list (0 prints, 1 laminated, 2 small prints, 4 mugs, 5 coasters).
 */
public class PrintSizeFragement extends Fragment {

    private ListView printSizeListView;
    private TextView printSizeEmptyTextView;
    private PhotoSizeAdapter photoSizeAdapter;
    private List<PhotoSizeData> listPhotoSizeData = new ArrayList<PhotoSizeData>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.print_size_fragement_layout, container, false);
        printSizeListView = (ListView) view.findViewById(R.id.printSizeListView);
        printSizeEmptyTextView = (TextView) view.findViewById(R.id.printSizeEmptyTextView);
        printSizeListView.setEmptyView(printSizeEmptyTextView);
        listPhotoSizeData.clear();
        listPhotoSizeData.addAll(getListPhotoSizeData());
        // The host activity is the adapter's context: a tap casts it to NavigationMain.
        photoSizeAdapter = new PhotoSizeAdapter(getActivity(), listPhotoSizeData);
        printSizeListView.setAdapter(photoSizeAdapter);
        return view;
    }

    private List<PhotoSizeData> getListPhotoSizeData() {
        int positionNumber = getArguments() == null ? 0 : getArguments().getInt("position_number");
        switch (positionNumber) {
            case 1:
                return AppGlobalVariable.getInstance().getListLaminatingPrintsPhotoSizeData();
            case 2:
                return AppGlobalVariable.getInstance().getListSmallPrintsPhotoSizeData();
            case 4:
                return AppGlobalVariable.getInstance().getListMugsPhotoSizeData();
            case 5:
                return AppGlobalVariable.getInstance().getListCoasterPhotoSizeData();
            default:
                return AppGlobalVariable.getInstance().getListPhotoSizeData();
        }
    }

    /**
     * Reloads the list from the catalogue. Called by ProductPagerAdapter, also before the view
     * exists; then there is nothing to reload.
     */
    public void notifyDataSetChanged() {
        if (photoSizeAdapter != null) {
            listPhotoSizeData.clear();
            listPhotoSizeData.addAll(getListPhotoSizeData());
            photoSizeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        if (photoSizeAdapter != null) {
            photoSizeAdapter.recycleBitmap();
            photoSizeAdapter = null;
        }
        super.onDestroyView();
    }
}
