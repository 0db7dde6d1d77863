package com.melmelin.joyphotos.photoprint;

/**
 * Reads photoEdit.mPosition when run, not when built, so it resets the preview at whatever
 * position is current then.
 */
class PhotoEditResetPreviewRunnable implements Runnable{
	final PhotoEdit photoEdit;
	PhotoEditResetPreviewRunnable(PhotoEdit photoEdit){
		this.photoEdit=photoEdit;
	}	
	@Override
	public void run() {
		photoEdit.resetDrawPreview(photoEdit.mPosition);	
	}	
}
