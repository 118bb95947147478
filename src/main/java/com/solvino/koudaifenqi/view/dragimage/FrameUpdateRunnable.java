/*
 * Passes the first four entries of a stored array to the controller's DragImageView setFrame when
 * run, so the array needs at least four entries.
 */
package com.solvino.koudaifenqi.view.dragimage;

class FrameUpdateRunnable implements Runnable {
	
	final DragImageView.DragFrameController holder;
	private final Integer[] frameValues;
	
	FrameUpdateRunnable(final DragImageView.DragFrameController holder, final Integer[] frameValues) {
		this.holder = holder;
		this.frameValues = frameValues;
	}
	
	@Override
	public void run(){
		holder.dragImageView.setFrame(
			frameValues[0],
			frameValues[1],
			frameValues[2],
			frameValues[3]
		);
	}
}
