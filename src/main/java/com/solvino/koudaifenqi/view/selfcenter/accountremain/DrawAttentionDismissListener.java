/*
 * Click handler that stores the activity's provinceName under the "draw_attention_display" key
 * through KDLCApplication.instance.putString, then hides bigAccountLayout with View.GONE.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.view.View;

import com.solvino.koudaifenqi.view.KDLCApplication;

class DrawAttentionDismissListener implements View.OnClickListener {
    final WithdrawActivity activity;

    DrawAttentionDismissListener(WithdrawActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        KDLCApplication.instance.putString("draw_attention_display", activity.provinceName);
        activity.bigAccountLayout.setVisibility(View.GONE);
    }
}
