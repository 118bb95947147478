/*
 * Handler that drives ChargeWaitingActivity by message code. Code 1 requests the order status
 * again, 2 sets skipQuery, and 3 marks the result ready and shows the stored noResultCode. Other
 * codes are ignored. ChargeWaitingResponseListener posts code 1 on a not-ready reply, which forms
 * a polling loop through this handler.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class ChargeWaitingHandler extends Handler {

    ChargeWaitingHandler(ChargeWaitingActivity activity) {
        this.activity = activity;
        activityRef = new WeakReference<ChargeWaitingActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.requestOrderStatus();
                break;

            case 2:
                activity.skipQuery = true;
                break;

            case 3:
                activity.resultReady = true;
                // While noResultCode equals -8001 only the ready flag is set; any other stored
                // code is shown again here.
                if (activity.noResultCode != -8001) {
                    activity.showResult(activity.noResultCode);
                }
                break;
            default:
                break;
        }

    }

    private WeakReference<ChargeWaitingActivity> activityRef;
    final ChargeWaitingActivity activity;
}
