/*
 * Opens the ActiveCenterActivity screen on click, using the fragment's activity field both as the
 * Intent's context and to start it.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.more.ActiveCenterActivity;

class ActiveCenterClickListener implements View.OnClickListener {
    /**
     * Kept only so its activity can be read when the click happens.
     */
    final MoreFragment fragment;

    ActiveCenterClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.activity, ActiveCenterActivity.class);
        this.fragment.activity.startActivity(intent);
    }
}
