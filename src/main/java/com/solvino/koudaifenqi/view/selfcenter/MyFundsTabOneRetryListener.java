package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class MyFundsTabOneRetryListener implements View.OnClickListener {
    final MyFundsActivity activity;

    MyFundsTabOneRetryListener(MyFundsActivity paramMyFundsActivity) {
	this.activity = paramMyFundsActivity;
    }

    public void onClick(View paramView) {
	// Sets list state 2, then restarts loading of recordListView.
	this.activity.showListState(2);
	this.activity.recordListView.setLoadRefreshing();
    }
}
