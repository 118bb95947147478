/*
 * Shows a transferred investment item passed in the launching intent, and either buys it or
 * cancels the user's own transfer. loadIntentData reads the extras and picks the request urls, and
 * initViews fills the screen from cessionInfo. The purchase and charge steps are package-visible
 * methods called by listener and handler objects, each built with this activity. Those objects and
 * the methods share state through package-private fields such as accountPayInfo, bindBankCard,
 * pendingText, remainMoney, captchaCode and chargeOrderJson. requestPayMode, submitInvest,
 * requestCharge and requestInvestOrder each send a request whose reply goes to a listener kept in
 * a field. The charge waiting screen comes back through onActivityResult, which schedules a
 * delayed refresh.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.domain.InvestResultInfo;
import com.solvino.koudaifenqi.domain.InvestTips;
import com.solvino.koudaifenqi.domain.ProductBaseInfo;
import com.solvino.koudaifenqi.domain.ProductListCessionInfo;
import com.solvino.koudaifenqi.domain.UserAccountPayInfo;
import com.solvino.koudaifenqi.domain.UserBankCardInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.keyboard.CustomSelectPaymentBoard;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.invest.CustomerChargeQuery;
import com.solvino.koudaifenqi.view.invest.InvestSuccessActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 转让详情页面
 */
public class TransDetailActivity extends BaseActivity {
	private RelativeLayout goDetailLayout; // “查看项目风险”布局
	ProductListCessionInfo cessionInfo; // 转让项目信息实体类
	private TitleView titleView; // 标题栏

	private TextView tranText; // 转让项目名称
	private TextView payValue; // 支出
	private TextView incomeValue; // 预期总收益 - 支出
	private TextView growthValue; // 成长值
	private TextView restDaysValue; // 剩余天数
	private TextView repayDateValue; // 回款日期
	private TextView yearRateValue; // 年利率-期年化收益率
	private TextView principalValue; // 本金-年化收益率
	private TextView userValue; // 发起人
	private TextView publishDateValue; // 发标日期
	private TextView withPayButton; // 带支付或者取消转让按钮
	private TextView supportText; // 是否可再次转让

