/*
 * Click handler on the transfer cancel screen that closes the page through the activity's
 * closePage.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.view.View;

class TransferCancelClickListener implements View.OnClickListener
{
    final TransferCancelActivity activity;
    TransferCancelClickListener(TransferCancelActivity activity){this.activity=activity;}

    @Override
    public void onClick(View v) {
        activity.closePage();
    }
}
