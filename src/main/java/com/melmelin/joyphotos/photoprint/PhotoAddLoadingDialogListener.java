/*
 * A dialog click listener that keeps a final reference to the OrderInformation.PhotoAddLoading it
 * was constructed with.
 */
package com.melmelin.joyphotos.photoprint;

import android.content.DialogInterface;

class PhotoAddLoadingDialogListener implements
DialogInterface.OnClickListener {
	final OrderInformation.PhotoAddLoading loading;
	PhotoAddLoadingDialogListener(OrderInformation.PhotoAddLoading loading){
		this.loading=loading;
	}	
	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
