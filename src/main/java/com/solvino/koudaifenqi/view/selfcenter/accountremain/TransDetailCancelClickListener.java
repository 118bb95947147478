/*
 * Opens the cancel-transfer confirm dialog, keeps it in the activity's shared dialog field and
 * passes it a TransDetailCancelConfirmListener and a CancelTransferDismissListener, both given
 * this listener to reach the activity.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;

class TransDetailCancelClickListener implements View.OnClickListener {

    final TransDetailActivity activity;

    TransDetailCancelClickListener(TransDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog = DialogUtil.showConfirmDialog(activity, false, new TransDetailCancelConfirmListener(
                this), new CancelTransferDismissListener(this), "是否取消转让", "是", "否", false);
    }
}
