/*
 * Confirm handler for the roll-out screen: it checks the typed amount, then opens the payment
 * password board, and that board's listener sends the request.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.view.View;

import com.solvino.koudaifenqi.lib.ui.keyboard.CustomPaymentBoard;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

class KdbRollOutConfirmClickListener implements View.OnClickListener {
    final KdbRollOutAccountActivity activity;

    KdbRollOutConfirmClickListener(KdbRollOutAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The trimmed input is saved on the activity here, and the password listener later sends
        // this saved value, not the live field text.
        activity.rollOutInput = activity.transferAccountText.getText().toString().trim();
        // parseAmount makes text that does not parse count as 0, so it meets the "must be greater
        // than 0" check instead of throwing.
        if (CommonUtils.isEmpty(activity.rollOutInput) || CommonUtils.roundMoney(parseAmount(activity.rollOutInput)) <= 0) {
            DialogUtil.showToast("转出金额必须大于0", 17, 0, 0);
        } else if(CommonUtils.roundMoney(Double.parseDouble(activity.rollOutInput))>CommonUtils.roundMoney(activity.availableMoney)){
            DialogUtil.showToast("转出金额不能大于您当前可转金额", 17, 0, 0);
        }else {
            // The number keyboard is hidden first so it does not sit on top of the password board,
            // which drops down below the title view.
            activity.numberKeyboard.hideKeyboard();
            CustomPaymentBoard cpb = new CustomPaymentBoard(activity, new KdbRollOutPayPasswordListener(this), "转出", String.valueOf(activity.transferAccountText.getText().toString().trim()));
            cpb.showAsDropDown(activity.titleView);
        }
    }

    private static double parseAmount(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
