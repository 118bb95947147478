/*
 * Handles failed page requests: it stops the pull-to-refresh indicator, resets the pull mode, and
 * picks feedback by error type and by whether activity.domain is set. With data from an earlier
 * success the page stays and a toast appears; without it, the scroll view is hidden and a
 * full-screen status is shown.
 */
package com.solvino.koudaifenqi.view;

import android.view.View;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;

class ScrollErrorListener implements Response.ErrorListener {

    final ScrollViewActivity activity;

    ScrollErrorListener(ScrollViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // 关闭下拉时的进度条
        this.activity.scrollView.onRefreshComplete();
        this.activity.scrollView.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // isInstance also matches subclasses of NoConnectionError; every other VolleyError takes
        // the generic network-error branch.
        if (NoConnectionError.class.isInstance(error)) {
            if (this.activity.domain != null) {
                DialogUtil.showToast("网络未连接，请检查网络设置后再试");

            } else {
                this.activity.scrollView.setVisibility(View.GONE);
                this.activity.showStatus(this.activity.statusContainer, NetActivity.ViewStatus.STATUS_NO_NETWORK);
            }
        } else {
            if (this.activity.domain != null) {
                DialogUtil.showToast("网络出错，请稍后再试");

            } else {
                this.activity.scrollView.setVisibility(View.GONE);
                this.activity.showStatus(this.activity.statusContainer, NetActivity.ViewStatus.STATUS_ERR_NETWORK);
            }
        }
        error.printStackTrace();
    }
}
