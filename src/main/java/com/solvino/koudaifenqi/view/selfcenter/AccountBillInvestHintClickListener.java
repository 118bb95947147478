/*
 * Shows a fixed message explaining how this month's investment figure is made up. Any dialog still
 * open is dismissed first, so only one stays visible.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.app.Activity;
import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;

class AccountBillInvestHintClickListener implements View.OnClickListener {
    final AccountBillActivity activity;

    AccountBillInvestHintClickListener(AccountBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }
        // The new dialog goes into the activity's shared dialog field, so the next hint click can
        // close it.
        activity.dialog = DialogUtil.showMessageDialog((Activity) activity, "本月口袋宝累计转入金额 + 所有定期项目投资金额 = 本月投资");
    }
}
