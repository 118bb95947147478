/*
 * Resizes and scrolls the add-card layout around the custom number keyboard. When the keyboard
 * appears for the phone or verification field, a spacer container is set to the keyboard height
 * minus the next view's height, so that the next view stays in reach. The scroll view is then
 * scrolled by the given distance. postHideEt shrinks the spacer back. The digit, delete and
 * animation callbacks do nothing.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.widget.EditText;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.ui.keyboard.KeyboardNumberUtil;
import com.solvino.koudaifenqi.util.CommonUtils;

class KeyboardHideListener implements KeyboardNumberUtil.KeyboardNumberClickListener {

final AddBankCardActivity activity;

KeyboardHideListener(AddBankCardActivity activity) {
	this.activity = activity;
}

@Override
public void click(String num) {
	//输入数字
}

@Override
public void clickDelete() {
	//点击删除
}

@Override
public void onAnimationEnd() {
	//动画结束回调
}

@Override
public void handleHideEt(EditText etString, final int distance) {
	//隐藏键盘后操作view
	switch (etString.getId()) {
		// For the phone field the verification field's height is subtracted; for the verification
		// field the submit button's height is subtracted.
		case R.id.phoneNo: {

			//设置容器高度
			activity.containerParams.height = activity.numberKeyboard.getKeyboardHeight() -
											  activity.verifyCodeEdit.getHeight();
			activity.keyboardContainer.setLayoutParams(activity.containerParams);
			// The scroll is posted so it runs on a later turn of the message loop, after the new
			// container height has been requested.
			activity.handler.post(new PhoneScrollRunnable(this, distance));
		}

		break;
		case R.id.et_change_verification: {
			//设置容器高度
			activity.containerParams.height = activity.numberKeyboard.getKeyboardHeight() -
											  activity.submitButton.getHeight();
			activity.keyboardContainer.setLayoutParams(activity.containerParams);
			activity.handler.post(new VerificationScrollRunnable(this, distance));
			break;
		}
		default:
			break;
	}
}

/**
 * After the keyboard hides, the spacer shrinks to 5dp, converted to pixels for this screen's
 * density.
 */
@Override
public void postHideEt() {
	//设置容器高度
	activity.containerParams.height = CommonUtils.dip2px(activity, 5f);
	activity.keyboardContainer.setLayoutParams(activity.containerParams);
}

}
