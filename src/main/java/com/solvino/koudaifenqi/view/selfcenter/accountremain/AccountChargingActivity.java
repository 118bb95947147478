/*
 * Runs a top-up screen. The user types an amount on a custom decimal keyboard, checks the chosen
 * bank card and the agreement text, then moves on to payment. onCreate must resolve the endpoints
 * first, because bindViews starts the charge-info request with chargeInfoUrl and
 * adjustLayoutHeights sizes rows from screenHeight. Requests, clicks, text changes and broadcasts
 * are handled by helper objects built with this activity. Those objects can reach its
 * package-private fields, which serve as shared state. Card choices come back through
 * onActivityResult, and a receiver stays registered from onCreate to onDestroy.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.ClearEditText;
import com.solvino.koudaifenqi.lib.ui.RelativeLayout.ResizeListener;
import com.solvino.koudaifenqi.lib.ui.RelativeLayout.ResizeRelativeLayout;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.keyboard.KeyboardNumberUtil;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountChargingActivity extends BaseActivity implements BaseHttpErrorListener.HttpErrorInterface, ResizeListener {
    String currentIndex;
    String bindPhone;
    String bankId;
    String orderJson;
    String lastError = null;
    /**
     * Starts true and is set back to true after a new card is picked in onActivityResult.
     */
    boolean needsRefresh = true;
    int lastViewId = -1;
    int state = 0;
    /**
     * Parsed from an application-wide string in loadUrls and used only to size rows in
     * adjustLayoutHeights.
     */
    private int screenHeight;

    private ResizeRelativeLayout parentView;
    private TitleView titleView;
    private RelativeLayout payTop;
    private RelativeLayout payHead;

    ImageView safeTipIcon;
    ImageView payIcon;
    ClearEditText accountInput;
    TextView payButton;
    ScrollView scrollView;
    RelativeLayout bigAccountLayout;
    private View customerKeyboardView;
    KeyboardNumberUtil keyboardUtil;
    LinearLayout progressView;
    RelativeLayout networkLayout;

    private ImageView agreeCheckBox;
    private RelativeLayout payLayout;
    RelativeLayout bigCountLayout;
    RelativeLayout improveLayout;
    TextView bigCountText;
    private TextView agreeText;
    private ImageView closeIcon;
    TextView withdrawLastNumber;
    TextView withdrawName;
    private TextView networkText;
    private TextView networkReloadButton;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * on the UI thread.
     */
    private Handler mainHandler = new Handler();
    /* 同意协议Url */
    String regularUrl;
    String chargeUrl;
    String chargeInfoUrl;
    String cardId;
    String payLimitTip;
    String platform;
    int payStatus;
    String tailNumber;
    TextView safeTipText;
    String bankName;
    String withdrawText;
    /* 公告类型（0 = 大额充值页）、文案与链接 */
    int retryCount;
    String attentionDesc;
    String attentionUrl;
    /* 跑马灯Url*/
    private String trumpetUrl;
    /**
     * Boxed from the "chargeAccount" intent extra; 0.0 means no amount was passed in.
     */
    Double chargeAmount;
    boolean hasPresetAmount;
    String pendingOrder;
    String extraInfo;

    /**
     * Listener fields are set by field initializers, which run before onCreate, so loadUrls and
     * loadChargeInfo never see them null.
     */
    private Response.Listener<JSONObject> noticeListener = new ChargeInfoListener(this);
    private Response.Listener<JSONObject> chargeInfoListener = new BankCardInfoListener(this);

    TextWatcher inputWatcher = new AmountTextWatcher2(this);

    View.OnClickListener clickListener = new RechargeClickListener2(this);
    Response.Listener<JSONObject> orderListener = new ChargeOrderResponseListener(this);
    Handler resultHandler = createResultHandler();
    View.OnClickListener historyClickListener = new StartLianDongClickListener(this);
    private View.OnTouchListener accountTouchListener = new ChargeTouchListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_pay1);
        loadUrls();
        bindViews();
        adjustLayoutHeights();
        setupTitleBar();
        setupInputListeners();
        SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
        registerChargeReceiver();
    }

    private void loadUrls() {
        // Integer.parseInt throws NumberFormatException if the stored value is not an integer, so
        // creation would fail here.
        screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
        // When the config is not loaded, the four endpoint fields stay null and fall through to
        // the defaults below.
        if (getUrlConfig().isConfigLoaded()) {
            chargeUrl = getUrlConfig().getUrl(82);
            chargeInfoUrl = getUrlConfig().getUrl(187);
            // The query string ends with "&", so more parameters can be appended directly.
            regularUrl = getUrlConfig().getUrl(87) + "?type=" + "recharge_and_withdraw&";
            trumpetUrl = KDLCApplication.instance.getUrl(208);
        }
        // Each endpoint that CommonUtils.isEmpty reports empty is replaced by a fixed default.
        if (CommonUtils.isEmpty(chargeUrl)) {
            this.chargeUrl = "http://api.wallet.example/user/charge";
        }
        if (CommonUtils.isEmpty(this.chargeInfoUrl)) {
            this.chargeInfoUrl = "http://api.wallet.example/user/charge-info";
        }
        if (CommonUtils.isEmpty(this.regularUrl)) {
            this.regularUrl = "http://api.wallet.example/page/regular?type=recharge_and_withdraw&";
        }
        if (CommonUtils.isEmpty(this.trumpetUrl)) {
            this.trumpetUrl = "http://api.wallet.example/page/notice-trumpet";
        }
        // The notice request goes out before any view is bound. Its response arrives later through
        // noticeListener.
        sendGetRequest(trumpetUrl, noticeListener);
    }

    private void setupTitleBar() {
        titleView.setTitle(R.string.paymoney);
        // Both title buttons get listener objects that hold this activity.
        titleView.showLeftButton(new ChargingCloseClickListener(this));
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");
        titleView.showRightButton(new RechargeRecordClickListener(this));
        titleView.setRightTextButton("充值记录");
    }

    private void bindViews() {
        parentView = (ResizeRelativeLayout) findViewById(R.id.payParentView);
        parentView.setResizeListener(this);
        progressView = (LinearLayout) findViewById(R.id.progressView);
        scrollView = (ScrollView) findViewById(R.id.scrollview);
        titleView = (TitleView) findViewById(R.id.paytitle);
        safeTipText = (TextView) findViewById(R.id.safeTip);
        accountInput = (ClearEditText) findViewById(R.id.payAccount);
        payIcon = (ImageView) findViewById(R.id.payicon);
        withdrawName = (TextView) findViewById(R.id.withdrawname);
        withdrawLastNumber = (TextView) findViewById(R.id.withdrawlastnumber);
        payTop = (RelativeLayout) findViewById(R.id.paytop);
        payHead = (RelativeLayout) findViewById(R.id.payhead);
        payLayout = (RelativeLayout) findViewById(R.id.paylayout);
        agreeCheckBox = (ImageView) findViewById(R.id.cb_isagree);
        agreeText = (TextView) findViewById(R.id.tv_agree);
        bigCountLayout = (RelativeLayout) findViewById(R.id.rl_bigcount);
        improveLayout = (RelativeLayout) findViewById(R.id.rl_improive);
        bigAccountLayout = (RelativeLayout) findViewById(R.id.bigacount);
        bigCountText = (TextView) findViewById(R.id.tv_bigcount);
        closeIcon = (ImageView) findViewById(R.id.iv_close);
        // The agreement title sits inside the book-title marks. Characters 7 up to 15 (end
        // exclusive) are its eight characters, without the marks, and they get the dark colour and
        // the underline.
        SpannableString ss = new SpannableString("已阅读并同意《充值提现服务协议》，充值到账可能有一定延迟，请注意查收余额。");
        ss.setSpan(new ForegroundColorSpan(0xFF333333), 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(), 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreeText.setText(ss);
        customerKeyboardView = findViewById(R.id.llCustomerKb);
        // Ties the decimal keyboard view to accountInput, so keys typed there feed that field.
        keyboardUtil = new KeyboardNumberUtil(this, customerKeyboardView, KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE.DECIMAL, accountInput);
        bigCountLayout.setOnClickListener(new BigAccountChargeClickListener(this));
        bigAccountLayout.setOnClickListener(new AttentionClickListener2(this));
        closeIcon.setOnClickListener(new HideAttentionClickListener(this));
        improveLayout.setOnClickListener(new ImproveLimitClickListener(this));
        agreeText.setOnClickListener(new AgreementClickListener(this));
        payHead.setOnClickListener(new BankCardSelectClickListener(this));
        // For an extra of 100.0, the field shows "100.0" because the Double is turned into a
        // string. This happens before setupInputListeners adds inputWatcher, so the watcher never
        // sees the preset text.
        chargeAmount = getIntent().getDoubleExtra("chargeAccount", 0.0);
        if (chargeAmount > 0.0) {
            accountInput.setText(chargeAmount + "");
            hasPresetAmount = true;
        }
        // Moves the cursor to the end of any preset text. With empty text the position is 0.
        accountInput.setSelection(accountInput.getText().length());
        payButton = (TextView) findViewById(R.id.buttonpay);
        payButton.setEnabled(false);
        networkLayout = (RelativeLayout) findViewById(R.id.paynetlayout);
        networkText = (TextView) findViewById(R.id.networktext);
        networkReloadButton = (TextView) findViewById(R.id.networkload);
        safeTipIcon = (ImageView) findViewById(R.id.safeTipIcon);
        // showLoading touches networkLayout, scrollView and progressView, so it must come after
        // all three are bound. The charge-info request then starts while the spinner shows.
        showLoading();
        loadChargeInfo();
        networkReloadButton.setOnClickListener(new RetryClickListener(this));
    }

    private void adjustLayoutHeights() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) payHead.getLayoutParams();
        // For a screenHeight of 1920, the header and pay rows become 153 px (153.6 truncated), the
        // top block 307 px plus 2 dp, and the notice bar 96 px.
        params.height = (int) (screenHeight * 0.08);
        payHead.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) payLayout.getLayoutParams();
        params.height = (int) (screenHeight * 0.08);
        payLayout.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) payTop.getLayoutParams();
        params.height = (int) (screenHeight * 0.16) + CommonUtils.dip2px(this, 2.0F);
        payTop.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) bigAccountLayout.getLayoutParams();
        params.height = (int) (screenHeight * 0.05);
        bigAccountLayout.setLayoutParams(params);
        bigAccountLayout.setBackgroundColor(0xFFFFF5D7);
    }

    final void loadChargeInfo() {
        // Registers this activity as the error target before the request, so failures route to
        // showNoNetwork or showErrReq. The method is package-private and final, so helper classes
        // in this package can call it.
        httpErrorListener.setErrInterface(this);
        sendGetRequest(chargeInfoUrl, chargeInfoListener);
    }

    private void setupInputListeners() {
        accountInput.addTextChangedListener(inputWatcher);
        accountInput.setOnTouchListener(accountTouchListener);
        accountInput.setBindToCustomerKb(true);
    }

    private Handler createResultHandler() {
        return new PayResultHandler(this);
    }

    /**
     * Hides the keyboard, then opens the waiting screen with three fields taken from orderJson.
     * optString gives an empty string for a missing key. A JSONException is only printed, and no
     * screen opens.
     */
    final void goToChargeWaiting() {
        try {
            JSONObject orderInfo = new JSONObject(orderJson);
            keyboardUtil.hideKeyboard(false);
            Intent intent = new Intent();
            intent.setClass(this, ChargeWaitingActivity.class);
            intent.putExtra("no_order", orderInfo.optString("no_order"));
            intent.putExtra("info_order", orderInfo.optString("info_order"));
            // call_source is always "charge" from this screen.
            intent.putExtra("call_source", "charge");
            intent.putExtra("third_platform", orderInfo.optString("third_platform"));
            startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the amount field is handled; any other id is ignored.
     */
    final void focusOnViewId(int viewId) {
        switch (viewId) {
        case R.id.payAccount:
            accountInput.requestFocus();
            break;
        default:
            break;
        }
    }

    @Override
    public void onResize(int l, int t, int oldl, int oldt) {
        // An old first value of 0 marks the first layout pass, which is skipped. Later resizes
        // post the scroll, so it runs after the current layout finishes.
        if (oldl != 0) {
            mainHandler.post(new ScrollToInputRunnable2(this));
        }
    }

    @Override
    public void showNoNetwork() {
        // false selects the "not connected" text.
        showNetworkStatus(false);
    }

    @Override
    public void showErrReq() {
        // true selects the "network error" text, meaning a connection exists but the request
        // failed.
        showNetworkStatus(true);
    }

    /**
     * Each of showLoading, showContent and this method leaves exactly one of the spinner, the
     * content and the error panel visible.
     */
    private void showNetworkStatus(boolean connected) {
        progressView.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        networkLayout.setVisibility(View.VISIBLE);
        networkText.setText(connected ? "网络出错" : "网络未连接");
    }

    final void showContent() {
        progressView.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        networkLayout.setVisibility(View.GONE);
    }

    private void showLoading() {
        networkLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerChargeReceiver in onCreate.
        unregisterReceiver(chargeResultReceiver);
        CommonUtils.releaseImage(payIcon);
    }

    /**
     * chargeResultReceiver is declared below, but field initializers run before onCreate, so it is
     * already set when this registers it.
     */
    public void registerChargeReceiver() {
        IntentFilter chargeFilter = new IntentFilter();
        chargeFilter.addAction("charge_success_refresh");
        chargeFilter.addAction("charge_waiting_refresh");
        registerReceiver(chargeResultReceiver, chargeFilter);
    }

    private BroadcastReceiver chargeResultReceiver = new ChargeResultReceiver(this);

    @Override
    public void onBackPressed() {
        // The first back press only hides the custom keyboard. A press with the keyboard hidden
        // leaves the screen.
        if (keyboardUtil.isKeyboardShow()) {
            keyboardUtil.hideKeyboard();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Card-selection result: request 1000 returning 1001. data must be non-null here. The card
        // id, bank, tail number, limit tip and platform are copied into fields for later steps.
        if (requestCode == 1000 && resultCode == 1001) {
            cardId = data.getStringExtra("id");
            bankId = data.getStringExtra("bank_id");
            bankName = data.getStringExtra("bank_name");
            tailNumber = data.getStringExtra("tail_number");
            payLimitTip = data.getStringExtra("new_pay_limit_tip");
            platform = data.getStringExtra("new_platform");
            payIcon.setBackgroundResource(CommonUtils.getBankIconRes(bankId));
            withdrawName.setText(data.getStringExtra("bank_name"));
            withdrawLastNumber.setText("尾号" + tailNumber);
            safeTipText.setText(data.getStringExtra("oneBi"));
            bindPhone = data.getStringExtra("bind_phone");
            safeTipIcon.setVisibility(View.VISIBLE);
            payIcon.setVisibility(View.VISIBLE);
            // new_status defaults to 0 when absent. Only 1 shows the improve-limit row; any other
            // value shows the large-amount row instead.
            if (data.getIntExtra("new_status", 0) == 1) {
                improveLayout.setVisibility(View.VISIBLE);
                bigCountLayout.setVisibility(View.GONE);
            } else {
                improveLayout.setVisibility(View.GONE);
                bigCountLayout.setVisibility(View.VISIBLE);
            }
            needsRefresh = true;
        } else if (requestCode == 1011 && resultCode == 1012) {
            improveLayout.setVisibility(View.GONE);
            bigCountLayout.setVisibility(View.VISIBLE);
            safeTipText.setText(payLimitTip);
        }
    }
}
