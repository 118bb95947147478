/*
 * Delegates the click to PushManager.onPageBack with both the activity and its currentActivity
 * field.
 */
package com.solvino.koudaifenqi.view.product;

import android.view.View;

import com.solvino.koudaifenqi.xgpush.PushManager;

class ProductDetailPushClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductDetailPushClickListener(
            ProductDetailActivity productDetailActivity) {
        activity = productDetailActivity;
    }

    @Override
    public void onClick(View v) {
        PushManager.onPageBack(activity,
                activity.currentActivity);
    }
}
