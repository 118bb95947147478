/*
 * Click listener that asks the owning fragment to run initScreenSize, with no other effect.
 */
package com.solvino.koudaifenqi.view;

import android.view.View;

class NetFragmentClickListener implements View.OnClickListener {

    final NetFragment fragment;

    NetFragmentClickListener(NetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.initScreenSize();
    }
}
