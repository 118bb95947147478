/*
 * Presents four text entries that share one click listener, and builds a text-input dialog tied to
 * a request code. The shared listener is given this activity. The dialog's OK button gets a
 * listener holding the request code, the input field and the dialog itself.
 */
package com.solvino.koudaifenqi.view.more;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

/**
 * 天使功能入口
 */
public class KoudaiAngelActivity extends BaseActivity  {

    private TextView summonAngelText;
    private TextView escortAngelText;
    private TextView webViewText;
    private TextView comViewText;
    /**
     * Created when the activity is constructed, so one instance serves all four entries bound in
     * bindListeners.
     */
    private View.OnClickListener clickListener = new KoudaiAngelClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; Android throws if the content view
        // is already set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.crash_koudai_angel);
        initViews();
        bindListeners();
        SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
    }


    private void initViews() {
        summonAngelText = (TextView) findViewById(R.id.tvSummonAngel);
        escortAngelText = (TextView) findViewById(R.id.tvEscortAngel);
        webViewText = (TextView) findViewById(R.id.tvOpenWithWebView);
        comViewText = (TextView) findViewById(R.id.tvOpenWithComView);
    }

    private void bindListeners() {
        summonAngelText.setOnClickListener(clickListener);
        escortAngelText.setOnClickListener(clickListener);
        webViewText.setOnClickListener(clickListener);
        comViewText.setOnClickListener(clickListener);
    }

    /**
     * Package-visible and final; each call inflates a fresh view and builds a new dialog, so
     * nothing carries over between calls.
     */
    final void showInputDialog(int requestCode) {
        LayoutInflater inflat = LayoutInflater.from(this);
        View inputDialog = inflat.inflate(R.layout.crash_angel_input, null);
        Dialog alertDialog = new Dialog(this);
        alertDialog.setCancelable(true);
        // Width is the application string "screenWidth" parsed as an int; a value that is not a
        // plain integer makes parseInt throw, and no dialog appears. The zero-colour background
        // set next is fully transparent, so only the inflated layout shows.
        alertDialog.getWindow().getAttributes().width = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.setContentView(inputDialog);

        final EditText etMsg = (EditText) inputDialog.findViewById(R.id.etMsg);
        Button btOk = (Button) inputDialog.findViewById(R.id.btOk);
        // Each dialog's listener holds its own request code and input field, so two dialogs opened
        // with different codes do not share state.
        btOk.setOnClickListener(new KoudaiAngelDialogListener(this,requestCode,etMsg, alertDialog));

        alertDialog.show();
    }
}
