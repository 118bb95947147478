/*
 * Retries the charge-info load after a failure by hiding the error and content views, showing the
 * progress view and calling loadChargeInfo.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final AccountChargingActivity activity;

        RetryClickListener(AccountChargingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.networkLayout.setVisibility(View.GONE);
            activity.scrollView.setVisibility(View.GONE);
            // Views are switched before the load starts, so the progress view is already showing
            // while the request runs.
            activity.progressView.setVisibility(View.VISIBLE);
            activity.loadChargeInfo();
        }
    }
