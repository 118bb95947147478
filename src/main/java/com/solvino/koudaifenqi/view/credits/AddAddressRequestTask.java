/*
 * Runnable posted by AddressSaveClickListener that sends the prepared form parameters as a POST to
 * the activity's editUrl, with the activity's responseListener handling the reply.
 */
package com.solvino.koudaifenqi.view.credits;

import com.solvino.koudaifenqi.lib.http.HttpParams;

/**
 * 向editUrl提交收货信息的任务
 */
class AddAddressRequestTask implements Runnable {

	private final HttpParams params;
	final AddressSaveClickListener owner;

	AddAddressRequestTask(AddressSaveClickListener owner,
			HttpParams params) {
		this.owner = owner;
		this.params = params;
	}

	@Override
	public void run() {
		owner.activity.sendPostRequest(owner.activity.editUrl, params,
			owner.activity.responseListener);
	}

}
