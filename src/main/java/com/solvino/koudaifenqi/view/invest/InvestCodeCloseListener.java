/*
 * Closes InvestCodeActivity when its close control is clicked, returning to the previous screen in
 * the back stack.
 */
package com.solvino.koudaifenqi.view.invest;

import android.view.View;

/**
 * 投资验证码关闭监听
 */
class InvestCodeCloseListener implements View.OnClickListener {

    final InvestCodeActivity activity;

    InvestCodeCloseListener(InvestCodeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
