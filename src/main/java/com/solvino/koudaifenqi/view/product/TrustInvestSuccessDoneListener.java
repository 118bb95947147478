/*
 * Done handler for the invest-success screen; like the back handler, it only calls goBack on
 * TrustInvestSuccess.
 */
package com.solvino.koudaifenqi.view.product;

import android.view.View;

class TrustInvestSuccessDoneListener implements View.OnClickListener {
    final TrustInvestSuccess activity;

    TrustInvestSuccessDoneListener(TrustInvestSuccess trustInvestSuccess) {
        this.activity = trustInvestSuccess;
    }

    public void onClick(View view) {
        this.activity.goBack();
    }
}
