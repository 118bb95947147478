/*
 * Opens NewInvestAccountActivity for the current product. The click builds a ProductBaseInfo from
 * the activity's detailInfo, puts it in a Bundle as a Parcelable under "productInfoSerKey", and
 * starts the screen through launchActivity.
 */
package com.solvino.koudaifenqi.view.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solvino.koudaifenqi.domain.ProductBaseInfo;
import com.solvino.koudaifenqi.view.invest.NewInvestAccountActivity;

class KdbInvestAccountClickListener implements View.OnClickListener {
    final KdbDetailActivity activity;

    KdbInvestAccountClickListener(KdbDetailActivity kdbDetailActivity) {
        this.activity = kdbDetailActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, NewInvestAccountActivity.class);
        Bundle bundle = new Bundle();
        ProductBaseInfo productBaseInfo = new ProductBaseInfo();
        // detailInfo is read at click time, so the copy reflects the detail most recently loaded.
        productBaseInfo.getFromKdb(this.activity.detailInfo);
        bundle.putParcelable("productInfoSerKey", productBaseInfo);
        intent.putExtras(bundle);
        this.activity.launchActivity(intent);
    }
}
