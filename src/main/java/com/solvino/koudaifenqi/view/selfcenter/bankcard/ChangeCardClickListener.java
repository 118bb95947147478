/*
 * Popup action to change the main card. With more than one card it opens the change screen;
 * otherwise it asks the user to bind another card. The popup is dismissed in either case.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;

class ChangeCardClickListener implements View.OnClickListener {

    final UserBankCardInfoActivity activity;

    ChangeCardClickListener(UserBankCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // For example, 2 cards opens the screen, while 1 or 0 shows the message.
        if (activity.cards.size() > 1) {
            Intent i = new Intent(activity, ChangeMainCradActivity.class);
            activity.startActivity(i);
        } else {
            DialogUtil.showMessageDialog(activity, "当前没有可更换银行卡，请再绑定一张银行卡");
        }
        activity.actionPopup.dismiss();
    }
}
