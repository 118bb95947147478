/*
 * Tints an arrow button's background while it is touched and sets it back to transparent on
 * release; both arrow buttons share one instance.
 */
package com.solvino.koudaifenqi.view.changeskin;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.solvino.koudaifenqi.R;

/**
 * 箭头按钮触摸变色事件
 */
class ArrowTouchListener implements View.OnTouchListener {
	final ChangeSkinActivity activity;

	ArrowTouchListener(ChangeSkinActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ImageButton button = (ImageButton) v;
		// Every action except UP, including DOWN and MOVE, sets the highlight colour.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			button.setBackgroundColor(activity.getResources().getColor(
					R.color.transparent_true));
		} else {
			button.setBackgroundColor(activity.getResources().getColor(
					R.color.textbackground));
		}
		// Returning false leaves the event unconsumed, so the button's click listener still fires.
		return false;
	}
}
