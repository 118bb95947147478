/*
 * Drives InvestCodeActivity's resend countdown and fills in a received verification code, chosen
 * by message code 1 or 10.
 */
package com.solvino.koudaifenqi.view.invest;

import android.os.Handler;
import android.os.Message;

/**
 * 投资验证码消息处理
 */
class InvestCodeHandler extends Handler {

    final InvestCodeActivity activity;

    InvestCodeHandler(InvestCodeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: // 重新发送倒计时
                // Each tick shows the current count, queues the next tick one second later and
                // then decrements. A countdown of 3 shows 3, 2 and 1, and the fourth tick, at 0,
                // ends the countdown.
                if (activity.countdown > 0) {
                    activity.resendButton.setText("重新发送（" + activity.countdown + "秒）");
                    // 继续倒数
                    activity.handler.sendEmptyMessageDelayed(1, 1000);
                    activity.countdown--;
                } else {
                    activity.setCountdownActive(false);
                }
                break;
            case 10: // 填充验证码内容
                activity.codeInput.setText(activity.codeFill.code);
                activity.codeInput.setSelection(activity.codeFill.code.length());
                break;
        }
    }
}
