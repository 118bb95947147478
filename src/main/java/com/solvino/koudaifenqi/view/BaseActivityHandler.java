/*
 * Closes the owning activity's dialog when messages 1 or 1001 arrive, showing a toast after
 * closing it; both act only while activity.dialog is non-null, and every other message code is
 * ignored.
 */
package com.solvino.koudaifenqi.view;

import android.os.Handler;
import android.os.Message;

import com.solvino.koudaifenqi.util.DialogUtil;

class BaseActivityHandler extends Handler {
    final BaseActivity activity;

    BaseActivityHandler(BaseActivity activity) {
        // The no-argument Handler constructor binds to the Looper of the thread that builds this
        // object, so messages are handled on that thread.
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (this.activity.dialog != null) {
                    this.activity.dialog.cancel();
                    DialogUtil.showToast("");
                }
                break;
            case 1001:
                if (this.activity.dialog != null) {
                    this.activity.dialog.dismiss();
                    this.activity.dialog.cancel();
                    DialogUtil.showToast("");
                }
                break;
            default:
                break;
        }
    }
}
