/*
 * On click, shows tab 1's content view and starts a refresh of its list, which sends a new page
 * request.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.View;

class SecondTabReloadListener implements View.OnClickListener {
    final ActiveCenterActivity activity;

    SecondTabReloadListener(ActiveCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showContent(1);
        activity.endedListView.setLoadRefreshing();
    }
}
