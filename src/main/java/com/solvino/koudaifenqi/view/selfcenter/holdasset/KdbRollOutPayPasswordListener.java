/*
 * Runs once the user has typed a payment password on the roll-out board: it shows a loading
 * dialog, starts a timeout and posts the roll-out request.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.lib.ui.keyboard.CustomPaymentBoard;
import com.solvino.koudaifenqi.util.DialogUtil;

class KdbRollOutPayPasswordListener implements CustomPaymentBoard.OnInputFinish {
    final KdbRollOutConfirmClickListener clickListener;

    KdbRollOutPayPasswordListener(KdbRollOutConfirmClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onFinished(String payPassword) {
        // The dialog is stored on the activity so the submit response listener can cancel it.
        clickListener.activity.dialog = DialogUtil.showLoadingDialog(this.clickListener.activity, "正在转出...");
        // If no reply comes within 35000 ms (35 s), the MSG_TIMEOUT message reaches the activity's
        // handler; the submit response listener removes this message when a reply arrives.
        clickListener.activity.handler.sendEmptyMessageDelayed(clickListener.activity.MSG_TIMEOUT, 35000L);
        HttpParams params = new HttpParams();
        // Sends the amount saved at confirm time, paired with the password just entered.
        params.add("money", clickListener.activity.rollOutInput);
        params.add("pay_password", payPassword);
        // The reply goes to the activity's RoutInSubmitListener.
        clickListener.activity.sendPostRequest(clickListener.activity.routInSubmitUrl, params, clickListener.activity.RoutInSubmitListener);
    }
}
