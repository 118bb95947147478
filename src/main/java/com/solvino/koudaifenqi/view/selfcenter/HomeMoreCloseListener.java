package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;

/**
 * Close button finishes this screen, returning to the previous one.
 */
class HomeMoreCloseListener implements View.OnClickListener {

    final HomeMoreActivity activity;

    HomeMoreCloseListener(HomeMoreActivity paramHomeMoreActivity) {
	this.activity = paramHomeMoreActivity;
    }

    public void onClick(View paramView) {
	this.activity.finish();
    }
}
