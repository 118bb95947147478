/*
 * Click handler for the help center's back button; it finishes HelpCenterActivity, returning to
 * the screen below it.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.View;

class HelpCenterCloseListener implements View.OnClickListener {

    final HelpCenterActivity activity;

    HelpCenterCloseListener(HelpCenterActivity _activity) {
        this.activity = _activity;
    }

    /**
     * 点击返回
     */
    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
