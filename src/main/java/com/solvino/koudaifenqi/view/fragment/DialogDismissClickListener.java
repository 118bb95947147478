/*
 * Click handler that cancels the Dialog passed to its constructor, so each listener instance is
 * bound to one dialog.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final MoreFragment fragment;
    private final Dialog dialog;

    DialogDismissClickListener(MoreFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
