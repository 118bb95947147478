package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.google.gson.reflect.TypeToken;
import com.solvino.koudaifenqi.domain.PaymentDetailsInfo;

import java.util.List;

/**
 * Gson TypeToken subclass whose type is List<PaymentDetailsInfo>, so Gson can parse a JSON array
 * into that generic list despite type erasure.
 */
class PaymentDetailsListType extends TypeToken<List<PaymentDetailsInfo>> {

    final PaymentDetailsActivity activity;

    PaymentDetailsListType(PaymentDetailsActivity activity) {
        this.activity = activity;
    }
}
