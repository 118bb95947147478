/*
 * Applies one page of platform repayment history to the activity's list. On code 0 a first page
 * rebuilds the list under a title row, and each repaylist entry becomes a row. Code -2 shows the
 * login dialog, and other codes show the server message. After every outcome the list's refresh
 * ends and a load-from-end mode is set back, since HistoryRefreshListener reads it to choose
 * between the next page and a reload.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.app.Activity;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.ReimbursementHistoryListInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 平台历史还款记录的异步回调函数处理类
class ReimbursementHistoryResponseListener implements Response.Listener {

	final ReimbursementHistoryListActivity activity;

	ReimbursementHistoryResponseListener(
			ReimbursementHistoryListActivity activity) {
		this.activity = activity;
	}

	// 接收平台历史还记录的返回值
	@Override
	public void onResponse(Object response) {
		handleHistoryResponse((JSONObject) response);
	}

	// 处理平台历史还款记录返回值
	public void handleHistoryResponse(JSONObject response) {
		try {
			if (response.getInt("code") == 0) {
				// Page 1 replaces the list, so after any successful first page it holds at least
				// the title row.
				if (activity.pageIndex == 1) {
					activity.historyList.clear();
					// 在头部插入“历史平台还款”
					activity.historyList
							.add(new ReimbursementHistoryListInfo("历史平台还款"));
				}

				JSONArray js = response.getJSONArray("repaylist");// repaylist是一个数组
				for (int i = 0; i < js.length(); i++) {
					JSONObject jsonObject = js.getJSONObject(i);
					String id = jsonObject.getString("id");
					String date = jsonObject.getString("date");
					String repayment_total_money = jsonObject
							.getString("repayment_total_money");
					String project_total_money = jsonObject
							.getString("project_total_money");
					String person_sum = jsonObject.getString("person_sum");
					String url = jsonObject.getString("url");
					// Unlike the fields above, is_sign may be missing. A missing required field
					// throws instead, leaving the rows parsed before it in the list.
					String is_sign = jsonObject.optString("is_sign");
					activity.historyList.add(new ReimbursementHistoryListInfo(
							id, date, repayment_total_money, project_total_money,
							person_sum, url, is_sign));
				}
				activity.historyAdapter.notifyDataSetChanged();

				// For example, with pageSize 10 and 6 rows, hasMoreData goes false and
				// HistoryLastItemVisibleListener stops asking for pages.
				if (js.length() < activity.pageSize)
					activity.hasMoreData = false;
			} else if (response.getInt("code") == -2) {
				activity.dialog = DialogUtil.showLoginDialog(activity);
			} else {
				// The error screen replaces only an empty list; when rows are shown, the message
				// dialog alone reports the failure.
				if (activity.historyList.size() <= 0)
					activity.showErrReq();
				activity.dialog = DialogUtil.showMessageDialog((Activity) activity,
						response.getString("message"));
			}
		} catch (JSONException e) {
			activity.historyAdapter.notifyDataSetChanged();
			if (activity.historyList.size() > 0)
				DialogUtil.showToast("");
			else
				activity.showErrReq();
		}

		if (activity.listView != null) {
			activity.listView.onRefreshComplete();

			// Left at PULL_FROM_END, the next pull-down would advance pageIndex instead of
			// reloading page 1.
			if (activity.refreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
				activity.refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
				activity.listView.setCurrentMode(activity.refreshMode);
			}
		}
	}
}
