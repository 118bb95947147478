/*
 * On click, opens the account balance screen from the investment success page; the success page is
 * not finished, so pressing back returns to it.
 */
package com.solvino.koudaifenqi.view.invest;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.selfcenter.accountremain.AccountRemainActivity;

/**
 * 投资成功页面账号点击监听
 */
class InvestSuccessAccountListener implements View.OnClickListener {

    final InvestSuccessActivity activity;

    InvestSuccessAccountListener(InvestSuccessActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 进入账户余额页面
        Intent intent = new Intent(activity, AccountRemainActivity.class);
        activity.startActivity(intent);
    }
}
