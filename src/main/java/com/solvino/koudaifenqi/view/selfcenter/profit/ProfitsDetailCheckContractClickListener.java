/*
 * Handles clicks for ProfitsDetailActivity. Each click starts WebViewActivity with a fixed title
 * and the contract URL, read from the activity's profitDetail at that moment.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

/**
 * Opens the investment contract (contract_url of the profit detail) in WebViewActivity.
 */
class ProfitsDetailCheckContractClickListener implements View.OnClickListener {
    final ProfitsDetailActivity activity;

    /**
     * Keeps the activity both to launch from and to read the loaded detail.
     */
    ProfitsDetailCheckContractClickListener(ProfitsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, WebViewActivity.class);
        intent.putExtra("title", "查看合同");
        intent.putExtra("url", this.activity.profitDetail.getContract_url());
        this.activity.startActivity(intent);
    }
}
