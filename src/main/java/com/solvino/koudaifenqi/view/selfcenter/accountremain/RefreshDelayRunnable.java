/*
 * Runs the delayed refresh. It rebuilds the branch-list URL from the activity's url plus the
 * bankcode and bind_id extras the activity was started with, then sends it with the activity's
 * responseListener.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

class RefreshDelayRunnable implements Runnable {
	final BankListRefreshListener listener;

	RefreshDelayRunnable(BankListRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		// For example, bankcode "110" and bind_id "5" produce url + "?city_code=110&bind_id=5".
		listener.activity.sendGetRequest(
				listener.activity.url + "?city_code="
						+ listener.activity.getIntent().getStringExtra("bankcode")
						+ "&bind_id="
						+ listener.activity.getIntent().getStringExtra("bind_id"),
				listener.activity.responseListener);
	}
}
