/*
 * Confirm handler for the identity prompt: cancels the activity's stored dialog, then opens
 * ConfirmIdentityActivity through CommonUtils.startActivity.
 */
package com.solvino.koudaifenqi.view.product;

import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.selfcenter.bankcard.ConfirmIdentityActivity;

class PersonalCustomizeIdentityClickListener implements View.OnClickListener {
    final PersonalCustomizeDetailActivity activity;

    PersonalCustomizeIdentityClickListener(PersonalCustomizeDetailActivity personalCustomizeDetailActivity) {
        this.activity = personalCustomizeDetailActivity;
    }

    public void onClick(View view) {
        // activity.dialog must already be set, as the buy listener does when it shows this prompt.
        this.activity.dialog.cancel();
        CommonUtils.startActivity(this.activity, ConfirmIdentityActivity.class);
    }
}
