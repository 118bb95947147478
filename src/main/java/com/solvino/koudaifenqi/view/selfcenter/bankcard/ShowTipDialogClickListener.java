/*
 * Opens a confirm dialog that shows activity.extraText, the unbind tips loaded by
 * CardInfoListener, with BindConfirmClickListener on its button. The dialog is kept in
 * activity.dialog so that listener can dismiss it.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;

class ShowTipDialogClickListener implements View.OnClickListener{

    final MainCardActivity activity;

    ShowTipDialogClickListener(MainCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog = DialogUtil.showConfirmDialog(activity, false, new BindConfirmClickListener(this), activity.extraText);
    }
}
