/*
 * Turns a yesterday-profits reply into rows in LastDayProfitsActivity. Page 1 clears items and
 * adds a header entry with the last date and its profit, each element of "profits" is appended as
 * a row, and a short page clears hasMore. Code -2 opens the login dialog and other codes show the
 * server message. Parse failures fall back to the error view or a toast, and the list is then
 * released from refreshing.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.EarningsYesterdayInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LastDayProfitsResponseListener implements Response.Listener<JSONObject> {
	
	final LastDayProfitsActivity activity;
	
	LastDayProfitsResponseListener(final LastDayProfitsActivity activity) {
		this.activity = activity;
    }
	
	@Override
	public void onResponse(JSONObject response) {
		this.parseResponse(response);
	}

	public void parseResponse(JSONObject response){    
		try {
            int code = response.getInt("code");
            if (code == 0) {
                JSONObject obj = response.getJSONObject("data");
                // currentPage must be set before the request is sent; page 1 replaces the list so
                // that a refresh does not duplicate rows.
                if (activity.currentPage == 1) {
                	activity.items.clear();
                	activity.lastDate = obj.getString("lastdate");
                	activity.lastDayProfits = obj.getString("lastday_profits");
                	activity.items.add(new EarningsYesterdayInfo(activity.lastDate, activity.lastDayProfits));//lastdate lastday_profits
                }
                
                JSONArray arryDetail = response.getJSONArray("profits");
                for (int i = 0; i < arryDetail.length(); i++) { 
                	JSONObject childArry = arryDetail.getJSONObject(i);
                	activity.items.add(new EarningsYesterdayInfo(childArry.getString("id"),
                								childArry.getString("invest_id"),
    											childArry.getString("project_name"), 
    											childArry.getString("date"), 
    											childArry.getString("lastday_profits")
    											));
				}
                // For example, with pageSize 20, a reply of 12 rows sets hasMore to false; a full
                // page leaves it unchanged.
                if (arryDetail.length() < activity.pageSize) {
                	activity.hasMore = false;
                }
                activity.adapter.notifyDataSetChanged();
            } else if(code == -2) {
            	activity.dialog = DialogUtil.showLoginDialog(activity);
            } else {
            	if (activity.items.size() <= 0) {
            		activity.showErrReq();
            	}
                
                activity.dialog = DialogUtil.showMessageDialog(activity, response.getString("message"));
            }
        } catch (JSONException e) {
        	// Only JSONException is caught here, which covers missing keys and wrong types. It
        	// shows the error view when nothing is listed, or a toast otherwise; other exceptions
        	// leave this method.
        	if (activity.items.size() <= 0) {
        		activity.showErrReq();
            } else {
                DialogUtil.showToast("");
            }
        }
        
        if (activity.listView != null) {
        	activity.listView.onRefreshComplete();
        	if (activity.refreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
				activity.listView.setCurrentMode(activity.refreshMode = PullToRefreshBase.Mode.PULL_FROM_START);
			}
        }
	}

}
