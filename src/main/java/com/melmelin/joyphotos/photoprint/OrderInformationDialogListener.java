/*
 * A dialog click listener that keeps a final reference to the OrderInformation instance it was
 * constructed with.
 */
package com.melmelin.joyphotos.photoprint;

import android.content.DialogInterface;

class OrderInformationDialogListener implements
		DialogInterface.OnClickListener {
	final OrderInformation orderInformation;
	OrderInformationDialogListener(OrderInformation orderInformation){
		this.orderInformation=orderInformation;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
