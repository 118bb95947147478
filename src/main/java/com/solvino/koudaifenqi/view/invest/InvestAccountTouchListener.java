/*
 * When a finger lifts over the investAccount view, opens the app's own keyboard bound to the
 * amount field, focuses the field and puts the cursor where the touch landed.
 */
package com.solvino.koudaifenqi.view.invest;

import android.view.MotionEvent;
import android.view.View;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.CommonUtils;

class InvestAccountTouchListener implements View.OnTouchListener
{
	 final NewInvestAccountActivity activity;
	 InvestAccountTouchListener(NewInvestAccountActivity activity){
		 this.activity = activity;
	 }
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (v.getId()) {
			case R.id.investAccount:
				activity.keyboardUtil.showKeyboard();
				activity.keyboardUtil.setRelatedEt(activity.amountInput);
				activity.amountInput.requestFocus();
				CommonUtils.moveCursorToTouch(
						activity.amountInput, event
								.getX());
				break;
			}
		
		
		}
		// Returning true consumes every touch event, so the view's default touch handling never
		// runs.
		return true;
	}

}
