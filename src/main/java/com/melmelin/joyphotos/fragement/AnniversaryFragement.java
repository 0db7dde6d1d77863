/*
 * Shows every stored anniversary in a list with an empty-state message, loading them from the
 * database once each time the view is built.
 */
package com.melmelin.joyphotos.fragement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.adapter.AnniversaryAdapter;
import com.melmelin.joyphotos.db.datamodel.AnniversayData;

import java.util.List;

/**
 * The stored anniversaries (Facebook birthdays and others) in one list, shown over the screen
 * that opens it.
 */
public class AnniversaryFragement extends DialogFragment {

	private View rootView;
	private ListView anniversaryListView;
	private TextView anniversaryEmptyTextView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.anniversary_fragement_layout,
				container, false);
		// getDialog() is null when the fragment is added as an ordinary embedded fragment rather
		// than shown as a dialog, so the title is set only in dialog mode.
		if (getDialog() != null)
			getDialog().setTitle(R.string.anniversary_title);

		anniversaryListView = (ListView) rootView.findViewById(R.id.anniversaryListView);
		anniversaryEmptyTextView = (TextView) rootView.findViewById(R.id.anniversaryEmptyTextView);

		List<AnniversayData> list = AnniversayData.queryAll(AnniversayData.getDao(getActivity()));
		anniversaryListView.setAdapter(new AnniversaryAdapter(getActivity(), list, this));
		// An empty query result shows the message, and the list stays attached with an empty
		// adapter.
		anniversaryEmptyTextView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);

		return rootView;
	}
}
