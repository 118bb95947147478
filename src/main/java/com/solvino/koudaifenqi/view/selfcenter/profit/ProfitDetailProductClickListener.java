/*
 * Opens ProductDetailActivity for the project in a given ProfitDetail, started from the activity
 * held by a ProfitDetailActivity.ProfitPageCallback.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.domain.ProfitDetail;
import com.solvino.koudaifenqi.view.product.ProductDetailActivity;

class ProfitDetailProductClickListener implements View.OnClickListener {
    /**
     * The detail is captured at construction, so a click uses this object rather than any detail
     * loaded later.
     */
    private final ProfitDetail detail;
    final ProfitDetailActivity.ProfitPageCallback holder;

    ProfitDetailProductClickListener(ProfitDetailActivity.ProfitPageCallback holder, ProfitDetail detail) {
        this.holder = holder;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.holder.activity, ProductDetailActivity.class);
        // project_id must parse as a long, for example "42" is sent as 42L; a non-numeric id
        // throws NumberFormatException.
        intent.putExtra("productId", Long.parseLong(this.detail.getProject_id()));
        intent.putExtra("productName", this.detail.getProject_name());
        this.holder.activity.startActivity(intent);
    }
}
