/*
 * Closes the bank list screen when clicked, setting no result.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final AccountBankListActivity activity;

        FinishClickListener(AccountBankListActivity accountBollActivity) {
            activity = accountBollActivity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }

    }
