/*
 * Collects a bank card number, a bank chosen on a separate picker screen, and a phone number with
 * SMS code, then binds the card. The phone row is hidden when the picker returns type "2".
 * onCreate reads config and intent values, finds the views and attaches helper listener and
 * handler objects, each built with this activity so they can work through its package-visible
 * fields. onBindSuccess turns payParams into order extras for ChargeWaitingActivity. The send-code
 * countdown and the SMS observer both post to countdownHandler.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.ClearEditText;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.keyboard.KeyboardNumberUtil;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.selfcenter.accountremain.ChargeWaitingActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AddBankCardActivity extends BaseActivity {
    // 倒计时
    int countdown = 0;
    private Handler timerHandler = new Handler();
    // 中间变量
    String bankName;
    String extraValue;
    String bankId;
    String cardTag;
    /**
     * Set from the picker's third_platform extra in onActivityResult; the value "2" hides the
     * phone row.
     */
    String cardType;
    protected String payParams;

    private View keyboardView;
    KeyboardNumberUtil numberKeyboard;

    /**
     * Request code for the bank picker, matched in onActivityResult; the smsRequestCode case there
     * does nothing.
     */
    private final int bankRequestCode = 1;
    private final int smsRequestCode = 2;
    private final Uri smsUri = Uri.parse("content://sms/");
    AlertDialog loadingDialog;
    String bindUrl;
    private String realName;
    /**
     * Starts as "" but loadUserInfo overwrites it with the fromTag extra, which is null when the
     * intent lacks that extra.
     */
    String sourceFrom = "";
    String cardNo;
    String stayPhone;
    int resultCode;
    boolean skipSetPwd;
    /**
     * At most one observer stays registered: registerSmsObserver unregisters the old one before
     * adding a new one, and onDestroy unregisters it and clears the field.
     */
    com.solvino.koudaifenqi.view.register.SmsContentObserver smsObserver;

    // 添加银行卡view变量
    ScrollView scrollView;
    private TitleView titleView;
    private TextView realNameText;
    private TextView bankNameText;
    ClearEditText cardNoEdit;
    private TextView tipText;
    ClearEditText phoneEdit;
    TextView submitButton;
    EditText verifyCodeEdit;
    TextView sendCodeButton;

    View keyboardContainer;
    ViewGroup.LayoutParams containerParams;
    private RelativeLayout phoneLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pans the window so the focused field stays visible above the system keyboard, instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setContentView(R.layout.activity_bankcard_addcard);

        // loadUserInfo must run before initTexts, which reads realName and skipSetPwd. initViews
        // must run before the title and listener setup that use its views.
        loadUserInfo();
        loadBindUrl();
        initViews();
        initTitle();
        initListeners();
        initTexts();

        SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color,true);

    }

    private void loadUserInfo() {
        // skipSetPwd is true only when set_paypwd_status equals "1"; initTexts then relabels the
        // submit button as 提交.
        skipSetPwd = getUrlConfig().isValueEqual("set_paypwd_status", "1");
        realName = getUrlConfig().getString("realname");
        sourceFrom = getIntent().getStringExtra("fromTag");
    }

    private void loadBindUrl() {
        if (getUrlConfig().isConfigLoaded()) {
            // If the config isn't loaded, or the configured URL is empty, the fixed bind endpoint
            // below is used instead.
            bindUrl = getUrlConfig().getUrl(48);
        }
        if (CommonUtils.isEmpty(bindUrl)) {
            bindUrl = "https://api.lendapp.example/user/bind-card";
        }
    }

    private void initViews() {
        scrollView = (ScrollView) findViewById(R.id.addscrollview);
        titleView = (TitleView) findViewById(R.id.addcredittitle);
        realNameText = (TextView) findViewById(R.id.userRealName);
        bankNameText = (TextView) findViewById(R.id.chooseBankName);
        cardNoEdit = (ClearEditText) findViewById(R.id.cardNo);
        submitButton = (TextView) findViewById(R.id.submit);
        tipText = (TextView) findViewById(R.id.addcard_tip);

        phoneLayout = (RelativeLayout) findViewById(R.id.rl_input_phone);

        phoneEdit = (ClearEditText) findViewById(R.id.phoneNo);
        verifyCodeEdit = (EditText) findViewById(R.id.et_change_verification);
        sendCodeButton = (TextView) findViewById(R.id.tv_change_verification);

        keyboardContainer = findViewById(R.id.tianchong);
        // Keeps the container's layout params so other code can change its size without looking
        // the view up again.
        containerParams = keyboardContainer.getLayoutParams();

        sendCodeButton.setOnClickListener(new BindSubmitClickListener(this));

        keyboardView = findViewById(R.id.llCustomerKb);

        // The custom numeric keyboard is bound to the card number field here; initListeners also
        // flags phoneEdit for it, but not verifyCodeEdit.
        numberKeyboard = new KeyboardNumberUtil(this, keyboardView,
                KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE.NUMBER, cardNoEdit);
        numberKeyboard.setmKeyboardClickListenr(new KeyboardHideListener(this));

    }


    private void initTexts() {
        // The name comes from the realname config value loaded earlier, passed through
        // CommonUtils.formatName.
        realNameText.setText("持卡人   " + CommonUtils.formatName(realName));
        if (skipSetPwd) {
            submitButton.setText("提交");
        }
    }

    private void initTitle() {
        titleView.setTitle(R.string.add_credit_title);
        titleView.showLeftButton(new CloseClickListener2(this));
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");
    }

    private void initListeners() {
        cardNoEdit.addTextChangedListener(cardWatcher);

        // One watcher serves both fields, so editing either the phone number or the code runs the
        // same check.
        phoneEdit.addTextChangedListener(phoneWatcher);
        verifyCodeEdit.addTextChangedListener(phoneWatcher);

        cardNoEdit.setBindToCustomerKb(true);
        phoneEdit.setBindToCustomerKb(true);

        cardNoEdit.setOnTouchListener(touchListener);
        phoneEdit.setOnTouchListener(touchListener);
        verifyCodeEdit.setOnTouchListener(touchListener);

        bankNameText.setOnClickListener(new ChooseBankClickListener(this));

        submitButton.setOnClickListener(new SubmitCardClickListener(this));

    }


    /**
     * Called from the payHandler field initializer, so the handler is built during construction,
     * before onCreate has found any views.
     */
    private Handler createUiHandler() {
        return new BindCardHandler(this);
    }

    /**
     * Needs payParams from the bind response. Missing keys become empty extras, since optString
     * returns "" for them. Finishing removes this screen from the back stack. On malformed JSON
     * the screen stays and an empty dialog is shown.
     */
    final void onBindSuccess() {
        try {
            // Hides the custom keyboard first, so it isn't left open when this screen finishes
            // below.
            numberKeyboard.hideKeyboard(false);
            JSONObject jobj2 = new JSONObject(payParams);
            Intent intent = new Intent();
            intent.setClass(AddBankCardActivity.this,
                    ChargeWaitingActivity.class);
            intent.putExtra("no_order", jobj2.optString("no_order"));
            intent.putExtra("info_order", jobj2.optString("info_order"));
            intent.putExtra("third_platform", jobj2.optString("third_platform"));
            intent.putExtra("call_source", "card");
            startActivity(intent);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
            DialogUtil.showToast("");
        }
    }

    private TextWatcher phoneWatcher = new SubmitEnableWatcher(this);

    Response.Listener<JSONObject> bindListener = new BindCardResponseListener(
            this);


    Handler payHandler = createUiHandler();

    /**
     * Resets countdown to 60 in both branches. With true it greys out and disables the button,
     * then posts message 1 to countdownHandler. With false it shows 重新发送 and makes the button
     * clickable again.
     */
    void updateSendCodeButton(boolean stat) {
        countdown = 60;
        if (stat) {
            countdownHandler.sendEmptyMessage(1);
            sendCodeButton.setTextColor(getResources().getColor(
                    R.color.global_label_color));
            sendCodeButton.setEnabled(false);
        } else {
            sendCodeButton.setText("重新发送");
            sendCodeButton.setTextColor(getResources().getColor(
                    R.color.global_black_color));
            sendCodeButton.setEnabled(true);
        }
    }

    /**
     * Built at construction. updateSendCodeButton posts message 1 to it, and registerSmsObserver
     * hands it to the observer.
     */
    Handler countdownHandler = new AddBankCardHandler(this);

    /**
     * Watches the whole SMS provider tree, because notifyForDescendants is true. A code found is
     * sent as message 10 to countdownHandler, which fills the code field. Each call registers a
     * new observer.
     */
    final void registerSmsObserver() {
        if (smsObserver != null) {
            getContentResolver().unregisterContentObserver(smsObserver);
        }
        smsObserver = new com.solvino.koudaifenqi.view.register.SmsContentObserver(
                countdownHandler);
        getContentResolver().registerContentObserver(smsUri, true, smsObserver);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a dialog that is still showing so it doesn't outlive the activity's window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        if (smsObserver != null) {
            getContentResolver().unregisterContentObserver(smsObserver);
            smsObserver = null;
        }
    }

    private View.OnTouchListener touchListener = new CardEditTouchListener(this);

    private TextWatcher cardWatcher = new CardNumberTextWatcher(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The resultCode parameter hides the field of the same name, so this method never changes
        // that field.
        switch (requestCode) {
            case bankRequestCode:
                // With RESULT_OK this reads extras from data without a null check, so the picker
                // must return an Intent.
                if (resultCode == RESULT_OK) {
                    bankName = data.getStringExtra("bankName");
                    bankId = data.getStringExtra("bankCode");
                    bankNameText.setText(bankName);
                    // 0xff333333 is an opaque ARGB dark grey, replacing the placeholder colour
                    // once a bank is chosen.
                    bankNameText.setTextColor(0xff333333);
                    tipText.setText(data.getStringExtra("addcard_tip"));
                    cardType = data.getStringExtra("third_platform");

                    // Comparing with "2".equals avoids a NullPointerException when the extra is
                    // missing; a missing value falls to the visible branch.
                    if ("2".equals(cardType)) {
                        phoneLayout.setVisibility(View.GONE);
                    } else {
                        phoneLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case smsRequestCode:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the custom keyboard if it is open; only a second press leaves the
        // screen.
        if (numberKeyboard.isKeyboardShow()) {
            numberKeyboard.hideKeyboard();
        } else {
            super.onBackPressed();
        }
    }
}
