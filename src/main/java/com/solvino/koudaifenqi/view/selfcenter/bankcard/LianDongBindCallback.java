/*
 * Reacts to a CustomerChargeQuery check for LianDongActivity. Success toasts, flags the self
 * center for refresh and broadcasts charge_success_refresh; failure only toasts.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.content.Intent;

import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.invest.CustomerChargeQuery;

class LianDongBindCallback implements CustomerChargeQuery.ChargeCallback {

    final LianDongActivity activity;

    LianDongBindCallback(LianDongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        DialogUtil.showToast("恭喜您,绑卡成功");
        // 设置个人中心刷新
        KDLCApplication.instance.putString("selfCenterForceRefresh", "1");
        // The broadcast is sent with the activity as its context.
        Intent i = new Intent("charge_success_refresh");
        activity.sendBroadcast(i);
    }

    @Override
    public void onFailure() {
        DialogUtil.showToast("绑卡失败，请稍候重试");
    }

}
