/*
 * Starts the activity's background image download for its bitmapUrl when the Handler runs it after
 * onCreate.
 */
package com.solvino.koudaifenqi.view.dragimage;

class BitmapTaskStarter implements Runnable {
	
	final DragImageActivity activity;
	
	BitmapTaskStarter(final DragImageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run(){
		try{
			activity.new BitmapLoadTask().execute(activity.bitmapUrl);
		} catch(Exception er){
			
		}
	}
}
