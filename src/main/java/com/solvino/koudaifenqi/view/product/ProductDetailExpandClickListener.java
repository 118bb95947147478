/*
 * Toggles the description area open or closed. On the first click it adds to
 * activity.contentHeight the extra height of the first four description TextViews that wrap past
 * one line, then marks the description as measured. Each click chooses the direction from
 * descriptionView's current height: under one pixel counts as collapsed and animates from 0 to
 * contentHeight, otherwise it animates from contentHeight back to 0.
 */
package com.solvino.koudaifenqi.view.product;

import android.view.View;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.CommonUtils;

class ProductDetailExpandClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductDetailExpandClickListener(
            ProductDetailActivity productDetailActivity) {
        activity = productDetailActivity;
    }
    @Override
    public void onClick(View v) {


        if (!activity.descExpanded) {

            // itemHeight is one line's height taken from the global text size; e.g. a TextView
            // showing 3 lines adds (3 - 1) * itemHeight, and one showing a single line adds
            // nothing.
            int itemHeight = CommonUtils.convertDimension(activity.getResources()
                    .getDimension(R.dimen.global_text_size));
            // The loop stops at whichever is smaller, four or the number of description entries,
            // so a product with two entries only measures descText1 and descText2.
            int length = activity.productInfo.getProductDetailInfoDescList().size();
            // 处理textview因行数过多而折叠的情况
            for (int i = 0; i < 4 && i < length ; i++) {

                switch (i) {
                case 0:

                    activity.contentHeight += (activity.descText1.getLineCount() - 1)
                            * itemHeight;
                    break;
                case 1:
                    activity.contentHeight += (activity.descText2.getLineCount() - 1)
                            * itemHeight;
                    break;
                case 2:

                    activity.contentHeight += (activity.descText3.getLineCount() - 1)
                            * itemHeight;
                    break;
                case 3:
                    activity.contentHeight += (activity.descText4.getLineCount() - 1)
                            * itemHeight;
                    break;

                default:
                    break;
                }
            }
            // Set once, so later clicks reuse the measured contentHeight instead of adding the
            // extra lines again.
            activity.descExpanded = true;
        }
        // If contentHeight is not positive, neither branch runs and the click does nothing.
        if (activity.contentHeight > 0
                && activity.descriptionView.getHeight() < 1) {
            // Clicks on supportItemsView are turned off before the 300 ms animation starts.
            activity.supportItemsView.setClickable(false);
            // 展开状态
            ProductDetailActivity.ExpandAnimation ea = activity.new ExpandAnimation(
                0, activity.contentHeight, 300);
            activity.scrollView.invalidate();
            activity.supportItemsView.startAnimation(ea);
        } else if (activity.contentHeight > 0) {
            activity.supportItemsView.setClickable(false);
            // 收缩状态
            ProductDetailActivity.ExpandAnimation ea = activity.new ExpandAnimation(
                activity.contentHeight, 0, 300);
            activity.supportItemsView.startAnimation(ea);
        }
    }
}
