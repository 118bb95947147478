/*
 * Success callback for ListViewPinnedSectionActivity's paged requests. After interceptResponse,
 * the "code" field decides the outcome: 0 merges parsed items, -2 shows the login dialog, and
 * anything else shows the server message. A final block ends the refresh and restores top-pull
 * mode. Unlike the plain list version, a short page only clears hasMore and appends no trailing
 * item.
 */
package com.solvino.koudaifenqi.view;

import android.view.View;

import com.android.volley.Response;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class PinnedListResponseListener implements Response.Listener<JSONObject> {
	
	final ListViewPinnedSectionActivity activity;
	
	PinnedListResponseListener(ListViewPinnedSectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        handleResponse(response);
    }
    
    public void handleResponse(JSONObject response){
        List list = null;
        try {
        	// If interceptResponse returns true, the method returns before the final block, so the
        	// refresh is not completed here.
        	if(this.activity.interceptResponse(response))
    		{
    			return ;
    		}
            if (response.getInt("code") == 0) {
                // Clearing on page 1 makes a refresh replace the items. parseItems is told whether
                // this is the first page.
                if(activity.page == 1) {
                    activity.items.clear();
                    list = activity.parseItems(response,true);
                } else {
                    list = activity.parseItems(response,false);
                }

                // A null parse result shows the no-data status and leaves the adapter unnotified.
                if(list == null){
                	activity.listView.setVisibility(View.GONE);
                	activity.showStatus(activity.statusContainer, NetActivity.ViewStatus.STATUS_NO_DATA);
                }else{
                    activity.items.addAll(list);
                    if(activity.items.size() <= 0) {
                    	activity.listView.setVisibility(View.GONE);
                    	activity.showStatus(activity.statusContainer, NetActivity.ViewStatus.STATUS_NO_DATA);
                    }
                    // Example: with pageSize 10, a page of 7 sets hasMore false, which stops
                    // PinnedListLastItemListener from loading more.
                    if (list != null && list.size() < activity.pageSize) {
                        activity.hasMore = false;
                    }
                    activity.adapter.notifyDataSetChanged();
                }
            }else if(response.getInt("code") == -2){
                activity.dialog = DialogUtil.showLoginDialog(activity.currentActivity);
                activity.listView.setVisibility(View.GONE);
                activity.showStatus(activity.statusContainer, NetActivity.ViewStatus.STATUS_NO_DATA);
            } else{
                // For other codes, the full-screen error appears only when no items are loaded.
                // The server "message" dialog is always shown.
                if (activity.items.size() <= 0) {
                	activity.listView.setVisibility(View.GONE);
                	activity.showStatus(activity.statusContainer, NetActivity.ViewStatus.STATUS_ERR_NETWORK);
                }
                activity.dialog = DialogUtil.showMessageDialog(activity.currentActivity,response.getString("message"));
            }
        } catch (JSONException e) {
        	// When a parse fails after rows were shown, page is reduced, so the next footer load
        	// asks for the failed page again. Example: a failed page 3 drops page to 2.
        	if (activity.items.size() <= 0) {
        		activity.listView.setVisibility(View.GONE);
                activity.showStatus(activity.statusContainer, NetActivity.ViewStatus.STATUS_ERR_NETWORK);
            }else{
            	if (activity.page > 1) {
            		activity.page--;
            	}
            	DialogUtil.showToast("");
            }
        }
        // Runs after each non-intercepted reply, including parse failures, and puts the mode back
        // to PULL_FROM_START after a footer load.
        if (activity.listView != null) {
        	activity.listView.onRefreshComplete();
            if (activity.refreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
                activity.refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
                activity.listView.setCurrentMode(activity.refreshMode);
            }
        }
    }
    
}
