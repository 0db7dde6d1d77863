/*
 * A second dialog click listener for OrderInformation, keeping a final reference to the instance
 * passed to its constructor.
 */
package com.melmelin.joyphotos.photoprint;

import android.content.DialogInterface;

class OrderInformationSecondDialogListener implements
DialogInterface.OnClickListener {
	final OrderInformation orderInformation;
	OrderInformationSecondDialogListener(OrderInformation orderInformation){
		this.orderInformation=orderInformation;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		
	}
}
