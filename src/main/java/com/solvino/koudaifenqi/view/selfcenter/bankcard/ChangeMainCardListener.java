/*
 * Parses the bound-card list: the card with default_card 1 fills the header icon, bank name and
 * tail number, and every other card goes into cardList. On code 0 a new ChangeMainCardAdapter over
 * cardList is set on the list view before onCardListLoaded runs. Code -2 opens the login dialog,
 * other codes show the server message, and a JSON error calls showLoadError(true).
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import com.android.volley.Response;
import com.solvino.koudaifenqi.adapter.ChangeMainCardAdapter;
import com.solvino.koudaifenqi.domain.BankCardBindInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ChangeMainCardListener implements Response.Listener<JSONObject>{
	
	final ChangeMainCradActivity activity;
	
	ChangeMainCardListener(ChangeMainCradActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		handleCardList(response);
	}
	
	// 处理银行卡列表
	public void handleCardList(JSONObject response) {
		try {
			// Cleared before the code is read, so any non-zero code leaves cardList empty.
			activity.cardList.clear();
			if (response.getInt("code") == 0) {
				JSONArray cards = response.getJSONArray("cards");
				JSONObject card;
				BankCardBindInfo bankCardBindInfo = null;
				for (int i = 0; i < cards.length(); i++) {
					card = cards.getJSONObject(i);
					bankCardBindInfo = new BankCardBindInfo();
					// Keys read with getString, getInt or getLong are required: one missing in any
					// card throws before the adapter is rebuilt and ends in showLoadError(true).
					// Keys read with optString or optInt default to an empty string or 0.
					bankCardBindInfo.setId(card.getString("id"));
					bankCardBindInfo.setBank_id(card.getString("bank_id"));
					bankCardBindInfo.setBank_name(card.getString("bank_name"));
					bankCardBindInfo.setCard_no(card.optString("card_no"));
					bankCardBindInfo.setThird_platform(card.getString("third_platform"));
					bankCardBindInfo.setTail_number(card.getString("tail_number"));
					bankCardBindInfo.setBrabank_id(card.getString("brabank_id"));
					bankCardBindInfo.setBrabank_name(card.getString("brabank_name"));
					bankCardBindInfo.setCity_id(card.getString("city_id"));
					bankCardBindInfo.setCity_name(card.getString("city_name"));
					bankCardBindInfo.setDefault_card(card.getInt("default_card"));
					bankCardBindInfo.setNeed_city(card.getString("need_city"));
					bankCardBindInfo.setProvince_id(card.getString("province_id"));
					bankCardBindInfo.setProvince_name(card.getString("province_name"));
					bankCardBindInfo.setArrive_date(card.getString("arrive_date"));
					bankCardBindInfo.setMaintain_time(card.getString("maintain_time"));
					bankCardBindInfo.setWithdraw_money(card.getLong("withdraw_money"));
					bankCardBindInfo.setPay_limit_tip(card.optString("pay_limit_tip"));

					bankCardBindInfo.setIs_unbind(card.optInt("is_unbind"));
					bankCardBindInfo.setUnbind_tips(card.optString("unbind_tips"));

					bankCardBindInfo.setNew_status(card.optInt("new_status"));
					bankCardBindInfo.setNew_dml(card.optInt("new_dml"));
					bankCardBindInfo.setNew_dtl(card.optInt("new_dtl"));
					bankCardBindInfo.setNew_sml(card.optInt("new_sml"));
					bankCardBindInfo.setNew_pay_limit_tip(card.optString("new_pay_limit_tip"));
					bankCardBindInfo.setNew_platform(card.optInt("new_platform"));
					bankCardBindInfo.setCard_status(card.optInt("card_status"));
					bankCardBindInfo.setBind_phone(card.optString("bind_phone"));
					
					// 默认卡显示在顶部，其余卡进入列表
					if(bankCardBindInfo.getDefault_card() == 1){
						activity.defaultCardView.setBackgroundResource(CommonUtils.getBankIconRes(bankCardBindInfo.getBank_id()));
						activity.bankNameView.setText(bankCardBindInfo.getBank_name());
						activity.tailNumberView.setText("尾号"+bankCardBindInfo.getTail_number());
					}else{
						activity.cardList.add(bankCardBindInfo);
					}
				}
				
				// A fresh adapter is built on every successful reply instead of notifying the
				// previous one.
				activity.cardAdapter = new ChangeMainCardAdapter(activity.cardList, activity);
				activity.cardListView.setAdapter(activity.cardAdapter);
				activity.onCardListLoaded();
			} else if (response.getInt("code") == -2) {
				activity.dialog = DialogUtil.showLoginDialog(activity);
			} else {
				DialogUtil.showMessageDialog(activity, response.getString("message"));
			}
		} catch (JSONException e) {
			activity.showLoadError(true);
		}
	}
}
