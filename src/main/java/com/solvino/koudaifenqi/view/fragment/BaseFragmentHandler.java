/*
 * Closes the owner's loading dialog: message 1 cancels it only if one exists and shows a toast,
 * and message 1001 dismisses and cancels it, then toasts.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.os.Handler;
import android.os.Message;

import com.solvino.koudaifenqi.util.DialogUtil;

class BaseFragmentHandler extends Handler {

	final BaseFragment owner;
	
	BaseFragmentHandler(BaseFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			if(owner.dialog != null){
				owner.dialog.cancel();
				DialogUtil.showToast("");
			}
			break;
		case 1001:
			owner.dialog.dismiss();
			owner.dialog.cancel();
			DialogUtil.showToast("");
			break;
		default:
			break;
		}
	}
}
