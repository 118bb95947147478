/*
 * Click handler on the roll-out screen that opens the roll-out record list. The current screen is
 * not finished, so Back returns to it.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.content.Intent;
import android.view.View;

class KdbRollOutListOpenListener implements View.OnClickListener {
    final KdbRollOutAccountActivity activity;

    KdbRollOutListOpenListener(KdbRollOutAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent goRollOutRecord = new Intent();
        goRollOutRecord.setClass(activity, KdbRollOutListActivity.class);
        activity.startActivity(goRollOutRecord);
    }
}
