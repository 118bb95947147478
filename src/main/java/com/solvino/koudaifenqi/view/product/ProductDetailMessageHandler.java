/*
 * Handler that refreshes the countdown: message 1 passes a 1000 ms step, message 2 passes the gap
 * preStartMillis minus nowTimeMillis, and other codes are ignored.
 */
package com.solvino.koudaifenqi.view.product;

import android.os.Handler;
import android.os.Message;

class ProductDetailMessageHandler extends Handler {
    final ProductDetailActivity activity;

    ProductDetailMessageHandler(ProductDetailActivity productDetailActivity) {
        activity = productDetailActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.updateCountdown(1000);
        } else if (msg.what == 2) {
            activity.updateCountdown(activity.preStartMillis- activity.nowTimeMillis);
        }
    }
}