	ProductBaseInfo productInfo; // 产品实体类
	UserAccountPayInfo accountPayInfo; // 获取支付相关信息的实体类
	List<UserBankCardInfo> bankCardList = new ArrayList<UserBankCardInfo>();
	UserBankCardInfo bankCard;
	/**
	 * Card whose id requestCharge sends as bind_id, so it must be set before requestCharge is
	 * called.
	 */
	UserBankCardInfo bindBankCard;
	/**
	 * Request code for the charge waiting screen; onActivityResult matches it to schedule the
	 * refresh.
	 */
	public final static int CHARGE_REQUEST_CODE = 0x065;
	/**
	 * Set from the investAccount extra, with the same value as investMoney; requestInvestOrder
	 * appends it to a string, so 100.0 is sent as "100.0".
	 */
	private Double investAmount;
	/**
	 * Primitive copy sent by requestPayMode and shown on the payment board; requestPayMode
	 * replaces both amounts after a 1012 reply.
	 */
	private double investMoney;
	String pendingUrl;
	private String accountUrl; // 获取支付相关信息url
	String agreementUrl; // 支付协议url
	private String agreementText; // 同意支付协议后显示的相关文案
	/** 充值接口 */
	String chargeUrl;
	/**
	 * JSON text from the charge reply; startChargeWaiting parses it for the order fields it passes
	 * to the waiting screen.
	 */
	String chargeOrderJson;
	/** 投资url */
	private String investUrl;
	/** 投资订单url */
	private String investOrderUrl;
	private String payModeUrl;
	String cancelAssignUrl;
	private String cessionUsername;
	private RelativeLayout agreementLayout; // 支付协议布局
	private CustomSelectPaymentBoard paymentBoard;
	/**
	 * Used to place toasts just below the title bar, at 0.08 of the height plus 20 pixels.
	 */
	private int screenHeight;
	double needAmount;
	private RelativeLayout growthLayout;
	/**
	 * Sent as order_id by submitInvest; requestPayMode clears it when switching to the remaining
	 * amount, so the next purchase gets a new order.
	 */
	String pendingText;
	/**
	 * Built on the thread that creates the activity, so the refresh posted in onActivityResult
	 * runs there.
	 */
	Handler mainHandler = new Handler();
	/**
	 * One-shot captcha: requestCharge adds it to the next charge request and then clears it.
	 */
	String captchaCode;
	/** Receives the payment SDK's result (message 1); timeouts go to BaseActivity.handler. */
	Handler payResultHandler = createTimeoutHandler();
	/** Amount left in the project after a 1012 reply; the next pay-mode request buys it. */
	String remainMoney;
	String remark = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews looks up views, and loadIntentData must run
		// before initViews because initViews reads cessionInfo.
		setContentView(R.layout.activity_trans_detail);
		// 获取intent传递参数
		loadIntentData();
		// 初始化控件
		initViews();
		SystemBarTintAdjustManager.getInstance().setActivity(this)
				.setStatusBar(R.color.global_red_color, true);

	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		tranText = (TextView) findViewById(R.id.tv_tran);
		payValue = (TextView) findViewById(R.id.pay_value);
		incomeValue = (TextView) findViewById(R.id.shouyi_value);
		growthValue = (TextView) findViewById(R.id.chengzhang_value);
		restDaysValue = (TextView) findViewById(R.id.qiaxian_value);
		repayDateValue = (TextView) findViewById(R.id.time_value);
		yearRateValue = (TextView) findViewById(R.id.year_value);
		principalValue = (TextView) findViewById(R.id.primitive_vale);
		userValue = (TextView) findViewById(R.id.user_value);
		publishDateValue = (TextView) findViewById(R.id.publish_value);
		titleView = (TitleView) findViewById(R.id.trans_title);
		growthLayout = (RelativeLayout) findViewById(R.id.rl_chengzhang);
		agreementLayout = (RelativeLayout) findViewById(R.id.rl_agreement);

		// getRepay_money and getAssginFee must hold numeric text, since Double.parseDouble throws
		// on null or non-numeric strings.
		tranText.setText(cessionInfo.getName());
		// 转让项目的剩余本息
		Double repayMoney = Double.parseDouble(cessionInfo.getRepay_money());
		// 转让费
		Double assignFee = Double.parseDouble(cessionInfo.getAssginFee());
		// 支出
		payValue.setText(CommonUtils.formatMoney(cessionInfo.getAssginFee()) + "元");
		// 剩余天数
		restDaysValue.setText(cessionInfo.getRestDays() + "天");
		// 回款日期
		repayDateValue.setText(cessionInfo.getRepay_date());

		supportText = (TextView) findViewById(R.id.isSupport);

		// Income is the remaining principal and interest minus the transfer fee, which is also
		// shown as the outlay; for example 1050 - 1000 gives 50.0 before formatMoney formats it.
		incomeValue.setText(CommonUtils.formatMoney(String.valueOf(repayMoney
				- assignFee))
				+ "元");
		// 期年化收益率 or 期年化浮动
		if(CommonUtils.isEmpty( cessionInfo.getAssgin_floating_rate())){
			// A non-empty floating-rate text is shown as it is; only the fixed rate gets "%"
			// appended.
			yearRateValue.setText(cessionInfo.getAssginRate() + "%");
		}else{
			yearRateValue.setText(cessionInfo.getAssgin_floating_rate());
		}
		
		// 年化收益率 or 年化浮动
		if(CommonUtils.isEmpty(cessionInfo.getFloating_rate())){
			// Same choice as above, for the item's own rate.
			principalValue.setText(cessionInfo.getApr() + "%");
		}else{
			principalValue.setText(cessionInfo.getFloating_rate());
		}

		userValue.setText(CommonUtils.formatUserName(cessionInfo.getUserName()));
		// 发标时间显示开始时间
		publishDateValue.setText(cessionInfo.getAssign_start_date());

