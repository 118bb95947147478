/*
 * On click, closes the controller's waiting dialog, opens the charge history screen and finishes
 * the current activity, so pressing back from the history does not return to the charge page.
 */
package com.solvino.koudaifenqi.view.invest;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.selfcenter.accountremain.ChargeListActivity;

/**
 * 跳转充值记录监听
 */
class ChargeListNavigateListener implements View.OnClickListener {

    final CustomerChargeQuery controller;

    ChargeListNavigateListener(CustomerChargeQuery controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // 关闭对话框
        controller.waitingDialog.dismiss();
        // 进入充值历史记录
        Intent intent = new Intent(controller.activity, ChargeListActivity.class);
        controller.activity.startActivity(intent);
        // 结束原来的页面
        controller.activity.finish();
    }
}
