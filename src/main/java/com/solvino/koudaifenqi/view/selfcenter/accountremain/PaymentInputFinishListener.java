package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.solvino.koudaifenqi.lib.ui.keyboard.CustomPaymentBoard;

/**
 * Stores the entered password in withdrawingText, then passes it to payWithPassword.
 */
class PaymentInputFinishListener implements CustomPaymentBoard.OnInputFinish
{
    final PaymentBoardResponseListener parent;

    PaymentInputFinishListener(PaymentBoardResponseListener paymentboardresponselistener)
    {
        parent = paymentboardresponselistener;
    }

    @Override
    public void onFinished(String s)
    {
        parent.activity.withdrawingText = s;
        parent.activity.payWithPassword(parent.activity.withdrawingText);
    }
}
