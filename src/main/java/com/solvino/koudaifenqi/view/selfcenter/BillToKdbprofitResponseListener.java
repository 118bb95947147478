package com.solvino.koudaifenqi.view.selfcenter;

import android.app.Activity;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.kdbprofitInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the profit list reply; whatever the outcome, the refresh indicator is stopped at the
 * end.
 */
class BillToKdbprofitResponseListener implements Response.Listener<JSONObject> {

    final BillToKdbprofitActivity activity;

    BillToKdbprofitResponseListener(BillToKdbprofitActivity paramBillToKdbprofitActivity) {
	this.activity = paramBillToKdbprofitActivity;
    }

    public void onResponse(JSONObject paramJSONObject) {
	handleResponse(paramJSONObject);
    }

    public void handleResponse(JSONObject paramJSONObject) {
	try {
	    // Code 0 is success; on page 1 the list is rebuilt, starting with the total-profit header
	    // row.
	    if (paramJSONObject.getInt("code") == 0) {
		if (activity.page == 1) {
		    activity.profits.clear();
		    activity.profits.add(new kdbprofitInfo(activity.date, paramJSONObject.getString("kdb_total_profits")));
		}
		JSONArray localJSONArray = paramJSONObject.getJSONArray("data");
		LogUtil.log("hhh", new StringBuilder(String.valueOf(localJSONArray.length())).toString());
		for (int i = 0;; i++) {
		    if (i >= localJSONArray.length()) {
			activity.adapter.notifyDataSetChanged();
			break;
		    }
		    JSONObject localJSONObject = localJSONArray.getJSONObject(i);
		    // The first row of page 1 gets type 1 and later rows type 2.
		    if (i == 0 && activity.page == 1) {
			activity.profits.add(new kdbprofitInfo(1, localJSONObject.getString("date"), localJSONObject.getString("lastday_profits"), localJSONObject.getString("Percentage")));
		    } else {
			activity.profits.add(new kdbprofitInfo(2, localJSONObject.getString("date"), localJSONObject.getString("lastday_profits"), localJSONObject.getString("Percentage")));
		    }
		}
	    } else if (paramJSONObject.getInt("code") == -2) {
		// Code -2 asks the user to log in and leaves the list as it was.
		activity.dialog = DialogUtil.showLoginDialog(activity);
	    } else {
		// The full-screen error view appears only when nothing is listed yet.
		if (activity.profits.size() <= 0) {
		    activity.showErrReq();
		}
		activity.dialog = DialogUtil.showMessageDialog((Activity) activity, paramJSONObject.getString("message"));
	    }
	} catch (Exception localException) {
	    // JSON errors land here; with rows already shown, only a toast appears.
	    if (activity.profits.size() <= 0) {
		activity.showErrReq();
	    } else {
		DialogUtil.showToast("");
	    }
	}
	// After a load-more, the mode goes back to PULL_FROM_START so the next pull reloads page 1.
	if (activity.listView != null) {
	    activity.listView.onRefreshComplete();
	    if (activity.refreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
		activity.refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
		activity.listView.setCurrentMode(activity.refreshMode);
	    }
	}

    }
}
