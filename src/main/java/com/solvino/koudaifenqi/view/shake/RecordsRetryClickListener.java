/*
 * Retry control on the records error view: it shows the list again and puts it into its
 * loading-refresh state.
 */
package com.solvino.koudaifenqi.view.shake;

import android.view.View;

class RecordsRetryClickListener
        implements View.OnClickListener {
    final ShakeRecordsActivity activity;

    RecordsRetryClickListener(ShakeRecordsActivity shakeRecordsActivity) {
        this.activity = shakeRecordsActivity;
    }

    public void onClick(View view) {
        this.activity.showListView();

        this.activity.listView.setLoadRefreshing();
    }
}
