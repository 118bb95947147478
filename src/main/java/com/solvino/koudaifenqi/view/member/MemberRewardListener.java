/*
 * Handles the reply to a new-member gift claim. On code 0 it closes dropDownPopup and reads the
 * ps, desc, title and btn fields of the rrb object. It then builds a RealNameGiftPopup, using
 * MemberRewardActionListener for its button and MemberRewardDismissListener for closing, and shows
 * it below titleView. Other codes show the server message.
 */
package com.solvino.koudaifenqi.view.member;

import android.app.Activity;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 领取新手礼包请求响应
 *
 */
class MemberRewardListener implements Response.Listener<JSONObject> {
	final MyMemberActivty activity;

	MemberRewardListener(final MyMemberActivty activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		this.handleResponse(response);
	}

	public void handleResponse(JSONObject response) {
		if (this.activity.dialog != null) {
			this.activity.dialog.dismiss();
			this.activity.handler.removeMessages(this.activity.MSG_TIMEOUT);
		}
		try {
			if (response.getInt("code") == 0) {
				// 移除新手礼包领取框
				this.activity.dropDownPopup.dismiss();
				// getJSONObject throws if rrb is absent; the gift popup is then never built,
				// although dropDownPopup is already closed.
				JSONObject object = response.getJSONObject("rrb");
				String amount = object.optString("ps");
				String description = object.optString("desc");
				String title = object.optString("title");
				String buttonText = object.optString("btn");

				// missionType 1 gives mode 1, and every other value gives mode 2.
				this.activity.realNameGiftPopup = new RealNameGiftPopup(
						this.activity, new MemberRewardActionListener(this),
						this.activity.missionType != 1 ? 2
								: 1, title,
						description, amount, buttonText);
				this.activity.realNameGiftPopup
						.setOnDismissListener(new MemberRewardDismissListener(
								this));
				this.activity.realNameGiftPopup
						.showAsDropDown(this.activity.titleView);
			} else {
				// This message dialog is not stored in activity.dialog, so later dismiss or cancel
				// calls on that field do not reach it.
				DialogUtil.showMessageDialog((Activity) this.activity, response.optString("message"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
}
