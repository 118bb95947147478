/*
 * Click handler that closes the roll-out account screen by finishing it.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.view.View;

class KdbRollOutCloseListener implements View.OnClickListener {
    final KdbRollOutAccountActivity activity;

    KdbRollOutCloseListener(KdbRollOutAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
