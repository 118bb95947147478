/*
 * Add-address click handler on the exchange screen; it opens ReceiveInfoAddActivity in add mode
 * (type 0) with request code 100, passing the activity's receiverInfo.
 */
package com.solvino.koudaifenqi.view.credits;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.domain.ReceiverInfo;
import com.solvino.koudaifenqi.view.KDLCApplication;

/**
 * 添加新地址的监听器
 */
class CreditsExchangeAddAddressClickListener implements View.OnClickListener {
	
	final CreditsExchangeActivity activity;
	
	
	CreditsExchangeAddAddressClickListener(CreditsExchangeActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,
			ReceiveInfoAddActivity.class);
		intent.putExtra("AddOrChangeType", 0);
		// A missing receiverInfo is replaced by one built from the account's realname and
		// username, leaving nid and address empty.
		if (activity.receiverInfo == null) {
			activity.receiverInfo = new ReceiverInfo("", KDLCApplication.instance.getString("realname"), KDLCApplication.instance
				.getString("username"), "");
		}
		intent.putExtra("receiver_info_extras",
			activity.receiverInfo);
		activity.startActivityForResult(intent, 100);
	}

}
