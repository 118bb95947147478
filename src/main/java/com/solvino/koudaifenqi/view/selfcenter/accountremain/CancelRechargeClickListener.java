/*
 * Cancel action for the under-amount confirm dialog built by RechargeClickListener2. It closes
 * that dialog and fills the amount field with the required chargeAmount.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

class CancelRechargeClickListener implements View.OnClickListener {
    final RechargeClickListener2 rechargeClickListener2;
        CancelRechargeClickListener(RechargeClickListener2 rechargeClickListener2) {
            this.rechargeClickListener2 = rechargeClickListener2;
        }

        @Override
        public void onClick(View v) {
            rechargeClickListener2.activity.dialog.cancel();
            // Example: with chargeAmount 100 and 50 typed, the field is replaced by the text of
            // 100, ready to submit again.
            rechargeClickListener2.activity.accountInput.setText("" + rechargeClickListener2.activity.chargeAmount);
        }
    }
