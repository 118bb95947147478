/*
 * Scrolls InvestCodeActivity's ScrollView fully down when run, so the scroll can be posted as a
 * task instead of being called inline.
 */
package com.solvino.koudaifenqi.view.invest;

import android.widget.ScrollView;

/**
 * 滚动到底部任务
 */
class InvestCodeScrollRunnable implements Runnable {

    final InvestCodeActivity activity;

    InvestCodeScrollRunnable(InvestCodeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        // 将ScrollView滚动到底部
        activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
