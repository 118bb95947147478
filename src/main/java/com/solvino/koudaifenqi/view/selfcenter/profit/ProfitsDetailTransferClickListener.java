/*
 * Opens TransferMoneyActivity for the investment shown on ProfitsDetailActivity.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.selfcenter.holdasset.TransferMoneyActivity;

class ProfitsDetailTransferClickListener implements View.OnClickListener {
    final ProfitsDetailActivity activity;

    ProfitsDetailTransferClickListener(ProfitsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, TransferMoneyActivity.class);
        // investId is sent as a String, so 123 becomes "123", whereas this screen itself receives
        // invest_id as an int extra.
        intent.putExtra("invest_id", new StringBuilder(String.valueOf(this.activity.investId)).toString());
        this.activity.startActivity(intent);
    }
}
