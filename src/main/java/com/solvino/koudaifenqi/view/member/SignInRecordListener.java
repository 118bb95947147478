/*
 * Handles the sign-in record reply by cancelling the loading dialog and the timeout. On code 0 it
 * rebuilds the activity's signInList from user_login_record and picks a message. It then shows the
 * SignInDialog centred on the window, creating the dialog on first use and refreshing it
 * afterwards. Other codes show the server message.
 */
package com.solvino.koudaifenqi.view.member;

import android.content.Context;
import android.view.Gravity;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.SignInInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取签到记录
 *
 */
class SignInRecordListener implements Response.Listener<JSONObject> {
	final MyMemberActivty activity;

	SignInRecordListener(final MyMemberActivty activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		this.handleResponse(response);
	}

	public void handleResponse(JSONObject response) {
		this.activity.dialog.cancel();
		this.activity.handler.removeMessages(this.activity.MSG_TIMEOUT);
		try {
			if (response.getInt("code") == 0) {
				// The list is cleared before parsing, so a JSON error partway through leaves it
				// partly filled.
				this.activity.signInList.clear();
				String signInMessage = response.optString("desc");
				// Without desc, the message is built around integral_value, which optInt returns
				// as 0 when that field is missing.
				if (CommonUtils.isEmpty(signInMessage)) {
					signInMessage = "今天获取?"+response.optInt("integral_value")+"?积分";
				}else {
					signInMessage = response.getString("desc");
				}
				
				JSONArray array = response.getJSONArray("user_login_record");
				for (int i = 0; i < array.length(); i++) {
					JSONObject json = array.getJSONObject(i);
					this.activity.signInList.add(new SignInInfo(json
							.getInt("type"), json.getString("date")));
				}

				// Only the first successful reply builds the dialog with signInMessage; later
				// replies call refresh and do not pass the new message.
				if (this.activity.signInDialog == null) {
					this.activity.signInDialog = new SignInDialog(
							this.activity, signInMessage, this.activity.signInList);
				} else {
					this.activity.signInDialog.refresh();
				}

				this.activity.signInDialog.showAtLocation(this.activity
						.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
			} else {

				// The message dialog is kept in dialog, so later cancel() calls close it.
				this.activity.dialog = DialogUtil.showMessageDialog(
						(Context) this.activity, response.getString("message"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

}
