/*
 * Routes touches on PutChangeNumberActivity's two input fields to the app's custom number
 * keyboard. On finger-up it picks which field the keyboard types into and where the cursor goes.
 * While canSendCode is true, the code field instead gets focus with the custom keyboard hidden.
 */
package com.solvino.koudaifenqi.view.register;

import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.CommonUtils;

/**
 * 触摸事件监听
 */
class ChangeNumberTouchListener implements View.OnTouchListener {
	
	final PutChangeNumberActivity activity;

	ChangeNumberTouchListener(PutChangeNumberActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only ACTION_UP is handled, and every other action falls through to return true, which
		// consumes the event.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (v.getId()) {
			case R.id.et_change_verification:
				if (activity.canSendCode) {
					activity.keyboardUtil.hideKeyboard(false);
					activity.codeInput.requestFocus();
					// Returning false lets the field handle the touch itself, as it does in the
					// password step.
					return false;
				} else {
					// In the SMS-code step the field is forced to numeric input, and the custom
					// keyboard is shown only if it is hidden, after the system soft input is
					// closed.
					activity.codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
					if (!activity.keyboardUtil.isKeyboardShow()) {
						CommonUtils.hideSoftInput(activity);
						activity.keyboardUtil.showKeyboard();
					}
					activity.keyboardUtil.setRelatedEt(activity.codeInput);
					activity.codeInput.requestFocus();
					// This branch ends by consuming the touch, so the cursor is placed by hand
					// from the touch's x position.
					CommonUtils.moveCursorToTouch(activity.codeInput, event.getX());
				}
				break;
			case R.id.change_inname:
				if (!activity.keyboardUtil.isKeyboardShow()) {
					CommonUtils.hideSoftInput(activity);
					activity.keyboardUtil.showKeyboard();
				}
				activity.keyboardUtil.setRelatedEt(activity.phoneInput);
				activity.phoneInput.requestFocus();
				CommonUtils.moveCursorToTouch(activity.phoneInput, event.getX());
				return false;

			default:
				break;
			}
		}
		return true;
	}

}
