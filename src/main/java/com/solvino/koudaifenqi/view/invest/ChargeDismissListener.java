package com.solvino.koudaifenqi.view.invest;

import android.view.View;

/**
 * 等待结果对话框关闭监听
 */
class ChargeDismissListener implements View.OnClickListener {

    final CustomerChargeQuery controller;

    ChargeDismissListener(CustomerChargeQuery controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // 关闭对话框
        controller.waitingDialog.dismiss();
        // callback is optional. When it is null, closing the dialog is the only effect.
        if (controller.callback != null) {
            // The success dialog closed: the charge went through (ChargeCallback has no onCancel).
            controller.callback.onSuccess();
        }
    }
}
