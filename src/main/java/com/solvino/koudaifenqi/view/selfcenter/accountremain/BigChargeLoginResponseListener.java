/*
 * Handles the reply to a QR-code login on BigAccountChargeActivity. If the loading dialog is still
 * showing, it is cancelled and the pending timeout message is dropped. On code 1000 it shows a
 * success toast, updates the two labels and switches which views are visible. Any other code shows
 * the server's message field in a dialog. A malformed reply throws JSONException, which is caught
 * and reported with a failure toast.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;
import android.app.Activity;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class BigChargeLoginResponseListener implements Response.Listener
{
    final BigAccountChargeActivity activity;

    BigChargeLoginResponseListener(BigAccountChargeActivity bigaccountchargeactivity)
    {
        activity = bigaccountchargeactivity;
    }

    public void handleLoginResponse(JSONObject jsonobject)
    {
        try
        {
            // The timeout removal sits inside this check, so a reply that arrives after the dialog
            // was already closed leaves any queued MSG_TIMEOUT in place.
            if(activity.dialog.isShowing())
            {
                activity.dialog.cancel();
                activity.handler.removeMessages(activity.MSG_TIMEOUT);
            }
            if(jsonobject.getInt("code") == 1000)
            {
                DialogUtil.showToast("登录成功");
                activity.goChargeView.setText("登录成功，请完成充值");
                activity.scanText.setText("查看账户余额");
                // The QR area is hidden and the balance link is shown.
                activity.qrCodeContainer.setVisibility(View.GONE);
                activity.goRemainView.setVisibility(View.VISIBLE);
                return;
            } else
            {
                DialogUtil.showMessageDialog((Activity)activity, jsonobject.optString("message"));
                return;
            }
        }
        catch(JSONException jsonexception)
        {
            jsonexception.printStackTrace();
            DialogUtil.showToast("登录失败");
        }
    }

    @Override
    public void onResponse(Object obj)
    {
        handleLoginResponse((JSONObject)obj);
    }
}
