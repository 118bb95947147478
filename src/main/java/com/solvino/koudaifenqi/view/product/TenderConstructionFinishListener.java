/*
 * Closes the tender construction screen when the view it is attached to is clicked, by finishing
 * the activity given at construction.
 */
package com.solvino.koudaifenqi.view.product;

import android.view.View;

/**
 * @Description: 关闭当前界面
 */
class TenderConstructionFinishListener implements android.view.View.OnClickListener {

    final TenderConstructionActivity activity;

    TenderConstructionFinishListener(TenderConstructionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
