/*
 * Parses one page of finished investments into activity.endProjectItems and then refreshes
 * endProjectAdapter. Code 0 adds rows, -2 opens the login dialog, and any other code shows the
 * server's message. Afterwards, whenever thirdListView exists, it ends the pull-to-refresh, and
 * after a load-more it switches the list back to pull-from-start mode.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.app.Activity;
import android.util.Log;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.AccountFinishedInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles one page of the third tab (finished projects). Code 0 adds rows, code -2 asks the user to
 * log in, and any other code shows the server's message.
 */
class AccountFinishedEndResponseListener implements Response.Listener<JSONObject> {

	final AccountFinished activity;

	AccountFinishedEndResponseListener(AccountFinished activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		try {
			Log.d(activity.logTag, "execute result:" + response);
			// getInt throws when code is missing, so such a reply falls into the catch below.
			if (response.getInt("code") == 0) {
				// Page 1 clears the list and puts the total key/value row first.
				if (activity.endPage == 1) {
					activity.endProjectItems.clear();
					JSONObject totalJson = response.getJSONObject("total");
					activity.endProjectItems.add(new AccountFinishedInfo(totalJson.getString("key"), totalJson.getString("value")));
				}
				JSONArray list = response.getJSONArray("list");
				for (int i = 0; i < list.length(); i++) {
					JSONObject row = list.getJSONObject(i);
					activity.endProjectItems.add(new AccountFinishedInfo(row.getInt("invest_id"), row.getString("project_id"),
							row.getString("project_name"), row.getString("total_money"), row.getString("duein_profits"),
							row.getString("updated_at"), row.getString("invest_money"), row.getString("btn_type"),
							row.getString("status"), row.optString("commission_charge")));
				}
				// An empty first page shows the no-data state of the third tab (index 2).
				if (activity.endPage == 1 && list.length() <= 0) {
					activity.showNoDataState(2);
				}
				// A short page is taken as the last one: with endPageSize 10, a page of 7 rows
				// sets endHasNext to false. Nothing here sets it back to true.
				if (list.length() < activity.endPageSize) {
					activity.endHasNext = false;
				}
				activity.endProjectAdapter.notifyDataSetChanged();
			} else if (response.getInt("code") == -2) {
				activity.dialog = DialogUtil.showLoginDialog(activity);
			} else {
				// The error state replaces the list only when nothing is shown yet, so a failed
				// later page keeps the rows already loaded.
				if (activity.endProjectItems.size() <= 0) {
					activity.showErrorState(2, true);
				}
				activity.dialog = DialogUtil.showMessageDialog((Activity) activity, response.getString("message"));
			}
		} catch (Exception e) {
			// A parse failure partway through the list keeps the rows added before it, so the
			// adapter is still notified.
			activity.endProjectAdapter.notifyDataSetChanged();
			if (activity.endProjectItems.size() <= 0) {
				activity.showErrorState(2, true);
			}
		}
		if (activity.thirdListView != null) {
			activity.thirdListView.onRefreshComplete();
			// A finished load-more puts the list back into pull-from-start mode, ready for the
			// next refresh.
			if (activity.endRefreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
				activity.endRefreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
				activity.thirdListView.setCurrentMode(activity.endRefreshMode);
			}
		}
	}
}
