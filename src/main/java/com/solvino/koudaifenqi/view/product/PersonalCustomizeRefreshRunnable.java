package com.solvino.koudaifenqi.view.product;

/**
 * Posted to start the pull-to-refresh animation on this screen.
 */
class PersonalCustomizeRefreshRunnable implements Runnable {
    final PersonalCustomizeDetailActivity activity;

    PersonalCustomizeRefreshRunnable(PersonalCustomizeDetailActivity personalCustomizeDetailActivity) {
        this.activity = personalCustomizeDetailActivity;
    }

    public void run() {
        this.activity.refreshView.setLoadRefreshing();
    }
}
