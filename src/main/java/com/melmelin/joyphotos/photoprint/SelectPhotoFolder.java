/*
 * Loads every image row of the media store, joins it to the thumbnail table by image id, and
 * groups the rows into folders sorted by name. The bucket and thumbnail maps go into
 * AppGlobalVariable, and the folders are copied into listImageBucket. Two grids share the screen:
 * tapping a folder stores its position in AppGlobalVariable and shows the image grid, which reads
 * the open folder back through that position; tapping an image toggles it in selectedImageItems.
 * If the current photo list belongs to this size and is not in the cart, its photos start picked
 * and next() reuses their PhotoData objects. Thumbnails load through BitmapCache with a callback
 * that checks each view's tag.
 */
package com.melmelin.joyphotos.photoprint;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.melmelin.joyphotos.NavigationMain;
import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.PhotoData;
import com.melmelin.joyphotos.db.datamodel.PhotoSizeData;
import com.melmelin.joyphotos.db.datamodel.ShoppingCartData;
import com.melmelin.joyphotos.library.photopicker.BitmapCache;
import com.melmelin.joyphotos.library.photopicker.ImageBucket;
import com.melmelin.joyphotos.library.photopicker.ImageItem;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.view.RecycleBitmapImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The photo picker: the device's images from the media store, grouped by folder. A folder opens
 * as a grid of thumbnails where photos are picked and unpicked. Next builds the photo list of the
 * chosen size (AppGlobalVariable's drr) and opens StyleSettings.
 */
public class SelectPhotoFolder extends AppCompatActivity {

    private GridView selectPhotoFolderGridView;
    private GridView selectPhotoImageGridView;
    private TextView selectPhotoFolderEmptyTextView;
    private TextView commonActionBarTitleTextView;
    private TextView commonActionBarHomeTextView;
    /**
     * Folders sorted by name; a stored folder position is an index into this list.
     */
    private List<ImageBucket> listImageBucket = new ArrayList<ImageBucket>();
    // The picked photos by path, in the order they were picked.
    private LinkedHashMap<String, ImageItem> selectedImageItems = new LinkedHashMap<String, ImageItem>();
    // The photos already in the list when the picker opened, kept with their edits.
    private HashMap<String, PhotoData> existingPhotoData = new HashMap<String, PhotoData>();
    private FolderAdapter folderAdapter;
    private ImageGridAdapter imageGridAdapter;
    /**
     * Released in onDestroy, where its bitmaps are recycled and its thread pool is shut down.
     */
    private BitmapCache cache;

    /**
     * Adapters pass this field's current value with each load request; onDestroy sets it to null.
     */
    BitmapCache.ImageCallback callback = new BitmapCache.ImageCallback() {
        @Override
        public void imageLoad(RecycleBitmapImageView imageView, Bitmap bitmap, Object... params) {
            // A recycled cell shows another photo by now when its tag has changed.
            if (imageView != null && bitmap != null && params[0] != null && params[0].equals(imageView.getTag())) {
                imageView.setImageBitmap(bitmap);
            }
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppGlobalVariable.getInstance().languageToSelect(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_photo_folder_layout);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.title_bg));
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // Must run before showFolders and updateTitle, which write to the action bar text views
        // this finds.
        addCustomActionBar();
        cache = new BitmapCache(3, this);
        selectPhotoFolderGridView = (GridView) findViewById(R.id.selectPhotoFolderGridView);
        selectPhotoImageGridView = (GridView) findViewById(R.id.selectPhotoImageGridView);
        selectPhotoFolderEmptyTextView = (TextView) findViewById(R.id.selectPhotoFolderEmptyTextView);
        // Fills listImageBucket and the picked set before the adapters and the first showFolders
        // read them.
        initData();
        folderAdapter = new FolderAdapter();
        selectPhotoFolderGridView.setAdapter(folderAdapter);
        imageGridAdapter = new ImageGridAdapter();
        selectPhotoImageGridView.setAdapter(imageGridAdapter);
        selectPhotoFolderGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getOpenBucket reads this position back as an index into listImageBucket.
                AppGlobalVariable.getInstance().setImageBucketPosition(position);
                showImages();
            }
        });
        selectPhotoImageGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid shows the open folder's list unfiltered, so its position indexes that
                // list directly.
                ImageItem imageItem = getOpenBucket().imageList.get(position);
                imageItem.isSelected = !imageItem.isSelected;
                if (imageItem.isSelected) {
                    // Keyed by path: unpicking and then picking again removes and re-inserts the
                    // entry, which moves the photo to the end of the picking order.
                    selectedImageItems.put(imageItem.imagePath, imageItem);
                } else {
                    selectedImageItems.remove(imageItem.imagePath);
                }
                // Redraws the cells so the check mark follows isSelected.
                imageGridAdapter.notifyDataSetChanged();
                updateTitle();
            }
        });
        showFolders();
    }

    /**
     * Builds the folder list from the media store each time the picker opens, then marks the
     * photos of the current list as picked. A list that belongs to another size, or that already
     * went into the shopping cart, is not this picking's: it starts empty.
     */
    private void initData() {
        AppGlobalVariable appGlobalVariable = AppGlobalVariable.getInstance();
        appGlobalVariable.setThumbnailList(queryThumbnails());
        appGlobalVariable.setBucketList(queryBuckets(appGlobalVariable.getThumbnailList()));
        appGlobalVariable.setHasBuildImagesBucketList(true);
        listImageBucket.clear();
        listImageBucket.addAll(appGlobalVariable.getBucketList().values());
        // String.valueOf turns a null name into "null", so the sort never meets null; case is
        // ignored, e.g. "camera" sorts before "Download".
        Collections.sort(listImageBucket, new Comparator<ImageBucket>() {
            @Override
            public int compare(ImageBucket a, ImageBucket b) {
                return String.valueOf(a.bucketName).compareToIgnoreCase(String.valueOf(b.bucketName));
            }
        });

        // Index of all images by path, used to match the saved list; if a path appears in two
        // folders, the last one put wins.
        HashMap<String, ImageItem> allImageItems = new HashMap<String, ImageItem>();
        for (ImageBucket imageBucket : listImageBucket) {
            for (ImageItem imageItem : imageBucket.imageList) {
                imageItem.isSelected = false;
                allImageItems.put(imageItem.imagePath, imageItem);
            }
        }
        if (isCurrentPicking()) {
            for (PhotoData photoData : appGlobalVariable.getDrr()) {
                // A saved photo whose file is no longer in the media store finds no item and is
                // never picked, so next() leaves it out.
                ImageItem imageItem = allImageItems.get(photoData.getImagePath());
                // containsKey skips a path listed twice in the saved list, so it is picked once
                // and keeps its first PhotoData.
                if (imageItem != null && !selectedImageItems.containsKey(imageItem.imagePath)) {
                    imageItem.isSelected = true;
                    selectedImageItems.put(imageItem.imagePath, imageItem);
                    existingPhotoData.put(imageItem.imagePath, photoData);
                }
            }
        }
    }

    /**
     * Sizes are compared by id, e.g. a list made for size id 3 while size id 5 is chosen gives
     * false. The cart check compares list objects by identity, not by contents.
     */
    private boolean isCurrentPicking() {
        List<PhotoData> drr = AppGlobalVariable.getInstance().getDrr();
        PhotoSizeData photoSizeData = AppGlobalVariable.getInstance().getPhotoSizeData();
        if (drr.isEmpty() || photoSizeData == null || drr.get(0).getPhotoSizeData() == null
                || drr.get(0).getPhotoSizeData().getId() != photoSizeData.getId()) {
            return false;
        }
        for (ShoppingCartData shoppingCartData : AppGlobalVariable.getInstance().getListShoppingCartData()) {
            if (shoppingCartData.getDrr() == drr) {
                return false;
            }
        }
        return true;
    }

    /**
     * Thumbnail file paths by image id, from the media store's thumbnail table.
     */
    private HashMap<String, String> queryThumbnails() {
        HashMap<String, String> thumbnailList = new HashMap<String, String>();
        String[] projection = {MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                projection, null, null, null);
        // With no cursor the map stays empty, and every image then gets a null thumbnail path.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // A second thumbnail row for the same image id replaces the first.
                thumbnailList.put(cursor.getString(0), cursor.getString(1));
            }
            cursor.close();
        }
        return thumbnailList;
    }

    /**
     * Every image of the media store, grouped by its folder (bucket id), newest first.
     */
    private HashMap<String, ImageBucket> queryBuckets(HashMap<String, String> thumbnailList) {
        HashMap<String, ImageBucket> bucketList = new HashMap<String, ImageBucket>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA};
        // Sorting by date added, newest first, makes each folder's list, and so its cover at index
        // 0, start with its newest image.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                String bucketId = cursor.getString(1);
                // Rows are grouped by bucket id; a folder takes its display name from its first
                // row.
                ImageBucket imageBucket = bucketList.get(bucketId);
                if (imageBucket == null) {
                    imageBucket = new ImageBucket();
                    imageBucket.bucketName = cursor.getString(2);
                    imageBucket.imageList = new ArrayList<ImageItem>();
                    bucketList.put(bucketId, imageBucket);
                }
                ImageItem imageItem = new ImageItem();
                imageItem.imagePath = cursor.getString(3);
                // Null when the image has no thumbnail row; BitmapCache is also given the full
                // image path.
                imageItem.thumbnailPath = thumbnailList.get(id);
                imageBucket.imageList.add(imageItem);
                // Kept equal to the list size after each add, so the folder cell's count matches
                // its images.
                imageBucket.count = imageBucket.imageList.size();
            }
            cursor.close();
        }
        return bucketList;
    }

    /**
     * Valid only while listImageBucket is the list the stored position was chosen from.
     */
    private ImageBucket getOpenBucket() {
        return listImageBucket.get(AppGlobalVariable.getInstance().getImageBucketPosition());
    }

    /**
     * Which grid is visible is the screen's only mode state; comeBack and the image adapter's
     * count both read it.
     */
    private boolean isShowingImages() {
        return selectPhotoImageGridView.getVisibility() == View.VISIBLE;
    }

    private void showFolders() {
        selectPhotoImageGridView.setVisibility(View.GONE);
        // With no folders at all, the empty message shows in place of the grid.
        selectPhotoFolderGridView.setVisibility(listImageBucket.isEmpty() ? View.GONE : View.VISIBLE);
        selectPhotoFolderEmptyTextView.setVisibility(listImageBucket.isEmpty() ? View.VISIBLE : View.GONE);
        commonActionBarHomeTextView.setText(R.string.select_photo_folder_come_back_text);
        folderAdapter.notifyDataSetChanged();
        updateTitle();
    }

    private void showImages() {
        selectPhotoFolderGridView.setVisibility(View.GONE);
        selectPhotoImageGridView.setVisibility(View.VISIBLE);
        commonActionBarHomeTextView.setText(R.string.select_photo_folder_folders_text);
        imageGridAdapter.notifyDataSetChanged();
        updateTitle();
    }

    /**
     * With 3 photos picked, for example, the title is the picked title formatted with 3.
     */
    private void updateTitle() {
        if (selectedImageItems.isEmpty()) {
            commonActionBarTitleTextView.setText(R.string.select_photo_folder_title);
        } else {
            commonActionBarTitleTextView.setText(getString(R.string.select_photo_folder_picked_title,
                    selectedImageItems.size()));
        }
    }

    private void addCustomActionBar() {
        View view = LayoutInflater.from(this).inflate(R.layout.common_action_bar_layout, null);
        commonActionBarTitleTextView = (TextView) view.findViewById(R.id.commonActionBarTitleTextView);
        commonActionBarTitleTextView.setSelected(true);
        commonActionBarHomeTextView = (TextView) view.findViewById(R.id.commonActionBarHomeTextView);
        LinearLayout homeLayout = (LinearLayout) view.findViewById(R.id.commonActionBarHomeLinearLayout);
        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comeBack();
            }
        });
        LinearLayout nextLayout = (LinearLayout) view.findViewById(R.id.commonActionBarNextLinearLayout);
        nextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        getSupportActionBar().setCustomView(view);
    }

    /**
     * One PhotoData per picked photo, in picking order: a photo already in the list keeps its
     * edits, a new one gets the chosen size, one copy and status 0 (laid out by the editor).
     */
    private void next() {
        // Going on needs at least one picked photo.
        if (selectedImageItems.isEmpty()) {
            Toast.makeText(this, R.string.select_photo_folder_pick_one, Toast.LENGTH_SHORT).show();
            return;
        }
        List<PhotoData> drr = new ArrayList<PhotoData>();
        for (ImageItem imageItem : selectedImageItems.values()) {
            // A photo that was already in the list keeps its PhotoData, with all its edits.
            PhotoData photoData = existingPhotoData.get(imageItem.imagePath);
            if (photoData == null) {
                photoData = new PhotoData();
                photoData.setImageItem(imageItem);
                photoData.setImagePath(imageItem.imagePath);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Only the size is read from the file, without decoding pixels; a file that cannot
                // be decoded leaves both values at -1.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imageItem.imagePath, options);
                photoData.setImageWidth(options.outWidth);
                photoData.setImageHeight(options.outHeight);
                photoData.setPhotoSizeData(AppGlobalVariable.getInstance().getPhotoSizeData());
                photoData.setAmount(1);
                photoData.setImageStatus(0);
                photoData.setTypeData(null);
            }
            drr.add(photoData);
        }
        // A new list object replaces the global one, so a list the cart already holds is left as
        // it was.
        AppGlobalVariable.getInstance().setDrr(drr);
        // StyleSettings uses this name to return to the picker.
        AppGlobalVariable.getInstance().setStyleSettingsParentClassName(SelectPhotoFolder.class.getName());
        Intent intent = new Intent();
        intent.setClass(this, StyleSettings.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            comeBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * From a folder's photos back to the folders; from the folders back to the product list.
     */
    private void comeBack() {
        // Back first leaves a folder's photos before leaving the screen.
        if (isShowingImages()) {
            showFolders();
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, NavigationMain.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Set to null before the cache is shut down, so later load requests pass no callback.
        callback = null;
        cache.recycleBitmap();
        cache.shutdownNowFixedThreadPool();
        super.onDestroy();
    }

    /**
     * One cell per folder: its name, its image count and its newest image as the cover.
     */
    private class FolderAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return listImageBucket.size();
        }

        @Override
        public Object getItem(int position) {
            return listImageBucket.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(SelectPhotoFolder.this).inflate(R.layout.select_photo_folder_item, parent, false);
            }
            ImageBucket imageBucket = listImageBucket.get(position);
            RecycleBitmapImageView imageView = (RecycleBitmapImageView) convertView.findViewById(R.id.selectPhotoFolderImageView);
            ((TextView) convertView.findViewById(R.id.selectPhotoFolderNameTextView)).setText(imageBucket.bucketName);
            ((TextView) convertView.findViewById(R.id.selectPhotoFolderCountTextView)).setText(
                    getString(R.string.select_photo_folder_count, imageBucket.count));
            // A folder is only created when a row is added to it, so its image list always has a
            // first item.
            ImageItem cover = imageBucket.imageList.get(0);
            // The tag marks which photo this recycled cell should show; the callback compares it
            // before setting a bitmap.
            imageView.setTag(cover.imagePath);
            cache.displayBmp(imageView, cover.thumbnailPath, cover.imagePath, callback, position);
            return convertView;
        }
    }

    private class ImageGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Zero while folders are shown, so the hidden grid builds no cells and never calls
            // getOpenBucket before a folder is chosen.
            return isShowingImages() ? getOpenBucket().imageList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return getOpenBucket().imageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(SelectPhotoFolder.this).inflate(R.layout.select_photo_image_item, parent, false);
            }
            ImageItem imageItem = getOpenBucket().imageList.get(position);
            RecycleBitmapImageView imageView = (RecycleBitmapImageView) convertView.findViewById(R.id.selectPhotoImageView);
            ImageView isSelected = (ImageView) convertView.findViewById(R.id.selectPhotoImageIsSelected);
            // The check mark follows the item's own flag, which the tap listener and initData keep
            // in step with selectedImageItems.
            isSelected.setVisibility(imageItem.isSelected ? View.VISIBLE : View.GONE);
            // The tag is set before the request so that a late callback for an earlier photo no
            // longer matches.
            imageView.setTag(imageItem.imagePath);
            cache.displayBmp(imageView, imageItem.thumbnailPath, imageItem.imagePath, callback, position);
            return convertView;
        }
    }
}
