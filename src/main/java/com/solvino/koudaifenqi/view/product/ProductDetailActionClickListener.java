package com.solvino.koudaifenqi.view.product;

import android.view.View;

class ProductDetailActionClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductDetailActionClickListener(
            ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onClick(View arg0) {
        // Opens the share dialog with the activity's shareInfo; 2 and null are passed as they are.
        activity.showShareDialog(activity.shareInfo, 2, null);
    }
}
