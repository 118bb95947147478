/*
 * Confirm handler for the debug input dialog. It takes the typed text as a URL and opens it in
 * WebViewActivity for mode 1 or CommunityActivity for mode 2, then dismisses the dialog.
 */
package com.solvino.koudaifenqi.view.more;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.solvino.koudaifenqi.view.CommunityActivity;
import com.solvino.koudaifenqi.view.WebViewActivity;

class KoudaiAngelDialogListener implements View.OnClickListener {

    final KoudaiAngelActivity activity;
    /**
     * 1 selects the web view, 2 the community view.
     */
    private final int mode;
    private final EditText input;
    private final Dialog dialog;

    KoudaiAngelDialogListener(KoudaiAngelActivity _activity, int _mode, EditText _input, Dialog _dialog) {
        this.activity = _activity;
        this.mode = _mode;
        this.input = _input;
        this.dialog = _dialog;
    }

    @Override
    public void onClick(View view) {
        // The typed text is passed as is; a mode other than 1 or 2 starts nothing and leaves the
        // dialog open.
        switch (mode) {
            case 1:
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("title", "调试");
                intent.putExtra("url", input.getText().toString());
                activity.startActivity(intent);
                dialog.dismiss();
                break;
            case 2:
                Intent intentCom = new Intent(activity, CommunityActivity.class);
                intentCom.putExtra("title", "调试(社区)");
                intentCom.putExtra("url", input.getText().toString());
                activity.startActivity(intentCom);
                dialog.dismiss();
                break;
        }
    }
}
