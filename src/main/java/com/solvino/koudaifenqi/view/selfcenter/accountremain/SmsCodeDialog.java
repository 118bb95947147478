/*
 * Verification-code dialog for a charge. The constructor starts watching the SMS content provider
 * at once, and showDialog builds the window and wires the listener classes. postRequest sends
 * resend requests with this object as the error listener. SmsCodeHandler, held as timerHandler,
 * runs both the 60-second resend countdown and the filling of codes read from incoming SMS. The
 * view fields stay null until showDialog has run.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.lib.http.HttpRequestPost;
import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.register.SmsContentObserver;

import org.json.JSONObject;

public class SmsCodeDialog implements Response.ErrorListener {

    public SmsCodeDialog(String url, String amount, String channel, CodeCallback codeCallback, String phone) {
        smsUri = Uri.parse("content://sms/");
        timerHandler = new SmsCodeHandler(this);
        pendingText = "";
        // Starting value for the resend countdown; SmsCodeHandler shows it and decrements it once
        // per tick, so the button unlocks after 60 ticks.
        countdown = 60;
        this.url = url;
        callback = codeCallback;
        this.amount = amount;
        this.channel = channel;
        this.phone = phone;
        // Called last, after timerHandler exists, because the observer is constructed around that
        // handler.
        registerSmsObserver();
    }

    /**
     * Builds a non-cancelable AlertDialog, swaps in the dialog_input_code layout, binds views and
     * listeners, sizes the panel to 90% of the stored screen width and starts the countdown. It
     * must run before any message reaches timerHandler or any listener fires, because they read
     * the views assigned here.
     */
    public AlertDialog showDialog(Activity activity) {
        final AlertDialog alertDialog = new android.app.AlertDialog.Builder(activity).create();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        final Window window = alertDialog.getWindow();
        // The content is set after show(), once the AlertDialog has built its default layout, so
        // this layout replaces it.
        window.setContentView(R.layout.dialog_input_code);
        codeInput = (EditText) window.findViewById(R.id.code_input);
        codeInput.requestFocus();
        closeButton = (ImageView) window.findViewById(R.id.close);
        getCodeButton = (Button) window.findViewById(R.id.get_code);
        final TextView smsCodeTextView = (TextView) window.findViewById(R.id.toWebView);
        smsCodeTextView.setText((new StringBuilder()).append("手机").append(CommonUtils.formatUserName(phone)).toString());
        closeButton.setOnClickListener(new ClearCodeClickListener(this));
        codeInput.addTextChangedListener(new SmsCodeTextWatcher(this));
        window.findViewById(R.id.cancel).setOnClickListener(new SmsCodeCancelClickListener(this));
        window.findViewById(R.id.ok).setOnClickListener(new SmsCodeConfirmClickListener(this));
        getCodeButton.setOnClickListener(new ResendCodeClickListener(this));
        final RelativeLayout relativeLayout = (RelativeLayout) window.findViewById(R.id.root);
        final FrameLayout.LayoutParams rootLayoutParams = (FrameLayout.LayoutParams) relativeLayout.getLayoutParams();
        // -1 is MATCH_PARENT, so the root fills the dialog window in both directions.
        rootLayoutParams.height = -1;
        rootLayoutParams.width = -1;
        relativeLayout.setLayoutParams(rootLayoutParams);
        // parseInt throws NumberFormatException when the stored screenWidth is not a decimal
        // integer.
        final int i = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
        RelativeLayout dialogRootLayout = (RelativeLayout) window.findViewById(R.id.dialog_root);
        android.widget.RelativeLayout.LayoutParams lp = (android.widget.RelativeLayout.LayoutParams) dialogRootLayout.getLayoutParams();
        // For a stored width of 1080, the panel gets (int)(1080 × 0.9) = 972 pixels.
        lp.width = (int) ((float) i * 0.9F);
        dialogRootLayout.setLayoutParams(lp);
        // Message 0 starts the countdown at once, so the resend button is disabled and counting
        // from the first display.
        timerHandler.sendEmptyMessage(0);
        // let the soft keyboard show for the input inside the dialog
        alertDialog.getWindow().clearFlags(131080);
        return alertDialog;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        DialogUtil.showToast("网络异常，请检查网络后重试");
        getCodeButton.setEnabled(true);
        getCodeButton.setText("获取");
        countdown = 60;
    }

    public void postRequest(String url1, HttpParams httpparams, Response.Listener<JSONObject> listener) {
        // The url first passes through CommonUtils.formatUrl; the request carries listener for
        // replies and this dialog for errors.
        String apiUrl = CommonUtils.formatUrl(url1);
        HttpRequestPost stringrequest = new HttpRequestPost(apiUrl, listener, this, httpparams);
        // Volley policy of a 10,000 ms socket timeout, zero retries and a backoff multiplier of
        // 1.0, so a slow server yields one onErrorResponse after about 10 seconds.
        stringrequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0F));
        RequestManager.addRequest(stringrequest, this);
    }

    private void registerSmsObserver() {
        // The observer receives timerHandler; SmsCodeHandler's message 10 later copies its code
        // field into codeInput.
        smsObserver = new SmsContentObserver(timerHandler);
        KDLCApplication.instance.getContentResolver().registerContentObserver(smsUri, true, smsObserver);
    }

    Button getCodeButton;
    /**
     * SmsCodeHandler instance: message 0 ticks the countdown and message 10 fills in a code from
     * SMS.
     */
    Handler timerHandler;
    ImageView closeButton;
    SmsContentObserver smsObserver;
    private Uri smsUri;
    EditText codeInput;
    /**
     * May be null; the confirm and cancel listeners check it before calling.
     */
    CodeCallback callback;
    String amount;
    private String channel;
    private String phone;
    private String pendingText;
    /**
     * Seconds left before resend is allowed; SmsCodeHandler decrements it, and the reset paths set
     * it back to 60.
     */
    int countdown;
    String url;

    /**
     * Receives the dialog's outcome: onConfirm gets the non-empty code text, and onCancel is
     * called from the cancel button.
     */
    public static interface CodeCallback {

        public abstract void onConfirm(String s);

        public abstract void onCancel();
    }
}
