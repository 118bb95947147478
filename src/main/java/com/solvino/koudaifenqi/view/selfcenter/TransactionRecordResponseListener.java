/*
 * Applies one page of first-tab transaction records, following the same steps as the second tab's
 * handler with tradePageIndex, tradeRecordList and tradeHasMore. Page 1 replaces the list, and
 * each data entry becomes one record. An empty result shows the empty state for tab 0, while a
 * non-zero code shows the login dialog (-2) or the server message. The response is logged first,
 * and the catch logs any failure. After every outcome the list's refresh ends and its
 * load-from-end mode is reset.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.app.Activity;
import android.util.Log;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.TrasactionRecordKdbInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

// 交易记录第一个标签的异步回调函数处理类
class TransactionRecordResponseListener implements Response.Listener{

	final TransactionRecordActivity activity;
	
	TransactionRecordResponseListener(TransactionRecordActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onResponse(Object response) {
		handleTransactionResponse((JSONObject) response);
	}
	
	// 处理交易记录请求返回值
	public void handleTransactionResponse(JSONObject response) {
		try {
			Log.d(activity.logTag,"execute result:"+response);
			if(response.getInt("code") == 0) {
				
				JSONArray data = response.getJSONArray("data");
				if(activity.tradePageIndex == 1)
					activity.tradeRecordList.clear();
				
					
				for (int i = 0; i < data.length(); i++) {
					// kdbRecord is reassigned for each row, so it ends up holding the last record
					// parsed.
					activity.kdbRecord = new TrasactionRecordKdbInfo();
					// Integer.parseInt throws on a non-numeric id. Catching Exception rather than
					// JSONException covers that case too.
					activity.kdbRecord.setId(Integer.parseInt(data.getJSONObject(i).getString("id")));
					activity.kdbRecord.setCreated_at(data.getJSONObject(i).getString("created_at"));
					activity.kdbRecord.setInvest_money(data.getJSONObject(i).getString("invest_money"));
					activity.kdbRecord.setStatus(data.getJSONObject(i).getString("status"));
					
					activity.tradeRecordList.add(activity.kdbRecord);
				}
				
				if (activity.tradeRecordList.size() <= 0) {
					activity.showEmptyState(0);
				}
				
				// A page shorter than pageSize ends load-more for tab 0, e.g. 4 rows with a
				// size of 10.
				if (data.length() < activity.pageSize)
					activity.tradeHasMore = false;
				
				activity.recordAdapter.notifyDataSetChanged();
			} else if (response.getInt("code") == -2) {
						activity.dialog = DialogUtil.showLoginDialog(activity);
			} else {
					// The error view for tab 0 appears only when no records are listed; the
					// message dialog shows either way.
					if (activity.tradeRecordList.size() <= 0)
						activity.showErrorState(0, true);
					activity.dialog = DialogUtil.showMessageDialog((Activity) activity,response.getString("message"));
				}
		} catch (Exception e) {
			Log.e(activity.logTag, "handle transaction response failed", e);
			activity.recordAdapter.notifyDataSetChanged();
			if (activity.tradeRecordList.size() <= 0)
				activity.showErrorState(0, true);
			else
				DialogUtil.showToast("");
		}
		
		if (activity.tradeListView != null) {
			activity.tradeListView.onRefreshComplete();
			
			// The mode is set back so that the load-from-end state set by
			// TransactionLastItemVisibleListener does not carry over to a later pull-down.
			if (activity.tradeRefreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
				activity.tradeRefreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
				activity.tradeListView.setCurrentMode(activity.tradeRefreshMode);
			}
		}
	}

}
