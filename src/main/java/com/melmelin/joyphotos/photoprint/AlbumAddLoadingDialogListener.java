/*
 * A dialog click listener that keeps a final reference to the OrderInformation.AlbumAddLoading it
 * was constructed with.
 */
package com.melmelin.joyphotos.photoprint;

import android.content.DialogInterface;

class AlbumAddLoadingDialogListener implements
DialogInterface.OnClickListener {
	final OrderInformation.AlbumAddLoading loading;
	AlbumAddLoadingDialogListener(OrderInformation.AlbumAddLoading loading){
		this.loading=loading;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
	
	}
}
