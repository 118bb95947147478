/*
 * Runnable that reloads the member home page by resending the GET for homeUrl, with homeListener
 * as its callback.
 */
package com.solvino.koudaifenqi.view.member;

/**
 * 重新加载会员中心首页
 *
 */
class MyMemberRefreshTask implements Runnable {
	final MyMemberActivty activity;

	MyMemberRefreshTask(final MyMemberActivty activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.sendGetRequest(activity.homeUrl, activity.homeListener);
	}
}
