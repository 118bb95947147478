package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class MyFundsTabTwoRetryListener implements View.OnClickListener {
    final MyFundsActivity activity;

    MyFundsTabTwoRetryListener(MyFundsActivity paramMyFundsActivity) {
	this.activity = paramMyFundsActivity;
    }

    public void onClick(View paramView) {
	// Sets list state 2, then restarts loading of recordListView.
	this.activity.showListState(2);
	this.activity.recordListView.setLoadRefreshing();
    }
}
