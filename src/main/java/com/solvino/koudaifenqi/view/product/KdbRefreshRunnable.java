/*
 * Reloads the product detail by setting up httpErrorListener and then sending a GET to infoUrl,
 * handled by responseListener.
 */
package com.solvino.koudaifenqi.view.product;

class KdbRefreshRunnable implements Runnable {
    final KdbRefreshListener listener;

    KdbRefreshRunnable(KdbRefreshListener kdbRefreshListener) {
        this.listener = kdbRefreshListener;
    }

    public void run() {
        // The error listener is pointed at refreshScrollView before the request goes out, so that
        // this request's failure is reported through the current settings.
        this.listener.activity.httpErrorListener.setRefreshView(this.listener.activity.refreshScrollView);
        // the error view is only shown while no detail has been loaded yet
        this.listener.activity.httpErrorListener.setErrInterface(this.listener.activity.detailInfo == null ? this.listener.activity : null);
        this.listener.activity.sendGetRequest(this.listener.activity.infoUrl, this.listener.activity.responseListener);
    }
}
