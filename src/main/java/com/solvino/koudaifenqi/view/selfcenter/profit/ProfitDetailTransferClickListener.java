/*
 * Opens TransferMoneyActivity for the investment shown by the ProfitDetailActivity that the
 * callback holder refers to.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.selfcenter.holdasset.TransferMoneyActivity;

class ProfitDetailTransferClickListener implements View.OnClickListener {
    final ProfitDetailActivity.ProfitPageCallback holder;

    ProfitDetailTransferClickListener(ProfitDetailActivity.ProfitPageCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.holder.activity, TransferMoneyActivity.class);
        // The id is sent as a String, so investId 123 becomes "123", unlike the int invest_id
        // extras that open ProfitsDetailActivity.
        intent.putExtra("invest_id", new StringBuilder(String.valueOf(this.holder.activity.investId)).toString());
        this.holder.activity.startActivity(intent);
    }
}
