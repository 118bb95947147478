/*
 * Ends the guide: on click it records that the guide was shown and then enters the main screen,
 * reaching the activity through the page listener.
 */
package com.solvino.koudaifenqi.view;

import android.view.View;

class GuideFinishClickListener implements View.OnClickListener {

    final GuidePageChangeListener pageListener;

    GuideFinishClickListener(GuidePageChangeListener pageListener) {
        super();
        this.pageListener = pageListener;
    }

    @Override
    public void onClick(View v) {
        this.pageListener.activity.markGuideShown();
        this.pageListener.activity.enterMain();
    }
}
