/*
 * Turns the detail response for a personal customize offer into a new PersonalCustomizeDetailInfo
 * on the activity, then calls fillHints so the screen can use it. Code 0 fills the object, code -2
 * shows a loading dialog, and any other code toasts the server message. Any exception, such as a
 * missing required key, is printed and reported through showErrReq.
 */
package com.solvino.koudaifenqi.view.invest;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.PersonalCustomizeDetailInfo;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONObject;

class CustomizeDetailListener implements Response.Listener<JSONObject>
{
	final PersonalCustomizeActivity activity;

	CustomizeDetailListener(PersonalCustomizeActivity personalCustomizeActivity)
	{
		this.activity = personalCustomizeActivity;
	}

	public void onResponse(JSONObject response)
	{
		applyDetailInfo(response);
	}

	/**
	 * Required keys are read with get* and throw when absent. Optional ones use opt*, which give 0
	 * or an empty string instead, e.g. a response without detail_url still succeeds with an empty
	 * URL.
	 */
	public void applyDetailInfo(JSONObject json)
	{
		try
		{
			if (json.getInt("code") == 0)
			{
				JSONObject info = json.getJSONObject("info");
				// The new object is assigned before any key is read. If a required key is missing,
				// the activity keeps a partly filled detailInfo and fillHints is not called.
				this.activity.detailInfo = new PersonalCustomizeDetailInfo();
				this.activity.detailInfo.setTitle(info.getString("title"));
				this.activity.detailInfo.setFloating_rate(info.getString("floating_rate"));
				this.activity.detailInfo.setApr(info.getDouble("apr"));
				this.activity.detailInfo.setPeriod(info.getInt("period"));
				this.activity.detailInfo.setPeriod_desc(info.getString("period_desc"));
				this.activity.detailInfo.setMin_invest_money(info.getLong("min_invest_money"));
				this.activity.detailInfo.setMin_invest_money_desc(info.getString("min_invest_money_desc"));
				this.activity.detailInfo.setSys_time(info.optLong("sys_time"));
				this.activity.detailInfo.setDetail_desc(info.optString("detail_desc"));
				this.activity.detailInfo.setBtn_desc(info.getString("btn_desc"));
				this.activity.detailInfo.setInvest_desc(info.optString("invest_desc"));
				this.activity.detailInfo.setDetail_url(info.optString("detail_url"));
				this.activity.detailInfo.setPersonal_invest(info.getString("personal_invest"));
				this.activity.detailInfo.setProject_is_share(info.optString("project_is_share"));
				this.activity.detailInfo.setProject_share_url(info.optString("project_share_url"));
				this.activity.detailInfo.setSummary(info.optString("summary"));
				// optString returns an empty string for a missing key, so trim always has a string
				// to work on.
				this.activity.detailInfo.setActivity_content(info.optString("activity_content").trim());
				this.activity.detailInfo.setActivity_url(info.optString("activity_url"));
				this.activity.detailInfo.setActivity_title(info.optString("activity_title"));
				this.activity.detailInfo.setShare_url(info.optString("share_url"));
				this.activity.fillHints();
			}
			else if (json.getInt("code") == -2)
			{
				this.activity.dialog = DialogUtil.showLoadingDialog(this.activity);
			}
			else
			{
				DialogUtil.showToast(json.optString("message"));
			}
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			activity.showErrReq();
		}
	}
}
