package com.solvino.koudaifenqi.view.selfcenter;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.selfcenter.accountremain.WithdrawListActivity;

/**
 * Opens WithdrawListActivity on top of the bill screen, which stays on the back stack, so back
 * returns here.
 */
class BillWithdrawListOpenListListener implements View.OnClickListener {

    final BillWithdrawListActivity activity;

    BillWithdrawListOpenListListener(BillWithdrawListActivity paramBillWithdrawListActivity) {
	this.activity = paramBillWithdrawListActivity;
    }

    public void onClick(View paramView) {
	Intent localIntent = new Intent(this.activity, WithdrawListActivity.class);
	this.activity.startActivity(localIntent);
    }
}
