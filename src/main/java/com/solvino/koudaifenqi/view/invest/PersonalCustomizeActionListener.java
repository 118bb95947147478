/*
 * Forwards a click on the custom-investment button to PersonalCustomizeActivity.showLoading.
 */
package com.solvino.koudaifenqi.view.invest;

import android.view.View;

/**
 * 私人订制按钮触点监听
 */
class PersonalCustomizeActionListener implements View.OnClickListener {

    final PersonalCustomizeActivity activity;

    PersonalCustomizeActionListener(PersonalCustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading();
    }
}
