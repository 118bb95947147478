/*
 * Puts the activity's scrollView into its loading-refresh state; the cast reaches the field as
 * declared on NetScrollViewActivity.
 */
package com.solvino.koudaifenqi.view.product;

import com.solvino.koudaifenqi.view.NetScrollViewActivity;

class PersonalCustomizeRefreshRunnable implements Runnable {
    final PersonalCustomizeDetailActivity activity;

    PersonalCustomizeRefreshRunnable(PersonalCustomizeDetailActivity personalCustomizeDetailActivity) {
        this.activity = personalCustomizeDetailActivity;
    }

    public void run() {
        ((NetScrollViewActivity<?>) this.activity).scrollView.setLoadRefreshing();
    }
}
