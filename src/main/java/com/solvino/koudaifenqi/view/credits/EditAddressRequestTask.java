/*
 * Runnable posted by AddressSaveClickListener outside mode 1 that sends the form parameters,
 * without nid, as a POST to addUrl, replying to responseListener.
 */
package com.solvino.koudaifenqi.view.credits;

import com.solvino.koudaifenqi.lib.http.HttpParams;

/**
 * 向addUrl提交收货信息的任务
 */
class EditAddressRequestTask implements Runnable {
	private final HttpParams params;
	final AddressSaveClickListener owner;

	EditAddressRequestTask(AddressSaveClickListener owner,
			HttpParams params) {
		this.owner = owner;
		this.params = params;
	}

	@Override
	public void run() {
		owner.activity.sendPostRequest(owner.activity.addUrl, params,
			owner.activity.responseListener);
	}

}
