/*
 * Delayed task, posted by the refresh listener after it increments page, that requests the next
 * page of shake records.
 */
package com.solvino.koudaifenqi.view.shake;

class RecordsLoadMoreRunnable implements Runnable {
    final RecordsRefreshListener refreshListener;

    RecordsLoadMoreRunnable(RecordsRefreshListener recordsRefreshListener) {
        this.refreshListener = recordsRefreshListener;
    }

    public void run() {
        // Builds recordsUrl?page=2&pageSize=... from the activity's current page and pageSize; the
        // reply goes to the activity's records listener.
        String url = this.refreshListener.activity.recordsUrl
                + "?page="
                + this.refreshListener.activity.page
                + "&pageSize="
                + this.refreshListener.activity.pageSize;

        this.refreshListener.activity.sendGetRequest(url, this.refreshListener.activity.recordsListener);
    }
}
