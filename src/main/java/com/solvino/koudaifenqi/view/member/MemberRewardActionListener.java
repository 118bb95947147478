/*
 * Acts on the reward popup's button according to the activity's missionType. Type 1 opens
 * ConfirmIdentityActivity unless real_verify_status equals 1. Type 2 opens AddBankCardActivity
 * unless card_bind_status is 1 or 2. Both types then reload the page data and dismiss
 * realNameGiftPopup.
 */
package com.solvino.koudaifenqi.view.member;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.selfcenter.bankcard.AddBankCardActivity;
import com.solvino.koudaifenqi.view.selfcenter.bankcard.ConfirmIdentityActivity;

/**
 * 新手礼包点击响应
 *
 */
class MemberRewardActionListener implements View.OnClickListener {
	final MemberRewardListener rewardListener;

	MemberRewardActionListener(final MemberRewardListener rewardListener) {
		this.rewardListener = rewardListener;
	}

	@Override
	public void onClick(View v) {
		// Any missionType other than 1 or 2 does nothing, and the popup stays open.
		if (this.rewardListener.activity.missionType == 1) {
			// 进行实名认证
			if (!KDLCApplication.instance.isValueEqual(
					"real_verify_status",
					"1")) {
				// Users who are already verified skip this screen but still get the reload and the
				// dismissal below.
				Intent intent = new Intent(
						this.rewardListener.activity,
						ConfirmIdentityActivity.class);
				this.rewardListener.activity.startActivity(intent);
			}
			this.rewardListener.activity.loadData();
			this.rewardListener.activity.realNameGiftPopup.dismiss();
		} else if (this.rewardListener.activity.missionType == 2) {
			// 进入添加银行卡界面
			if (!KDLCApplication.instance.isValueEqual(
					"card_bind_status",
					"1")
					&& !KDLCApplication.instance.isValueEqual(
							"card_bind_status",
							"2")) {
				// Status 1 and status 2 both count as a bound card; any other value sends the user
				// to add one.
				Intent intent = new Intent(this.rewardListener.activity,
						AddBankCardActivity.class);
				this.rewardListener.activity.startActivity(intent);
			}
			this.rewardListener.activity.loadData();
			this.rewardListener.activity.realNameGiftPopup.dismiss();
		}

	}

}
