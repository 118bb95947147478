/*
 * On click, shows tab 1's content view again and starts a refresh of its list to retry loading.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.View;

class SecondTabRetryListener implements View.OnClickListener {
    final ActiveCenterActivity activity;

    SecondTabRetryListener(ActiveCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showContent(1);
        activity.endedListView.setLoadRefreshing();
    }
}
