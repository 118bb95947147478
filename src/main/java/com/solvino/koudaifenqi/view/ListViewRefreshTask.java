/*
 * Runnable that puts the activity's pull-to-refresh list into its loading state through
 * setLoadRefreshing.
 */
package com.solvino.koudaifenqi.view;

class ListViewRefreshTask implements Runnable {
    
    final ListViewActivity activity;
    
    ListViewRefreshTask(ListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.listView.setLoadRefreshing();
    }
}
