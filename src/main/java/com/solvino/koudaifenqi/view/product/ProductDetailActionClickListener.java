package com.solvino.koudaifenqi.view.product;

import android.view.View;

class ProductDetailActionClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductDetailActionClickListener(
            ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onClick(View v) {
        // Opens the share dialog with the activity's shareInfo; a finished share is reported.
        activity.showShareDialog(activity.shareInfo, 2, new ProductShareCallback(activity));
    }
}
