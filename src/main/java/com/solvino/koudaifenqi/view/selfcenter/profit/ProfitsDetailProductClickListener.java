/*
 * Opens ProductDetailActivity for the project of the detail currently loaded on
 * ProfitsDetailActivity, passing the project's id and name.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.product.ProductDetailActivity;

class ProfitsDetailProductClickListener implements View.OnClickListener {
    final ProfitsDetailActivity activity;

    ProfitsDetailProductClickListener(ProfitsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, ProductDetailActivity.class);
        // profitDetail is read at click time and must already be loaded; project_id must parse as
        // a long, or NumberFormatException is thrown.
        intent.putExtra("productId", Long.parseLong(this.activity.profitDetail.getProject_id()));
        intent.putExtra("productName", this.activity.profitDetail.getProject_name());
        this.activity.startActivity(intent);
    }
}
