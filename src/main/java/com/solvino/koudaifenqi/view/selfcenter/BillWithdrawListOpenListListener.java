/*
 * Click listener on BillWithdrawListActivity that opens WithdrawListActivity with an explicit
 * intent carrying no extras. It does not call finish, so the bill list activity is left open
 * beneath it.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.selfcenter.accountremain.WithdrawListActivity;

class BillWithdrawListOpenListListener implements View.OnClickListener {

    final BillWithdrawListActivity activity;

    BillWithdrawListOpenListListener(BillWithdrawListActivity activity) {
	this.activity = activity;
    }

    public void onClick(View v) {
	Intent intent = new Intent(this.activity, WithdrawListActivity.class);
	this.activity.startActivity(intent);
    }
}
