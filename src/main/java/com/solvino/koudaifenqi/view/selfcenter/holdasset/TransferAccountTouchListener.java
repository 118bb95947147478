/*
 * Touch handler for the transfer amount field: when the finger lifts, it links the shared number
 * keyboard to the field, focuses it and places the cursor at the touch point.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.view.MotionEvent;
import android.view.View;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.CommonUtils;

class TransferAccountTouchListener implements View.OnTouchListener
{
	final TransferMoneyActivity activity;
	TransferAccountTouchListener(TransferMoneyActivity activity){this.activity=activity;}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(event.getAction()== MotionEvent.ACTION_UP){
			switch (v.getId()) {
				case R.id.transferAccount:
					activity.keyboardUtil.showKeyboard();
					// Sets which field the keyboard types into; without it, key presses could go
					// to another field.
					activity.keyboardUtil.setRelatedEt(activity.transferAccountEt);
					activity.transferAccountEt.requestFocus();
					CommonUtils.moveCursorToTouch(activity.transferAccountEt, event.getX());
					break;
			}
		}
		// Returns false so the field's own touch handling still runs after this one.
		return false;
	}
}
