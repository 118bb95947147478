/*
 * When the verification reward popup closes with result 0, opens AddBankCardActivity with the
 * entered name and finishes the identity screen. Any other result leaves the activity open.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.content.Intent;
import android.widget.PopupWindow;

class VerifyDismissListener implements PopupWindow.OnDismissListener {

    final private ConfirmIdentityVerifyListener parent;

    VerifyDismissListener(ConfirmIdentityVerifyListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDismiss() {
        // ConfirmIdentityResultListener sets the result to 1 before dismissing, which skips this
        // branch.
        if (parent.activity.registPopup.getResult() == 0) {
            Intent i = new Intent();
            i.putExtra("logininname", parent.activity.nameEdit.getText().toString());
            i.setClass(parent.activity, AddBankCardActivity.class);
            parent.activity.startActivity(i);
            parent.activity.finish();
        }
    }

}
