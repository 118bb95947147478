/*
 * When a finger lifts over one of the three address form fields, this switches between the system
 * keyboard and the activity's custom number keyboard and moves focus to that field.
 */
package com.solvino.koudaifenqi.view.credits;

import android.view.MotionEvent;
import android.view.View;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.CommonUtils;

class AddressFieldTouchListener implements View.OnTouchListener{

	final ReceiveInfoAddActivity activity;
	
	AddressFieldTouchListener(ReceiveInfoAddActivity activity){
		this.activity = activity;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (v.getId()) {
			case R.id.etRIReceiver:
				activity.keyboardUtil.hideKeyboard(false);
				activity.receiverEdit.requestFocus();
				break;
			case R.id.etRIMobile:
				// The mobile field uses the custom keyboard, so the system soft input is hidden
				// first to keep the two from overlapping.
				if (!activity.keyboardUtil.isKeyboardShow()) {
					CommonUtils.hideSoftInput(activity);
					activity.keyboardUtil.showKeyboard();
				}
				activity.mobileEdit.requestFocus();
				CommonUtils.moveCursorToTouch(activity.mobileEdit, event.getX());
				break;
			case R.id.etRIAddress:
				activity.keyboardUtil.hideKeyboard(false);
				activity.addressEdit.requestFocus();
				break;
			}
		}
		// Returning false leaves the event to the field's own touch handling.
		return false;
	}
	
}
