/*
 * Finishes the voucher list without setting a result, so no voucher is sent back to the caller.
 */
package com.solvino.koudaifenqi.view.invest;

import android.view.View;

/**
 * 代金券选择页面关闭按钮点击监听
 */
class VouchersSelectCloseListener implements View.OnClickListener {

    final VouchersSelectActivity activity;

    VouchersSelectCloseListener(VouchersSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 返回上个页面
        activity.finish();
    }
}
