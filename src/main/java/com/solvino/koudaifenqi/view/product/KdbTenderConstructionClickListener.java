/*
 * Starts TenderConstructionActivity with the string extra "type" set to "kdb". No product data
 * travels with the intent, only this tag.
 */
package com.solvino.koudaifenqi.view.product;

import android.content.Intent;
import android.view.View;

class KdbTenderConstructionClickListener implements View.OnClickListener {
    final KdbDetailActivity activity;

    KdbTenderConstructionClickListener(KdbDetailActivity kdbDetailActivity) {
        this.activity = kdbDetailActivity;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.activity, TenderConstructionActivity.class);
        intent.putExtra("type", "kdb");
        this.activity.startActivity(intent);
    }
}
