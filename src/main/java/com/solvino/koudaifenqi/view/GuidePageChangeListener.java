/*
 * Drives the guide pager: each selected page is passed to swipeToGuide and updatePageIndicator,
 * and the finishing enter-button listener is attached once the activity reports page 3.
 */
package com.solvino.koudaifenqi.view;

import android.support.v4.view.ViewPager;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

    final GuideActivity activity;

    GuidePageChangeListener(GuideActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageSelected(int position) {
        this.activity.swipeToGuide(position);
        this.activity.updatePageIndicator(position);
        // Checks activity.currentPage, not position; each such selection replaces the button's
        // listener with a new one.
        if (this.activity.currentPage == 3) {
            this.activity.enterButton.setOnClickListener(new GuideFinishClickListener(this));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
}
