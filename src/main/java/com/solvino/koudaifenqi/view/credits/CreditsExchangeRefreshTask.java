/*
 * Runnable that requests the address list from addressListUrl via GET, handing the reply to the
 * activity's addressResponseListener.
 */
package com.solvino.koudaifenqi.view.credits;

/**
 * 请求收货地址信息
 */
class CreditsExchangeRefreshTask implements Runnable {
	
	final  CreditsExchangeActivity activity;
	
	CreditsExchangeRefreshTask(CreditsExchangeActivity activity){
		this.activity=activity;
	}

	@Override
	public void run() {
		activity.sendGetRequest(activity.addressListUrl, activity.addressResponseListener);
	}

}
