/*
 * Puts the QR scanner on BigAccountChargeActivity behind real-name verification. When the stored
 * real_verify_status equals 1, it opens CaptureActivity for a result under request code 1.
 * Otherwise it shows a confirm dialog whose confirm button leads to identity confirmation through
 * ConfirmIdentityClickListener.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.erweicode.CaptureActivity;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

class RealNameVerifyClickListener
    implements android.view.View.OnClickListener
{
    final BigAccountChargeActivity activity;

    RealNameVerifyClickListener(BigAccountChargeActivity bigaccountchargeactivity)
    {
        activity = bigaccountchargeactivity;
    }

    @Override
    public void onClick(View view)
    {
        if(KDLCApplication.instance.isValueEqual("real_verify_status", "1"))
        {
            Intent intent = new Intent(activity, CaptureActivity.class);
            activity.startActivityForResult(intent, 1);
        } else
        {
            // The dialog is kept in activity.dialog so that ConfirmIdentityClickListener can
            // cancel it before it opens the next screen.
            activity.dialog = DialogUtil.showConfirmDialog((Context)activity, true, (View.OnClickListener)new ConfirmIdentityClickListener(this), "您还没进行实名认证，请先进行实名认证");
        }
    }
}
