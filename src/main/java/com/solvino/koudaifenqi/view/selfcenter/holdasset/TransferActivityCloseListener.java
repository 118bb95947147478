/*
 * Click handler that closes the transfer money screen by finishing it.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.view.View;

class TransferActivityCloseListener implements View.OnClickListener {
    final TransferMoneyActivity activity;
    TransferActivityCloseListener(TransferMoneyActivity activity){this.activity=activity;}
    @Override
    public void onClick(View v) {
        // 返回上一级页面的按钮
        activity.finish();
    }
}
