/*
 * Click handler that closes the feedback screen by finishing FeedBackActivity, with nothing saved
 * and no confirmation shown.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.View;

class FeedBackCloseListener implements View.OnClickListener {

    final FeedBackActivity activity;

    FeedBackCloseListener(FeedBackActivity _activity) {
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
