/*
 * Opens WebViewActivity at the activity's guaranteeUrl with the fixed title 风险措施.
 */
package com.solvino.koudaifenqi.view.product;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

class ProductDetailRiskClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductDetailRiskClickListener(ProductDetailActivity productDetailActivity) {
        activity = productDetailActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // guaranteeUrl is passed as it stands, with no product ID added.
        intent.putExtra("url", activity.guaranteeUrl);
        intent.putExtra("title", "风险措施");
        activity.startActivity(intent);
    }
}
