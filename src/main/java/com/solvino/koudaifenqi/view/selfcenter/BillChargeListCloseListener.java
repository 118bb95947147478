package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

/**
 * Close button handler; finishing pops this screen back to the one that launched it.
 */
class BillChargeListCloseListener implements View.OnClickListener {

    final BillChargeListActivity activity;

    BillChargeListCloseListener(BillChargeListActivity paramBillChargeListActivity) {
	this.activity = paramBillChargeListActivity;
    }

    public void onClick(View paramView) {
	this.activity.finish();
    }
}
