/*
 * Turns a row tap into the activity's result: the address at that position of receiverInfos is
 * returned and the list closes.
 */
package com.solvino.koudaifenqi.view.credits;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 选择收货地址：点中的地址作为结果返回给兑换页面（CreditsExchangeActivity 的请求 100）。
 */
class ReceiveInfoItemClickListener implements AdapterView.OnItemClickListener {
	final ReceiveInfoListActivity activity;

	ReceiveInfoItemClickListener(ReceiveInfoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A position with no backing entry in receiverInfos is ignored, so get cannot throw.
		if (position < 0 || position >= activity.receiverInfos.size()) {
			return;
		}
		Intent intent = new Intent();
		intent.putExtra("receiver_info_extras", activity.receiverInfos.get(position));
		activity.setResult(ReceiveInfoListActivity.RESULT_OK, intent);
		activity.finish();
	}
}
