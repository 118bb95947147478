package com.solvino.koudaifenqi.view.product;

import android.view.View;

/**
 * Despite its name, this listener calls share with the activity's shareInfo.
 */
class PersonalCustomizeRefreshClickListener implements View.OnClickListener {
    final PersonalCustomizeDetailActivity activity;

    PersonalCustomizeRefreshClickListener(PersonalCustomizeDetailActivity personalCustomizeDetailActivity) {
        this.activity = personalCustomizeDetailActivity;
    }

    public void onClick(View view) {
        // Opens the share board with the activity's shareInfo, as the trust screen does.
        this.activity.showShareDialog(this.activity.shareInfo, 2, null);
    }
}
