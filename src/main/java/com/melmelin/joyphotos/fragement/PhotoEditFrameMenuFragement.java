/*
 * A horizontal strip of frame thumbnails for one entry of the shared getDrr list, picked by
 * mPosition (0 until setmPosition is called). setmPosition gathers the TypeData whose photo size
 * id and frame id match that entry into seleteTypeList. Picking a frame in the grid stores it on
 * the entry, rebuilds that list, picks a default type, sets image status 3 and notifies the host.
 * The type button steps through seleteTypeList, and the back button only forwards its click. The
 * host activity must implement OnFrameMenuClickListener, which onAttach enforces.
 */
package com.melmelin.joyphotos.fragement;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.adapter.PhotoEditFrameAdapter;
import com.melmelin.joyphotos.db.datamodel.FrameData;
import com.melmelin.joyphotos.db.datamodel.PhotoData;
import com.melmelin.joyphotos.db.datamodel.TypeData;
import com.melmelin.joyphotos.library.photopicker.BitmapCache;
import com.melmelin.joyphotos.util.AppGlobalVariable;
import com.melmelin.joyphotos.util.MultiFunction;

import java.util.ArrayList;
import java.util.List;

public class PhotoEditFrameMenuFragement extends Fragment {

	final String TAG = getClass().getSimpleName();
	
	/**
	 * Host activity cast in onAttach; it receives the back click, the type-button click and the
	 * grid view after a frame pick.
	 */
	OnFrameMenuClickListener mCallback;
	private View rootView;
	private ImageView photoEditFrameBack, photoEditFrameType;
	private GridView photoEditFrameGridView;
	private PhotoEditFrameAdapter photoEditFrameAdapter;

