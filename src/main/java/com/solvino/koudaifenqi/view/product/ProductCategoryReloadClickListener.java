/*
 * Click handler that only closes the category activity with its animation, without changing the
 * selected channel or loading anything.
 */
package com.solvino.koudaifenqi.view.product;

import android.view.View;

class ProductCategoryReloadClickListener implements View.OnClickListener {
    final ProductCategoryDragActivity activity;

    ProductCategoryReloadClickListener(
            ProductCategoryDragActivity productCategoryDragActivity) {
        activity = productCategoryDragActivity;
    }

    @Override
    public void onClick(View v) {
        activity.closeWithAnimation();
    }
}
