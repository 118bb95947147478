/*
 * Runnable that calls requestPayMode on the activity, so the reload can be scheduled wherever a
 * Runnable is accepted.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

class TransDetailRefreshTask implements Runnable {

    final TransDetailActivity activity;

    TransDetailRefreshTask(TransDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.requestPayMode();
    }
}
