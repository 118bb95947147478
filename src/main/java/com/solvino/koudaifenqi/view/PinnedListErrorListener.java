/*
 * Volley error callback for ListViewPinnedSectionActivity's paged requests, with the same handling
 * as the plain list version. It ends the refresh and returns the list to top-pull mode. If rows
 * are already loaded, a toast is shown; otherwise the list is hidden and a status view is shown.
 */
package com.solvino.koudaifenqi.view;

import android.view.View;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;

class PinnedListErrorListener implements Response.ErrorListener {

    final ListViewPinnedSectionActivity activity;
    
    PinnedListErrorListener(ListViewPinnedSectionActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onErrorResponse(VolleyError error) {
    	activity.listView.onRefreshComplete();
        // Resetting to PULL_FROM_START keeps a failed footer load from leaving the list in
        // load-more mode.
        activity.listView.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // NoConnectionError maps to the no-network status or toast. Any other VolleyError maps to
        // the generic network-error one.
        if (NoConnectionError.class.isInstance(error)) {
            // A null or empty items list counts as nothing loaded, so the status view replaces the
            // list.
            if (activity.items != null && activity.items.size() > 0) {
                DialogUtil.showToast("网络未连接，请检查网络设置后再试");
            } else {
            	activity.listView.setVisibility(View.GONE);
            	activity.showStatus(activity.statusContainer, NetActivity.ViewStatus.STATUS_NO_NETWORK);
            }
        } else {
            if (activity.items != null && activity.items.size() > 0) {
                DialogUtil.showToast("网络出错，请稍后再试");
            } else {
            	activity.listView.setVisibility(View.GONE);
            	activity.showStatus(activity.statusContainer, NetActivity.ViewStatus.STATUS_ERR_NETWORK);
            }
        }

        error.printStackTrace();
    }

}
