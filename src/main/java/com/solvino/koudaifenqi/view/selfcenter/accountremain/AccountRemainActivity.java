/*
 * Shows the user's account balance screen. It loads the balance, fills in the total, usable,
 * withdrawing and recharging amounts, and wires up recharge, withdrawal, large-amount charge and
 * history links. It also runs a two-request deposit of the usable balance into 口袋宝:
 * checkVerifyThenInvest checks the verification flags, startInvest works out the amount and posts
 * the order request, and payWithPassword later posts the payment with orderId and the same
 * investAmount. Only parseDomain sets usableMoneyText and the three quota limits, so startInvest
 * depends on a load having parsed first. A broadcast receiver is registered in onCreate and
 * released in onDestroy to handle refreshes after a withdrawal or charge.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.BaseDomain;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.domain.InvestResultInfo;
import com.solvino.koudaifenqi.domain.InvestTips;
import com.solvino.koudaifenqi.domain.UserRemainInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.lib.ui.NumChangeTextView;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshScrollView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.NetActivity;
import com.solvino.koudaifenqi.view.ScrollViewActivity;
import com.solvino.koudaifenqi.view.invest.InvestSuccessActivity;

import java.util.List;

import org.json.JSONObject;

public class AccountRemainActivity extends ScrollViewActivity {

    private String TAG = AccountRemainActivity.class.getName();

    String usableMoneyDisplay;
    String withdrawingDisplay;

    private RelativeLayout withdrawingMoneyView;
    private LinearLayout payBottomLayout;
    private RelativeLayout payCardView;
    private RelativeLayout payMoneyView;
    private RelativeLayout bigCountNoticeView;

    private TextView saveKdbView;

    private TextView withdrawHistoryView;

    private View viewLine2;
    private RelativeLayout chargingMoneyView;
    private TextView chargingMoneyTitle;
    private NumChangeTextView chargingMoneyNumber;
    private TextView chargingHistoryView;
    /**
     * Fractions of the stored screen height used by adjustLayoutSizes; on a 1920-pixel-high screen
     * the balance header gets (int)(1920 × 0.22) = 422 px and each row gets (int)(1920 × 0.123) =
     * 236 px.
     */
    private double accountRemainHeightRatio = 0.22;
    private double rowHeightRatio = 0.123;

    private LinearLayout payContainer;

    private double cardHeightRatio = 0.188;
    private double blockHeightRatio = 0.079;

    private int screenWidth;
    private Handler handler3 = new Handler();
    /**
     * Read only by onKeyDown in this class.
     */
    private int pendingCount = 0;

    private int screenHeight;

    TitleView titleView;
    private RelativeLayout accountRemainLayout;
    private RelativeLayout accountRemainView;
    private RelativeLayout usableMoneyView;
    private NumChangeTextView usMoneyView;
    private NumChangeTextView withMoneyView;
    private NumChangeTextView remainMoneyView;
    private List<String> pendingList;
    private String usableMoneyText;
    /**
     * Set to true by parseDomain once the balance views have been filled.
     */
    private boolean remainLoaded = false;


    private double noteHeightRatio = 0.106;

    /**
     * Registered in registerRefreshReceiver and unregistered in onDestroy; the two calls must stay
     * paired, because Android throws IllegalArgumentException when unregistering a receiver that
     * was never registered.
     */
    private BroadcastReceiver refreshReceiver = new RefreshReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_remain);
        // URL resolution runs before initViews because initViews ends by calling loadData, which
        // starts the first request.
        resolveUrl(23, "http://api.fund.example/account/remain");
        initUrls();
        initViews();
        // Must follow initViews, since it reads the layout params of views that initViews looks
        // up.
        adjustLayoutSizes();
        initTitle();
        // status, navigation bar adjustment
        SystemBarTintAdjustManager.getInstance().setActivity(this)
                .setStatusBar(R.color.global_red_color, true);
        // refresh listener
        registerRefreshReceiver();
    }

    /**
     * When the config is loaded, the configured entries are used; any URL still empty afterwards
     * falls back to its built-in address.
     */
    private void initUrls() {
        if (getUrlConfig().isConfigLoaded()) {
            investUrl = getUrlConfig().getUrl(28);
            investOrderUrl = getUrlConfig().getUrl(68);
        }
        if (CommonUtils.isEmpty(investUrl)) {
            investUrl = "http://api.fund.example/savings/invest";
        }
        if (CommonUtils.isEmpty(investOrderUrl)) {
            investOrderUrl = "http://api.fund.example/savings/invest-order";
        }
    }

    /**
     * Connects the pull-to-refresh scroll view to the base class, looks up the views, attaches the
     * click listeners, shows the loading status and starts the load; parseDomain later switches
     * the status to OK.
     */
    private void initViews() {
        super.scrollView = ((PullToRefreshScrollView) findViewById(R.id.accountremainrefreshroot));
        super.setupRefresh();
        statusContainer = (LinearLayout) findViewById(R.id.other_container);

        accountRemainLayout = (RelativeLayout) findViewById(R.id.accountRemainlayout);
        remainMoneyView = (NumChangeTextView) findViewById(R.id.remaindermoney);
        usMoneyView = (NumChangeTextView) findViewById(R.id.usmoney);
        withMoneyView = (NumChangeTextView) findViewById(R.id.withmoney);
        accountRemainView = (RelativeLayout) findViewById(R.id.accountremain);
        usableMoneyView = (RelativeLayout) findViewById(R.id.usablemoney);

        withdrawingMoneyView = (RelativeLayout) findViewById(R.id.withdrawingmoney);

        // 充值、提现区域
        payBottomLayout = (LinearLayout) findViewById(R.id.Paybottom);
        payCardView = (RelativeLayout) findViewById(R.id.paycard);
        bigCountNoticeView = (RelativeLayout) findViewById(R.id.bigcount_notice);
        // Each listener is given this activity so it can call back into it.
        bigCountNoticeView.setOnClickListener(new OpenBigChargeClickListener(this));
        payCardView.setOnClickListener(new WithdrawClickListener(this));

        payMoneyView = (RelativeLayout) findViewById(R.id.paymoney);
        payMoneyView.setOnClickListener(new RechargeClickListener(this));

        saveKdbView = (TextView) findViewById(R.id.save_kdb);
        saveKdbView.setOnClickListener(new PocketBabyClickListener(this));

        withdrawHistoryView = (TextView) findViewById(R.id.withdraw_history);
        withdrawHistoryView.setOnClickListener(new WithdrawRecordClickListener(this));

        //充值中*************************************************
        viewLine2 = findViewById(R.id.view_line2);
        chargingMoneyView = (RelativeLayout) findViewById(R.id.charging_money);
        chargingMoneyTitle = (TextView) findViewById(R.id.charging_money_title);
        chargingMoneyNumber = (NumChangeTextView) findViewById(R.id.charging_money_number);
        chargingHistoryView = (TextView) findViewById(R.id.charging_history);
        chargingHistoryView.setOnClickListener(new ChargeListClickListener(this));
        //充值中*************************************************
        if (statusContainer != null) {
            showStatus(statusContainer, NetActivity.ViewStatus.STATUS_LOADING);
        } else {
            LogUtil.log("null container");
        }

        loadData();
    }

    private void initTitle() {
        titleView = (TitleView) findViewById(R.id.accountremaintitle);
        titleView.setTitle(R.string.remaintitle);
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");
        titleView.setRightTextButton("收支明细");
        titleView.showLeftButton(new RemainCloseClickListener(this));
        titleView.showRightButton(new BalanceDetailClickListener(this));
    }

    /**
     * Screen size comes from strings stored in the application; Integer.parseInt throws
     * NumberFormatException if a stored value is not numeric, which aborts onCreate. All three
     * rows are set to the full screen width.
     */
    private void adjustLayoutSizes() {
        screenHeight = Integer.parseInt(KDLCApplication.instance.getString(
                "screenHeight"));
        screenWidth = Integer.parseInt(KDLCApplication.instance
                .getString("screenWidth"));
        RelativeLayout.LayoutParams accountRemainLayoutParam = (RelativeLayout.LayoutParams) accountRemainView.getLayoutParams();
        accountRemainLayoutParam.height = (int) (screenHeight * accountRemainHeightRatio);
        accountRemainView.setLayoutParams(accountRemainLayoutParam);

        RelativeLayout.LayoutParams usableMoneyViewParam = (RelativeLayout.LayoutParams) usableMoneyView.getLayoutParams();
        usableMoneyViewParam.width = screenWidth;
        usableMoneyViewParam.height = (int) (screenHeight * rowHeightRatio);
        usableMoneyView.setLayoutParams(usableMoneyViewParam);
        RelativeLayout.LayoutParams withdrawingMoneyViewParam = (RelativeLayout.LayoutParams) withdrawingMoneyView.getLayoutParams();
        withdrawingMoneyViewParam.width = screenWidth;
        withdrawingMoneyViewParam.height = (int) (screenHeight * rowHeightRatio);
        withdrawingMoneyView.setLayoutParams(withdrawingMoneyViewParam);

        RelativeLayout.LayoutParams chargingMoneyViewParam = (RelativeLayout.LayoutParams) chargingMoneyView.getLayoutParams();
        chargingMoneyViewParam.width = screenWidth;
        chargingMoneyViewParam.height = (int) (screenHeight * rowHeightRatio);
        chargingMoneyView.setLayoutParams(chargingMoneyViewParam);
    }

    //	 接收刷新
    public void registerRefreshReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("with_draw_refresh");
        intentFilter.addAction("charge_success_refresh");
        registerReceiver(refreshReceiver, intentFilter);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intent intent = new Intent();
        // Back finishes the activity whatever pendingCount is, and the method returns false for
        // every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (pendingCount > 0) {
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                AccountRemainActivity.this.finish();
            } else {
                AccountRemainActivity.this.finish();
            }
        }

        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.unregisterReceiver(refreshReceiver);
    }


    //充值中*************************************************
    private void updateChargingMoney(long chargingMoney) {
        if (chargingMoney > 0) {
            viewLine2.setVisibility(View.VISIBLE);
            chargingMoneyView.setVisibility(View.VISIBLE);
            chargingMoneyNumber.setNumText(CommonUtils.formatMoney(Long.toString(chargingMoney)));
        } else {
            viewLine2.setVisibility(View.GONE);
            chargingMoneyView.setVisibility(View.GONE);
        }
    }
    //充值中*************************************************

    @Override
    protected BaseDomain parseDomain(JSONObject jsonObject) {
        UserRemainInfo userRemainInfo = new UserRemainInfo();
        try {
            userRemainInfo = new UserRemainInfo(
                    "" + jsonObject.getJSONObject("data").optLong("money"),
                    "" + jsonObject.getJSONObject("data").optLong(
                            "usable_money"),
                    "" + jsonObject.getJSONObject("data")
                    .optLong("withdrawing_money"),
                    jsonObject.getJSONObject("data").optInt(
                            "recharge_enable")
                            + "");
            remainMoneyView.setNumText(CommonUtils
                    .formatMoney(userRemainInfo.getMoney()));
            usMoneyView.setNumText(CommonUtils.formatMoney(userRemainInfo
                    .getUsable_money()));
            withdrawingDisplay = CommonUtils.formatMoney(userRemainInfo
                    .getWithdrawing_money());
            withMoneyView.setNumText(CommonUtils.formatMoney(userRemainInfo
                    .getWithdrawing_money()));
            // A pending withdrawal (amount above 0) labels the link 提现进度; otherwise it reads 提现记录.
            if (Double.valueOf(withdrawingDisplay) > 0) {
                withdrawHistoryView.setText("提现进度");
            } else {
                withdrawHistoryView.setText("提现记录");
            }
            usableMoneyDisplay = CommonUtils.formatMoney(userRemainInfo.getUsable_money());

            //充值中*****************************************
            long chargingMoney = jsonObject.getJSONObject("data").optLong("recharging_money", 0);
            updateChargingMoney(chargingMoney);
            //充值中*****************************************

            accountRemainLayout.setVisibility(View.VISIBLE);
            showStatus(statusContainer, NetActivity.ViewStatus.STATUS_OK);


            payBottomLayout.setVisibility(View.VISIBLE);
            // The flag is set before kdb_info is read. If kdb_info is missing, the exception
            // leaves the invest limits and usableMoneyText at their earlier values while the views
            // already show the new balance.
            remainLoaded = true;
            minInvestMoney = jsonObject.getJSONObject("data").getJSONObject("kdb_info").optDouble("min_invest_money");
            remainMoney = jsonObject.getJSONObject("data").getJSONObject("kdb_info").optDouble("remain_money");
            todayRemain = jsonObject.getJSONObject("data").getJSONObject("kdb_info").optDouble("today_remain");
            usableMoneyText = userRemainInfo.getUsable_money();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return userRemainInfo;
    }


    /**
     * State for the invest flow. tipText and investAmountText are filled by startInvest, and
     * orderId must be set before payWithPassword sends it.
     */
    String tipText = " ";
    String investAmountText;
    String orderId;
    String lastPayText;
    private double minInvestMoney;
    private double investAmount;
    private double usableMoneyValue;
    private double remainMoney;
    private double todayRemain;
    private String investUrl;
    private String investOrderUrl;

    /**
     * Checks run in order, and the first match shows its dialog and stops: a balance formatted as
     * "0.00" offers a recharge, a todayRemain of 0 means today's quota is used, and a remainMoney
     * of 0 means the product quota is empty. Only then is the amount worked out.
     */
    private void startInvest() {

        if ("0.00".equals(CommonUtils.formatMoney(usableMoneyText))) {
            dialog = DialogUtil.showConfirmDialog(AccountRemainActivity.this, true,
                    new DismissDialogClickListener(
                            AccountRemainActivity.this),
                    new OpenChargingClickListener(AccountRemainActivity.this),
                    "账户余额为0，请充值",
                    "取消", "去充值", true);
        } else if (todayRemain == 0) {
            dialog = DialogUtil.showMessageDialog(AccountRemainActivity.this, "您的口袋宝项目额度已投满，请投资其它项目");
        } else if (remainMoney == 0) {//口袋宝剩余额度为0时
            dialog = DialogUtil.showMessageDialog(AccountRemainActivity.this, "口袋宝项目剩余额度为0，请投资其它项目");
        } else {
            // A minimum of 0 is replaced by 100 before the balance is compared against it.
            if (minInvestMoney == 0) {
                minInvestMoney = 100;
            }

            usableMoneyValue = Double.parseDouble(usableMoneyText);
            // upperLimit is the smaller of remainMoney and todayRemain. Example: usable 50000,
            // remain 80000, today 30000 gives an upperLimit of 30000; the balance exceeds it, so
            // investAmount becomes 30000 and the tip shows formatMoney(300.0).
            double upperLimit;
            if (remainMoney > todayRemain) {
                upperLimit = todayRemain;
            } else {
                upperLimit = remainMoney;
            }
            // 如果用户账户余额比最小投资金额还小，给出提示
            if (CommonUtils.isEmpty(usableMoneyText) || usableMoneyValue < minInvestMoney) {
                dialog = DialogUtil.showMessageDialog(AccountRemainActivity.this, "账户余额小于口袋宝最小可投金额");
            } else {
                // 余额超过可投上限时按上限存入，否则存入全部余额
                if (usableMoneyValue > upperLimit) {

                    investAmount = upperLimit;
                    tipText = "剩余口袋宝额度" + CommonUtils.formatMoney(investAmount / 100) + "元，立即存入";
                } else {
                    investAmount = usableMoneyValue;
                    tipText = "账户余额" + CommonUtils.formatMoney(investAmount / 100) + "元，立即存入口袋宝";
                }

                //显示等待窗口
                dialog = DialogUtil.showLoadingDialog(AccountRemainActivity.this);

                // The division by 100 happens after all comparisons, so the limits are compared as
                // raw values while the display and the request use the divided amount. In the
                // example, "money" is sent as "300.0", and payWithPassword reuses this same value.
                investAmountText = CommonUtils.formatMoney(investAmount / 100);
                investAmount = investAmount / 100;

                // start order (1)
                HttpParams params = new HttpParams();
                params.add("money", investAmount + "");
                sendPostRequest(investOrderUrl, params,
                        investOrderListener);
            }
        }
    }

    /**
     * Receives the response to the order request (step 1).
     */
    private Response.Listener<JSONObject> investOrderListener = new PaymentBoardResponseListener(this);

    /**
     * Second request of the invest flow. It only checks that a password was entered; an empty one
     * shows a top toast offset by (int)(screenHeight × 0.08 + 20), which is 173 px on a 1920-pixel
     * screen.
     */
    final void payWithPassword(String payPwd) {

        String errorInfo = "";
        if (CommonUtils.isEmpty(payPwd)) {
            errorInfo = "请输入支付密码";
        }
        if (!CommonUtils.isEmpty(errorInfo)) {
            DialogUtil.showToast(errorInfo, Gravity.TOP, 0,
                    (int) (screenHeight * 0.08 + 20));
        } else {
            HttpParams params = new HttpParams();
            params.add("money", investAmount + "");
            params.add("order_id", orderId);
            params.add("pay_password", payPwd);

            params.add("use_remain", "1");


            // 生成签名方法详见 CommonUtils 类
            String sign = CommonUtils.sign(params);
            LogUtil.log(sign);
            params.add("sign", sign);

            // 显示等待窗口
            dialog = DialogUtil
                    .showLoadingDialog(AccountRemainActivity.this, "安全支付中...");
            // 使等待窗口可以取消的
            handler.sendEmptyMessageDelayed(MSG_TIMEOUT, 35000);
            // 不使用当前界面处理网络异常，使用基类处理网络异常
            httpErrorListener.setErrInterface(null);
            // start invest (2)
            sendPostRequest(investUrl, params,
                    investListener);
        }
    }

    /**
     * Receives the response to the payment request (step 2).
     */
    private Response.Listener<JSONObject> investListener
            = new InvestResultResponseListener(this);

    /**
     * Puts the result into the bundle and, when a JSON object is given, the InvestTips parsed from
     * it. If the window's decor view exists, it hides the soft keyboard using that view's token
     * before opening the success screen.
     */
    final void openInvestSuccess(InvestResultInfo result, JSONObject jsonObject) {
        Intent intentSuccess = new Intent(AccountRemainActivity.this,
                InvestSuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("investInfoSerKey", result);
        if (jsonObject != null && !CommonUtils.isEmpty(jsonObject.toString())) {
            LogUtil.log(jsonObject.toString());
            bundle.putParcelable("investInfoTipKey", GsonHelper.fromJson(jsonObject, InvestTips.class));
            LogUtil.log(GsonHelper.fromJson(jsonObject, InvestTips.class).getShare_url());
        }
        intentSuccess.putExtras(bundle);
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputManager = null;
            inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(
                    view.getWindowToken(), 0);

        }
        startActivity(intentSuccess);
    }

    /**
     * 检查是否完成了相应的认证，
     * 验证流程： 实名认证, 绑卡, 是否设置支付密码
     * <p/>
     * 如果已完成，则进入后台的投资流程（这会分为两次请求）
     * <p/>
     * 第一次请求（1）： 生成订单，是创建投资交易必须的
     * <p/>
     * 第二次请求（2）： 根据订单+投资金额+支付密码做投资
     */
    final void checkVerifyThenInvest() {

        // 检测是否实名认证 （real_verify_status）
        if (!KDLCApplication.instance.isValueEqual("real_verify_status", "1")) {

            // 如果没有实名认证，提示对话框[实名认证]
            DialogUtil.showVerifyDialog(AccountRemainActivity.this, 0);

            // 检测是否绑卡 （card_bind_status）
        } else if (!KDLCApplication.instance.isValueEqual("card_bind_status", "1")) {

            // 如果没有绑卡，提示对话框[绑卡]
            DialogUtil.showVerifyDialog(AccountRemainActivity.this, 1);


            // 检测是否设置支付密码 （set_paypwd_status）
        } else if (!KDLCApplication.instance.isValueEqual("set_paypwd_status", "1")) {

            // 如果没有设置，提示对话框[设置支付密码]
            DialogUtil.showVerifyDialog(AccountRemainActivity.this, 2);

        } else {
            // startInvest reads the balance and limits stored by parseDomain.
            startInvest();
        }

    }

}
