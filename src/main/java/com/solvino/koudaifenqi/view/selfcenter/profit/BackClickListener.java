/*
 * Finishes the owning AccountPacketActivity when the back control is clicked, which returns to the
 * previous screen.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.view.View;

class BackClickListener implements View.OnClickListener{
    final AccountPacketActivity activity;

    BackClickListener(AccountPacketActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
