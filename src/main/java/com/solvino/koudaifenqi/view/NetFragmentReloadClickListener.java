/*
 * Click listener whose only action is calling initScreenSize on the owning fragment, the same as
 * NetFragmentClickListener.
 */
package com.solvino.koudaifenqi.view;

import android.view.View;

class NetFragmentReloadClickListener implements View.OnClickListener {

    final NetFragment fragment;

    NetFragmentReloadClickListener(NetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.initScreenSize();
    }
}
