/*
 * Scrolls to the bottom when the last focused view is the amount or password field, so that field
 * is not hidden. It then refocuses lastViewId, whichever view that is.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.widget.ScrollView;

import com.solvino.koudaifenqi.R;

class ScrollToInputRunnable2 implements Runnable {
    final AccountChargingActivity activity;

        ScrollToInputRunnable2(AccountChargingActivity activity2) {
            activity = activity2;
        }

        @Override
        public void run() {
            if (activity.lastViewId == R.id.payAccount || activity.lastViewId == R.id.editpassword) {
                activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }

            activity.focusOnViewId(activity.lastViewId);
        }
    }
