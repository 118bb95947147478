/*
 * Third click handler on the roll-out success screen; it also returns to the holding asset page.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.view.View;

class KdbRollOutSuccessThirdClickListener implements View.OnClickListener {
    final KdbRollOutSuccessActivity activity;

    KdbRollOutSuccessThirdClickListener(KdbRollOutSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

         activity.returnToHoldAsset();
    }
}
