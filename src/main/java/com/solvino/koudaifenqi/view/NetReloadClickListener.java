/*
 * Click handler that calls onDataLoaded on the owning NetActivity and ignores the clicked view.
 */
package com.solvino.koudaifenqi.view;

import android.view.View;

class NetReloadClickListener implements View.OnClickListener {
    final NetActivity activity;

    NetReloadClickListener(NetActivity activeme) {
        this.activity = activeme;
    }

    @Override
    public void onClick(View v) {
        activity.onDataLoaded();
    }
}
