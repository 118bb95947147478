/*
 * Turns the Kdb profit JSON reply into rows of the activity's profits list. Code 0 adds rows: on
 * page 1 the list is cleared and a summary row with date and kdb_total_profits goes first, then
 * each data entry becomes a row and the adapter is notified. Code -2 shows the login dialog; any
 * other code shows the server message, plus the error view if nothing is listed. Afterwards the
 * refresh is ended and an end pull mode is put back to start.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.app.Activity;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.kdbprofitInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

class BillToKdbprofitResponseListener implements Response.Listener<JSONObject> {

    final BillToKdbprofitActivity activity;

    BillToKdbprofitResponseListener(BillToKdbprofitActivity activity) {
	this.activity = activity;
    }

    public void onResponse(JSONObject response) {
	handleResponse(response);
    }

    public void handleResponse(JSONObject response) {
	try {
	    if (response.getInt("code") == 0) {
		if (activity.page == 1) {
		    activity.profits.clear();
		    activity.profits.add(new kdbprofitInfo(activity.date, response.getString("kdb_total_profits")));
		}
		JSONArray data = response.getJSONArray("data");
		LogUtil.log("hhh", new StringBuilder(String.valueOf(data.length())).toString());
		// A JSON error partway through keeps the rows already added but skips
		// notifyDataSetChanged, since control jumps to the catch.
		for (int i = 0;; i++) {
		    if (i >= data.length()) {
			activity.adapter.notifyDataSetChanged();
			break;
		    }
		    JSONObject row = data.getJSONObject(i);
		    // The first row of page 1 gets type 1 and later rows type 2.
		    if (i == 0 && activity.page == 1) {
			activity.profits.add(new kdbprofitInfo(1, row.getString("date"), row.getString("lastday_profits"), row.getString("Percentage")));
		    } else {
			activity.profits.add(new kdbprofitInfo(2, row.getString("date"), row.getString("lastday_profits"), row.getString("Percentage")));
		    }
		}
	    } else if (response.getInt("code") == -2) {
		activity.dialog = DialogUtil.showLoginDialog(activity);
	    } else {
		// The error view replaces the list only when it is empty, so rows already loaded stay
		// visible.
		if (activity.profits.size() <= 0) {
		    activity.showErrReq();
		}
		activity.dialog = DialogUtil.showMessageDialog((Activity) activity, response.getString("message"));
	    }
	} catch (Exception e) {
	    if (activity.profits.size() <= 0) {
		activity.showErrReq();
	    } else {
		DialogUtil.showToast("");
	    }
	}
	// Runs after success, server error and exception alike, so the refresh indicator is cleared
	// whatever happened.
	if (activity.listView != null) {
	    activity.listView.onRefreshComplete();
	    // Back in PULL_FROM_START, the next refresh takes the page-1 path in the refresh listener.
	    if (activity.refreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
		activity.refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
		activity.listView.setCurrentMode(activity.refreshMode);
	    }
	}

    }
}
