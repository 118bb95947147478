/*
 * Task that puts the records list into its loading-refresh state when it is run.
 */
package com.solvino.koudaifenqi.view.shake;

class RecordsRefreshRunnable implements Runnable {
    final ShakeRecordsActivity activity;

    RecordsRefreshRunnable(ShakeRecordsActivity shakeRecordsActivity) {
        this.activity = shakeRecordsActivity;
    }

    public void run() {
        this.activity.listView.setLoadRefreshing();
    }

}
