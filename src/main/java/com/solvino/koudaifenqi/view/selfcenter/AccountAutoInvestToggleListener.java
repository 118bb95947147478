/*
 * Flips the auto-invest switch of an AccountAutoInvestActivity on each click. The activity's
 * autoInvestOn flag picks the branch; the switch image, the two extra rows and the info text are
 * set to the opposite state, and the flag is then inverted.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

import com.solvino.koudaifenqi.R;

class AccountAutoInvestToggleListener implements View.OnClickListener {

    final AccountAutoInvestActivity activity;

    AccountAutoInvestToggleListener(AccountAutoInvestActivity activity) {
	this.activity = activity;
    }

    public void onClick(View v) {
	boolean newState = true;
	if (this.activity.autoInvestOn) {
	    this.activity.toggleImage.setBackgroundResource(R.drawable.switchoff_x);
	    // The extra rows show only while auto-invest is on.
	    this.activity.row2Layout.setVisibility(View.GONE);
	    this.activity.row3Layout.setVisibility(View.GONE);
	    this.activity.infoText.setText(R.string.setting_auto_invest_off_info);
	    // The flag is true inside this branch, so newState always ends up false here.
	    if (!this.activity.autoInvestOn) {
		newState = true;
	    } else {
		newState = false;
	    }
	    this.activity.autoInvestOn = newState;
	} else {
	    this.activity.toggleImage.setBackgroundResource(R.drawable.switchon_x);
	    this.activity.row2Layout.setVisibility(View.VISIBLE);
	    this.activity.row3Layout.setVisibility(View.VISIBLE);
	    this.activity.infoText.setText(this.activity.buildInfoText());
	    // Only the on branch enables confirmButton; the off branch leaves it as it was.
	    this.activity.confirmButton.setEnabled(true);
	    // wasOn is false in this branch, so nowOn takes newState, which is true.
	    boolean wasOn = this.activity.autoInvestOn;
	    boolean nowOn = false;
	    if (!wasOn) {
		nowOn = newState;
	    }
	    this.activity.autoInvestOn = nowOn;
	}
    }
}
