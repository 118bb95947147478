/*
 * Click listener on BillChargeListActivity that opens ChargeListActivity with an explicit intent
 * carrying no extras. It does not call finish, so the bill list activity is left open beneath it.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.selfcenter.accountremain.ChargeListActivity;

class BillChargeListOpenChargeListListener implements View.OnClickListener {

    final BillChargeListActivity activity;

    BillChargeListOpenChargeListListener(BillChargeListActivity activity) {
	this.activity = activity;
    }

    public void onClick(View v) {
	Intent intent = new Intent(this.activity, ChargeListActivity.class);
	this.activity.startActivity(intent);
    }
}
