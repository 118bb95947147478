/*
 * Closes ModifyNickNameActivity when its close button is clicked, without submitting the edited
 * nickname.
 */
package com.solvino.koudaifenqi.view.member;

import android.view.View;

/**
 * 修改昵称页面关闭按钮监听器
 *
 */
class ModifyNickNameCloseListener implements View.OnClickListener {
	final ModifyNickNameActivity activity;

	ModifyNickNameCloseListener(final ModifyNickNameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}

}
