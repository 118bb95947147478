/*
 * Runnable that puts the pinned-section list into its loading state through setLoadRefreshing.
 */
package com.solvino.koudaifenqi.view;

class PinnedListRefreshTask implements Runnable {
    
	final ListViewPinnedSectionActivity activity;
    
	PinnedListRefreshTask(ListViewPinnedSectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    	activity.listView.setLoadRefreshing();
    }
}
