package com.solvino.koudaifenqi.view.shake;

import android.view.View;

/**
 * Click handler for the result popup's confirm button.
 */
class DialogConfirmListener implements View.OnClickListener {
    final ShakeResultPopupWindow dialog;

    DialogConfirmListener(ShakeResultPopupWindow dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed before its callback's onDismiss runs.
        dialog.dismiss();
        dialog.callback.onDismiss();
    }
}
