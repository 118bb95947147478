/*
 * Success callback for ListViewActivity's paged list requests. It passes each JSON reply to the
 * activity's interceptResponse, then acts on the "code" field. Code 0 merges parsed items into the
 * adapter's list, -2 asks the user to log in, and any other code shows the server message.
 * Afterwards it ends the refresh and restores the top-pull mode. Paging state (page, hasMore,
 * refreshMode) is shared with the refresh and last-item listeners through the activity.
 */
package com.solvino.koudaifenqi.view;

import android.view.View;

import com.android.volley.Response;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class ListViewResponseListener implements Response.Listener<JSONObject> {
    
    final ListViewActivity activity;
    
    ListViewResponseListener(ListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        handleResponse(response);
    }
    
    /**
     * Public, so the activity can feed it a reply directly as well as through onResponse.
     */
    public void handleResponse(JSONObject response){
        List list = null;
        try {
        	// When interceptResponse returns true, the method returns before the closing block, so
        	// onRefreshComplete is not called here.
        	if(this.activity.interceptResponse(response))
    		{
    			return ;
    		}
            if (response.getInt("code") == 0) {
                // On page 1 the old items are cleared before parsing, so a refresh replaces the
                // list instead of extending it. parseItems is told whether this is the first page.
                if(activity.page == 1) {
                    activity.items.clear();
                    list = activity.parseItems(response,true);
                } else {
                    list = activity.parseItems(response,false);
                }

                // A null parse result shows the no-data status and does not notify the adapter.
                if(list == null){
                    activity.listView.setVisibility(View.GONE);
                    activity.showStatus(activity.statusContainer, NetActivity.ViewStatus.STATUS_NO_DATA);
                }else{
                    activity.items.addAll(list);
                    // Checked after the merge, so an empty first page shows no-data. On later
                    // pages existing rows keep the list visible.
                    if(activity.items.size() <= 0) {
                        activity.listView.setVisibility(View.GONE);
                        activity.showStatus(activity.statusContainer, NetActivity.ViewStatus.STATUS_NO_DATA);
                    }
                    // a short page is the last one: append the optional trailing item and stop paging
                    if (list != null && list.size() < activity.pageSize) {
                        Object dataEmptyPage = activity.getRequestParams();
                        if(dataEmptyPage != null) {
                            activity.items.add(dataEmptyPage);
                        }
                        activity.hasMore = false;
                    }
                    activity.adapter.notifyDataSetChanged();
                }
            }else if(response.getInt("code") == -2){
                activity.dialog = DialogUtil.showLoginDialog(activity.currentActivity);
                activity.listView.setVisibility(View.GONE);
                activity.showStatus(activity.statusContainer, NetActivity.ViewStatus.STATUS_NO_DATA);
            } else{
                // For any other code, the full-screen error status appears only when nothing is
                // loaded. The server "message" is shown in every case.
                if (activity.items.size() <= 0) {
                    activity.listView.setVisibility(View.GONE);
                    activity.showStatus(activity.statusContainer, NetActivity.ViewStatus.STATUS_ERR_NETWORK);
                }
                activity.dialog = DialogUtil.showMessageDialog(activity.currentActivity,response.getString("message"));
            }
        } catch (JSONException e) {
        	// A JSONException with rows already shown undoes the page increment, so the next
        	// load-more asks for the same page again. Example: a failed page 3 sets page back to
        	// 2, and the next footer load raises it to 3.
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
        // Runs after every reply that was not intercepted, including parse failures. After a
        // footer load it returns the list to PULL_FROM_START.
        if (activity.listView != null) {
            activity.listView.onRefreshComplete();
            if (activity.refreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
                activity.refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
                activity.listView.setCurrentMode(activity.refreshMode);
            }
        }
    }
    
}
