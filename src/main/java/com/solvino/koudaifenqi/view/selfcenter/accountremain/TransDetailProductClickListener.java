/*
 * Opens ProductDetailActivity for the product behind this transfer, passing the old id as a long
 * productId and the name as productName.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.product.ProductDetailActivity;

class TransDetailProductClickListener implements View.OnClickListener {

    final TransDetailActivity activity;

    TransDetailProductClickListener(TransDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ProductDetailActivity.class);
        // Long.parseLong throws NumberFormatException for a null or non-numeric id; for example,
        // 123 passes while 12a throws.
        intent.putExtra("productId", Long.parseLong(activity.cessionInfo.getOldId()));
        intent.putExtra("productName", activity.cessionInfo.getName());
        activity.startActivity(intent);
    }
}
