/*
 * Click handler for the confirm button of the two-button dialog. It saves the ignore checkbox and
 * offered version first, then closes the dialog, shows a downloading toast and has the helper
 * start the download.
 */
package com.solvino.koudaifenqi.update;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.solvino.koudaifenqi.util.DialogUtil;

class ConfirmUpdateClickListener implements View.OnClickListener {

    final UpdateDialogHelper owner;
    private final CheckBox checkBox;
    private final AlertDialog dialog;

    ConfirmUpdateClickListener(UpdateDialogHelper updateDialogHelper,
            CheckBox checkBox, AlertDialog dialog) {
        owner = updateDialogHelper;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        owner.saveUpdatePreferences(checkBox);
        dialog.cancel();
        DialogUtil.showToast("正在下载新版本...");
        owner.startDownload(owner.updateInfo);
    }

}
