/*
 * A Gson TypeToken subclass that captures List<WithdrawListInfo>, so that a JSON array can be
 * parsed into that generic list type.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.solvino.koudaifenqi.domain.WithdrawListInfo;

import java.util.List;

class BankListTypeToken2 extends com.google.gson.reflect.TypeToken<List<WithdrawListInfo>> {
	final WithdrawListActivity activity;

	BankListTypeToken2(WithdrawListActivity activity) {
		this.activity = activity;
	}
}
