/*
 * Shows the profit calculator dialog for the current product, building it on the first click and
 * reusing it afterwards.
 */
package com.solvino.koudaifenqi.view.product;

import android.view.View;

import com.solvino.koudaifenqi.lib.ui.ComputeProfitDialog;

class ProductDetailProfitClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductDetailProfitClickListener(
            ProductDetailActivity productDetailActivity) {
        activity = productDetailActivity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is created with the repayment type present at the first click; later clicks
        // keep that one even if productInfo changes.
        if (activity.computeProfitDialog == null) {
            activity.computeProfitDialog = new ComputeProfitDialog(
                    activity, ComputeProfitDialog.DialogType.PRODUCT,
                    activity.productInfo.getRepayment_type());
        }

        // The compute callback is set again before every show, so the dialog reports to the
        // activity's current computeProfitsListener.
        activity.computeProfitDialog.setmComputeProfits(activity.computeProfitsListener);
        activity.computeProfitDialog.showDialog(activity.productInfo);
    }
}
