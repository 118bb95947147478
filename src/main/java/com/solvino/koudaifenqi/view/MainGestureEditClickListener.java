/*
 * Click handler that opens GestureEditActivity from MainActivity and then cancels the activity's
 * gestureDialog.
 */
package com.solvino.koudaifenqi.view;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.selfcenter.Gesture.GestureEditActivity;

class MainGestureEditClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainGestureEditClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, GestureEditActivity.class);
        activity.startActivity(intent);
        // The dialog is cancelled only after startActivity has been called.
        activity.gestureDialog.cancel();
    }

}
