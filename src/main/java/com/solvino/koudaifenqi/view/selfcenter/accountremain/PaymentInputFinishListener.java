/*
 * Routes CustomPaymentBoard's finished-input callback back to AccountRemainActivity, reaching it
 * through the PaymentBoardResponseListener that created the board.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.solvino.koudaifenqi.lib.ui.keyboard.CustomPaymentBoard;

/**
 * Passes the entered password to payWithPassword.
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
        parent.activity.payWithPassword(s);
    }
}
