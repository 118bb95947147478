package com.solvino.koudaifenqi.view.register;

/**
 * One tick of the resend countdown of RegisterPasswordActivity: shows the seconds left and runs
 * again a second later; at 0 the resend button comes back.
 */
class CountdownRunnable implements Runnable {

    private final RegisterPasswordActivity activity;

    CountdownRunnable(RegisterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.countdown > 0) {
            activity.resendButton.setText(activity.countdown + "秒");
            activity.countdown--;
            activity.handler.postDelayed(this, 1000L);
        } else {
            activity.startCountdown(false);
        }
    }
}
