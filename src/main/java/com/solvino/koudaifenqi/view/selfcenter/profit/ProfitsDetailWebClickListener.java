/*
 * Opens WebViewActivity on the loaded detail's repayment page, using the detail's own description
 * as the title.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

class ProfitsDetailWebClickListener implements View.OnClickListener {
    final ProfitsDetailActivity activity;

    ProfitsDetailWebClickListener(ProfitsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, WebViewActivity.class);
        // Both values are read from profitDetail at click time, so it must be non-null when the
        // view is clicked.
        intent.putExtra("title", this.activity.profitDetail.getRepayment_detail_url_desc());
        intent.putExtra("url", this.activity.profitDetail.getRepayment_detail_url());
        this.activity.startActivity(intent);
    }
}
