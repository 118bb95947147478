/*
 * Opens MoneyToActivity, forwarding the profitId and invest_id this screen was started with, plus
 * the loaded detail's project_son_desc.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.content.Intent;
import android.view.View;

class ProfitsDetailMoneyToClickListener implements View.OnClickListener {
    final ProfitsDetailActivity activity;

    ProfitsDetailMoneyToClickListener(ProfitsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, MoneyToActivity.class);
        // The launching intent must carry extras; both ids are read back as ints, which matches
        // how the item click listeners put them.
        intent.putExtra("profitId", this.activity.getIntent().getExtras().getInt("profitId"));
        intent.putExtra("invest_id", this.activity.getIntent().getExtras().getInt("invest_id"));
        intent.putExtra("project_son_desc", this.activity.profitDetail.getProject_son_desc());
        this.activity.startActivity(intent);
    }
}
