/*
 * On every touch event, records in selectedIndex which view was touched. When the amount field is
 * released, it scrolls to the bottom, shows the custom keyboard, focuses the field and moves the
 * cursor to the touch's x position.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.CommonUtils;

/**
 * 
 * 输入框触摸监听
 *
 */
class InputTouchListener implements View.OnTouchListener {
	final WithdrawActivity activity;

	InputTouchListener(WithdrawActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Stored before the action check, so ACTION_DOWN also updates it; ScrollToInputRunnable
		// later reads this value.
		activity.selectedIndex = v.getId();

		if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (v.getId()) {
			case R.id.editfasttixian:
				activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
				activity.keyboardUtil.showKeyboard();
				activity.amountInput.requestFocus();
				CommonUtils.moveCursorToTouch(activity.amountInput, event.getX());
				break;
			default:
				break;
			}
		}
		// Returning false lets the view carry on with its own touch handling as well.
		return false;
	}
}
