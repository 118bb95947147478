/*
 * Confirms a QR-code login on BigAccountChargeActivity. It shows a loading dialog, arms a timeout,
 * and posts the scanned token with is_login set to 1 to qrScanUrl. The reply goes to the
 * activity's responseListener.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Context;
import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.DialogUtil;

class QrLoginClickListener
    implements android.view.View.OnClickListener
{
    final BigAccountChargeActivity activity;
    private final String qrToken;

    QrLoginClickListener(BigAccountChargeActivity bigaccountchargeactivity, String s)
    {
        activity = bigaccountchargeactivity;
        qrToken = s;
    }

    @Override
    public void onClick(View view)
    {
        activity.dialog = DialogUtil.showLoadingDialog((Context)activity, "正在登陆...");
        // MSG_TIMEOUT fires after 35000 ms unless it is removed. BigChargeLoginResponseListener
        // removes it only while the dialog is still showing.
        activity.handler.sendEmptyMessageDelayed(activity.MSG_TIMEOUT, 35000L);
        HttpParams params = new HttpParams();
        params.add("qr_code_token", qrToken);
        params.add("is_login", "1");
        activity.sendPostRequest(activity.qrScanUrl, params, activity.responseListener);
    }
}
