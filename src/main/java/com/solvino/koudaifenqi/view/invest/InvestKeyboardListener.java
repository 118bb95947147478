/*
 * Keeps the investment amount field visible above the custom number keyboard. When the keyboard
 * opens for that field, a filler view grows and the scroll view scrolls; when the keyboard hides,
 * the filler shrinks back.
 */
package com.solvino.koudaifenqi.view.invest;

import android.widget.EditText;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.ui.keyboard.KeyboardNumberUtil;
import com.solvino.koudaifenqi.util.CommonUtils;

class InvestKeyboardListener implements KeyboardNumberUtil.KeyboardNumberClickListener {
	final NewInvestAccountActivity owner;

	InvestKeyboardListener(NewInvestAccountActivity activity) {
		owner = activity;
	}

	@Override
	public void click(String s) {
	}

	@Override
	public void clickDelete() {
	}

	@Override
	public void handleHideEt(EditText edittext, int i) {
		if (edittext.getId() == R.id.investAccount) {
			// Filler height is the keyboard height minus the invest button height, so a 600 px
			// keyboard and a 120 px button give 480 px.
			owner.fillLayoutParams.height = owner.keyboardUtil
					.getKeyboardHeight()
					- owner.investButton.getHeight();
			owner.fillView.setLayoutParams(owner.fillLayoutParams);
			// The scroll is posted so it runs after the new layout params apply.
			owner.handler.post(new ScrollRunnable(this, i));
		}
	}

	@Override
	public void onAnimationEnd() {
	}

	@Override
	public void postHideEt() {
		// The resting filler height is 5 dp converted to pixels.
		owner.fillLayoutParams.height = CommonUtils.dip2px(owner, 5F);
		owner.fillView.setLayoutParams(owner.fillLayoutParams);
	}
}
