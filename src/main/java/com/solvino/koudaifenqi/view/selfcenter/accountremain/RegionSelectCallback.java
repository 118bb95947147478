/*
 * Stores the picked province and city codes on the activity and shows "province city" in
 * addressWordView, for example "A B".
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.solvino.koudaifenqi.lib.ui.tree.TreeViewPopView;

/**
 * 
 * 选择完地区后的事件监听
 *
 */
class RegionSelectCallback implements TreeViewPopView.OnInputFinish {
	final RegionPickClickListener listener;

	RegionSelectCallback(RegionPickClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onFinished(String cityname, String cityode, String provincecode,
			String provincename) {
		listener.activity.provinceId = provincecode;
		listener.activity.cityId = cityode;
		listener.activity.addressWordView.setText(provincename + " " + cityname);
		// Picking a new region clears the chosen bank and its label, so a branch from the previous
		// city does not stay selected.
		listener.activity.bankId = "";
		listener.activity.bankName = "";
		listener.activity.withdrawBankWord
				.setText(listener.activity.bankName);
	}

}
