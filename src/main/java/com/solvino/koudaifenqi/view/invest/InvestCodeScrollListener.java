/*
 * On click, scrolls the ScrollView down by the content view's measured height; ScrollView clamps
 * the offset, so the view ends up at its bottom.
 */
package com.solvino.koudaifenqi.view.invest;

import android.view.View;

/**
 * 滚动监听
 */
class InvestCodeScrollListener implements View.OnClickListener {

    final InvestCodeActivity activity;

    InvestCodeScrollListener(InvestCodeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int offset = activity.contentView.getMeasuredHeight();
        activity.scrollView.scrollTo(0, offset);
    }
}
