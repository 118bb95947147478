package com.solvino.koudaifenqi.view.selfcenter;

import android.content.Intent;
import android.view.View;

/**
 * Listener for the Charge button click event.
 * <p>This listener will start the {@link BillChargeListActivity}.
 */
class BillChargeClickListener implements View.OnClickListener {
	
	/** The owner Activity */
	final AccountBillActivity activity;
	
	/**
	 * Constructs the OnClickListener.
	 * 
	 * @param activity - The owner Activity 
	 */
	BillChargeClickListener(final AccountBillActivity activity) {
		this.activity = activity;
	}

	/** {@inheritDoc} */
	public void onClick(View v) {
		
		Intent intent = new Intent(activity, BillChargeListActivity.class);
		// The value is billCategory but the key is "date"; the key is what links it to
		// BillChargeListActivity, so both sides must change together.
		intent.putExtra("date", activity.billCategory);
		activity.startActivity(intent);
	}
}
