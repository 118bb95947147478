/*
 * Calls loadData on LianDongActivity each time the attached view is clicked.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.view.View;

class LianDongInfoClickListener implements View.OnClickListener {

    final LianDongActivity activity;

    LianDongInfoClickListener(LianDongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadData();
    }
}
