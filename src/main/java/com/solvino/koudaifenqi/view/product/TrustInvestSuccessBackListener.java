/*
 * Back handler for the invest-success screen; it only calls goBack on TrustInvestSuccess.
 */
package com.solvino.koudaifenqi.view.product;

import android.view.View;

class TrustInvestSuccessBackListener implements View.OnClickListener {
    final TrustInvestSuccess activity;

    TrustInvestSuccessBackListener(TrustInvestSuccess trustInvestSuccess) {
        this.activity = trustInvestSuccess;
    }

    public void onClick(View view) {
        this.activity.goBack();
    }
}
