/*
 * Finishes LianDongActivity when the attached view is clicked, closing the bind-card screen
 * without sending anything.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.view.View;

class LianDongCloseClickListener implements View.OnClickListener {

    final LianDongActivity activity;

    LianDongCloseClickListener(LianDongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