		// "查看项目风险"点击事件
		goDetailLayout = (RelativeLayout) findViewById(R.id.go_detail);
		goDetailLayout.setOnClickListener(goDetailClickListener);
		// "带支付"或者"取消转让"按钮
		withPayButton = (TextView) findViewById(R.id.with_pay);
		// 若“成长值”为0时，不显示
		if ("0".equals(cessionInfo.getGrowth_value())) {
			// Only the exact string "0" hides the row, so a value such as "0.00" would be shown as
			// "+0.00".
			growthLayout.setVisibility(View.GONE);
		} else {
			growthValue.setText("+" + cessionInfo.getGrowth_value());
		}

		// 判断是否是自己的转让标
		if (cessionInfo.isIs_self()) {
			// The seller sees a cancel button instead of the buy action; onResume checks ownership
			// again by username.
			withPayButton.setText("取消转让");
			withPayButton.setOnClickListener(cancelTransferClickListener);
		} else {
			withPayButton.setOnClickListener(withPayClickListener);
		}

		// Only a value of 1 changes the label and background; any other value keeps the layout's
		// default.
		if ( 1 == cessionInfo.getCanReTransfer()) {
			supportText.setText("购买后可再次转让");
			supportText.setBackgroundResource(R.drawable.btn_red_background);
		}
		titleView.setTitle("转让详情");
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.showLeftButton(new TransDetailCloseListener(this));

