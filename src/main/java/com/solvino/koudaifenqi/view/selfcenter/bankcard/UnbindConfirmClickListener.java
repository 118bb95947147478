/*
 * Runs after an unbind is confirmed: it dismisses the dialog, updates the stored card count and
 * finishes the activity. When one card remained, card_bind_status becomes "0"; otherwise
 * bank_card_count drops by one, so "3" becomes "2".
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.KDLCApplication;

class UnbindConfirmClickListener implements View.OnClickListener {

    final CardDialogListener listener;

    UnbindConfirmClickListener(CardDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.activity.dialog.dismiss();
        // The update is skipped when CommonUtils.isEmpty reports the count empty; otherwise
        // parseInt needs a decimal string.
        if (!CommonUtils.isEmpty(KDLCApplication.instance.getString("bank_card_count"))) {
            // With count "1", 1 - 1 == 0, so only card_bind_status changes and the count key stays
            // "1".
            if (Integer.parseInt(KDLCApplication.instance.getString("bank_card_count")) - 1 == 0) {
                KDLCApplication.instance.putString("card_bind_status", "0");
                listener.activity.finish();
            } else {
                KDLCApplication.instance.putString("bank_card_count", Integer.parseInt(KDLCApplication.instance
                        .getString("bank_card_count")) - 1 + "");
            }
        }
        listener.activity.finish();
    }

}
