/*
 * Posted by SecondTabRefreshListener for a pull-down. It requests endedPage, just reset to 1, with
 * tab_type=2, which endedResponseListener and ErrorHandler(1) handle.
 */
package com.solvino.koudaifenqi.view.more;

class SecondTabDelayedRefresh implements Runnable {
    final SecondTabRefreshListener refreshListener;

    SecondTabDelayedRefresh(SecondTabRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        refreshListener.activity.sendGetRequest(refreshListener.activity.activeListUrl + "?tab_type=2&page=" + refreshListener.activity.endedPage
                        + "&pageSize=" + refreshListener.activity.endedPageSize,
                refreshListener.activity.endedResponseListener,
                refreshListener.activity.new ErrorHandler(1));
    }
}
