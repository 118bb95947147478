/*
 * Second click handler on the roll-out success screen; like the first, it returns to the holding
 * asset page.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.view.View;

class KdbRollOutSuccessSecondClickListener implements View.OnClickListener {
    final KdbRollOutSuccessActivity activity;

    KdbRollOutSuccessSecondClickListener(KdbRollOutSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.returnToHoldAsset();
    }
}
