/*
 * Receives the password typed on the payment board and submits the withdrawal with it and the
 * amount text saved in rateText when the input was validated.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.solvino.koudaifenqi.lib.ui.keyboard.CustomPaymentBoard;

class WithdrawPasswordInputListener implements CustomPaymentBoard.OnInputFinish {
    final WithdrawNextStepClickListener owner;
    WithdrawPasswordInputListener(WithdrawNextStepClickListener listener){
        this.owner = listener;
    }
    @Override
    public void onFinished(String passwd) {
        owner.activity.submitWithdraw(passwd, owner.activity.rateText);
    }
}
