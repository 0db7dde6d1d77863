/*
 * A second dialog click listener for PhotoAddLoading, keeping a final reference to the loading
 * object it was given.
 */
package com.melmelin.joyphotos.photoprint;

import android.content.DialogInterface;

class PhotoAddLoadingSecondDialogListener implements
DialogInterface.OnClickListener {
	final OrderInformation.PhotoAddLoading loading;
	PhotoAddLoadingSecondDialogListener(OrderInformation.PhotoAddLoading loading){
		this.loading=loading;
	}	
	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
