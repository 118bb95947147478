/*
 * Confirm handler for cancelling a transfer. It closes the confirm dialog, puts a loading dialog
 * in the same shared field and POSTs the transfer's invest_id to cancelAssignUrl. The response and
 * error listeners both close that loading dialog through this field.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.DialogUtil;

class TransDetailCancelConfirmListener implements View.OnClickListener {

    final TransDetailCancelClickListener cancelClick;

    TransDetailCancelConfirmListener(TransDetailCancelClickListener cancelClick) {
        this.cancelClick = cancelClick;
    }

    @Override
    public void onClick(View v) {
        cancelClick.activity.dialog.cancel();
        cancelClick.activity.dialog = DialogUtil.showLoadingDialog(cancelClick.activity, "正在取消...");
        HttpParams hashMap = new HttpParams();
        // Concatenating with an empty string turns the id into its string form for the form
        // parameter.
        hashMap.add("invest_id", "" + cancelClick.activity.cessionInfo.getInvestId());
        cancelClick.activity.sendPostRequest(cancelClick.activity.cancelAssignUrl,
                hashMap,
                new CancelTransferResponseListener(this),
                new CancelTransferErrorListener(this));
    }
}
