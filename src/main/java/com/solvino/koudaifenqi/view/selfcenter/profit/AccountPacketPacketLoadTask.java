/*
 * Deferred first-page request for the packet list, which AccountPacketPacketRefreshListener posts
 * with a 500 ms delay after it resets rebatePage to 1.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

class AccountPacketPacketLoadTask implements Runnable {
    final AccountPacketPacketRefreshListener listener;

    AccountPacketPacketLoadTask(AccountPacketPacketRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The fields are read when the task runs, not when it is posted, so the URL carries
        // whatever rebatePage holds at that moment.
        this.listener.activity.sendGetRequest(this.listener.activity.receivedUrl + "?page=" + this.listener.activity.rebatePage +
            "&pageSize=" + this.listener.activity.rebatePageSize + "&type=packet", this.listener.activity
            .rebateListener, this.listener.activity.new LoadErrorListener(0));
    }
}
