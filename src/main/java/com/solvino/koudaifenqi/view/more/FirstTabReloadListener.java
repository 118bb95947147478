/*
 * On click, shows tab 0's content view and starts a refresh of its list, which sends a new page
 * request.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.View;

class FirstTabReloadListener implements View.OnClickListener {
    final ActiveCenterActivity activity;

    FirstTabReloadListener(ActiveCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showContent(0);
        activity.currentListView.setLoadRefreshing();
    }
}
