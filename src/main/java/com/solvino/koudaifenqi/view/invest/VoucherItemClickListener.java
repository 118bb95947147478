/*
 * Returns the voucher the user taps to the screen that opened VouchersSelectActivity, then closes
 * the list.
 */
package com.solvino.koudaifenqi.view.invest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.solvino.koudaifenqi.domain.Voucher;
import com.solvino.koudaifenqi.util.LogUtil;

/**
 * 代金券列表项点击监听
 */
class VoucherItemClickListener implements AdapterView.OnItemClickListener {

    final VouchersSelectActivity activity;

    VoucherItemClickListener(VouchersSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // 用户选择了列表中的一项代金券
        LogUtil.log("position" + position);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        Voucher voucher = null;
        // Items that are not Voucher objects leave voucher null, so the tap does nothing and the
        // list stays open.
        if (parent.getItemAtPosition(position) instanceof Voucher) {
            voucher = (Voucher) parent.getItemAtPosition(position);
        }
        if (voucher != null) {
            // The caller reads the choice from the "selectItem" serializable extra and the
            // activity's fromInvest flag from "fromInvest", with result code 0.
            bundle.putSerializable("selectItem", voucher);
            intent.putExtras(bundle);
            intent.putExtra("fromInvest", activity.fromInvest);
            activity.setResult(0, intent);
            activity.finish();
        }
    }
}
