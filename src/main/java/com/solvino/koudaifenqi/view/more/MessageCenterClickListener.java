/*
 * On click, switches the message center to its list view and asks the activity's handler to run a
 * load task 200 ms later.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.View;

class MessageCenterClickListener implements View.OnClickListener {

    final MessageCenterActivity activity;

    MessageCenterClickListener(MessageCenterActivity _activity) {
        this.activity = _activity;
    }

    @Override
    public void onClick(View v) {
        activity.showListView();
        activity.handler.postDelayed(new MessageCenterLoadRunnable(this),200);
    }

}
