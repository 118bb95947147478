/*
 * Opens WebViewActivity with activity.detailUrl as "url" and a fixed help title. If the action
 * popup is showing, it then closes it, clears popupShowing and resets the adapter with isShow(0).
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.WebViewActivity;

class HelpClickListener implements View.OnClickListener {

    final UserBankCardInfoActivity activity;

    HelpClickListener(UserBankCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent help = new Intent(activity, WebViewActivity.class);
        help.putExtra("url", activity.detailUrl);
        help.putExtra("title", "银行卡管理帮助");
        CommonUtils.startActivity(activity, help);
        // The help page opens whether or not the popup is showing; popup state is reset only when
        // the popup was open.
        if (activity.actionPopup.isShowing()) {
            activity.actionPopup.dismiss();
            activity.popupShowing = false;
            activity.cardAdapter.isShow(0);
        }
    }
}
