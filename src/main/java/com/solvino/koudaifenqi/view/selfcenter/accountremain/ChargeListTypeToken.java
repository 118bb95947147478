/*
 * Gson TypeToken subclass that captures the generic type List<AccountChargeListInfo>, so Gson can
 * deserialize a JSON array into that exact list type.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.solvino.koudaifenqi.domain.AccountChargeListInfo;

import java.util.List;

class ChargeListTypeToken extends com.google.gson.reflect.TypeToken<List<AccountChargeListInfo>> {

    ChargeListTypeToken(ChargeListActivity activity) {
        this.activity = activity;
    }

    final ChargeListActivity activity;
}
