/*
 * Parses a JSON reply for the trading funds list into activity.tradingFunds and refreshes
 * tradingAdapter. Page 1 clears the list and adds a summary row built from tradeTotalMoney before
 * the fund rows, while later pages append. Code -2 opens the login dialog, and other codes show
 * the server message. A parse failure refreshes the adapter and marks tab 1 empty when no rows are
 * held. When tradingListView exists, every path ends its refresh.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.app.Activity;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.TradingFundsInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

class FundsListResponseListener implements Response.Listener<JSONObject> {
	
	final MyFundsActivity activity;
	
	FundsListResponseListener(final MyFundsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(final JSONObject response) {
		parseFundsResponse(response);
	}
	
	public void parseFundsResponse(final JSONObject response) {
		
		try {
			
			if (0 == response.getInt("code")) {
				
				// The summary row is added only on page 1, so page 1 holds the array length plus
				// one rows.
				if (1 == activity.tradingPage) {
					activity.tradingFunds.clear();
					final String todayEarnings = response.getString("tradeTotalMoney");
					activity.tradingFunds.add(new TradingFundsInfo(todayEarnings));
				}
				
				final JSONArray array = response.getJSONArray("fundInfos");
				
				for (int i = 0; i < array.length(); i++) {
					
					final JSONObject object = array.getJSONObject(i);
					
					activity.tradingFunds.add(new TradingFundsInfo(
							object.getString("id"),
							object.getString("fund_name"),
							object.getString("fund_code"),
							object.getString("title"),
							object.getString("apply_amount"),
							object.getString("per_data"),
							object.optString("type")));
				}
				
				// Tests the reply's array, not tradingFunds, because the summary row keeps the
				// list non-empty on page 1.
				if (1 == activity.tradingPage && 0 >= array.length()) {
					activity.showNoDataState(1);
				}
				
				// A short page ends paging, e.g. with tradingPageSize 10 a reply of 7 rows sets
				// tradingHasMore to false.
				if (array.length() < activity.tradingPageSize) {
					activity.tradingHasMore = false;
				}
				
				activity.tradingAdapter.notifyDataSetChanged();
				
			} else if (-2 == response.getInt("code")) {
				
				activity.dialog = DialogUtil.showLoginDialog(activity);
				
			} else {
				
				if (0 >= activity.tradingFunds.size()) {
					activity.showEmptyState(1, true);
				}
				
				activity.dialog = DialogUtil.showMessageDialog((Activity) activity, response.getString("message"));
			}
			
		} catch (Exception e) {
			// Rows parsed before the exception stay in the list and are shown.
			activity.tradingAdapter.notifyDataSetChanged();
			if (0 >= activity.tradingFunds.size()) {
				activity.showEmptyState(1, true);
			}
		}
		
		if (null != activity.tradingListView) {

			activity.tradingListView.onRefreshComplete();
			
			// Restores PULL_FROM_START after a load-more refresh so the next refresh does not
			// start in PULL_FROM_END.
			if (activity.tradingMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
				activity.tradingMode = PullToRefreshBase.Mode.PULL_FROM_START;
				activity.tradingListView.setCurrentMode(activity.tradingMode);
			}
		}
	}
}
