/*
 * When the reward popup closes, reloads the member page and overwrites the intent's redirect_type
 * extra with 0, so later reads get 0. It then shows the guide.
 */
package com.solvino.koudaifenqi.view.member;

import android.widget.PopupWindow;

/**
 * 新手礼包关闭
 *
 */
class MemberRewardDismissListener implements PopupWindow.OnDismissListener {
	final MemberRewardListener rewardListener;

	MemberRewardDismissListener(final MemberRewardListener rewardListener) {
		this.rewardListener = rewardListener;
	}

	@Override
	public void onDismiss() {
		this.rewardListener.activity.loadData();
		this.rewardListener.activity.getIntent().putExtra("redirect_type",
				0);
		this.rewardListener.activity.showGuide();
	}

}
