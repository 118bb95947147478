/*
 * Closes the image screen when the cancel area is tapped by finishing the activity it was built
 * with.
 */
package com.solvino.koudaifenqi.view.dragimage;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener { 
	
	final DragImageActivity activity;
	
	FinishOnClickListener(final DragImageActivity activity) {
		this.activity = activity;
	}
	
	@Override  
	public void onClick(View view) {  
		activity.finish();  
	}  
}
