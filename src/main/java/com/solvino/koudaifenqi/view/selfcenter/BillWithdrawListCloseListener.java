package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

/**
 * Close button handler; finishing pops this screen back to the one that launched it.
 */
class BillWithdrawListCloseListener implements View.OnClickListener {

    final BillWithdrawListActivity activity;

    BillWithdrawListCloseListener(BillWithdrawListActivity paramBillWithdrawListActivity) {
	this.activity = paramBillWithdrawListActivity;
    }

    public void onClick(View paramView) {
	this.activity.finish();
    }
}
