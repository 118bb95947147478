/*
 * Closes ConfirmIdentityActivity when the attached view is clicked, by calling finish on the
 * activity it holds.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.view.View;

class ConfirmIdentityBackListener implements View.OnClickListener {

    final ConfirmIdentityActivity activity;

    ConfirmIdentityBackListener(ConfirmIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
