/*
 * Fills MyFundsActivity's holding list from a funds JSON reply. Code 0: on holdingPage 1 the list
 * is cleared and a summary row from tradeTotalMoney is added, then each fundInfos entry becomes a
 * HoldingFundsInfo row. Code -2 shows the login dialog; other codes show the server message plus
 * the empty state when nothing is listed. After each reply, when holdingListView exists, the
 * refresh ends and an end pull mode is put back to start.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.app.Activity;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.HoldingFundsInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

class MyFundsResponseListener implements Response.Listener<JSONObject> {

    final MyFundsActivity activity;

    MyFundsResponseListener(MyFundsActivity activity) {
	this.activity = activity;
    }

    public void onResponse(JSONObject response) {
	handleResponse(response);
    }

    public void handleResponse(JSONObject response) {
	try {
	    if (response.getInt("code") == 0) {
		if (activity.holdingPage == 1) {
		    activity.holdingFunds.clear();
		    String str = response.getString("tradeTotalMoney");
		    HoldingFundsInfo summary = new HoldingFundsInfo(str);
		    activity.holdingFunds.add(summary);
		}
		JSONArray fundInfos = response.getJSONArray("fundInfos");
		for (int i = 0;; i++) {
		    if (i >= fundInfos.length()) {
			// On page 1 a size of 1 means only the summary row exists, so tab 0's no-data state is
			// shown.
			if ((activity.holdingPage == 1) && (activity.holdingFunds.size() <= 1))
			    activity.showNoDataState(0);
			// A page shorter than holdingPageSize is the last one; e.g. 7 rows with pageSize 10
			// clears holdingHasMore, stopping further end loads.
			if (fundInfos.length() < activity.holdingPageSize)
			    activity.holdingHasMore = false;
			activity.holdingAdapter.notifyDataSetChanged();
			break;
		    }
		    JSONObject fundInfo = fundInfos.getJSONObject(i);
		    // type is read with optString, so its absence does not throw; the other fields use
		    // getString and do.
		    HoldingFundsInfo holding = new HoldingFundsInfo(fundInfo.getString("id"), fundInfo.getString("flow_profit"), fundInfo.getString("market_value"), fundInfo.getString("holding_cost"), fundInfo.getString("fund_nav"), fundInfo.getString("balance"), fundInfo.getString("fund_name"), fundInfo.optString("type"));
		    activity.holdingFunds.add(holding);
		}
	    } else if (response.getInt("code") == -2) {
		activity.dialog = DialogUtil.showLoginDialog(activity);
	    } else {
		if (activity.holdingFunds.size() <= 0)
		    activity.showEmptyState(0, true);
		activity.dialog = DialogUtil.showMessageDialog((Activity) activity, response.getString("message"));
	    }
	} catch (Exception e) {
	    // Rows added before the exception are still pushed to the adapter.
	    activity.holdingAdapter.notifyDataSetChanged();
	    if (activity.holdingFunds.size() <= 0)
		activity.showEmptyState(0, true);
	}
	if (activity.holdingListView != null) {
	    activity.holdingListView.onRefreshComplete();
	    if (activity.holdingMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
		activity.holdingMode = PullToRefreshBase.Mode.PULL_FROM_START;
		activity.holdingListView.setCurrentMode(activity.holdingMode);
	    }
	}

    }
}
