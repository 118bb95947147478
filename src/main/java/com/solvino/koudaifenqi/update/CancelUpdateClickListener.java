/*
 * Click handler for the cancel button of the update dialog. It closes the dialog, then saves the
 * ignore checkbox and the offered version, so showUpdateDialog can skip that version later.
 */
package com.solvino.koudaifenqi.update;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

class CancelUpdateClickListener implements View.OnClickListener{

    private final AlertDialog dialog;
    private final CheckBox checkBox;
    final UpdateDialogHelper owner;

    CancelUpdateClickListener(UpdateDialogHelper updateDialogHelper,
            AlertDialog dialog, CheckBox checkBox) {
        owner = updateDialogHelper;
        this.dialog = dialog;
        this.checkBox = checkBox;
    }

    public void onClick(View v) {
        dialog.cancel();
        // 保存忽略更新
        owner.saveUpdatePreferences(checkBox);
    }

}
