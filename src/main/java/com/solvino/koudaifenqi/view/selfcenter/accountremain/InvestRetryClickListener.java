/*
 * Click handler for the prompt that InvestResponseListener shows on code 1004; it cancels the
 * activity's current dialog through the owner's activity.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class InvestRetryClickListener implements View.OnClickListener {
    final InvestResponseListener owner;
    InvestRetryClickListener(InvestResponseListener listener){
        this.owner = listener;
    }
    @Override
    public void onClick(View v) {
        owner.activity.dialog.cancel();
    }
}
