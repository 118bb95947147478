/*
 * Handles the reply that comes before password entry on AccountRemainActivity. The loading dialog
 * is cancelled first. The reply then decides whether a CustomPaymentBoard opens, wired to
 * PaymentInputFinishListener and to the activity's tipText and investAmountText views.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.android.volley.Response;
import com.solvino.koudaifenqi.lib.ui.keyboard.CustomPaymentBoard;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONObject;

/**
 * Code 0 stores order_id and shows the password board below titleView. Code -2 shows
 * DialogUtil.showLoginDialog's dialog. Any other code, or an exception, shows nothing.
 */
class PaymentBoardResponseListener implements Response.Listener
{
    final AccountRemainActivity activity;

    PaymentBoardResponseListener(AccountRemainActivity accountremainactivity)
    {
        activity = accountremainactivity;
    }

    public void handleResponse(JSONObject jsonobject)
    {
        if(activity.dialog != null)
            activity.dialog.cancel();
        try
        {
            if(jsonobject.getInt("code") == 0)
            {
                // orderId is stored before the board opens, so it is already set when the password
                // callback reaches payWithPassword.
                activity.orderId = jsonobject.getString("order_id");
                (new CustomPaymentBoard(activity, new PaymentInputFinishListener(this), activity.tipText, activity.investAmountText)).showAsDropDown(activity.titleView);
                return;
            }
            if(jsonobject.getInt("code") == -2)
                activity.dialog = DialogUtil.showLoginDialog(activity);
            return;
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    @Override
    public void onResponse(Object obj)
    {
        handleResponse((JSONObject)obj);
    }
}
