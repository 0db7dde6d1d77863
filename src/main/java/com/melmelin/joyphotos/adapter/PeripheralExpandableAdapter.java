/*
 * Shows an expandable list of named groups, where each group has one child row holding a
 * non-scrolling grid of that group's items. getChildView builds a fresh PeripheralAdapter on every
 * bind, passes it the one shared BitmapCache, and records it in peripheralAdapterList so
 * notifyDataSetChanged and recycleBitmap can release its bitmaps. Tapping a grid item stores the
 * chosen PhotoSizeData and the host activity's class name in AppGlobalVariable, starts
 * PeripheralDetail and finishes the host, so mContext must be an Activity. recycleBitmap also
 * calls the cache's thread-pool shutdown.
 */
package com.melmelin.joyphotos.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.PhotoSizeData;
import com.melmelin.joyphotos.library.photopicker.BitmapCache;
import com.melmelin.joyphotos.peripheral.PeripheralDetail;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.view.ExpandableHeightGridView;

import java.util.ArrayList;
import java.util.List;

public class PeripheralExpandableAdapter extends BaseExpandableListAdapter {


    private Context mContext;
    private List<String> groupList;
    private List<List<PhotoSizeData>> itemList;

    /**
     * These hold only the views of the most recently bound child row and are overwritten on every
     * getChildView call.
     */
    private ListView peripheralListView;
    private ExpandableHeightGridView peripheralGridView;

    /**
     * Grid adapters created by getChildView whose bitmaps have not been released yet; emptied by
     * notifyDataSetChanged and recycleBitmap.
     */
    private List<PeripheralAdapter> peripheralAdapterList;
    /**
     * One cache is shared by every grid adapter this class creates.
     */
    public BitmapCache cache;

    public PeripheralExpandableAdapter(Context mContext, List<String> groupList,
                                       List<List<PhotoSizeData>> itemList) {
        this.mContext = mContext;
        this.groupList = groupList;
        this.itemList = itemList;

        peripheralAdapterList = new ArrayList<PeripheralAdapter>();

        cache = new BitmapCache(3, this.mContext);
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group always has exactly one child, the grid row that shows every item of that
        // group.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Because each group has only child 0, this returns the first item of the group's list,
        // not the whole list.
        return itemList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The child row itself is not selectable; taps are handled by the grid's item listener set
        // in getChildView.
        return false;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        View view;

        if (convertView == null) {
            view = View.inflate(mContext, R.layout.peripheral_expandable_list_group, null);
        } else {
            view = convertView;
        }

        ImageView imgGroupView = (ImageView) view
                .findViewById(R.id.peripheralExpandableImageView);
        TextView txtGroupView = (TextView) view
                .findViewById(R.id.peripheralExpandableTextView);
        // The arrow icon follows the expanded state that the list passes in on each bind.
        if (isExpanded) {
            imgGroupView.setImageResource(R.drawable.expanded_open);
        } else {
            imgGroupView.setImageResource(R.drawable.expanded_close);
        }

        txtGroupView.setText(groupList.get(groupPosition));

        return view;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        View view;

        if (convertView == null) {
            view = View.inflate(mContext, R.layout.peripheral_expandable_list_item, null);
        } else {
            view = convertView;
        }

        // The views are looked up again on every bind because convertView may be a recycled child
        // row; only the grid is shown.
        peripheralListView = (ListView) view.findViewById(R.id.peripheralListView);
        peripheralGridView = (ExpandableHeightGridView) view.findViewById(R.id.peripheralGridView);

        peripheralListView.setVisibility(View.GONE);
        peripheralGridView.setVisibility(View.VISIBLE);

        peripheralGridView.setExpanded(true);
        // A transparent selector hides the press highlight, and making the grid non-focusable
        // keeps it from taking focus away from the surrounding list.
        peripheralGridView.setSelector(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        peripheralGridView.setFocusable(false);

        // A new adapter is made on every bind. It is tracked so its bitmaps can be released later;
        // the adapter left on a recycled grid is released and dropped from the list here.
        if (peripheralGridView.getAdapter() instanceof PeripheralAdapter
                && peripheralAdapterList.remove(peripheralGridView.getAdapter())) {
            ((PeripheralAdapter) peripheralGridView.getAdapter()).recycleBitmap();
        }
        // The adapter gets this group's item list and the shared cache, and is tracked before it
        // is attached so a later release can reach it.
        PeripheralAdapter peripheralAdapter = new PeripheralAdapter(mContext, itemList
                .get(groupPosition), cache);
        peripheralAdapterList.add(peripheralAdapter);
        peripheralGridView.setAdapter(peripheralAdapter);
        peripheralGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The analytics event is sent only on API 21 and above; navigation below happens
                // on every version.
                if(Build.VERSION.SDK_INT>=21){
                    AppGlobalVariable.getInstance().sendFirbaseEventData("周邊商品選擇頁","選擇周邊商品 :"+itemList.get(groupPosition).get(position).getName());
                }
                Context context = v.getContext();
                Intent intent = new Intent(context, PeripheralDetail.class);
                // The intent carries no extras, so the host class name and the chosen item are
                // handed over through the global singleton before the start.
                AppGlobalVariable.getInstance()
                        .setPeripheralDetailParentClassName(((Activity)mContext).getClass().getName());
                AppGlobalVariable.getInstance().setPhotoSizeData(itemList.get(groupPosition).get(position));
                // The host is finished right after, so it is not left on the back stack beneath
                // the detail screen.
                context.startActivity(intent);
                ((Activity)mContext).finish();
            }

        });

        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        for (PeripheralAdapter peripheralAdapter : peripheralAdapterList) {
            peripheralAdapter.recycleBitmap();
        }
        peripheralAdapterList.clear();
        super.notifyDataSetChanged();
    }

    /**
     * Teardown releases every tracked adapter, then the cache's bitmaps and thread pool; any
     * Throwable from the cache is printed and swallowed so teardown does not crash.
     */
    public void recycleBitmap(){
        for (PeripheralAdapter peripheralAdapter : peripheralAdapterList) {
            peripheralAdapter.recycleBitmap();
        }
        peripheralAdapterList.clear();
        try {
            cache.recycleBitmap();
            cache.shutdownNowFixedThreadPool();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

}
