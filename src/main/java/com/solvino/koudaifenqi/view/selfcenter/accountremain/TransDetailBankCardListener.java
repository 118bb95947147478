/*
 * Callback from the payment board when a bank card is chosen; it stores the card on the activity
 * as bindBankCard first and then calls requestCharge.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.solvino.koudaifenqi.domain.UserBankCardInfo;
import com.solvino.koudaifenqi.lib.ui.keyboard.CustomSelectPaymentBoard;

class TransDetailBankCardListener implements CustomSelectPaymentBoard.OnGetBankCardInfo {

    final TransDetailActivity activity;

    TransDetailBankCardListener(TransDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetBankCardInfo(UserBankCardInfo bankCardInfo) {
        activity.bindBankCard = bankCardInfo;
        activity.requestCharge();
    }
}
