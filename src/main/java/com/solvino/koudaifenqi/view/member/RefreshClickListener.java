/*
 * On a tap, MyMemberActivty first switches to its loading state and then calls loadData, in that
 * order.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;

/**
 * 刷新点击
 */
class RefreshClickListener implements View.OnClickListener {

	final MyMemberActivty memberActivity;

	RefreshClickListener(MyMemberActivty memberActivity) {
		super();
		this.memberActivity = memberActivity;
	}

	@Override
	public void onClick(View v) {
		memberActivity.showLoading();
		memberActivity.loadData();
	}

}
