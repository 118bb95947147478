/*
 * Confirm handler for the below-minimum prompt: it writes usableAmount into the amount field, so
 * the next attempt uses the full amount, then cancels the dialog.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class WithdrawRemainderConfirmListener implements View.OnClickListener{
    final WithdrawNextStepClickListener owner;
    WithdrawRemainderConfirmListener(WithdrawNextStepClickListener listener){
        this.owner = listener;
    }
    @Override
    public void onClick(View v) {
        owner.activity.amountInput.setText(String.valueOf(owner.activity.usableAmount));
        owner.activity.dialog.cancel();
    }
};
