/*
 * Opens the address list for a result under REQUEST_ADD, passing the exchange screen's current
 * receiver when there is one so the list can take its nid as the selection.
 */
package com.solvino.koudaifenqi.view.credits;

import android.content.Intent;
import android.view.View;

class OpenReceiveInfoListListener implements View.OnClickListener{

	final CreditsExchangeActivity activity;
	
	OpenReceiveInfoListListener(CreditsExchangeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ReceiveInfoListActivity.class);
		if (activity.receiverInfo != null) {
			intent.putExtra("receiver_info_extras", activity.receiverInfo);
		}
		activity.startActivityForResult(intent, ReceiveInfoListActivity.REQUEST_ADD);
	}
	
}
