/*
 * Asks for confirmation before the stored bank-reserved phone number is changed; the dialog is
 * kept in activity.dialog so ConfirmBankPhoneChangeClick, reaching the activity through this
 * listener's field, can dismiss it.
 */
package com.solvino.koudaifenqi.view.register;

import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;

class BankPhoneChangeDialogClick implements View.OnClickListener {

    final ChangePhoneNumberActivity activity;

    BankPhoneChangeDialogClick(ChangePhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog = DialogUtil.showConfirmDialog(activity, true,
                new ConfirmBankPhoneChangeClick(this),
                "你将要更改本平台记忆的银行预留手机号，新的号码将接收您充值提现的短信");
        activity.dialog.setCancelable(true);
    }
}
