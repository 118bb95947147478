/*
 * Closes the loading dialog and hides the keyboard, then shows a CustomPaymentBoard below
 * titleView titled 提现 with the trimmed amount text. PaymentInputCallback receives the password
 * once input finishes.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

import com.solvino.koudaifenqi.lib.ui.keyboard.CustomPaymentBoard;

/**
 * 
 * 提交按钮，跳出全局支付键盘，input并提交订单
 *
 */
class WithdrawSubmitClickListener implements View.OnClickListener {
	final WithdrawNextStepClickListener owner;

	WithdrawSubmitClickListener(WithdrawNextStepClickListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.activity.loadingDialog.cancel();
		owner.activity.keyboardUtil.hideKeyboard();
		// The amount is trimmed first, so " 12.50 " appears on the board as "12.50".
		CustomPaymentBoard customPaymentBoard = new CustomPaymentBoard(owner.activity, new PaymentInputCallback(
				this), "提现", String.valueOf(owner.activity.amountInput.getText()
				.toString().trim()));
		customPaymentBoard.showAsDropDown(owner.activity.titleView);
	}
}
