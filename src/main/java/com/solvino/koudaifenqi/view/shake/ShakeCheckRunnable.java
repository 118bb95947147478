/*
 * Runnable that closes out a shake on the activity. It stops shaking, resumes detection, then
 * picks the outcome from lastResultCode and lastRemainTimes. The month-limit check (result code
 * -1) wins over the day-limit check (remaining times -1).
 */
package com.solvino.koudaifenqi.view.shake;

import com.solvino.koudaifenqi.util.DialogUtil;

class ShakeCheckRunnable implements Runnable {

    final ShakeActivity activity;

    ShakeCheckRunnable(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.stopShaking();
        if (activity.shakeManager != null) {
            activity.shakeManager.startListening();
        }

        // 检查结果码为-1时处理特殊情况
        if (activity.lastResultCode == -1) {
            // Both limit branches set the remaining count to 0 before storing the new confirm
            // dialog in activity.dialog.
            activity.updateRemainTimes(false, 0);
            activity.dialog = DialogUtil.showConfirmDialog(activity, new MonthLimitClickListener(this),
                    "当月摇一摇机会已经用完咯");
        }
        // 判断日摇一摇限制
        else if (activity.lastRemainTimes == -1) {
            activity.updateRemainTimes(false, 0);
            activity.dialog = DialogUtil.showConfirmDialog(activity, new DayLimitClickListener(this),
                    "当日摇一摇机会已经用完咯");
        }
        // 更新剩余可摇次数
        else {
            // Any other pair goes to handleRemainTimesResult unchanged, e.g. code 0 with 3
            // remaining.
            activity.handleRemainTimesResult(activity.lastResultCode, activity.lastRemainTimes);
        }

    }

}
