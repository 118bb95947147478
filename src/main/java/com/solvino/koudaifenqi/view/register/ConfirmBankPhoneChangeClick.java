/*
 * Runs when the bank-phone change is confirmed: it posts to changeNumberUrl with no parameters,
 * swaps the confirm dialog for a loading dialog and schedules MSG_TIMEOUT for 20 seconds later.
 */
package com.solvino.koudaifenqi.view.register;

import android.content.Context;
import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;

class ConfirmBankPhoneChangeClick implements View.OnClickListener {

    final BankPhoneChangeDialogClick bankDialogClick;

    ConfirmBankPhoneChangeClick(BankPhoneChangeDialogClick bankDialogClick) {
        this.bankDialogClick = bankDialogClick;
    }

    @Override
    public void onClick(View v) {
        bankDialogClick.activity.sendPostRequest(bankDialogClick.activity.changeNumberUrl, null, bankDialogClick.activity.pageListener);
        // The confirm dialog must be dismissed before activity.dialog is reassigned, or the
        // reference to it is lost.
        bankDialogClick.activity.dialog.dismiss();
        bankDialogClick.activity.dialog = DialogUtil.showLoadingDialog(
                (Context) bankDialogClick.activity, "正在提交...");
        bankDialogClick.activity.handler.sendEmptyMessageDelayed(bankDialogClick.activity.MSG_TIMEOUT, 20000L);
    }
}
