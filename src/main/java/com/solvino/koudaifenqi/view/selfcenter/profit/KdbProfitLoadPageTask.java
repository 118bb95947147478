/*
 * Deferred first-page profit request, posted 500 ms later by KdbProfitRefreshListener; it reads
 * currentPage and pageSize when it runs and hands the response to profitResponseListener.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

class KdbProfitLoadPageTask implements Runnable {
    final KdbProfitRefreshListener listener;

    KdbProfitLoadPageTask(KdbProfitRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.sendGetRequest(this.listener.activity.profitUrl + "?page=" + this.listener.activity.currentPage
            + "&pageSize=" + this.listener.activity.pageSize, this.listener.activity.profitResponseListener);
    }
}
