/*
 * Runnable that decides what follows a shake by checking three flags in order. A pending shake
 * request shows its result. Otherwise resultPending shows the login prompt. Otherwise an award is
 * marked pending and loading is shown if no result has arrived.
 */
package com.solvino.koudaifenqi.view.shake;

class ShakeResultRunnable implements Runnable {

    final ShakeActivity activity;

    ShakeResultRunnable(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.stopShaking();
        // If the request is pending, the result is shown. While shakeLocked the refusal (code -1)
        // shows tempText once; otherwise a single space is shown.
        if (activity.shakeRequestPending) {
            activity.updateRemainTimes(false, activity.lastRemainTimes);
            if (activity.shakeLocked) {
                activity.handleShakeResult(-1,
                        activity.tempText);
                activity.shakeLocked = false;
            } else {
                activity.handleShakeResult(activity.lastRemainTimes, " ");
            }
        } else if (activity.resultPending) {
            // 需要登录时提示登录
            activity.showLoginPrompt();
        } else {
            if (!activity.hasShakeResult) {
                if (null != activity.dialog && activity.dialog.isShowing()) {
                    activity.dialog.dismiss();
                }
                activity.setLoadingVisible(true);
            }
            // Example: after ShakeNetworkErrorListener set hasShakeResult, loading stays hidden
            // above and the flag is cleared here for the next round.
            activity.hasShakeResult = false;
            activity.awardPending = true;
        }
    }

}
