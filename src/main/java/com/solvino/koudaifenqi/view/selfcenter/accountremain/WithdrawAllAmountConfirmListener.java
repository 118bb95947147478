/*
 * Confirm handler for the prompt shown when the amount exceeds the card limit: it writes
 * cardWithdrawable into the amount field (1500.0 shows as "1500.0") and then cancels the dialog.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class WithdrawAllAmountConfirmListener implements View.OnClickListener{
    final WithdrawNextStepClickListener owner;
    WithdrawAllAmountConfirmListener(WithdrawNextStepClickListener listener){
        this.owner = listener;
    }
    @Override
    public void onClick(View v) {
        owner.activity.amountInput.setText(String.valueOf(owner.activity.cardWithdrawable));
        owner.activity.dialog.cancel();
    }
}
