/*
 * A second Runnable that publishes progress 100 on its PhotoAddLoading each time it runs.
 */
package com.melmelin.joyphotos.photoprint;

class PhotoAddLoadingSecondProgressRunnable implements Runnable{
	final OrderInformation.PhotoAddLoading loading;
	PhotoAddLoadingSecondProgressRunnable(OrderInformation.PhotoAddLoading loading){
		this.loading=loading;
	}
	@Override
	public void run(){
		loading.publishProgress(100);					
	}
}
