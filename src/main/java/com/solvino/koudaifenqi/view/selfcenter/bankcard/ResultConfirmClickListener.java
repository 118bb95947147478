/*
 * Handles the reward popup's button. Unless card_bind_status is 1 or 2, it opens
 * AddBankCardActivity with the entered name. In every case it then finishes
 * ConfirmIdentityActivity.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.KDLCApplication;

/**
 * 奖励窗按钮点击监听
 */
class ResultConfirmClickListener implements View.OnClickListener {

    final private ConfirmIdentityResultListener parent;

    ResultConfirmClickListener(ConfirmIdentityResultListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // A successful bind in this package sets status 1 or 2, so an already bound user skips the
        // add-card screen.
        if (!KDLCApplication.instance.isValueEqual("card_bind_status", "1") && !KDLCApplication.instance
                .isValueEqual("card_bind_status", "2")) {
            Intent i = new Intent();
            i.putExtra("logininname", parent.activity.nameEdit.getText().toString());
            i.setClass(parent.activity, AddBankCardActivity.class);
            parent.activity.startActivity(i);
        }
        parent.activity.finish();
    }

}
