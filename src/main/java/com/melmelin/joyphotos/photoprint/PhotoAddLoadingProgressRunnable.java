/*
 * A Runnable that, when run, reports progress 100 through publishProgress on the PhotoAddLoading
 * it holds.
 */
package com.melmelin.joyphotos.photoprint;

class PhotoAddLoadingProgressRunnable implements Runnable{
	final OrderInformation.PhotoAddLoading loading;
	PhotoAddLoadingProgressRunnable(OrderInformation.PhotoAddLoading loading){
		this.loading=loading;
	}
	@Override
	public void run(){
		loading.publishProgress(100);
	}	
}
