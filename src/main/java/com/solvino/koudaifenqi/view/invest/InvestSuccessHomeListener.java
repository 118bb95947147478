/*
 * Returns from the success page to MainActivity with TO_FRAGMENT set to 2 and finishes the success
 * page.
 */
package com.solvino.koudaifenqi.view.invest;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.constant.CommonConstants;
import com.solvino.koudaifenqi.view.MainActivity;

/**
 * 投资成功页面返回主页监听
 */
class InvestSuccessHomeListener implements View.OnClickListener {

    final InvestSuccessActivity activity;

    InvestSuccessHomeListener(InvestSuccessActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
        // cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(CommonConstants.TO_FRAGMENT, 2);
        intent.setClass(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
