package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.os.Handler;
import android.os.Message;

import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * Drives AddBankCardActivity's send-code button countdown (what 1), the network-timeout message
 * (what 2) and filling in the SMS code that smsObserver read (what 10).
 */
class AddBankCardHandler extends Handler {

    final AddBankCardActivity activity;

    AddBankCardHandler(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Each tick shows the value, reposts itself one second later, then decrements. For
                // example, 60 shows "60秒" down to "1秒". A value of -1 restores the button, and 0
                // hands over to updateSendCodeButton(false).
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
                activity.loadingDialog.cancel();
                DialogUtil.showToast("网络连接错误,请检查后重试");
                break;
            case 10:
                // The code read by smsObserver goes into the code field, cursor at its end.
                activity.verifyCodeEdit.setText(activity.smsObserver.code);
                activity.verifyCodeEdit.setSelection(activity.smsObserver.code.length());
                break;
            default:
                break;
        }
    }

}
