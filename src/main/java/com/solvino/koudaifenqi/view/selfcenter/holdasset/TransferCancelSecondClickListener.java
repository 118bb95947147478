/*
 * Second click handler on the transfer cancel screen; like the first, it closes the page through
 * closePage.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.view.View;

class TransferCancelSecondClickListener implements View.OnClickListener
{
    final TransferCancelActivity activity;
    TransferCancelSecondClickListener(TransferCancelActivity activity){this.activity=activity;}

    @Override
    public void onClick(View v) {

        activity.closePage();
    }
}
