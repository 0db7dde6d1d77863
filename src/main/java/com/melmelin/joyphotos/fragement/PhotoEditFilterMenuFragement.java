/*
 * Offers five filters in a one-row grid, plus a back button. onAttach requires the host to
 * implement OnFilterMenuClickListener. A grid pick writes a new filter into the shared photo list
 * entry at mPosition, then calls back with the grid view. Back calls back with its own button, so
 * the host tells a pick from a return by the view's id.
 */
package com.melmelin.joyphotos.fragement;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.util.AppGlobalVariable;

import haoran.imagefilter.BrightnessFilter;
import haoran.imagefilter.GrayscaleFilter;
import haoran.imagefilter.IImageFilter;
import haoran.imagefilter.InvertFilter;
import haoran.imagefilter.OldPhotoFilter;

/**
 * Filter menu for the photo at mPosition in getDrr(). A pick stores the filter (null for the
 * original) in that entry; the host then rebuilds the pager, which decodes the photo again with it.
 */
public class PhotoEditFilterMenuFragement extends Fragment {

	OnFilterMenuClickListener mCallback;
	private View rootView;
	private GridView photoEditFilterGridView;
	private Button photoEditFilterBack;

	/**
	 * The order must match newFilter: index 1 is grayscale, 2 old photo, 3 invert and 4
	 * brightness. A name added here without a matching case falls to the default and applies no
	 * filter.
	 */
	private final int[] filterNames = {
			R.string.photo_edit_filter_original,
			R.string.photo_edit_filter_grayscale,
			R.string.photo_edit_filter_old_photo,
			R.string.photo_edit_filter_invert,
			R.string.photo_edit_filter_brightness
	};

	/**
	 * Defaults to 0, so a menu shown without a call to setmPosition edits the first entry.
	 */
	private int mPosition;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.photo_edit_filter_menu_layout,
				container, false);

		defaultSetting();
		queryDataBase();
		findViews();
		initData();
		setSystemServices();
		setLinstener();

		return rootView;
	}

	public interface OnFilterMenuClickListener {
		public void onFilterMenuClick(View v);
	}

	// 確保有實作Callback
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		try {
			mCallback = (OnFilterMenuClickListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnFilterMenuClickListener");
		}
	}

	private void defaultSetting() {

	}

	private void queryDataBase() {

	}

	private void findViews() {
		photoEditFilterGridView = (GridView) rootView.findViewById(R.id.photoEditFilterGridView);
		photoEditFilterBack = (Button) rootView.findViewById(R.id.photoEditFilterBack);

		// One column per filter puts all five in a single row.
		photoEditFilterGridView.setNumColumns(filterNames.length);
		photoEditFilterGridView.setAdapter(new FilterAdapter());
	}

	private void initData() {

	}

	private void setSystemServices() {

	}

	private void setLinstener() {
		photoEditFilterGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Each pick builds a fresh filter object, and picking Original stores null, which
				// clears any earlier filter. The entry is looked up on every pick, so an index
				// past the end of the list throws IndexOutOfBoundsException.
				AppGlobalVariable.getInstance().getDrr().get(mPosition).setIImageFilter(newFilter(position));
				mCallback.onFilterMenuClick(photoEditFilterGridView);
			}
		});
		photoEditFilterBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mCallback.onFilterMenuClick(v);
			}
		});
	}

	/**
	 * The filter of a grid position; position 0 is the original (no filter).
	 */
	private IImageFilter newFilter(int position) {
		switch (position) {
		case 1:
			return new GrayscaleFilter();
		case 2:
			return new OldPhotoFilter();
		case 3:
			return new InvertFilter();
		case 4:
			return new BrightnessFilter();
		default:
			return null;
		}
	}

	/**
	 * Must be called before the menu is shown: sets the edited entry.
	 */
	public void setmPosition(int mPosition) {
		this.mPosition = mPosition;
	}

	private class FilterAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return filterNames.length;
		}

		@Override
		public Object getItem(int position) {
			// Returns the boxed position; the grid listener uses its position argument directly
			// instead.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses a recycled row when one is given; the cast requires the item layout's root to
			// be a TextView.
			TextView view = (TextView) convertView;
			if (view == null) {
				view = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.photo_edit_filter_item, parent, false);
			}
			view.setText(filterNames[position]);
			return view;
		}
	}

}
