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
        // Same call shape as the trust screen: shareInfo, 2, null.
        PersonalCustomizeDetailActivity.share(this.activity, this.activity.shareInfo, 2, null);
    }
}
