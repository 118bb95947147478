/*
 * Confirm button of the tip dialog that ShowTipDialogClickListener opens. It posts the activity's
 * bindId to the unbind URL with activity.unbindListener as the reply handler, then dismisses that
 * dialog through activity.dialog.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;

class BindConfirmClickListener implements View.OnClickListener {

    final ShowTipDialogClickListener listener;

    BindConfirmClickListener(ShowTipDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        HttpParams params = new HttpParams();
        params.add("bind_id", listener.activity.bindId);
        listener.activity.sendPostRequest(listener.activity.unbindUrl, params, listener.activity.unbindListener);
        // Dismissed after the request is queued, which relies on activity.dialog still holding the
        // tip dialog this button belongs to.
        listener.activity.dialog.dismiss();
    }

}
