package com.solvino.koudaifenqi.view.selfcenter.password;

/**
 * One tick of BackPasswordActivity's 60 s resend countdown.
 */
class BackCountdownRunnable implements Runnable {
    final BackPasswordActivity activity;

    BackCountdownRunnable(BackPasswordActivity backPasswordActivity) {
        this.activity = backPasswordActivity;
    }

    @Override
    public void run() {
        if (activity.countdown > 0) {
            activity.sendCodeButton.setText(activity.countdown + "秒");
            activity.countdown--;
            activity.handler.postDelayed(this, 1000L);
        } else {
            BackPasswordActivity.startCountdown(activity, false);
        }
    }
}
