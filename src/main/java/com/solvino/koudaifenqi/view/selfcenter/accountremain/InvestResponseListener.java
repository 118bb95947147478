/*
 * Volley listener for the invest request on TransDetailActivity. Every reply first closes the
 * progress dialog and drops any pending MSG_TIMEOUT message, then branches on the integer "code"
 * field. Branches that open a dialog store it back in activity.dialog, so InvestRetryClickListener
 * later cancels that same dialog. The success branch and the failing branches also report an
 * "Invest_result" event to StatService, with a Y_ or N_ prefix on the product name. Any exception
 * is caught and ends in a toast.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.InvestResultInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.tencent.stat.StatService;

import java.util.Properties;

import org.json.JSONObject;

/**
 * Handles the invest reply. Code 0 shows success, -2 opens DialogUtil.showLoginDialog, 1012 offers the
 * remaining amount, 2001 is ignored, 1004 asks about a retry, and anything else shows the message.
 */
class InvestResponseListener implements Response.Listener<JSONObject> {
    final TransDetailActivity activity;
    InvestResponseListener(TransDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(JSONObject jsonObject) {
        handleResponse(jsonObject);
    }
    public void handleResponse(JSONObject jsonObject){
        try {
            // Cancelled before any parsing, so the progress dialog closes even when the reply is
            // malformed and the catch path runs.
            activity.dialog.cancel();
            // Removing MSG_TIMEOUT keeps the activity's handler from handling a timeout for a
            // request whose reply has already arrived.
            activity.handler.removeMessages(activity.MSG_TIMEOUT);
            LogUtil.log("投资结果" + jsonObject.toString());
            // getInt throws when "code" is missing or not numeric, and that exception is caught
            // below; each later branch reads "code" again the same way.
            if (jsonObject.getInt("code") == 0) {
                Properties eventProperty = new Properties();
                eventProperty.setProperty("Invest_result","Y_" + activity.productInfo.getName());
                StatService.trackCustomKVEvent(activity, "Invest_result", eventProperty);
                // The novice flag is cleared only for products whose type is not "kdb" and whose
                // isNovice is "1"; a "kdb" product leaves "is_novice" unchanged.
                if(!"kdb".equals(activity.productInfo.getType()) && "1".equals(activity.productInfo.getIsNovice()))
                    KDLCApplication.instance.putString("is_novice", "0");
                // All result fields use getJSONObject and getString, so a missing invest, start or
                // end object throws here, before the refresh flags are written and before
                // showInvestSuccess runs.
                JSONObject investInfo = jsonObject.getJSONObject("investInfo");
                InvestResultInfo resultInfo = new InvestResultInfo();
                resultInfo.setProjectName(investInfo.getJSONObject("invest").getString("project_name"));
                resultInfo.setProjectTypeDesc(investInfo.getJSONObject("invest").getString("project_type_desc"));
                resultInfo.setApr(investInfo.getJSONObject("invest").getString("apr"));
                resultInfo.setInvestMoney(investInfo.getJSONObject("invest").getString("invest_money"));
                resultInfo.setInvestDate(investInfo.getJSONObject("invest").getString("date"));
                resultInfo.setStartDate(investInfo.getJSONObject("start").getString("date"));
                resultInfo.setStartDesc(investInfo.getJSONObject("start").getString("desc"));
                resultInfo.setEndDate(investInfo.getJSONObject("end").getString("date"));
                resultInfo.setEndDesc(investInfo.getJSONObject("end").getString("desc"));
                // These three string flags are written only after every result field has parsed
                // without error.
                KDLCApplication.instance.putString("cessionListAutoRefresh", "1");
                KDLCApplication.instance.putString("cessionListAutoRefreshClick", "0");
                KDLCApplication.instance.putString("channelListAutoRefresh", "1");
                // "tips" is optional: optJSONObject yields null when the key is absent, and that
                // null is passed through as is.
                activity.showInvestSuccess(resultInfo, jsonObject.optJSONObject("tips"));
            } else if (jsonObject.getInt("code") == -2) {
                activity.dialog = DialogUtil.showLoginDialog(activity);
            } else if (jsonObject.getInt("code") == 1012) {
                // Stored on the activity before the dialog opens; the dialog text shows the same
                // value after CommonUtils.formatMoney.
                activity.remainMoney = jsonObject.getString("remain_money");
                activity.dialog = DialogUtil.showConfirmDialog(activity, true, activity.withPayClickListener, "该项目申购金额仅剩"
                        + CommonUtils.formatMoney(activity.remainMoney) + "元，是否购买剩余金额？");
            } else if (jsonObject.getInt("code") == 2001) {
                //2001 不做处理
            } else if(jsonObject.getInt("code") == 1004) {
                //询问是否重试
                Properties eventProperty = new Properties();
                eventProperty.setProperty("Invest_result", "N_" + activity.productInfo.getName());
                StatService.trackCustomKVEvent(activity, "Invest_result", eventProperty);
                // The server message gets ",是否重试？" appended, and the confirm button gets an
                // InvestRetryClickListener bound to this listener.
                activity.dialog = DialogUtil.showConfirmDialog(activity, true, new InvestRetryClickListener(this), jsonObject.getString("message") + ",是否重试？");
            }else {
                Properties eventProperty = new Properties();
                eventProperty.setProperty("Invest_result", "N_" + activity.productInfo.getName());
                StatService.trackCustomKVEvent(activity, "Invest_result", eventProperty);
                // Any other code shows the server's "message"; if that key is missing, getString
                // throws and the catch path shows the toast instead.
                activity.dialog = DialogUtil.showMessageDialog(activity, jsonObject.getString("message"));
            }
        } catch(Exception exception){
            exception.printStackTrace();
            // Catches every exception thrown above, including JSON errors and runtime errors such
            // as a null productInfo.
            DialogUtil.showToast("");
        }
    }
}
