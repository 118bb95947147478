/*
 * Handles a tap on a category row by storing that category's channel ID in the activity and
 * closing the activity with its animation.
 */
package com.solvino.koudaifenqi.view.product;

import android.view.View;
import android.widget.AdapterView;

class ProductCategoryItemClickListener implements AdapterView.OnItemClickListener {
    final ProductCategoryDragActivity activity;

    ProductCategoryItemClickListener(ProductCategoryDragActivity productCategoryDragActivity) {
        activity = productCategoryDragActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // The row position indexes activity.categories directly, so that list has to be in the
        // same order as the adapter's rows.
        activity.selectedChannelId = activity.categories
                .get(position).getChannelID();
        activity.closeWithAnimation();
    }
}
