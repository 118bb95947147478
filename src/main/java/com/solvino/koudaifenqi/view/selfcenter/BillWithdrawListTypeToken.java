/*
 * Gson TypeToken subclass that captures the generic type List<WithdrawListInfoBill> for parsing;
 * the activity reference is stored but not read here.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import com.solvino.koudaifenqi.domain.WithdrawListInfoBill;

import java.util.List;

class BillWithdrawListTypeToken extends com.google.gson.reflect.TypeToken<List<WithdrawListInfoBill>> {

    final BillWithdrawListActivity activity;

    BillWithdrawListTypeToken(BillWithdrawListActivity activity) {
	this.activity = activity;
    }
}
