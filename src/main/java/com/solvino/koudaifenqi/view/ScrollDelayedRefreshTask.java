/*
 * Runnable posted by ScrollDelayedRefreshListener that sends a GET for the activity's url, using
 * the response and error listeners stored on the activity.
 */
package com.solvino.koudaifenqi.view;

class ScrollDelayedRefreshTask implements Runnable {

    final ScrollDelayedRefreshListener listener;

    ScrollDelayedRefreshTask(ScrollDelayedRefreshListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.sendGetRequest(this.listener.activity.url, this.listener.activity.responseListener,
                this.listener.activity.errorListener);
    }
}
