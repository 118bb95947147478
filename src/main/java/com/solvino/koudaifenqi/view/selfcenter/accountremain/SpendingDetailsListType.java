/*
 * Gson TypeToken subclass whose type is List<PaymentDetailsInfo>, so Gson can parse a JSON array
 * into that generic list despite type erasure.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.google.gson.reflect.TypeToken;
import com.solvino.koudaifenqi.domain.PaymentDetailsInfo;

import java.util.List;

class SpendingDetailsListType extends TypeToken<List<PaymentDetailsInfo>> {

    final SpendingDetailsActivity activity;

    SpendingDetailsListType(SpendingDetailsActivity activity) {
        this.activity = activity;
    }
}
