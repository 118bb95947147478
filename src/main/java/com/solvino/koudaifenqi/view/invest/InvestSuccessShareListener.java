/*
 * On click, logs the share URL of the investment result and opens the result's URL in
 * WebViewActivity through the "url" extra; the success page stays open below it.
 */
package com.solvino.koudaifenqi.view.invest;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.view.WebViewActivity;

/**
 * 投资成功页面分享监听
 */
class InvestSuccessShareListener implements View.OnClickListener {

    final InvestSuccessActivity activity;

    InvestSuccessShareListener(InvestSuccessActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LogUtil.log(activity.resultInfo.toShareInfo().getUrl());
        Intent intent = new Intent();
        intent.setClass(activity, WebViewActivity.class);
        intent.putExtra("url", activity.resultInfo.getUrl());
        activity.startActivity(intent);
    }
}
