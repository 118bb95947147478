/*
 * Puts the bank list view into its loading-refresh state when run. It touches a view, so it must
 * run on the main thread.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

class RefreshRunnable implements Runnable {
    final AccountBankListActivity activity;

        RefreshRunnable(AccountBankListActivity accountBollActivity) {
            activity = accountBollActivity;
        }

        @Override
        public void run() {
            activity.listView.setLoadRefreshing();
        }

    }
