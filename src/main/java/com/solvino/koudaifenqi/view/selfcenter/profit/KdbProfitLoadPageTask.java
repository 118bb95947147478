package com.solvino.koudaifenqi.view.selfcenter.profit;

/**
 * Deferred refresh request that sends profitUrl as is, without paging parameters.
 */
class KdbProfitLoadPageTask implements Runnable {
    final KdbProfitRefreshListener listener;

    KdbProfitLoadPageTask(KdbProfitRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.sendGetRequest(this.listener.activity.profitUrl, this.listener.activity.profitResponseListener);
    }
}
