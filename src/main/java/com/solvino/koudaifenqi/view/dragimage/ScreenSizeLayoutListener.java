/*
 * Sets the DragImageView's usable screen size once the image is shown. On a layout where
 * statusBarHeight is 0, it takes the visible frame's top as that height and subtracts it from the
 * screen height.
 */
package com.solvino.koudaifenqi.view.dragimage;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class ScreenSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	
	final DragImageActivity.BitmapLoadTask task;
	
	ScreenSizeLayoutListener(DragImageActivity.BitmapLoadTask task) {
		this.task = task;
	}
	
	@Override
	public void onGlobalLayout() {
		if (0 == task.activity.statusBarHeight) {
			
			// Measure the status bar height once and size the image view to the remaining screen
			Rect frame = new Rect();
			this.task.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
			
			// If frame.top is 0, the field stays 0 and the measurement repeats on the next layout.
			task.activity.statusBarHeight = frame.top;
			task.activity.dragImageView.setScreen_H(task.activity.screenHeight - task.activity.statusBarHeight);
			task.activity.dragImageView.setScreen_W(task.activity.screenWidth);
		}
	}
}
