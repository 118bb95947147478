/*
 * Opens the trust product's activity page in WebViewActivity. The url and title come from
 * activity_url and activity_title of the loaded ProductDetailInfo, a ShareInfo built from the same
 * data goes under "shareInfo", and shareFlag is set to 1. Every value is read from data when the
 * click happens, so it reflects the most recently loaded detail.
 */
package com.solvino.koudaifenqi.view.product;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.domain.ProductDetailInfo;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.view.WebViewActivity;

class TrustDetailShareClickListener implements View.OnClickListener {
    final TrustDetailActivity activity;

    TrustDetailShareClickListener(TrustDetailActivity trustDetailActivity) {
        this.activity = trustDetailActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, WebViewActivity.class);
        // Each extra re-casts data and calls its getter again; no value is cached between them.
        intent.putExtra("url", ((ProductDetailInfo) this.activity.data).getActivity_url());
        intent.putExtra("title", ((ProductDetailInfo) this.activity.data).getActivity_title());
        // activity_content fills both the second and fourth ShareInfo arguments; data must
        // already be loaded, or the casts and getters fail.
        intent.putExtra("shareInfo", new ShareInfo(((ProductDetailInfo) this.activity.data).getActivity_title(), ((ProductDetailInfo) this.activity.data).getActivity_content(), ((ProductDetailInfo) this.activity.data).getShare_url(), ((ProductDetailInfo) this.activity.data).getActivity_content(), null));
        intent.putExtra("shareFlag", 1);
        this.activity.startActivity(intent);
    }
}
