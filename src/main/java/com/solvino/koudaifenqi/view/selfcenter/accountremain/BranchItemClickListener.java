/*
 * Returns the tapped branch to the caller and closes the list. The intent carries the branch name
 * as getBrabankName and its prcptcd as getBrabankId, with result code -1 (Activity.RESULT_OK).
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solvino.koudaifenqi.domain.SubBranchBankListInfo;

/**
 * 
 * 支行列表item点击监听
 *
 */
class BranchItemClickListener implements AdapterView.OnItemClickListener {
	final AccountBankListActivity activity;

	BranchItemClickListener(AccountBankListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		SubBranchBankListInfo item = (SubBranchBankListInfo) parent
				.getItemAtPosition(position);
		// Items whose id is "0" are ignored, and the list stays open.
		if (!"0".equals(item.getId())) {
			Intent intent = new Intent();
			intent.putExtra("getBrabankName", item.getBrabank_name());
			intent.putExtra("getBrabankId", item.getPrcptcd());
			activity.setResult(-1, intent);
			activity.finish();
		}
	}
}
