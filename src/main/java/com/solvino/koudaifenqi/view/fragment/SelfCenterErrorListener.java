/*
 * Network-error listener for the self-center refresh. The parent PullToRefreshHttpErrorListener
 * first handles the error for the given context and pull-to-refresh view, then
 * fragment.onRefreshComplete() ends the refresh, the same call SelfCenterResponseListener makes
 * after a response.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.content.Context;

import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.lib.http.PullToRefreshHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class SelfCenterErrorListener extends PullToRefreshHttpErrorListener {
    final SelfCenterFragment2 fragment;

    SelfCenterErrorListener(SelfCenterFragment2 fragment, Context context, PullToRefreshBase<?> targetView) {
        super(context, targetView);
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        super.onErrorResponse(volleyError);
        fragment.onRefreshComplete();
    }
}
