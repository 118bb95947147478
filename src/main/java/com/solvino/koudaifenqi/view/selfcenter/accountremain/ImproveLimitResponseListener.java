/*
 * Handles the JSON reply of the channel-change request on ImproveLimitActivity. It first closes
 * any showing loading dialog, together with its pending timeout, and any showing alert dialog,
 * then branches on "code". Code 0 succeeds with result 1012, -2 asks for login, and 2000 starts a
 * payment with the returned payParams. Code 2001 opens a verification-code popup whose input is
 * resubmitted through ImproveLimitCodeInputListener, 2004 opens the waiting page, and anything
 * else shows the server message.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.Response;
import com.solvino.koudaifenqi.lib.lianlian.MobileSecurePayer;
import com.solvino.koudaifenqi.lib.ui.IndentifySinglnClass;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class ImproveLimitResponseListener implements Response.Listener {

    ImproveLimitResponseListener(ImproveLimitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object obj) {
        handleResponse((JSONObject) obj);
    }

    public void handleResponse(JSONObject jsonobject) {
        // Cleared before branching, so a reply ends a showing loading dialog together with its
        // queued MSG_TIMEOUT.
        if (activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.cancel();
            activity.handler.removeMessages(activity.MSG_TIMEOUT);
        }
        if (activity.alertDialog != null && activity.alertDialog.isShowing())
            activity.alertDialog.cancel();
        try {
            if (jsonobject.getInt("code") == 0) {
                if (activity.identifyingCodePop != null && activity.identifyingCodePop.isShowing())
                    activity.identifyingCodePop.dismiss();
                DialogUtil.showToast("提升通道成功");
                // Result code 1012 is set before finish so that it reaches the starting activity.
                activity.setResult(1012);
                activity.finish();
            } else if (jsonobject.getInt("code") == -2)
                activity.dialog = DialogUtil.showLoginDialog(activity);
            else if (jsonobject.getInt("code") == 2000) {
                activity.responseJson = jsonobject.getString("payParams");
                LogUtil.log((new StringBuilder()).append("orderInfo:").append(activity.responseJson).toString());
                // payParams is handed unchanged to MobileSecurePayer.pay with
                // activity.payResultHandler and the activity; the boolean return is only logged.
                boolean flag = (new MobileSecurePayer()).pay(activity.responseJson, activity.payResultHandler, 1, activity, false);
                LogUtil.log((new StringBuilder()).append("bRet:").append(flag).toString());
            } else if (jsonobject.getInt("code") == 2001) {
                // a verification code was sent; ask the user to enter it
                activity.identifyingCodePop = IndentifySinglnClass.getInstance(activity, new ImproveLimitCodeInputListener(this), activity.inputPhone);
                ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                // The keyboard is hidden first and ADJUST_RESIZE is set, so the popup window
                // resizes when an input method appears.
                activity.identifyingCodePop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // Anchored under titleView; the code typed into it goes to
                // ImproveLimitCodeInputListener(this), which posts the request again with a
                // captcha.
                activity.identifyingCodePop.showAsDropDown(activity.titleView);
                DialogUtil.showToast("验证码发送成功");
            } else if (jsonobject.getInt("code") == 2004) {
                // Unlike the 2000 branch this uses optString, so a missing payParams stores
                // optString's default instead of throwing.
                activity.responseJson = jsonobject.optString("payParams");
                activity.openWaitingPage();
            } else {
                DialogUtil.showToast(jsonobject.getString("message"));
            }
        } catch (JSONException jsonexception) {
            // Any JSONException, such as a missing "message" in the fallback branch, ends in a
            // toast with no further state change.
            jsonexception.printStackTrace();
            DialogUtil.showToast("");
        }
    }

    final ImproveLimitActivity activity;
}
