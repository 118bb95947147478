/*
 * Reacts to the custom number keyboard on the transfer screen: when the keyboard would cover the
 * amount field, it enlarges a spacer view and scrolls, and it shrinks the spacer again when the
 * keyboard hides.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.widget.EditText;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.ui.keyboard.KeyboardNumberUtil;
import com.solvino.koudaifenqi.util.CommonUtils;

class TransferKeyboardListener implements KeyboardNumberUtil.KeyboardNumberClickListener
{
	final TransferMoneyActivity activity;
	TransferKeyboardListener(TransferMoneyActivity activity){this.activity=activity;}
	@Override
	public void click(String number) {
	}

	@Override
	public void clickDelete() {
	}

	@Override
	public void handleHideEt(EditText mEditText, int scrollHeight) {
		// Only the transfer amount field triggers resizing; other fields leave the layout as it
		// is.
		if (mEditText.getId() == R.id.transferAccount) {
			// The spacer becomes the keyboard height minus the transfer button height, for example
			// 600 - 120 = 480 px, which gives the scroll view room to lift the field above the
			// keyboard.
			activity.spaceParams.height = activity.keyboardUtil.getKeyboardHeight() - activity.transferButton.getHeight();
			activity.spaceView.setLayoutParams(activity.spaceParams);
			// The scroll is posted rather than run here, so it happens after this call returns and
			// the new spacer height has been set.
			activity.handler.post(new ScrollRunnable(this, scrollHeight));
		}
	}

	@Override
	public void postHideEt() {
		// Resets the spacer to 5 dp, turned into pixels for the screen's density.
		activity.spaceParams.height = CommonUtils.dip2px(activity, 5.0F);
		activity.spaceView.setLayoutParams(activity.spaceParams);
	}

	@Override
	public void onAnimationEnd() {
	}

}
