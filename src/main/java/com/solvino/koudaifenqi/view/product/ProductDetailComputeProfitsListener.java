/*
 * Receives the amount typed into the profit dialog and sends a GET to calcUrl with the product ID
 * and that amount.
 */
package com.solvino.koudaifenqi.view.product;

import com.solvino.koudaifenqi.lib.ui.ComputeProfitDialog;

class ProductDetailComputeProfitsListener implements
        ComputeProfitDialog.ComputeProfits {
    final ProductDetailActivity activity;

    ProductDetailComputeProfitsListener(
            ProductDetailActivity productDetailActivity) {
        activity = productDetailActivity;
    }

    @Override
    public void computProfits(String money) {
        // A reply goes to the activity's productResponseListener, and a failure goes to a new
        // ProductDetailProfitErrorListener that reaches the dialog through this object.
        activity.sendGetRequest(
                activity.calcUrl + "?id=" + activity.productInfo.getProductId() + "&money="
                        + money, activity.productResponseListener,
                new ProductDetailProfitErrorListener(this));
    }
}
