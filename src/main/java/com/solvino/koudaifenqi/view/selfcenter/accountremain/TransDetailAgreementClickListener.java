/*
 * Opens the purchase and transfer agreement in WebViewActivity, passing the activity's
 * agreementUrl plus a type=buy query as url and the agreement title as title.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.WebViewActivity;

class TransDetailAgreementClickListener implements View.OnClickListener {

    final TransDetailActivity activity;

    TransDetailAgreementClickListener(TransDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // The query starts with a question mark, so agreementUrl must not already carry a query
        // string.
        intent.putExtra("url", activity.agreementUrl + "?type=buy");
        intent.putExtra("title", "《购买及债权转让协议》");
        activity.startActivity(intent);
    }
}
