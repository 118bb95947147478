/*
 * Turns a JSON reply for the fund records tab into RecordFundsInfo rows in activity.recordFunds
 * and refreshes recordAdapter, using tab index 2 for the empty and no-data states. Code -2 opens
 * the login dialog, and any other nonzero code shows the server's message, marking the tab empty
 * when no rows are held. Whatever the outcome, the record list's refresh is completed when the
 * view exists, and a PULL_FROM_END mode is reset.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.app.Activity;
import android.util.Log;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.RecordFundsInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

class FundsRecordResponseListener implements Response.Listener<JSONObject> {
	
	final MyFundsActivity activity;
	
	FundsRecordResponseListener(final MyFundsActivity activity) {
		this.activity = activity;
	}

	public void onResponse(final JSONObject response) {
		parseRecordsResponse(response);
	}
	
	/**
	 * Page 1 replaces recordFunds and later pages append. A missing required field throws, which
	 * keeps the rows already added and still ends the refresh below.
	 */
	public void parseRecordsResponse(final JSONObject response) {
		
		// Logs the whole reply at error level on every call.
		Log.e("nfo", "res=" + response);
		
		try {
			
			if (0 == response.getInt("code")) {
				
				if (1 == activity.recordPage) {
					activity.recordFunds.clear();
				}
				
				final JSONArray array = response.getJSONArray("fundInfos");
				
				for (int i = 0; i < array.length(); i++) {
					
					final JSONObject object = array.getJSONObject(i);
					
					// type, fund_status and captail_arrival_date use optString, so a missing value
					// gives an empty string instead of throwing; the ninth argument is always
					// empty.
					activity.recordFunds.add(new RecordFundsInfo(
							object.getString("id"),
							object.getString("fund_name"),
							object.getString("fund_code"),
							object.optString("type"),
							object.getString("apply_amount"),
							object.getString("per_data"),
							object.getString("fee"),
							object.getString("apply_status"),
							"",
							object.optString("fund_status"),
							object.optString("captail_arrival_date")));
				}
				
				// Checks recordFunds itself, since no summary row is added on this tab.
				if (1 == activity.recordPage && 0 >= activity.recordFunds.size()) {
					activity.showNoDataState(2);
				}
				
				// Fewer rows than recordPageSize marks the last page, which stops
				// FundsLastItemListener from asking for more.
				if (array.length() < activity.recordPageSize) {
					activity.recordHasMore = false;
				}
				
				activity.recordAdapter.notifyDataSetChanged();
				
			} else if (-2 == response.getInt("code")) {
				
				activity.dialog = DialogUtil.showLoginDialog(activity);
				
			} else {

				if (0 >= activity.recordFunds.size()) {
					activity.showEmptyState(2, true);
				}
				
				activity.dialog = DialogUtil.showMessageDialog((Activity) activity, response.getString("message"));
			}
			
		} catch (Exception e) {
			if (0 >= activity.recordFunds.size()) {
				activity.showEmptyState(2, true);
			}
		}
		
		if (null != activity.recordListView) {
			
			activity.recordListView.onRefreshComplete();
			
			// Pairs with FundsLastItemListener, which sets PULL_FROM_END before a load-more
			// refresh.
			if (activity.recordMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
				activity.recordMode = PullToRefreshBase.Mode.PULL_FROM_START;
				activity.recordListView.setCurrentMode(activity.recordMode);
			}
		}
	}
}
