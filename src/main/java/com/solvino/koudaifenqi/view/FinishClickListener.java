/*
 * Click listener that finishes the activity and then forwards the same click to an optional
 * wrapped listener, which is skipped when null.
 */
package com.solvino.koudaifenqi.view;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final NetScrollViewActivity activity;
    private final View.OnClickListener listener;

    FinishClickListener(NetScrollViewActivity activity, View.OnClickListener listener) {
        super();
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // finish() only schedules teardown, so the wrapped listener still runs after it.
        this.activity.finish();
        if (this.listener != null) {
            this.listener.onClick(v);
        }

    }
}