	/**
	 * The TypeData entries matching the current entry's photo size id and frame id, in
	 * getListTypeData order. It is rebuilt by setmPosition and after each frame pick, and the type
	 * button cycles through it.
	 */
	List<TypeData> seleteTypeList = new ArrayList<TypeData>();
	private int mPosition;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.photo_edit_frame_menu_layout,
				container, false);

		// findViews must run before setLinstener, because the listeners are attached to the views
		// it looks up.
		defaultSetting();
		queryDataBase();
		findViews();
		initData();
		setSystemServices();
		setLinstener();

		return rootView;
	}

	public interface OnFrameMenuClickListener {
		public void onFrameMenuClick(View v);
	}

	// 確保有實作Callback
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// 把Acitity傳換成Callback
		try {
			mCallback = (OnFrameMenuClickListener) activity;
		} catch (ClassCastException e) {
			// Activity必須要實作Callback interface,否則會拋出例外訊息
			throw new ClassCastException(activity.toString()
					+ " must implement OnFrameMenuClickListener");
		}
	}
	
	@Override
    public void onDestroy() {
        // Frees the bitmaps held by the adapter built in findViews before the fragment is torn
        // down.
        photoEditFrameAdapter.recycleBitmap();
        super.onDestroy();
    }
	
	private void defaultSetting() {

		

	}

	private void queryDataBase() {

		
	}

	private void findViews() {

		photoEditFrameBack = (ImageView) rootView
				.findViewById(R.id.photoEditFrameBack);
		photoEditFrameType = (ImageView) rootView
				.findViewById(R.id.photoEditFrameType);
		photoEditFrameGridView = (GridView) rootView
				.findViewById(R.id.photoEditFrameGridView);
		
		photoEditFrameAdapter = new PhotoEditFrameAdapter(getActivity(), AppGlobalVariable
				.getInstance().getListFrameData());

		// 以第一個邊框圖的寬度作為每一欄的寬度
		Drawable drawable = getResources().getDrawable(
				MultiFunction.getDrawableResourceIdByName(getActivity(), AppGlobalVariable
					.getInstance().getListFrameData().get(0).getEditFramePhoto()));
		
		int temWidth = drawable.getIntrinsicWidth();

		// The grid is as wide as all columns together, so the frames sit in a single row. For
		// example, 5 frames of intrinsic width 120 give a width of 600 with 5 columns of 120.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppGlobalVariable
				.getInstance().getListFrameData().size() * temWidth,
				LinearLayout.LayoutParams.MATCH_PARENT);
		
		photoEditFrameGridView.setLayoutParams(params);
		photoEditFrameGridView.setColumnWidth(temWidth);
		photoEditFrameGridView.setHorizontalSpacing(0);
		photoEditFrameGridView.setStretchMode(GridView.NO_STRETCH);
		photoEditFrameGridView.setNumColumns(AppGlobalVariable.getInstance().getListFrameData().size());
		
		photoEditFrameGridView.setAdapter(photoEditFrameAdapter);

	}

	private void initData() {

	}

	private void setSystemServices() {

	}

	private void setLinstener() {

		photoEditFrameBack.setOnClickListener(new ClickListener());
		photoEditFrameType.setOnClickListener(new ClickListener());

		photoEditFrameGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// References are compared, not ids. Tapping the frame the entry already holds
				// returns without changing state or notifying the host.
				if (AppGlobalVariable.getInstance().getDrr().get(mPosition)
						.getFrameData() == AppGlobalVariable.getInstance()
						.getListFrameData().get(position)) {
					return;
				}

				AppGlobalVariable.getInstance().getDrr().get(mPosition)
						.setFrameData(AppGlobalVariable.getInstance()
								.getListFrameData().get(position));
				
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					AppGlobalVariable.getInstance().sendFirbaseEventData("相片編輯器", null);
				    AppGlobalVariable.getInstance().sendFirbaseEventData("相片編輯器", 
				    		"樣板選擇:" + MultiFunction.getStringResourceByName(getActivity(), AppGlobalVariable.getInstance().getListFrameData().get(position).getFrameDescription()));
				}
				
				// The frame has just changed, so the types for the old frame are dropped and the
				// matching set is rebuilt for the new one.
				seleteTypeList.clear();
				for (int i = 0; i < AppGlobalVariable.getInstance()
						.getListTypeData().size(); i++) {
					TypeData tmpType = AppGlobalVariable.getInstance()
							.getListTypeData().get(i);
					if (tmpType.getPhotoSizeId() == AppGlobalVariable
							.getInstance().getDrr().get(mPosition)
							.getPhotoSizeData().getId()
							&& tmpType.getFrameId() == AppGlobalVariable
									.getInstance().getDrr().get(mPosition)
									.getFrameData().getId()) {
						seleteTypeList.add(tmpType);
					}
				}
				
				// Entries of seleteTypeList already match size and frame, so this pass keeps only
				// those whose isDefault is 1.
				List<TypeData> tmpSeleteTypeList = new ArrayList<TypeData>();
				//設定成預設的邊框格式
				for (int i = 0; i < seleteTypeList.size(); i++) {
					TypeData tmpType = seleteTypeList.get(i);
					if (tmpType.getPhotoSizeId() == AppGlobalVariable
							.getInstance().getDrr().get(mPosition)
							.getPhotoSizeData().getId()
							&& tmpType.getFrameId() == AppGlobalVariable
									.getInstance().getDrr().get(mPosition)
									.getFrameData().getId()) {
						
						if(tmpType.getIsDefault() == 1) {
							tmpSeleteTypeList.add(tmpType);
						}
					}
				}
				TypeData tmpTypeData = null;
				// Among the defaults it prefers one whose orientation equals the entry's image
				// orientation. For example, with default types [portrait, landscape] and a
				// landscape image, the landscape type is chosen.
				for (int i = 0; i < tmpSeleteTypeList.size(); i++) {
					TypeData tmpType = tmpSeleteTypeList.get(i);
					if (tmpType.getPhotoSizeId() == AppGlobalVariable
							.getInstance().getDrr().get(mPosition)
							.getPhotoSizeData().getId()
							&& tmpType.getFrameId() == AppGlobalVariable
									.getInstance().getDrr().get(mPosition)
									.getFrameData().getId()
							&& tmpType.getOrientation() == AppGlobalVariable
									.getInstance().getDrr().get(mPosition)
									.getImageOrientation()) {
						if(tmpType.getIsDefault() == 1) {
							tmpTypeData = tmpType;
							break;
						}
					}
				}
				
				// If no default matches the orientation, the first default is used regardless of
				// orientation.
				if(tmpTypeData == null ) {
					tmpTypeData = tmpSeleteTypeList.get(0);
				}
				
				AppGlobalVariable.getInstance().getDrr().get(mPosition)
						.setTypeData(tmpTypeData);
				
				
				// The same status value 3 is set after a type change by the type button.
				AppGlobalVariable.getInstance().getDrr().get(mPosition)
				.setImageStatus(3);
				
				// The grid view is passed as the source, so the host can tell a frame pick from
				// the button clicks by the view it receives.
				mCallback.onFrameMenuClick(photoEditFrameGridView);
			}

		});

	}

	private class ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.photoEditFrameBack:
				mCallback.onFrameMenuClick(v);
				break;
			case R.id.photoEditFrameType:

				TypeData tmpTypeData = null;

				// 切換到下一個邊框格式
				for (int i = 0; i < seleteTypeList.size(); i++) {
					// Types are matched by reference against the entry's current type, and the
					// next index wraps around. With 3 types and the current one at index 2,
					// (2+1)%3 gives 0. If the current type is not in the list, tmpTypeData stays
					// null and null is stored.
					if (seleteTypeList.get(i) == AppGlobalVariable
							.getInstance().getDrr().get(mPosition)
							.getTypeData()) {
						tmpTypeData = seleteTypeList.get((i + 1)
								% seleteTypeList.size());
					}
				}

				AppGlobalVariable.getInstance().getDrr().get(mPosition)
						.setTypeData(tmpTypeData);
				AppGlobalVariable.getInstance().getDrr().get(mPosition)
				.setImageStatus(3);
				
				mCallback.onFrameMenuClick(v);
				break;
			default:
				break;
			}
		}

	}
	
	/**
	 * Selects which getDrr entry this menu edits and rebuilds seleteTypeList for that entry's
	 * photo size and frame. It does not change the entry itself.
	 */
	public void setmPosition(int mPosition) {
		this.mPosition = mPosition;

		seleteTypeList.clear();
		for (int i = 0; i < AppGlobalVariable.getInstance()
				.getListTypeData().size(); i++) {
			TypeData tmpType = AppGlobalVariable.getInstance()
					.getListTypeData().get(i);
			if (tmpType.getPhotoSizeId() == AppGlobalVariable
					.getInstance().getDrr().get(mPosition)
					.getPhotoSizeData().getId()
					&& tmpType.getFrameId() == AppGlobalVariable
							.getInstance().getDrr().get(mPosition)
							.getFrameData().getId()) {
				seleteTypeList.add(tmpType);
			}
		}
	}

	/**
	 * Resizes the grid to a loaded bitmap's width in the same way findViews does with the first
	 * drawable. extras[0] must be a String label; it is only logged and used as a check. A null
	 * bitmap or a null label leaves the layout unchanged.
	 */
	BitmapCache.DownLoadImageCallback callback = new BitmapCache.DownLoadImageCallback() {

		 @Override
		 public void imageLoad(ImageView imageView, Bitmap bitmap, Object... extras) {
			if(bitmap != null) {
				String iamgeType = (String) extras[0];
				if(iamgeType != null) {
					Log.e(TAG, iamgeType + "-HEIGHT-" + bitmap.getHeight() + "-WIDTH-" +bitmap.getWidth());
					
					bitmap.setDensity(320);
					// The width is read after setDensity. For example, a 150-pixel-wide bitmap
					// with 4 frames gives a grid 600 wide with 150-wide columns.
					int temWidth = bitmap.getWidth();

					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppGlobalVariable.getInstance().getListFrameData().size() * temWidth,
							LinearLayout.LayoutParams.MATCH_PARENT);
				
					photoEditFrameGridView.setLayoutParams(params);
					photoEditFrameGridView.setColumnWidth(temWidth);
				} else {
					Log.e(TAG, "callback, bmp not match");
				}
			} else {
				Log.e(TAG, "callback, bmp null");
			}
			
		 }
	};
	
}
