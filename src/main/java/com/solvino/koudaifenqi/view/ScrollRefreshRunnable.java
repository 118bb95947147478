package com.solvino.koudaifenqi.view;

class ScrollRefreshRunnable implements Runnable {

    final ScrollViewActivity activity;

    ScrollRefreshRunnable(ScrollViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // When posted, puts the scroll view into its refreshing state.
        this.activity.scrollView.setLoadRefreshing();
    }
}
