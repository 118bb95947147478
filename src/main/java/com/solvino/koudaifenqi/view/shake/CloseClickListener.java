/*
 * Click handler that ends the shake screen by calling finish on the activity it was given.
 */
package com.solvino.koudaifenqi.view.shake;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final ShakeActivity activity;

    CloseClickListener(ShakeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
