/*
 * Routes touch-up events on the card number, phone and verification fields to the custom number
 * keyboard. It shows the keyboard, binds it to the touched field, focuses that field and places
 * the cursor at the touch x. The return value decides whether the event is consumed.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.view.MotionEvent;
import android.view.View;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.CommonUtils;

class CardEditTouchListener implements android.view.View.OnTouchListener {
final AddBankCardActivity activity;

CardEditTouchListener(AddBankCardActivity activity) {
	this.activity = activity;
}

@Override
public boolean onTouch(View v, MotionEvent event) {
	// The card number and phone cases leave this false, so their up events are not consumed; the
	// verification field, other views and every non-up event return true.
	boolean bln = false;
	if (event.getAction() == MotionEvent.ACTION_UP) {
		switch (v.getId()) {
			case R.id.cardNo: {
				//键盘显示
				activity.numberKeyboard.showKeyboard();
				//关联 EditText
				activity.numberKeyboard.setRelatedEt(activity.cardNoEdit);
				//设置光标
				activity.cardNoEdit.requestFocus();
				CommonUtils.moveCursorToTouch(activity.cardNoEdit, event.getX());
			}
			// Because break follows the block, the cardNo case keeps bln false.
			break;
			case R.id.phoneNo: {
				//键盘显示
				activity.numberKeyboard.showKeyboard();
				//关联 EditText
				activity.numberKeyboard.setRelatedEt(activity.phoneEdit);
				//设置光标
				activity.phoneEdit.requestFocus();
				CommonUtils.moveCursorToTouch(activity.phoneEdit, event.getX());
			}
			break;
			case R.id.et_change_verification: {
				//键盘显示
				activity.numberKeyboard.showKeyboard();
				//关联 EditText
				activity.numberKeyboard.setRelatedEt(activity.verifyCodeEdit);
				//设置光标
				activity.verifyCodeEdit.requestFocus();
				CommonUtils.moveCursorToTouch(activity.verifyCodeEdit, event.getX());
			}
			bln = true;
			break;
			default:
				bln = true;
				break;
		}
	} else {
		bln = true;
	}
	return bln;
}
}
