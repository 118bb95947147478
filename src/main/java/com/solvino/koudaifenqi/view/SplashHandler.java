/*
 * Drives the splash timer: message 1002 calls jumpToNextPage on the activity, other codes do
 * nothing, and every message is then passed to the base Handler.
 */
package com.solvino.koudaifenqi.view;

import android.os.Handler;
import android.os.Message;

class SplashHandler extends Handler {
    final SplashActivity activity;

    SplashHandler(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1002:
                this.activity.jumpToNextPage();
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
