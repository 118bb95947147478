/*
 * Subclassing TypeToken keeps the generic type List<Voucher> at runtime so Gson can deserialize a
 * JSON array into vouchers.
 */
package com.solvino.koudaifenqi.view.invest;

import com.solvino.koudaifenqi.domain.Voucher;

import java.util.List;

/**
 * 代金券列表类型
 */
class VouchersTypeToken extends com.google.gson.reflect.TypeToken<List<Voucher>> {

    final VouchersSelectActivity activity;

    VouchersTypeToken(VouchersSelectActivity activity) {
        super();
        this.activity = activity;
    }
}
