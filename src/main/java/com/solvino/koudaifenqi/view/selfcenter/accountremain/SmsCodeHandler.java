/*
 * Message handler for SmsCodeDialog with two jobs. Message 10 copies the code found by the SMS
 * observer into the input and moves the cursor to its end, and every other message runs one
 * countdown tick. While countdown is positive, a tick shows it on the disabled resend button,
 * decrements it and schedules message 0 one second later. At zero it re-enables the button and
 * drops queued ticks.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.os.Handler;
import android.os.Message;

class SmsCodeHandler extends Handler {

    SmsCodeHandler(SmsCodeDialog dialog) {
        owner = dialog;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 10:
                // code read from an incoming SMS
                owner.codeInput.setText(owner.smsObserver.code);
                // Placing the cursor after the last character lets the user keep typing or confirm
                // without moving it.
                owner.codeInput.setSelection(owner.smsObserver.code.length());
                break;
            default:
                // countdown tick for the resend button
                if (owner.countdown > 0) {
                    owner.getCodeButton.setEnabled(false);
                    owner.getCodeButton.setText((new StringBuilder()).append(owner.countdown).append("\u79D2").toString());
                    SmsCodeDialog smscodedialog = owner;
                    smscodedialog.countdown = smscodedialog.countdown - 1;
                    owner.timerHandler.sendEmptyMessageDelayed(0, 1000L);
                    break;
                }
                owner.getCodeButton.setEnabled(true);
                owner.getCodeButton.setText("\u83B7\u53D6");
                // Removes any still-queued message 0, so parallel tick chains started by repeated
                // message 0 also stop here.
                owner.timerHandler.removeMessages(0);
                break;
        }
    }

    final SmsCodeDialog owner;
}
