/*
 * Click handler that calls onDataLoaded on the owning NetActivity, with the same body as
 * NetReloadClickListener.
 */
package com.solvino.koudaifenqi.view;

import android.view.View;

class NetRetryClickListener implements View.OnClickListener {
    final NetActivity activity;

    NetRetryClickListener(NetActivity activeme) {
        this.activity = activeme;
    }

    @Override
    public void onClick(View v) {
        activity.onDataLoaded();
    }
}
