/*
 * Volley error callback for the cancel-transfer POST; it closes the loading dialog and shows one
 * of two toasts, one for a NoConnectionError and one for any other failure.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.util.DialogUtil;

class CancelTransferErrorListener implements Response.ErrorListener {

    final TransDetailCancelConfirmListener owner;

    CancelTransferErrorListener(TransDetailCancelConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Cancels the loading dialog that TransDetailCancelConfirmListener put in the activity's
        // dialog field just before sending the request.
        owner.cancelClick.activity.dialog.cancel();
        if (NoConnectionError.class.isInstance(error)) {
            // 无网络连接
            DialogUtil.showToast("网络未连接，请检查网络设置后再试");
        } else {
            // 提交失败
            DialogUtil.showToast("网络出错，请稍后再试");
        }
    }
}
