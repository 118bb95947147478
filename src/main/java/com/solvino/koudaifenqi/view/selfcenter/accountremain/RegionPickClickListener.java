/*
 * Hides the keyboard and shows a TreeViewPopView centred over the window for picking a province
 * and city; RegionSelectCallback receives the choice.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.Gravity;
import android.view.View;

import com.solvino.koudaifenqi.lib.ui.tree.TreeViewPopView;

/**
 * 
 * 地区选择点击监听
 *
 */
class RegionPickClickListener implements View.OnClickListener {
	final WithdrawActivity activity;

	RegionPickClickListener(WithdrawActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.keyboardUtil.hideKeyboard(false);
		TreeViewPopView treeViewPopView = new TreeViewPopView(
				activity, activity, new RegionSelectCallback(this));
		treeViewPopView.showAtLocation(activity.getWindow()
				.getDecorView(), Gravity.CENTER, 0, 0);
	}
}
