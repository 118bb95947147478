/*
 * Confirm handler for the prompt shown when the amount exceeds the balance: it writes
 * accountBalance into the amount field with String.valueOf (88.5 shows as "88.5") and then cancels
 * the dialog.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class WithdrawBalanceConfirmListener implements View.OnClickListener {
    final WithdrawNextStepClickListener owner;
    WithdrawBalanceConfirmListener(WithdrawNextStepClickListener listener){
        this.owner = listener;
    }
    @Override
    public void onClick(View v) {
        owner.activity.amountInput.setText(String.valueOf(owner.activity.accountBalance));
        owner.activity.dialog.cancel();
    }
}
