/*
 * Posted by FirstTabRefreshListener for a pull-down. It requests currentPage, just reset to 1,
 * with tab_type=1, which the first tab's response listener and ErrorHandler(0) handle.
 */
package com.solvino.koudaifenqi.view.more;

class FirstTabDelayedRefresh implements Runnable {
    final FirstTabRefreshListener refreshListener;

    FirstTabDelayedRefresh(FirstTabRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        refreshListener.activity.sendGetRequest(refreshListener.activity.activeListUrl + "?tab_type=1&page=" + refreshListener.activity.currentPage
                        + "&pageSize=" + refreshListener.activity.currentPageSize,
                refreshListener.activity.currentResponseListener,
                refreshListener.activity.new ErrorHandler(0));
    }
}
