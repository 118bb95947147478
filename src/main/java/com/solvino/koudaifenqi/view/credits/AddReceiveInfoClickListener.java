/*
 * Click handler on the address list screen that opens ReceiveInfoAddActivity in add mode with
 * request code 101, carrying the activity's current receiver info.
 */
package com.solvino.koudaifenqi.view.credits;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.domain.ReceiverInfo;
import com.solvino.koudaifenqi.view.KDLCApplication;

/**
 * 添加地址监听器
 */
class AddReceiveInfoClickListener implements View.OnClickListener {
	final ReceiveInfoListActivity activity;

	AddReceiveInfoClickListener(ReceiveInfoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 通过Intent跳转到ReceiveInfoAddActivity
		Intent intent = new Intent(activity,
			ReceiveInfoAddActivity.class);
		intent.putExtra("AddOrChangeType", 0);
		// With no receiver info yet, one is seeded from the account's realname and username, with
		// empty nid and address, and kept on the activity for later clicks.
		if (activity.receiverInfo == null) {
			activity.receiverInfo = new ReceiverInfo("", KDLCApplication.instance.getString("realname"), KDLCApplication.instance
				.getString("username"), "");
		}
		intent.putExtra("receiver_info_extras",
			activity.receiverInfo);
		// Activity跳转
		activity.startActivityForResult(intent, 101);
	}

}
