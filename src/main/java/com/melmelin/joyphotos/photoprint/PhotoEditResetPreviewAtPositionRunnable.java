package com.melmelin.joyphotos.photoprint;

/**
 * A Runnable that captures a PhotoEdit and a fixed position when built, and when run resets that
 * position's draw preview.
 */
class PhotoEditResetPreviewAtPositionRunnable implements Runnable{
	final PhotoEdit photoEdit;
	final int pos;
	PhotoEditResetPreviewAtPositionRunnable(PhotoEdit photoEdit,int pos){
		this.photoEdit=photoEdit;
		this.pos=pos;
	}	
	@Override
	public void run() {
		photoEdit.resetDrawPreview(pos);	
	}	
}
