/*
 * Runnable posted by the swipe menu's delete item: shows a loading dialog, arms a 20 s
 * MSG_TIMEOUT, and sends GET deleteUrl?nid= with the nid of the row at selectedPosition. Success
 * goes to updateResponseListener, failure to DeleteReceiveInfoErrorListener.
 */
package com.solvino.koudaifenqi.view.credits;

import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * 删除地址任务
 */
class DeleteReceiveInfoTask implements Runnable {
	final ReceiveInfoMenuItemClickListener owner;

	DeleteReceiveInfoTask(ReceiveInfoMenuItemClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.dialog = DialogUtil.showLoadingDialog(
			owner.activity, "正在提交...");
		owner.activity.handler.sendEmptyMessageDelayed(
			owner.activity.MSG_TIMEOUT, 20 * 1000);
		owner.activity.sendGetRequest(owner.activity.deleteUrl
			+ "?nid="
			+ owner.activity.receiverInfos
				.get(owner.activity.selectedPosition).getNid(),
			owner.activity.updateResponseListener,
			new DeleteReceiveInfoErrorListener(this));
	}

}
