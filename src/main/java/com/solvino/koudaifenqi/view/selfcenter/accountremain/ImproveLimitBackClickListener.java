/*
 * Back-button handler for ImproveLimitActivity that finishes the screen without setting a result,
 * so the caller receives the default result code.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class ImproveLimitBackClickListener implements android.view.View.OnClickListener {

    ImproveLimitBackClickListener(ImproveLimitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

    final ImproveLimitActivity activity;
}
