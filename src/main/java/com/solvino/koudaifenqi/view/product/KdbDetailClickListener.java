package com.solvino.koudaifenqi.view.product;

import android.view.View;

import com.solvino.koudaifenqi.xgpush.PushManager;

/**
 * @Description: 详情界面点击监听
 */
class KdbDetailClickListener implements View.OnClickListener {

    final KdbDetailActivity activity;

    KdbDetailClickListener(KdbDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click is passed to push handling with the activity's currentActivity. This listener keeps no
        // state.
        PushManager.onPageBack(activity, activity.currentActivity);
    }

}
