/*
 * Gson TypeToken subclass that captures the generic type List<AccountChargeListInfo> for parsing;
 * the activity reference is stored but not read here.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import com.solvino.koudaifenqi.domain.AccountChargeListInfo;

import java.util.List;

class BillChargeListTypeToken extends com.google.gson.reflect.TypeToken<List<AccountChargeListInfo>> {

    final BillChargeListActivity activity;

    BillChargeListTypeToken(BillChargeListActivity activity) {
	this.activity = activity;
    }
}
