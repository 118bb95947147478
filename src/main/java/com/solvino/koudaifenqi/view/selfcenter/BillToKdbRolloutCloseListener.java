/*
 * Click listener that closes its BillToKdbRolloutActivity by calling finish; it keeps no other
 * state at all.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

class BillToKdbRolloutCloseListener implements View.OnClickListener {

    final BillToKdbRolloutActivity activity;

    BillToKdbRolloutCloseListener(BillToKdbRolloutActivity activity) {
	this.activity = activity;
    }

    public void onClick(View v) {
	this.activity.finish();
    }
}
