/*
 * Starts binding an existing card from the list. It replaces any open dialog with a loading dialog
 * and arms a timeout message. It then posts that card's number and bank id to the bind URL, and
 * the reply goes to the activity's bind listener.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.DialogUtil;

class ActivateCardClickListener implements View.OnClickListener {

    final UserBankCardInfoActivity activity;
    /**
     * Index into activity.cards of the card this row binds; it is read at click time, so the list
     * must still hold that card.
     */
    private final int               i;

    ActivateCardClickListener(UserBankCardInfoActivity activity, int i) {
        this.activity = activity;
        this.i = i;
    }

    @Override
    public void onClick(View v) {
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
        activity.dialog = DialogUtil.showLoadingDialog(activity, "正在激活...");
        // Queues MSG_TIMEOUT after 35 seconds; BindCardListener removes it when a reply arrives
        // while the loading dialog is still showing.
        activity.handler.sendEmptyMessageDelayed(activity.MSG_TIMEOUT, 35000);
        HttpParams params = new HttpParams();
        params.add("bank_card", activity.cards.get(i).getCard_no());
        params.add("bank_id", activity.cards.get(i).getBank_id());
        params.add("isnew", "1");
        activity.sendPostRequest(activity.bindUrl, params, activity.bindCardListener);
    }
}
