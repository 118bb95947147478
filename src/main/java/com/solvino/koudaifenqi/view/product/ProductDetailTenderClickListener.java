/*
 * Opens TenderConstructionActivity with the string extra type set to product and the activity's
 * productId field.
 */
package com.solvino.koudaifenqi.view.product;

import android.content.Intent;
import android.view.View;

class ProductDetailTenderClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductDetailTenderClickListener(
            ProductDetailActivity productDetailActivity) {
        activity = productDetailActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,
                TenderConstructionActivity.class);
        intent.putExtra("type", "product");
        // The ID comes from activity.productId, not from productInfo, so this click does not read
        // productInfo.
        intent.putExtra("productId",
                activity.productId);
        activity.startActivity(intent);
    }
}
