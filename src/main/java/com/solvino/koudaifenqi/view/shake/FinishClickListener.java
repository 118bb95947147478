/*
 * Click handler that closes the shake screen by finishing the NewShakeActivity it was built with.
 */
package com.solvino.koudaifenqi.view.shake;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final NewShakeActivity activity;

    FinishClickListener(NewShakeActivity shake) {
        activity = shake;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
