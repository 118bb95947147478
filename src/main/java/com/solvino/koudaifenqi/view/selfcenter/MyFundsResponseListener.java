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

    MyFundsResponseListener(MyFundsActivity paramMyFundsActivity) {
	this.activity = paramMyFundsActivity;
    }

    public void onResponse(JSONObject paramJSONObject) {
	handleResponse(paramJSONObject);
    }

    public void handleResponse(JSONObject paramJSONObject) {
	try {
	    // Code 0: page 1 clears the list and re-adds the tradeTotalMoney summary as its first
	    // entry.
	    if (paramJSONObject.getInt("code") == 0) {
		if (activity.holdingPage == 1) {
		    activity.holdingFunds.clear();
		    String str = paramJSONObject.getString("tradeTotalMoney");
		    HoldingFundsInfo localHoldingFundsInfo1 = new HoldingFundsInfo(str);
		    activity.holdingFunds.add(localHoldingFundsInfo1);
		}
		JSONArray localJSONArray = paramJSONObject.getJSONArray("fundInfos");
		for (int i = 0;; i++) {
		    if (i >= localJSONArray.length()) {
			if ((activity.holdingPage == 1) && (activity.holdingFunds.size() <= 1))
			    activity.showNoDataState(0);
			// A short page ends paging: with pageSize 10, a reply of 7 rows sets holdingHasMore to
			// false.
			if (localJSONArray.length() < activity.holdingPageSize)
			    activity.holdingHasMore = false;
			activity.holdingAdapter.notifyDataSetChanged();
			break;
		    }
		    JSONObject localJSONObject = localJSONArray.getJSONObject(i);
		    // Every field but type is required; a missing one throws mid-loop, and rows already
		    // added stay listed.
		    HoldingFundsInfo localHoldingFundsInfo2 = new HoldingFundsInfo(localJSONObject.getString("id"), localJSONObject.getString("flow_profit"), localJSONObject.getString("market_value"), localJSONObject.getString("holding_cost"), localJSONObject.getString("fund_nav"), localJSONObject.getString("balance"), localJSONObject.getString("fund_name"), localJSONObject.optString("type"));
		    activity.holdingFunds.add(localHoldingFundsInfo2);
		}
	    } else if (paramJSONObject.getInt("code") == -2) {
		activity.dialog = DialogUtil.showLoginDialog(activity);
	    } else {
		// Codes other than 0 and -2 show the empty state only when nothing is listed, plus the
		// message dialog.
		if (activity.holdingFunds.size() <= 0)
		    activity.showEmptyState(0, true);
		activity.dialog = DialogUtil.showMessageDialog((Activity) activity, paramJSONObject.getString("message"));
	    }
	} catch (Exception localException) {
	    // Exceptions show no dialog; the empty state appears only if the list has no rows.
	    activity.holdingAdapter.notifyDataSetChanged();
	    if (activity.holdingFunds.size() <= 0)
		activity.showEmptyState(0, true);
	}
	if (activity.holdingListView != null) {
	    activity.holdingListView.onRefreshComplete();
	    // A finished load-more switches back to PULL_FROM_START so the next pull reloads page 1.
	    if (activity.holdingMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
		activity.holdingMode = PullToRefreshBase.Mode.PULL_FROM_START;
		activity.holdingListView.setCurrentMode(activity.holdingMode);
	    }
	}

    }
}
