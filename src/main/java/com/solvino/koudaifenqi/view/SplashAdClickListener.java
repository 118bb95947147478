/*
 * Opens the splash ad in a shareable web view unless no cached ad record exists or the
 * splashAdIsGoToWebview preference is "1", then finishes the splash.
 */
package com.solvino.koudaifenqi.view;

import android.view.View;

import com.solvino.koudaifenqi.domain.ImageResponse;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.util.LogUtil;

class SplashAdClickListener implements View.OnClickListener {

    final SplashActivity activity;

    SplashAdClickListener(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {// 响应该方法说明广告已被触发
        ImageResponse resp = ImageResponse.getFromSession(0);
        if (resp.isEmpty() || KDLCApplication.instance.isValueEqual("splashAdIsGoToWebview", "1")) {
            LogUtil.log("resp is null");
            return;
        }
        // SplashHandler turns message 1002 into jumpToNextPage, so removing it keeps the timer
        // from leaving the splash while the ad opens.
        this.activity.handler.removeMessages(1002);// 按下按钮后取消该定时器。
        
        ShareInfo info = new ShareInfo(resp.getTitle(), resp.getAbstruct(), resp.getTo_url(), resp.getAbstruct(), null);
        WebViewActivity.startWebViewWithShare(activity, resp.getTitle(), resp.getTo_url(), info);
        this.activity.context.finish();
    }
}
