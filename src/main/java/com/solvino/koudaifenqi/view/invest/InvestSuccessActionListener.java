/*
 * Forwards a click on the success page's action button to InvestSuccessActivity.performAction,
 * which decides what happens.
 */
package com.solvino.koudaifenqi.view.invest;

import android.view.View;

/**
 * 投资成功页面按钮点击监听
 */
class InvestSuccessActionListener implements View.OnClickListener {

    final InvestSuccessActivity activity;

    InvestSuccessActionListener(InvestSuccessActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.performAction();
    }
}
