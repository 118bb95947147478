/*
 * Requests the trust detail by appending "?id=" and productId to detailUrl; for example, productId
 * 42 gives detailUrl + "?id=42".
 */
package com.solvino.koudaifenqi.view.product;

class TrustDetailLoadRunnable implements Runnable {
    final TrustDetailActivity activity;

    TrustDetailLoadRunnable(TrustDetailActivity trustDetailActivity) {
        this.activity = trustDetailActivity;
    }

    public void run() {
        this.activity.requestData(this.activity.detailUrl + "?id=" + this.activity.productId);
    }
}
