/*
 * Retry click handler that calls showListState(2) and starts a loading refresh on recordListView.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class MyFundsTabOneRetryListener implements View.OnClickListener {
    final MyFundsActivity activity;

    MyFundsTabOneRetryListener(MyFundsActivity activity) {
	this.activity = activity;
    }

    public void onClick(View v) {
	this.activity.showListState(2);
	this.activity.recordListView.setLoadRefreshing();
    }
}
