/*
 * Gson type token that captures the generic type List<KdbRollOutListInfo>, so a JSON array can be
 * parsed into a typed list of roll-out records.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import com.google.gson.reflect.TypeToken;
import com.solvino.koudaifenqi.domain.KdbRollOutListInfo;

import java.util.List;

class KdbRollOutListTypeToken extends TypeToken<List<KdbRollOutListInfo>> {
    final KdbRollOutListActivity activity;
    KdbRollOutListTypeToken(KdbRollOutListActivity activity){this.activity=activity;}
}
