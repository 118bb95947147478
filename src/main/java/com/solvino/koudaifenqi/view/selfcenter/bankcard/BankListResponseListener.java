/*
 * Fills bankList from the bank-list response. On code 0 the list also replaces cachedBanks, is
 * written to KdlcDB after the stored BankSupportInfo entries are deleted, and the adapter is
 * notified. Toasts and the empty view appear only while cachedBanks is empty, so a failed reload
 * leaves the earlier list on screen. Each path ends with onRefreshComplete when loadRefreshView
 * exists.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.BankSupportInfo;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.db.KdlcDB;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BankListResponseListener implements Response.Listener<JSONObject>{
	
	final ChooseBankNameActivity activity;
	
	BankListResponseListener(ChooseBankNameActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		handleBankList(response);
	}
	
	// 处理银行列表
	public void handleBankList(JSONObject response) {
		activity.bankList.clear();
		try {
			if (response.getInt("code") == 0) {
				JSONArray banks = response.getJSONArray("banks");
				JSONObject bank;
				BankSupportInfo bankSupportInfo = null;
				for (int i = 0; i < banks.length(); i++) {
					bank = banks.getJSONObject(i);
					bankSupportInfo = new BankSupportInfo();
					// Only "id" is required; a bank without it throws and sends the response to
					// the catch block, while the other fields fall back to an empty string.
					bankSupportInfo.setBank_id(bank.getString("id"));
					bankSupportInfo.setBind_card_tip(bank.optString("bind_card_tip"));
					bankSupportInfo.setCode(bank.optString("code"));
					bankSupportInfo.setMaintain_time(bank.optString("maintain_time"));
					bankSupportInfo.setName(bank.optString("name"));
					bankSupportInfo.setRestrict_desc(bank.optString("restrict_desc"));
					bankSupportInfo.setThird_platform(bank.optString("third_platform"));
					activity.bankList.add(bankSupportInfo);
				}
				
				// 更新缓存并写入数据库
				if(activity.bankList != null && activity.bankList.size() >= 0){
					activity.cachedBanks.clear();
					activity.cachedBanks.addAll(activity.bankList);
					KdlcDB.deleteAllByClass(BankSupportInfo.class);
					KdlcDB.addByEntityList(activity.cachedBanks);
					activity.bankAdapter.notifyDataSetChanged();
				}

				// Read after the copy, so on code 0 this fires only when the server sent no banks.
				if(activity.cachedBanks.size() <= 0){
					activity.showEmptyView();
				}
			} else {
				if(activity.cachedBanks.size() <= 0){
					DialogUtil.showToast(activity, response.getString("message"));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// Drops the banks parsed before the failure; cachedBanks and the stored rows stay as
			// they were.
			activity.bankList.clear();
			if(activity.cachedBanks.size() <= 0){
				activity.showEmptyView();
				DialogUtil.showToast(activity, "");
			}
		}
		if(null != activity.loadRefreshView){
			activity.loadRefreshView.onRefreshComplete();
		}
	}
}
