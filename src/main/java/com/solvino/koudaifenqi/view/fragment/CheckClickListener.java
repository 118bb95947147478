/*
 * Starts an update check on click, but only while the owner's loading flag is set. It shows a
 * loading dialog, schedules the owner's request code on its handler after 20000 ms and sends a GET
 * to the activity's check URL. It then clears the flag, so later taps do nothing until the flag is
 * set again.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.MainActivity;

class CheckClickListener implements View.OnClickListener{

	final MoreFragment owner;
	
	CheckClickListener(MoreFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.loading) {
			owner.dialog = DialogUtil.showLoadingDialog(owner.activity, "正在检查...");
			owner.handler.sendEmptyMessageDelayed(owner.requestCode,
					20000L);
			String updateURL = ((MainActivity) owner
					.getActivity()).checkUrl;
			owner.requestGet(updateURL,
					owner.primaryResponseListener, owner.new NetworkErrorListener());
			owner.loading = false;
		}
	}
}
