/*
 * Handles a failed charge request from Volley: it logs the error, dismisses the controller's
 * waiting dialog and shows a toast saying the charge failed because of a network error.
 */
package com.solvino.koudaifenqi.view.invest;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;

/**
 * 充值错误监听
 */
class ChargeErrorListener implements Response.ErrorListener {

    final CustomerChargeQuery controller;

    ChargeErrorListener(CustomerChargeQuery controller) {
        this.controller = controller;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.log(volleyError.toString());
        // 关闭等待对话框
        controller.waitingDialog.dismiss();
        // 显示错误提示
        DialogUtil.showToast("充值失败，网络出错");
    }
}
