/*
 * Gson TypeToken subclass that captures the generic type List<KdbRollOutListInfo> for parsing; the
 * activity reference is stored but not read here.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import com.solvino.koudaifenqi.domain.KdbRollOutListInfo;

import java.util.List;

class BillToKdbRolloutTypeToken extends com.google.gson.reflect.TypeToken<List<KdbRollOutListInfo>> {

    final BillToKdbRolloutActivity activity;

    BillToKdbRolloutTypeToken(BillToKdbRolloutActivity activity) {
	this.activity = activity;
    }
}
