/*
 * Gson TypeToken subclass that captures the generic type List<TrasactionRecordKdbInfo> for
 * parsing; the activity reference is stored but not read here.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import com.solvino.koudaifenqi.domain.TrasactionRecordKdbInfo;

import java.util.List;

class BillToKdbIntoTypeToken extends com.google.gson.reflect.TypeToken<List<TrasactionRecordKdbInfo>> {

    final BillToKdbIntoActivity activity;

    BillToKdbIntoTypeToken(BillToKdbIntoActivity activity) {
	this.activity = activity;
    }
}
