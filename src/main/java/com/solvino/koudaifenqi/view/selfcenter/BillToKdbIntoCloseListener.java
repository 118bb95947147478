package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

/**
 * Close button handler; finishing pops this screen back to the one that launched it.
 */
class BillToKdbIntoCloseListener implements View.OnClickListener {

    final BillToKdbIntoActivity activity;

    BillToKdbIntoCloseListener(BillToKdbIntoActivity paramBillToKdbIntoActivity) {
	this.activity = paramBillToKdbIntoActivity;
    }

    public void onClick(View paramView) {
	this.activity.finish();
    }
}
