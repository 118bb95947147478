/*
 * Subclassing Gson's TypeToken keeps the generic type List<AccountPacketInfo> available at
 * runtime, so Gson can read a JSON array into that list type.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import com.google.gson.reflect.TypeToken;
import com.solvino.koudaifenqi.domain.AccountPacketInfo;

import java.util.List;

class AccountPacketListTypeToken extends TypeToken<List<AccountPacketInfo>>  {

	final AccountPacketListActivity activity;
	
	AccountPacketListTypeToken(final AccountPacketListActivity activity) {
		this.activity = activity;
	}
    
}
