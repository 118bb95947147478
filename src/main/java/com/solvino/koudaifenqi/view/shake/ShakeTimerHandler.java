/*
 * Timing for the shake screen runs through this handler. Countdown state lives on the activity and
 * is set by ShakeInfoResponseListener2 from crazy_time: shakeTimes is the current time,
 * shakeCountValue the start and shakeCountMax the end. All three are in seconds, since each tick
 * adds one.
 */
package com.solvino.koudaifenqi.view.shake;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ShakeTimerHandler extends Handler {
    final NewShakeActivity activity;

    ShakeTimerHandler(NewShakeActivity shake) {
        activity = shake;
    }

    // 1：摇动结束后请求结果；2：每秒刷新倒计时；3：重新加载摇一摇信息
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.stopShake();
            activity.requestShakeDetail();
        } else if (msg.what == 2) {
            NewShakeActivity shake = activity;
            // Each tick advances the local clock by one second instead of reading the device
            // clock. Reaching the start queues a reload of the shake info 30 seconds later.
            shake.shakeTimes = shake.shakeTimes + 1;
            if (activity.shakeTimes == activity.shakeCountValue) {
                activity.handler.sendEmptyMessageDelayed(3, 30000);
            }
            int time;
            // Up to the start, the line counts down to the start; after that, it counts down to
            // the end. For 3725 seconds left, the parts are 3725/3600 = 1 hour, 125/60 = 2 minutes
            // and 5 seconds.
            if (activity.shakeCountValue >= activity.shakeTimes) {
                time = activity.shakeCountValue - activity.shakeTimes;
                activity.countdownView.setText("\u8ddd" + activity.lastShakeResult +
                        "\u5f00\u59cb\u8fd8\u6709:" + activity.decimalFormat.format(time / 3600) + "\u65f6" + activity.decimalFormat.format(time % 3600 / 60) +
                        "\u5206" + activity.decimalFormat.format(time % 3600 % 60 % 60) + "\u79d2");
            } else if (activity.shakeTimes <= activity.shakeCountMax && activity.shakeTimes > activity.shakeCountValue) {
                time = activity.shakeCountMax - activity.shakeTimes;
                activity.countdownView.setText("\u8ddd" + activity.lastShakeResult +
                        "\u7ed3\u675f\u8fd8\u6709:" + activity.decimalFormat.format(time / 3600) + "\u65f6" + activity.decimalFormat.format(time % 3600 / 60) +
                        "\u5206" + activity.decimalFormat.format(time % 3600 % 60 % 60) + "\u79d2");
            }

            // At the end, the countdown hides and stops only when the end equals shakeTime;
            // otherwise fresh info is requested.
            if (activity.shakeTimes == activity.shakeCountMax) {
                if (activity.shakeCountMax == activity.shakeTime) {
                    activity.countdownView.setVisibility(View.INVISIBLE);
                    activity.handler.removeMessages(2);
                    return;
                } else {
                    activity.requestShakeInfo();
                }
            }
            // The next tick is queued unless the countdown was hidden and stopped above.
            activity.handler.sendEmptyMessageDelayed(2, 1000);
        } else if (msg.what == 3) {
            activity.requestShakeInfo();
        }
    }
}
