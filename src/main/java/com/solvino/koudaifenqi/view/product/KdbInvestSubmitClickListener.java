/*
 * Checks the two inputs before asking for a profit update. An empty accountInput or an empty
 * computeDayInput each shows its own short toast, and only when both hold text is
 * requestProfitUpdate called, with false.
 */
package com.solvino.koudaifenqi.view.product;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.solvino.koudaifenqi.util.CommonUtils;

class KdbInvestSubmitClickListener implements View.OnClickListener {
    final KdbDetailActivity activity;

    KdbInvestSubmitClickListener(KdbDetailActivity kdbDetailActivity) {
        this.activity = kdbDetailActivity;
    }

    public void onClick(View view) {
        String amount = this.activity.accountInput.getText().toString();
        String days = this.activity.computeDayInput.getText().toString();
        // The amount is checked first, so with both fields empty only the amount toast appears.
        if (CommonUtils.isEmpty(amount)) {
            Toast toast = Toast.makeText(this.activity, "\u8bf7\u8f93\u5165\u6295\u5165\u91d1\u989d", Toast.LENGTH_SHORT);
            // The toast is anchored at the top and offset to half the screen height minus 50 px;
            // for example, 1920 gives y = 910.
            toast.setGravity(Gravity.TOP, 0, (this.activity.screenHeight / 2) - 50);
            toast.show();
        } else if (CommonUtils.isEmpty(days)) {
            Toast toast2 = Toast.makeText(this.activity, "\u8bf7\u8f93\u5165\u7406\u8d22\u671f\u9650", Toast.LENGTH_SHORT);
            toast2.setGravity(Gravity.TOP, 0, (this.activity.screenHeight / 2) - 50);
            toast2.show();
        } else {
            KdbDetailActivity.requestProfitUpdate(this.activity, false);
        }
    }
}
