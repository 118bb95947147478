/*
 * Performs the delayed first-page reload of the trade list that TransactionRecordRefreshListener
 * schedules 500 ms after a pull-down. It reads tradePageIndex and pageSize when it runs, so it
 * uses their values at that moment.
 */
package com.solvino.koudaifenqi.view.selfcenter;

class TransactionRecordDelayedRefreshTask implements Runnable {
    final TransactionRecordRefreshListener refreshListener;

    TransactionRecordDelayedRefreshTask(TransactionRecordRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * A new RecordErrorListener is built on each run, with the same argument 0 that the pull-up
     * path passes.
     */
    @Override
    public void run() {
        // For example, page 1 and pageSize 10 give tradeUrl + "?page=1&pageSize=10".
        this.refreshListener.activity.loadRecords(this.refreshListener.activity.tradeUrl + "?page=" + this.refreshListener.activity.tradePageIndex + "&pageSize=" + this.refreshListener.activity.pageSize, this.refreshListener.activity.tradeListener, this.refreshListener.activity.new RecordErrorListener(0));
    }
}
