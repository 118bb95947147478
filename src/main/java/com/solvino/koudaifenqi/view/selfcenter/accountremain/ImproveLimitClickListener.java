/*
 * Opens ImproveLimitActivity for result under request code 1011, after hiding the keyboard. It
 * passes the card fields that BankCardInfoListener saved on the activity.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

class ImproveLimitClickListener implements View.OnClickListener {
    final AccountChargingActivity activity;

        ImproveLimitClickListener(AccountChargingActivity activity2) {
            activity = activity2;
        }

        @Override
        public void onClick(View v) {
            activity.keyboardUtil.hideKeyboard(false);
            Intent improveLimitIntent = new Intent(activity, ImproveLimitActivity.class);
            // Extra keys reuse the JSON field names the values were read from; for example,
            // new_pay_limit_tip carries payLimitTip and new_platform carries platform.
            improveLimitIntent.putExtra("id", activity.cardId);
            improveLimitIntent.putExtra("bank_id", activity.bankId);
            improveLimitIntent.putExtra("bank_name", activity.bankName);
            improveLimitIntent.putExtra("tail_number", activity.tailNumber);
            improveLimitIntent.putExtra("new_pay_limit_tip", activity.payLimitTip);
            improveLimitIntent.putExtra("new_platform", activity.platform);
            activity.startActivityForResult(improveLimitIntent, 1011);
        }

    }
