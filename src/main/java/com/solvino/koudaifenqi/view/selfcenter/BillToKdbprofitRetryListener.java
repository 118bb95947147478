/*
 * Retry click handler that shows the activity's content again and starts a loading refresh on its
 * listView.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class BillToKdbprofitRetryListener implements View.OnClickListener {

    final BillToKdbprofitActivity activity;

    BillToKdbprofitRetryListener(BillToKdbprofitActivity activity) {
	this.activity = activity;
    }

    public void onClick(View v) {
	this.activity.showContent();
	this.activity.listView.setLoadRefreshing();
    }
}
