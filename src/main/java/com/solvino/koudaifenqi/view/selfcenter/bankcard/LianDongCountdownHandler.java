/*
 * Handles LianDongActivity's messages. what 1 ticks the send-code countdown once a second, what 2
 * reports a network timeout, and what 10 fills in the SMS code.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.os.Handler;
import android.os.Message;

import com.solvino.koudaifenqi.util.DialogUtil;

class LianDongCountdownHandler extends Handler {

    final LianDongActivity activity;

    LianDongCountdownHandler(LianDongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Each tick shows the count, then decrements it. For example, starting at 3 the
                // button reads 3秒, 2秒, 1秒, and the tick at 0 calls updateSendCodeButton(false).
                if (activity.countdown > 0) {
                    activity.sendCodeButton.setText(activity.countdown + "秒");
                    activity.countdownHandler.sendEmptyMessageDelayed(1, 1000);
                    --activity.countdown;
                } else if (activity.countdown == -1) {
                    activity.sendCodeButton.setText("获取验证码");
                    activity.sendCodeButton.setEnabled(true);
                } else {
                    activity.updateSendCodeButton(false);
                }
                break;
            case 2:
                activity.dialog.cancel();
                DialogUtil.showToast("网络连接错误,请检查后重试");
                break;
            case 10:
                // The cursor is placed after the last character of the filled-in code.
                activity.verifyCodeEdit.setText(activity.smsObserver.code);
                activity.verifyCodeEdit.setSelection(activity.smsObserver.code.length());
                break;
            default:
                break;
        }
    }

}
