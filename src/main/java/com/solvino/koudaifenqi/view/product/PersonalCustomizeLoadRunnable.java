/*
 * Deferred load step that asks the activity to request data from detailUrl as is, with no query
 * added.
 */
package com.solvino.koudaifenqi.view.product;

class PersonalCustomizeLoadRunnable implements Runnable {
    final PersonalCustomizeDetailActivity activity;

    PersonalCustomizeLoadRunnable(PersonalCustomizeDetailActivity personalCustomizeDetailActivity) {
        this.activity = personalCustomizeDetailActivity;
    }

    public void run() {
        this.activity.requestData(this.activity.detailUrl);
    }
}
