/*
 * On click, shows tab 0's content view again and starts a refresh of its list to retry loading.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.View;

class FirstTabRetryListener implements View.OnClickListener {
    final ActiveCenterActivity activity;

    FirstTabRetryListener(ActiveCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showContent(0);
        activity.currentListView.setLoadRefreshing();
    }
}
