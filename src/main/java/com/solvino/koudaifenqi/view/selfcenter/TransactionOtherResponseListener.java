/*
 * Applies one page of second-tab transaction records. On code 0, page 1 clears the list and each
 * data entry becomes a record. An empty result shows the empty state for tab 1, and a short page
 * clears otherHasMore. Code -2 shows the login dialog, and other codes show a message. After every
 * outcome the list's refresh ends and a load-from-end mode is set back to pull-from-start for
 * TransactionRefreshListener.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.app.Activity;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.TrasactionRecordOtherInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

// 第二个标签的异步回调函数处理类
class TransactionOtherResponseListener implements Response.Listener{

	final TransactionRecordActivity activity;
	
	TransactionOtherResponseListener(TransactionRecordActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onResponse(Object response) {
		handleOtherTransactionResponse((JSONObject) response);
	}
	
	// 处理交易记录请求返回值
	public void handleOtherTransactionResponse(JSONObject response) {
		try {
			if(response.getInt("code") == 0) {
				
				JSONArray data = response.getJSONArray("data");
				if(activity.otherPageIndex == 1 )
					activity.otherRecordList.clear();
					
				for (int i = 0; i < data.length(); i++) {
					// activity.otherRecord is overwritten for each row, so after the loop it holds
					// the last record added.
					activity.otherRecord = new TrasactionRecordOtherInfo();
					// The id arrives as a string and is parsed, so "42" gives 42. A non-numeric id
					// throws NumberFormatException, which the broad catch below handles like a
					// JSON error.
					activity.otherRecord.setId(Integer.parseInt(data.getJSONObject(i).getString("id")));
					activity.otherRecord.setCreatdAt(data.getJSONObject(i).getString("created_at"));
					activity.otherRecord.setInvestMoney(data.getJSONObject(i).getString("invest_money"));
					activity.otherRecord.setStatus(data.getJSONObject(i).getString("status"));
					activity.otherRecord.setInvestName(data.getJSONObject(i).getString("name"));
					activity.otherRecord.setProject_id(data.getJSONObject(i).getString("project_id"));
					
					activity.otherRecordList.add(activity.otherRecord);
				}
				
				// Only a first page with no rows reaches this; later pages keep the rows loaded
				// earlier.
				if (activity.otherRecordList.size() <= 0) {
					activity.showEmptyState(1);
				}
				
				if (data.length() < activity.pageSize)
					activity.otherHasMore = false;
				
				activity.otherAdapter.notifyDataSetChanged();
			} else if (response.getInt("code") == -2) {
						activity.dialog = DialogUtil.showLoginDialog(activity);
			} else {
					if (activity.otherRecordList.size() <= 0)
						activity.showErrorState(1, true);
					activity.dialog = DialogUtil.showMessageDialog((Activity) activity,response.getString("message"));
				}
		} catch (Exception e) {
			activity.otherAdapter.notifyDataSetChanged();
			if (activity.otherRecordList.size() <= 0)
				activity.showErrorState(1, true);
			else
				DialogUtil.showToast("");
		}
		
		
		if (activity.otherListView != null) {
			activity.otherListView.onRefreshComplete();
			
			if (activity.otherRefreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
				activity.otherRefreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
				activity.otherListView.setCurrentMode(activity.otherRefreshMode);
			}
		}
	}

}
