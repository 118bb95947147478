/*
 * Opens BillWithdrawListActivity for the bill month shown. It passes activity.billCategory, which
 * holds the date of the last successful bill reply, as the "date" extra.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.content.Intent;
import android.view.View;

class AccountBillWithdrawClickListener implements View.OnClickListener {
    final AccountBillActivity activity;

    AccountBillWithdrawClickListener(AccountBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intentBillWithdraw = new Intent(activity, BillWithdrawListActivity.class);
        intentBillWithdraw.putExtra("date", activity.billCategory);
        activity.startActivity(intentBillWithdraw);
    }
}
