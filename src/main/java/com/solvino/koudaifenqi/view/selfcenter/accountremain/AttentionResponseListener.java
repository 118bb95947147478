/*
 * Parses the withdraw notice response and decides whether bigAccountLayout is shown. It reads
 * trumpet.withdraw.attention_display into cityName, and the optional attention object's id, type,
 * desc and url into provinceName, pageIndex, addressText and remarkText, also putting desc in
 * bigCountView. The layout is visible only when attention_display is "1" and the attention id
 * differs from the locally stored draw_attention_display value.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

import com.android.volley.Response;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONException;
import org.json.JSONObject;

class AttentionResponseListener implements Response.Listener<JSONObject> {
	final WithdrawActivity activity;

	AttentionResponseListener(WithdrawActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		parseAttention(response);
	}

	public void parseAttention(JSONObject result) {

		try {
			// A missing code throws into the catch; any non-zero code leaves the activity's fields
			// and layout as they were.
			if (result.getInt("code") == 0) {
				JSONObject trumpetObject = result.getJSONObject("trumpet");
				JSONObject withdrawObject = trumpetObject
						.getJSONObject("withdraw");
				// getJSONObject and getString throw when trumpet, withdraw or attention_display is
				// absent, so nothing after the missing key runs.
				activity.cityName = withdrawObject.getString("attention_display");
				String id = KDLCApplication.instance
						.getString("draw_attention_display");

				JSONObject attentionObject = withdrawObject
						.optJSONObject("attention");

				// Without an attention object, provinceName, pageIndex and the texts keep whatever
				// values they held before.
				if (attentionObject != null) {
					activity.provinceName = attentionObject.optString("id");
					activity.pageIndex = attentionObject.optInt("type");
					activity.addressText = attentionObject.optString("desc");
					activity.bigCountView.setText(activity.addressText);
					activity.remarkText = attentionObject.optString("url");
				}

				if ("1".equals(activity.cityName)) {
					// For example, a stored id of "7" with an attention id of "7" hides the
					// layout, while an attention id of "8" shows it.
					if (activity.provinceName.equals(id)) {
						activity.bigAccountLayout.setVisibility(View.GONE);
					} else {
						activity.bigAccountLayout.setVisibility(View.VISIBLE);
					}

				} else {
					activity.bigAccountLayout.setVisibility(View.GONE);
				}

			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
}
