/*
 * Fills the invitations screen from the summary JSON reply: friend count text, colored prompt,
 * rules, share fields and the total money, whose text size is scaled to the screen width. On code
 * 0 it ends by queueing an ImageRequest for the header image, and both of that request's listeners
 * call showContent. Code -2 opens the login dialog, and other codes or a JSONException call
 * showErrReq. The share and rule fields set here are read later by the click listeners.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response Listener for Invitation Information from the Server.
 */
class InvitationInfoResponseListener implements Response.Listener<JSONObject> {
	
	/** The owner Activity */
	final MyInvitationsActivity activity;
	
	/**
	 * Constructor for the listener.
	 * 
	 * @param activity - The owner Activity
	 */
	InvitationInfoResponseListener(final MyInvitationsActivity activity) {
		this.activity = activity;
	}
	
	public void onResponse(final JSONObject response) {
		
		parseInvitationInfo(response);
	}
	
	/**
	 * Parse and update the display UI of the Activity with response data.
	 * 
	 * @param response - The response from the Server.
	 */
	public void parseInvitationInfo(final JSONObject response) {
		
		try {
			
			if (0 == response.getInt("code")) {
				
				final String totalMoney = CommonUtils.formatMoney(response.getString("total_money"));
				
				// optInt gives 0 when total_count is missing, so the fallback text then shows zero
				// friends.
				final int totalCount = response.optInt("total_count");
				
				if (CommonUtils.isEmpty(response.optString("friend_content"))) {
					activity.totalFriendView.setText("已邀请" + totalCount + "位好友 >");
				} else {
					activity.totalFriendView.setText(response.optString("friend_content"));
				}
				int friendColor;
				int exColor;
				int moneyColor = 0xfffd5353;
				// All three parses share one try, so a failure in any of them, including a missing
				// money_color, resets friendColor and exColor to the defaults even if they parsed;
				// moneyColor stays at its default unless money_color itself parsed.
				try {
					friendColor = Color.parseColor(response.optString("friend_color"));
					exColor = Color.parseColor(response.optString("ex_color"));
					moneyColor = Color.parseColor(response.getString("money_color"));
				} catch (Exception e) {
					// Fall back to the default colors
					friendColor = 0xff44c1ef;
					exColor = 0xfffd5353;
				}
				activity.totalFriendView.setTextColor(friendColor);

				
				String prompt = response.getString("ex_content");
				// Turns the literal backslash-n pairs in the server text into real line breaks.
				prompt = prompt.replace("\\n", "\n");
				SpannableString ss = new SpannableString(prompt);
				int start = 0;
				String tex = response.optString("money");
				// Each amount is colored at its first match, and ex_money is searched from the end
				// of money, e.g. money "50" found at index 4 starts the next search at 6; if money
				// is not found, start is -1, which indexOf treats as 0.
				if (!CommonUtils.isEmpty(tex) && !"0".equals(tex)) {
					start = prompt.indexOf(tex);
					if (-1 != start) {
						ss.setSpan(new ForegroundColorSpan(moneyColor), start, tex.length() + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						start = start + tex.length();
					}
				}
				
				tex = response.optString("ex_money");
				if (!CommonUtils.isEmpty(tex) && !"0".equals(tex)) {
					start = prompt.indexOf(tex, start);
					if (-1 != start) {
						ss.setSpan(new ForegroundColorSpan(exColor), start, tex.length() + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
				activity.firstPromptView.setText(ss);
				activity.rulesView.setText(response.optString("rule_content"));
				
				activity.shareImageUrl = response.optString("rule_url");
				activity.shareDescription = response.optString("rule_title");

				// These getString reads throw on a missing key, which reaches showErrReq after the
				// views above were already updated.
				activity.inviteMessage = response.getString("invite_url");
				activity.shareTitle = response.getString("share_title");
				activity.shareUrl = response.getString("share_desc");
				activity.inviteCode = response.getString("sms_invite_content");
				activity.shareInfo = new ShareInfo(activity.shareTitle, activity.shareUrl,
						activity.inviteMessage, activity.shareUrl, null);
				
				// The decimal point is not counted: "12345678.90" has 11 characters, giving length
				// 10, so with a 1080 px width textSize is min(headHeight/4, 86.4) and the top
				// padding is (168.75 - 86.4) / 2, which is 41.
				int length = 0;
				if (totalMoney.trim().contains(".")) {
					length = totalMoney.length() - 1;
				} else {
					length = totalMoney.length();
				}
				float maxSize = activity.headHeight / 4.0f;
				float textSize = 0f;
				if (9 < length) {
					textSize = Math.min(maxSize, activity.getScreenWidth() * 4.0f / 5.0f / length);
					int padding = (int) ((activity.getScreenWidth() * 5.0f / 32.0f - textSize) / 2.0f);
					activity.totalMoneyView.setPadding(0, padding, 0, 0);
				} else {
					// With nine or fewer counted characters the width cap is half the screen, e.g.
					// 540 px on a 1080 px width.
					textSize = Math.min(maxSize, activity.getScreenWidth() * 1.0f / 2.0f);
				}
				activity.totalMoneyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				// An optional color applies to the whole money block; a value that is present but
				// cannot be parsed is ignored and the current colors stay.
				if (!CommonUtils.isEmpty(response.optString("total_money_color"))) {
					try {
						int money_color = Color.parseColor(response.optString("total_money_color"));
						activity.totalEarnView.setTextColor(money_color);
						activity.totalMoneyUnitView.setTextColor(money_color);
						activity.totalMoneyView.setTextColor(money_color);
					} catch (IllegalArgumentException e) {
						// Keep the current colors
					}
				}
				
				activity.totalMoneyView.setNumText(totalMoney);
				// The unit label's bottom padding follows the text size, e.g. 86.4 px gives 17.
				activity.totalMoneyUnitView.setPadding(0, 0, 0, (int) (textSize / 5));

				int is_strategy = response.optInt("is_strategy");
				// The strategy button is set up only when is_strategy is 1.
				if(1 == is_strategy){
					activity.titleView.setRightTextButton("攻略");
					final String strategyUrl = response.optString("strategy_url");
					final String strategyTitle = response.optString("strategy_title");
					activity.titleView.showRightButton(new StrategyClickListener(this, strategyUrl, strategyTitle));
				}
				RequestQueue RQ = RequestManager.getRequestQueue();
				// A missing top_img sends an empty URL.
				ImageRequest imgRequest = new ImageRequest(
						CommonUtils.isEmpty(response.optString("top_img")) ? "" : response.optString("top_img"),
						new TopImageResponseListener(this),
						0, 0, Bitmap.Config.ARGB_8888,
						new TopImageErrorListener(this));
				// A 5000 ms timeout with 0 retries, so a single failed attempt goes straight to
				// TopImageErrorListener.
				imgRequest.setRetryPolicy(new DefaultRetryPolicy(5000,
						0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
				RQ.add(imgRequest);
			} else if (-2 == response.getInt("code")) {
				activity.dialog = DialogUtil.showLoginDialog(activity);
			} else {
				activity.showErrReq();
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
			activity.showErrReq();
		}
	}
}
