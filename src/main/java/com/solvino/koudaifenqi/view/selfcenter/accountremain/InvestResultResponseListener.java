/*
 * Handles the reply to an invest request from AccountRemainActivity. It closes the loading dialog,
 * removes the timeout and logs the reply. On code 0 it copies the nested invest, start and end
 * fields into an InvestResultInfo, sets three application flags and passes the result to
 * openInvestSuccess. Code -2 shows the login dialog, and any other code shows the server message.
 * Every path inside the try returns, so the final toast runs only after an exception.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.app.Activity;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.InvestResultInfo;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONObject;

class InvestResultResponseListener implements Response.Listener
{
    final AccountRemainActivity activity;

    InvestResultResponseListener(AccountRemainActivity accountremainactivity)
    {
        activity = accountremainactivity;
    }

    public void handleInvestResponse(JSONObject jsonobject)
    {
        try
        {
            // There is no null or isShowing check here, so a null dialog throws, skips all
            // handling and ends in the toast below.
            activity.dialog.cancel();
            activity.handler.removeMessages(activity.MSG_TIMEOUT);
            LogUtil.log((new StringBuilder()).append("\u6295\u8D44\u7ED3\u679C").append(jsonobject.toString()).toString());
            if(jsonobject.getInt("code") == 0)
            {
                // If any of the keys investInfo, invest, start, end or their fields is missing,
                // getJSONObject or getString throws, and control goes to the catch and then the
                // toast.
                JSONObject investinfo = jsonobject.getJSONObject("investInfo");
                InvestResultInfo investresultinfo = new InvestResultInfo();
                investresultinfo.setProjectName(investinfo.getJSONObject("invest").getString("project_name"));
                investresultinfo.setProjectTypeDesc(investinfo.getJSONObject("invest").getString("project_type_desc"));
                investresultinfo.setApr(investinfo.getJSONObject("invest").getString("apr"));
                investresultinfo.setInvestMoney(investinfo.getJSONObject("invest").getString("invest_money"));
                investresultinfo.setInvestDate(investinfo.getJSONObject("invest").getString("date"));
                investresultinfo.setStartDate(investinfo.getJSONObject("start").getString("date"));
                investresultinfo.setStartDesc(investinfo.getJSONObject("start").getString("desc"));
                investresultinfo.setEndDate(investinfo.getJSONObject("end").getString("date"));
                investresultinfo.setEndDesc(investinfo.getJSONObject("end").getString("desc"));
                // The flags are stored as strings: both list auto-refresh flags get 1 and the
                // cession click flag gets 0.
                KDLCApplication.instance.putString("cessionListAutoRefresh", "1");
                KDLCApplication.instance.putString("cessionListAutoRefreshClick", "0");
                KDLCApplication.instance.putString("channelListAutoRefresh", "1");
                // optJSONObject returns null when tips is absent, so openInvestSuccess receives
                // null instead of an exception being thrown.
                activity.openInvestSuccess(investresultinfo, jsonobject.optJSONObject("tips"));
                return;
            }
            if(jsonobject.getInt("code") == -2)
            {
                activity.dialog = DialogUtil.showLoginDialog(activity);
                return;
            } else
            {
                activity.dialog = DialogUtil.showMessageDialog((Activity)activity, jsonobject.getString("message"));
                return;
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        DialogUtil.showToast("");
    }

    @Override
    public void onResponse(Object obj)
    {
        handleInvestResponse((JSONObject)obj);
    }
}
