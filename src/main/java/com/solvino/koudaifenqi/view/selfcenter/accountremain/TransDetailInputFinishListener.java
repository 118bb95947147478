package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.solvino.koudaifenqi.lib.ui.keyboard.CustomSelectPaymentBoard;

class TransDetailInputFinishListener implements CustomSelectPaymentBoard.OnInputFinish {

    final TransDetailActivity activity;

    TransDetailInputFinishListener(TransDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished(String result) {
        // The result is stored in pendingUrl, and that same value is then passed on.
        activity.pendingUrl = result;
        activity.submitInvest(activity.pendingUrl);
    }
}
