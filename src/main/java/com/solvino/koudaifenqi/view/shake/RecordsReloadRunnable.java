/*
 * Delayed task posted by the refresh listener after it resets page to 1; it requests the first
 * page of shake records.
 */
package com.solvino.koudaifenqi.view.shake;

class RecordsReloadRunnable implements Runnable {
    final RecordsRefreshListener refreshListener;

    RecordsReloadRunnable(RecordsRefreshListener recordsRefreshListener) {
        this.refreshListener = recordsRefreshListener;
    }

    public void run() {
        // Builds the same URL shape as the load-more task, recordsUrl?page=1&pageSize=..., and
        // hands the reply to the records listener.
        String url = this.refreshListener.activity.recordsUrl
                + "?page="
                + this.refreshListener.activity.page
                + "&pageSize="
                + this.refreshListener.activity.pageSize;

        this.refreshListener.activity.sendGetRequest(url, this.refreshListener.activity.recordsListener);
    }
}