		// 支付协议
		agreementLayout.setOnClickListener(new TransDetailAgreementClickListener(this));
	}

	/**
	 * 获取intent传递参数
	 */
	private void loadIntentData() {
		// 获取屏幕高度
		screenHeight = getScreenHeight();
		// 获取转让项目信息
		cessionInfo = (ProductListCessionInfo) getIntent().getSerializableExtra(
				"info");
		// 获取产品实体类
		productInfo = getIntent().getParcelableExtra("productInfoSerKey");
		// 投资金额
		if (!CommonUtils.isEmpty(getIntent().getStringExtra("investAccount"))) {
			// investAmount and investMoney start equal; the urls are loaded only when productInfo
			// and this amount are both present, otherwise an error dialog closes the screen and
			// every url field stays null.
			investAmount = Double.parseDouble(getIntent().getStringExtra(
					"investAccount"));
			investMoney = investAmount;
		}
		// 转让项目发起人username
		cessionUsername = getIntent().getStringExtra("cessionUsername");
		if (productInfo != null) {
			LogUtil.log(productInfo.getType());
		}
		LogUtil.log(cessionUsername);
		LogUtil.log(KDLCApplication.instance.getString("username"));
		// 如果项目实体类为空
		if (productInfo == null) {
			// 立即投资弹窗(项目实体类为空)
			dialog = DialogUtil.showMessageDialog(this, new TransDetailCloseListener(this),
					"获取项目信息失败，请重试");
		}
		// 获取投资金额为空
		else if (CommonUtils.isEmpty(getIntent().getStringExtra("investAccount"))) {
			// 立即投资弹窗(投资金额为空)
			dialog = DialogUtil.showMessageDialog(this, new TransDetailCloseListener(this),
					"获取投资金额失败，请重试");
		} else {
			// 获取相关请求url
			loadUrls();
		}

	}

	/**
	 * 获取相关请求url
	 */
	private void loadUrls() {
		// The charge url has its own config lookup with a fallback, so it is set even when the
		// config isn't loaded.
		chargeUrl = CommonUtils.getConfigUrl(82,
				"http://api.lending.example/user/charge");
		// Config entries are read only once the config has loaded; otherwise every url falls
		// through to the defaults below.
		if (getUrlConfig().isConfigLoaded()) {
			// 从配置读取接口地址
			accountUrl = getUrlConfig().getUrl(30);
			agreementText = getUrlConfig().getUrl(63);
			agreementUrl = getUrlConfig().getUrl(61);
			// Read from the application object rather than from getUrlConfig, unlike the other
			// urls.
			cancelAssignUrl = KDLCApplication.instance
					.getUrl(60);
			// 转让标
			if ("cession".equals(productInfo.getType())) {
				investUrl = getUrlConfig().getUrl(37);
				investOrderUrl = getUrlConfig().getUrl(68);
			}
			// 其他类型项目
			else {
				investUrl = getUrlConfig().getUrl(29);
				investOrderUrl = getUrlConfig().getUrl(69);
			}

			// 获取支付方式的url
			payModeUrl = getUrlConfig().getUrl(185);
		}
		// Each value left empty, either because the config wasn't loaded or because its entry is
		// empty, gets a built-in default.
		if (CommonUtils.isEmpty(accountUrl)) {
			accountUrl = "http://api.lending.example/account/get";
		}
		if (CommonUtils.isEmpty(agreementText)) {
			agreementText = "我已阅读并同意《支付服务协议》，并知悉该项目在示例平台招商银行千万风险保证金保障范围内";
		}
		if (CommonUtils.isEmpty(agreementUrl)) {
			agreementUrl = "http://api.lending.example/page/agreement";
		}

		// The fallback separates three types ("kdb", "cession" and all others), while the config
		// branch above separates only two.
		if (CommonUtils.isEmpty(investUrl)) {
			if ("kdb".equals(productInfo.getType())) {
				investUrl = "http://api.lending.example/savings/invest";
			} else if ("cession".equals(productInfo.getType())) {
				investUrl = "http://api.lending.example/credit/apply-assignment";
			} else {
				investUrl = "http://api.lending.example/project/invest";
			}
		}
		if (CommonUtils.isEmpty(investOrderUrl)) {
			if ("cession".equals(productInfo.getType())) {
				investOrderUrl = "http://api.lending.example/savings/invest-order";
			} else {
				investOrderUrl = "http://api.lending.example/project/invest-order";
			}
		}
		if (CommonUtils.isEmpty(payModeUrl)) {
			payModeUrl = "http://api.lending.example/project/pay-mode";
		}
		if (CommonUtils.isEmpty(cancelAssignUrl)) {
			cancelAssignUrl = "http://api.lending.example/credit/cancel-assignment";
		}

	}

	/**
	 * 查看项目风险
	 */
	private View.OnClickListener goDetailClickListener = new TransDetailProductClickListener(
			this);

	View.OnClickListener withPayClickListener = new TransDetailRefreshClickListener(this);

	/**
	 * 取消转让
	 */
	private View.OnClickListener cancelTransferClickListener = new TransDetailCancelClickListener(
			this);

	/**
	 * 获取账户相关信息接口回调
	 */
	private Response.Listener<JSONObject> accountResponseListener = new TransDetailResponseListener(
			this);

	/**
	 * 投资类项目请求支付方式接口回调
	 */
	private Response.Listener<JSONObject> investResponseListener = new TransDetailLoadListener(
			this);

	/**
	 * 立即投资接口回调（订单）
	 */
	private Response.Listener<JSONObject> investOrderResponseListener = new TransDetailOrderResponseListener(
			this);

	/**
	 * 充值接口回调
	 */
	private Response.Listener<JSONObject> chargeResponseListener = new RechargeResponseListener(
			this);

	// 投资支付接口回调
	private Response.Listener<JSONObject> payResponseListener = new InvestResponseListener(
			this);

	/**
	 * 充值结果回调
	 */
	private CustomerChargeQuery.ChargeCallback investCallback = new RiskInvestCallback(
			this);

	/**
	 * 投资类项目请求支付方式
	 */
	final void requestPayMode() {
		// After a 1012 reply only the rest of the project is bought, under a new order.
		if (!CommonUtils.isEmpty(remainMoney)) {
			// For example, remainMoney "300.5" sets both amounts to 300.5; it is cleared so the
			// switch happens once.
			investAmount = investMoney = Double.parseDouble(remainMoney);
			remainMoney = null;
			pendingText = null;
		}
		// Hides the soft keyboard before the loading dialog covers the screen.
		View focusView = getWindow().peekDecorView();
		if (focusView != null) {
			InputMethodManager inputMethodManager = (InputMethodManager) this
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(
					focusView.getWindowToken(), 0);
		}
		dialog = DialogUtil.showLoadingDialog(this);
		HttpParams investPayModeParams = new HttpParams();
		// investMoney 300.5 is sent as "300.5".
		investPayModeParams.add("money", String.valueOf(investMoney));
		sendGetRequest(payModeUrl, investPayModeParams,
				investResponseListener);
	}

	@Override
	public void onResume() {
		super.onResume();
		String username = KDLCApplication.instance.getString("username");
		// Runs on each resume, so a login that changed elsewhere switches the button to cancel; it
		// never switches it back to buying.
		if (cessionInfo.getUserName().equals(username)) {// 若是自己的转让标,显示取消转让
			withPayButton.setText("取消转让");
			withPayButton.setOnClickListener(cancelTransferClickListener);
		}
	}

	final void showPaymentBoard() {
		// Builds a new board on each call, replacing the one in the field; checkAccountStatus
		// dismisses the board held there.
		paymentBoard = new CustomSelectPaymentBoard(this,new TransDetailInputFinishListener(this),
				productInfo.getName(), String.valueOf(investMoney),
				accountPayInfo, titleView,
				new TransDetailBankCardListener(this),
				"0", true);
		paymentBoard.showAsDropDown(titleView);
	}

	/** 进行交易 */
	final void submitInvest(final String payPwd) {
		// check
		String checkMsg = "";
		// An empty password stops here with a toast; at a screen height of 1920 the toast's y
		// offset is 153.6 + 20, cut to 173.
		if (CommonUtils.isEmpty(payPwd)) {
			checkMsg = "请输入支付密码";
		}
		// 弹窗
		if (!CommonUtils.isEmpty(checkMsg)) {
			DialogUtil.showToast(checkMsg, Gravity.TOP, 0,
					(int) (0.08 * screenHeight + 20));
			return;
		}

		// 配置参数
		HttpParams params = new HttpParams();
		params.add("invest_id", productInfo.getProductId() + "");
		params.add("pay_password", payPwd);
		params.add("use_remain", "1");
		// The order made by requestInvestOrder.
		params.add("order_id", pendingText);
		// The signature covers only the parameters added so far, so it must be added last.
		params.add("sign", CommonUtils.sign(params));

		dialog = DialogUtil.showLoadingDialog(this, "安全支付中...");
		// 设置超时处理
		handler.sendEmptyMessageDelayed(MSG_TIMEOUT, 35000);
		// 重置错误处理
		httpErrorListener.setErrInterface(null);
		sendPostRequest(investUrl, params, payResponseListener);
	}

	/**
	 * 立即投资接口请求
	 */
	final void requestInvestOrder() {
		HttpParams orderParams = new HttpParams();
		// An investAmount of 100.0 is sent as "100.0".
		orderParams.add("money", investAmount + "");
		// 加息券id，不使用时传0
		orderParams.add("voucher_id", "0");
		sendPostRequest(investOrderUrl, orderParams, investOrderResponseListener);
	}

	/**
	 * 充值接口请求
	 */
	final void requestCharge() {
		HttpParams params = new HttpParams();
		// The amount is sent as a whole number of hundredths, so a need_money of "12.50" becomes
		// 1250 (rounded, so 10.01 stays 1001).
		long chargeMoney = Math.round(Double.parseDouble(accountPayInfo
				.getNeed_money()) * 100);
		params.add("amount", "" + chargeMoney);
		// 充值传入的银行卡id
		params.add("bind_id", bindBankCard.getId());
		if (!CommonUtils.isEmpty(captchaCode)) {
			LogUtil.log("联动充值加入验证码参数");
			params.add("captcha", captchaCode);
			// 清空验证码
			captchaCode = null;
		}
		dialog = DialogUtil.showLoadingDialog(this, "正在充值...");
		// 设置超时处理
		handler.sendEmptyMessageDelayed(MSG_TIMEOUT, 35000);
		sendPostRequest(chargeUrl, params, chargeResponseListener);
	}

	/**
	 * 显示投资成功结果
	 * 
	 * @param investInfo 投资返回结果
	 * @param jsonObject 投资返回提示
	 */
	final void showInvestSuccess(InvestResultInfo investInfo,
			JSONObject jsonObject) {
		Intent intent = new Intent(TransDetailActivity.this,
				InvestSuccessActivity.class);
		Bundle investBundle = new Bundle();
		// 投资返回结果
		investBundle.putParcelable("investInfoSerKey", investInfo);

		// Tips are attached only when the reply carries a tip object; InvestSuccessActivity gets
		// just the result otherwise.
		if (jsonObject != null && !CommonUtils.isEmpty(jsonObject.toString())) {
			LogUtil.log(jsonObject.toString());
			// 投资返回提示(签到、升降级提示)
			investBundle.putParcelable("investInfoTipKey",
					GsonHelper.fromJson(jsonObject, InvestTips.class));
			LogUtil.log(GsonHelper.fromJson(jsonObject, InvestTips.class)
					.getShare_url());
		}
		intent.putExtras(investBundle);

		// 收起键盘
		View focusView = getWindow().peekDecorView();
		// Closes the keyboard before leaving, so it doesn't stay open over the success screen.
		if (focusView != null) {
			InputMethodManager inputMethodManager = (InputMethodManager) this
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(
					focusView.getWindowToken(), 0);
		}
		startActivity(intent);
	}

	/**
	 * 设置超时处理
	 * 
	 * @return 超时处理的Handler
	 */
	private Handler createTimeoutHandler() {
		// Called from the payResultHandler field initializer, so the handler is created while the
		// activity is constructed, before onCreate.
		return new TransDetailResultHandler(this);
	}

	/**
	 * 请求充值接口成功，跳转到等待页
	 */
	final void startChargeWaiting() {
		try {
			// optString returns "" for any missing key, so the waiting screen may get empty order
			// fields.
			JSONObject jsonObject = new JSONObject(chargeOrderJson);

			Intent intent = new Intent();
			intent.setClass(TransDetailActivity.this,
					ChargeWaitingActivity.class);
			intent.putExtra("no_order", jsonObject.optString("no_order"));
			intent.putExtra("info_order", jsonObject.optString("info_order"));
			intent.putExtra("call_source", "charge");
			intent.putExtra("fromTag", "fromInvest");
			intent.putExtra("third_platform",
					jsonObject.optString("third_platform"));
			// Started for a result so that onActivityResult can refresh the screen when the charge
			// screen returns.
			startActivityForResult(intent, CHARGE_REQUEST_CODE);
		} catch (JSONException e) {
			e.printStackTrace();
			DialogUtil.showToast("");
		}
	}

	/**
	 * 检查用户账户信息
	 */
	final void checkAccountStatus() {
		// 实名认证
		if (!KDLCApplication.instance.isValueEqual("real_verify_status",
				"1")) {
			// The checks run in order (real-name status, then card binding, then pay password);
			// only the first unmet one shows its dialog and dismisses the board. When all three
			// equal "1", nothing happens, and paymentBoard must already exist for any dismiss to
			// work.
			DialogUtil
					.showVerifyDialog(TransDetailActivity.this, 0);
			paymentBoard.dismiss();
		}

		// 绑卡状态
		else if (!KDLCApplication.instance.isValueEqual("card_bind_status",
				"1")) {
			DialogUtil
					.showVerifyDialog(TransDetailActivity.this, 1);
			paymentBoard.dismiss();
		}

		// 设置支付密码
		else if (!KDLCApplication.instance.isValueEqual("set_paypwd_status",
				"1")) {
			DialogUtil
					.showVerifyDialog(TransDetailActivity.this, 2);
			paymentBoard.dismiss();
		}
	}

	/**
	 * 充值完成返回结果
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result code from the charge screen, including cancel, schedules
		// TransDetailRefreshTask 300 ms later.
		if (requestCode == CHARGE_REQUEST_CODE) {

			// 延时300毫秒后刷新界面数据
			mainHandler.postDelayed(new TransDetailRefreshTask(this), 300);
		}
	}

}
