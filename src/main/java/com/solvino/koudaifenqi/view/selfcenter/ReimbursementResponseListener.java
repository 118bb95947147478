/*
 * Rebuilds the pending repayment list from one response. On code 0 the list is cleared and
 * refilled with a summary row built from total_success_money and repay_lable, then one row per
 * project. Code -2 shows the login dialog, and other codes show the server message. After every
 * outcome the list's refresh ends and a load-from-end mode is set back to pull-from-start.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.app.Activity;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.ReimbursementListInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 本期待还异步回调函数处理类
 class ReimbursementResponseListener implements Response.Listener {

	final ReimbursementListActivity activity;
	
	ReimbursementResponseListener(ReimbursementListActivity activity) {
		this.activity = activity;
	}
	
	// 获取标题信息的异步回调
	@Override
	public void onResponse(Object response) {
		handleReimbursementResponse((JSONObject) response);
	}
	
	// 请求本期待还标是否成功
	public void handleReimbursementResponse(JSONObject response) {
		try {
			
			if (response.getInt("code") == 0) 
			{
				// Each success replaces the whole list, because the request has no page; the
				// summary row keeps the list non-empty afterwards.
				activity.reimbursementList.clear();
				
				String total_success_money = response.getString("total_success_money");
				String repay_lable = response.getString("repay_lable");
				activity.reimbursementList.add(new ReimbursementListInfo(total_success_money, repay_lable));
				
				JSONArray js = response.getJSONArray("projects");
				for (int i = 0; i < js.length(); i++) {
					JSONObject jsonObject = js.getJSONObject(i);
					String id = jsonObject.getString("id");
					String name = jsonObject.getString("name");
					String repay_amount = jsonObject.getString("repay_amount");
					String success_number = jsonObject.getString("success_number");
					String term = jsonObject.getString("term");
					String apr = jsonObject.getString("apr");
					String status = jsonObject.getString("status");
					// A missing field throws JSONException partway through, leaving the summary
					// and earlier projects in the list. The catch then notifies the adapter so
					// those rows are drawn.
					activity.reimbursementList.add(new ReimbursementListInfo(id, name, repay_amount, success_number, term, apr, status));
				}
				
				activity.reimbursementAdapter.notifyDataSetChanged();
			} 
			else if (response.getInt("code") == -2) {
				activity.dialog = DialogUtil.showLoginDialog(activity);
			} 
			else {
				// The error screen appears only when nothing is listed; existing rows stay visible
				// under the message dialog.
				if (activity.reimbursementList.size() <= 0)
					activity.showErrReq();
				activity.dialog = DialogUtil.showMessageDialog((Activity) activity,
						response.getString("message"));
			}
		} 
		catch (JSONException e) {
			activity.reimbursementAdapter.notifyDataSetChanged();
			if (activity.reimbursementList.size() > 0)
				DialogUtil.showToast("");
			else
				activity.showErrReq();
		}

		if (activity.listView != null) {
			activity.listView.onRefreshComplete();

			if (activity.refreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
				activity.refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
				activity.listView.setCurrentMode(activity.refreshMode);
			}
		}
	}
}
