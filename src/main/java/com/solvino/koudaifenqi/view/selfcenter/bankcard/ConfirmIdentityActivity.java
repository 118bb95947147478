/*
 * Real-name verification screen: the user enters a name and an ID number, then a next button runs
 * the check. Only the ID field uses the app's ID-card keyboard. onCreate registers a receiver for
 * the pay_password_setted broadcast, and onDestroy unregisters it. It then resolves the verify and
 * mission-points URLs, with fixed defaults, and wires helper listener objects that each receive
 * this activity. When any screen started from here returns RESULT_OK, this screen passes that data
 * up with result code 1000 and finishes.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.ClearEditText;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.keyboard.KeyboardNumberUtil;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.member.RealNameGiftPopup;
import com.solvino.koudaifenqi.view.member.RegistGiftPopup;

import org.json.JSONObject;

/**
 * 实名认证
 */
public class ConfirmIdentityActivity extends BaseActivity {

    TitleView titleView;
    TextView nextButton;
    /**
     * Both fields share inputWatcher and touchListener.
     */
    ClearEditText nameEdit, idEdit;
    String realName;
    String idCard;
    /**
     * Package-visible so the helper listeners built with this activity can use them.
     */
    String verifyUrl;
    String postUrl;

    private View keyboardView;
    KeyboardNumberUtil numberKeyboard;

    private String fromPage;

    /**
     * The two reward popups, shown below anchorView.
     */
    RealNameGiftPopup realNameGiftPopup;
    RegistGiftPopup registPopup;
    /** The reward popups drop down under it. */
    View anchorView;

    /**
     * Field initializers run at construction, so these listener objects exist before onCreate
     * attaches them.
     */
    private View.OnClickListener nextListener = new NextClickListener(this);

    Response.Listener<JSONObject> identityListener = new ConfirmIdentityVerifyListener(
            this);

    private TextWatcher inputWatcher = new IdentityInputWatcher(this);

    private View.OnTouchListener touchListener = new ConfirmIdentityTouchListener(
            this);

    private BroadcastReceiver payPwdReceiver = new PasswordSetReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setContentView(R.layout.activity_confirm_identity);

        // Stores this screen in the inherited currentActivity field.
        currentActivity = this;

        // Registered before any view setup and unregistered in onDestroy, so the receiver stays
        // active for the activity's whole lifetime, including while it is in the background.
        registerPayPwdReceiver();

        loadUrls();
        initViews();
        initTitle();
        initListeners();

        SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color,true);
    }

    private void loadUrls() {
        // Holds the from extra, or null when the starting intent doesn't have it.
        fromPage = getIntent().getStringExtra("from");

        // Each URL falls back to its fixed default on its own, whether the config isn't loaded or
        // just that entry is empty.
        if (getUrlConfig().isConfigLoaded()) {
            verifyUrl = getUrlConfig().getUrl(13);
            postUrl = getUrlConfig().getUrl(123);
        }
        if (CommonUtils.isEmpty(verifyUrl)) {
            verifyUrl = "https://api.lendapp.example/user/real-verify";
        }
        if (CommonUtils.isEmpty(postUrl)) {
            postUrl = "https://api.lendapp.example/user-level/get-mission-integral";
        }

    }

    private void initViews() {
        titleView = (TitleView) findViewById(R.id.identitytitle);
        // The title bar doubles as the anchor for the popups.
        anchorView = titleView;
        nextButton = (TextView) findViewById(R.id.buttonnext);
        nameEdit = (ClearEditText) findViewById(R.id.logininname);
        idEdit = (ClearEditText) findViewById(R.id.logininnumber);

        keyboardView = findViewById(R.id.llCustomerKb);
        // Only the ID number uses the app keyboard, in ID-card layout. The name field stays on the
        // system keyboard, because only idEdit is bound to the custom keyboard.
        numberKeyboard = new KeyboardNumberUtil(ConfirmIdentityActivity.this,
                keyboardView, KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE.ID_CARD, idEdit);
    }

    private void initTitle() {
        titleView.setTitle(R.string.identity_title);
        titleView.showLeftButton(new ConfirmIdentityBackListener(this));
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");
    }

    private void initListeners() {
        nextButton.setOnClickListener(nextListener);

        nameEdit.addTextChangedListener(inputWatcher);
        idEdit.addTextChangedListener(inputWatcher);

        nameEdit.setOnTouchListener(touchListener);
        idEdit.setOnTouchListener(touchListener);

        // Only the ID field is bound to the custom keyboard; the name field keeps the system
        // keyboard.
        idEdit.setBindToCustomerKb(true);
    }


    public void registerPayPwdReceiver() {
        IntentFilter phoneFilter = new IntentFilter();
        phoneFilter.addAction("pay_password_setted");
        registerReceiver(payPwdReceiver, phoneFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; unregistering a receiver that was never
        // registered would throw.
        unregisterReceiver(payPwdReceiver);
    }

    /**
     * Separate from identityListener; each is built with this activity.
     */
    Response.Listener<JSONObject> responseListener = new ConfirmIdentityResultListener(
            this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode, so a RESULT_OK from any child screen has the
        // same effect; other codes are ignored.
        switch (resultCode) {
            case RESULT_OK:
                // Passes the child's data up unchanged, under result code 1000 instead of
                // RESULT_OK.
                setResult(1000, data);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the ID keyboard if it is open; only a second press leaves the screen.
        if (numberKeyboard.isKeyboardShow()) {
            numberKeyboard.hideKeyboard();
        } else {
            super.onBackPressed();
        }
    }
}
