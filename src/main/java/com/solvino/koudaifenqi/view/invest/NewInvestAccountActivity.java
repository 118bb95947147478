/*
 * Runs the investment screen for one product passed in the launching intent: the user enters an
 * amount, may pick a voucher, picks a payment method and pays with a password. onCreate reads the
 * product, chooses endpoint URLs by product type, binds views and listeners, and then
 * fillProductInfo either blocks the screen with a dialog or asks the server for the remaining
 * investable amount. Each listener object is built in a field initializer with this activity, and
 * the package-visible methods such as fillAmount, showPaymentBoard, requestInvestOrder and
 * payWithPassword are not called inside this class itself. State such as investAmount,
 * selectedVoucher, kdbPayFlag and orderId is set by earlier steps and read when later requests are
 * built. Each loading dialog is paired with a delayed MSG_TIMEOUT message on the inherited
 * handler.
 */
package com.solvino.koudaifenqi.view.invest;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.domain.InvestResultInfo;
import com.solvino.koudaifenqi.domain.InvestTips;
import com.solvino.koudaifenqi.domain.ProductBaseInfo;
import com.solvino.koudaifenqi.domain.UserAccountPayInfo;
import com.solvino.koudaifenqi.domain.UserBankCardInfo;
import com.solvino.koudaifenqi.domain.Voucher;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.keyboard.CustomSelectPaymentBoard;
import com.solvino.koudaifenqi.lib.ui.keyboard.KeyboardNumberUtil;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.register.SmsContentObserver;
import com.solvino.koudaifenqi.view.selfcenter.accountremain.ChargeWaitingActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目投资
 */
public class NewInvestAccountActivity extends BaseActivity implements BaseHttpErrorListener.HttpErrorInterface {
	//选择红包
	public static final int REQUEST_VOUCHER = 100;
	//充值
	public static final int REQUEST_CHARGE = 101;
	// 投资
	EditText amountInput;
	ImageView clearButton;
	private RelativeLayout tipView;
	RelativeLayout firstTipView;
	TextView balancePayTip;
	CheckBox balancePayCheckBox;
	TextView safeTip;
	TextView investButton;
	TextView voucherTextRight;
	RelativeLayout voucherLayout;
	String callSource;
	boolean hasCharged;
	String resultMessage;
	ProductBaseInfo product;
	/**
	 * Cap for the typed amount in updateInvestButton; fillProductInfo sets it from the product's
	 * left money, or to Double.MAX_VALUE when that is empty.
	 */
	double remainAmount;
	String payMessage;
	String remark;
	/**
	 * Captured from the input by submitInvest, then sent as money in the order and payment
	 * requests and shown on the payment board when no voucher is chosen.
	 */
	private double investAmount;
	double actualAmount;
	private String investUrl;
	private String investOrderUrl;
	/**
	 * Sent as order_id by payWithPassword; nothing in this class assigns it.
	 */
	String orderId;
	private String payModeUrl;
	UserAccountPayInfo accountPayInfo;
	UserBankCardInfo bankCardInfo;
	TextView investTip;
	/**
	 * Its id is sent as bind_id by rechargeAccount, so it must be set before a charge.
	 */
	UserBankCardInfo selectedBankCard;
	String chargeUrl;
	private SmsContentObserver smsObserver;
	// 充值验证码
	String captcha;
	/**
	 * Must hold a JSON object text when gotoChargeWaiting runs, since it is parsed there.
	 */
	String chargeResult;
	private RelativeLayout safeTipView;
	String agreementUrl;
	String agreementText;
	private CustomSelectPaymentBoard paymentBoard;
	private View keyboardView;
	KeyboardNumberUtil keyboardUtil;
	//填充中间剩余区域的view
	View fillView;
	//填充布局的参数用来设置高度
	ViewGroup.LayoutParams fillLayoutParams;
	private String remainUrl;
	String bestVoucherUrl;
	private String availableVouchersUrl;
	String protocolContent;
	/**
	 * Filled by adjustLayoutHeight and reused for row heights and the toast offset in
	 * payWithPassword.
	 */
	int screenHeight;
	/** 标题*/
	private TitleView titleView;
	/** 滚动view*/
	ScrollView scrollView;
	private RelativeLayout investAccountView;
	//项目名称
	private TextView productName;
	//起投金额
	private TextView minAccount;
	private TextView timeText, aprText;
	TextView feeText;
	/**
	 * Share of screen height given to the amount row and the voucher row, e.g. a 1920 px screen
	 * gives (int) 149.76 = 149 px.
	 */
	private float heightRatio = 0.078f;
	/**
	 * Null means no voucher; checkVoucherAndInvest, submitInvest, payWithPassword and
	 * requestInvestOrder all branch on it.
	 */
	Voucher selectedVoucher = null;
	boolean isKdb = false;
	/**
	 * Starts at -1 and is one of the three caps fillAmount applies on the kdb path.
	 */
	double bestVoucherDeduction = -1;
	double selectedAmount = 0;
	/**
	 * When false, one fillAmount call with checkMax false leaves the input as it is; every
	 * fillAmount call sets it back to true.
	 */
	boolean clearOnEmpty = true;
	int selectedType = 0;
	//是否可以点击立即投资
	boolean canInvest = false;
	List<UserBankCardInfo> bankCardList = new ArrayList<UserBankCardInfo>();
	/**
	 * Starts at "-1", is reset to "0" on each submitInvest, is handed to the payment board and is
	 * sent as is_kdb_pay for non-kdb products.
	 */
	String kdbPayFlag = "-1";
	//标记输入框中的原有值
	String lastValue = "";
	// 当前余额（元），由剩余可投的应答填入
	String usableMoney;
	// 应答中的投资协议文字
	String tempUrl;
	// 点击投资时输入的金额
	String extraInfo;
	// 1012 应答中的剩余可投（分）
	String cachedText;
	// 还需充值的金额（元）
	double pendingAmount;
	// 金额输入框是否有焦点
	boolean pendingFlag;
	// 短信内容观察者监听的地址
	private Uri smsUri = Uri.parse("content://sms/");
	View.OnClickListener errorClickListener = new BackClickListener(this);
	private View.OnClickListener firstTipClickListener = new CheckboxToggleListener(this);
	private CompoundButton.OnCheckedChangeListener balanceCheckListener = new InvestCheckedListener(this);
	private View.OnClickListener clearClickListener = new ClearAmountListener(this);
	private View.OnClickListener safeTipClickListener = new ProtocolClickListener(this);
	View.OnClickListener voucherClickListener = new VoucherSelectListener(this);
	private View.OnFocusChangeListener focusListener = new AmountFocusListener(this);
	/** 网络访问剩余可投*/
	private Response.Listener<JSONObject> remainListener = new InvestAccountResponseListener(this);
	View.OnClickListener investClickListener = new InvestClickListener(this);
	//获取支付方式后的回调
	private Response.Listener<JSONObject> payModeListener = new AccountInfoResponseListener(this);
	private Response.Listener<JSONObject> investListener = new InvestResultListener(this);
	private Response.Listener<JSONObject> investOrderListener = new OrderResultListener(this);
	private TextWatcher amountWatcher = new AmountTextWatcher(this);
	private View.OnTouchListener touchListener = new InvestAccountTouchListener(this);
	final Runnable hideRunnable = new HideRunnable(this);
	/**
	 * Same listener class as payModeListener, so both answers are handled by one kind of object.
	 */
	Response.Listener<JSONObject> bankCardListener = new AccountInfoResponseListener(this);
	// 最优券的应答（LoadingRunnable）
	Response.Listener<JSONObject> voucherListListener = new VoucherQueryListener(this);
	private Response.Listener<JSONObject> availableVouchersListener = new VoucherPromptListener(this);
	private Response.Listener<JSONObject> rechargeListener = new RechargeResponseListener(this);
	/**
	 * Runs during field initialization, before onCreate, and is separate from the inherited
	 * handler that the timeout messages use.
	 */
	Handler waitHandler = createHandler();
	private CustomerChargeQuery.ChargeCallback investEventsListener = new ChargeResultCallback(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_invest_account);
		// loadProduct must run first because initUrls, bindViews and fillProductInfo all read
		// product and isKdb.
		loadProduct();
		if (product != null) {
			// Guarded because initUrls calls product.getType() and would fail on a null product.
			initUrls();
		}
		// Views are bound before fillProductInfo writes into them, and the input hint and keyboard
		// type already depend on isKdb here.
		bindViews();
		setupTitle();
		adjustLayoutHeight();
		fillProductInfo();
		// Listeners are attached after fillProductInfo, so its setFilters and setInputType calls
		// on the input run before amountWatcher is attached.
		bindListeners();
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
		// Paired with the unregister call in onDestroy.
		registerSmsObserver();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Drops a pending hideRunnable so it does not run while the screen is paused.
		handler.removeCallbacks(hideRunnable);
	}
	
	//加载产品信息，判断是否是口袋宝
	private void loadProduct(){
		callSource = getIntent().getStringExtra("callSource");
		product = (ProductBaseInfo) getIntent().getParcelableExtra("productInfoSerKey");
		// Without a product the screen shows a dialog whose button runs errorClickListener, and no
		// URLs are set up.
		if (product == null) {
			dialog = DialogUtil.showMessageDialog(this, errorClickListener,
					"获取项目信息失败，请稍后再试");
		}else if("kdb".equals(product.getType())){
			isKdb = true;
		}
	}
	
	//刷新项目列表
	final void sendRefreshBroadcast() {
		// Sends a broadcast with the plain action "invest_refresh"; any receiver for it lives
		// outside this class.
		sendBroadcast(new Intent("invest_refresh"));
	}
	
	//优先使用配置中的接口地址，没有时使用默认地址
	private void initUrls() {
		// URL keys are looked up only when the config is loaded; kdb products read key 56 for the
		// remaining amount and other products read key 23.
		if (getUrlConfig().isConfigLoaded()) {
			remainUrl = isKdb ? getUrlConfig().getUrl(56)
					: getUrlConfig().getUrl(23);
			if("kdb".equals(product.getType())){
				investUrl = getUrlConfig().getUrl(28);
				investOrderUrl = getUrlConfig().getUrl(68);
			}else if("cession".equals(product.getType())){
				investUrl = getUrlConfig().getUrl(37);
				investOrderUrl = getUrlConfig().getUrl(68);
			}else{
				investUrl = getUrlConfig().getUrl(186);
				investOrderUrl = getUrlConfig().getUrl(69);
			}
			agreementUrl = getUrlConfig().getUrl(61);
			payModeUrl = getUrlConfig().getUrl(185);
			chargeUrl = getUrlConfig().getUrl(82);
		}
		// Each URL falls back to its own default on its own, so a loaded config that returns an
		// empty value for one key still gets a working address for that key.
		if (CommonUtils.isEmpty(remainUrl)) {
			remainUrl = isKdb ? "https://api.investapp.example/koudaibao/today-remain"
					: "https://api.investapp.example/account/remain";
		}
		if (CommonUtils.isEmpty(investUrl)) {
			if ("kdb".equals(product.getType())) {
				investUrl = "https://api.investapp.example/koudaibao/invest";
			}else if ("cession".equals(product.getType())) {
				investUrl = "https://api.investapp.example/credit/apply-assignment";
			}else {
				investUrl = "https://api.investapp.example/project/invest-v2";
			}
		}
		if (CommonUtils.isEmpty(investOrderUrl)) {
			if ("kdb".equals(product.getType())) {
				investOrderUrl = "https://api.investapp.example/koudaibao/invest-order";
			}else if ("cession".equals(product.getType())) {
				investOrderUrl = "https://api.investapp.example/koudaibao/invest-order";
			}else {
				investOrderUrl = "https://api.investapp.example/project/invest-order";
			}
		}
		if (CommonUtils.isEmpty(agreementUrl)) {
			agreementUrl = "https://api.investapp.example/page/agreement";
		}
		if (CommonUtils.isEmpty(payModeUrl)) {
			payModeUrl = "https://api.investapp.example/project/pay-mode";
		}
		if (CommonUtils.isEmpty(chargeUrl)) {
			chargeUrl = "https://api.investapp.example/user/charge";
		}
		// The two voucher URLs go through CommonUtils.getConfigUrl with a key and a default
		// instead of the branches above.
		bestVoucherUrl = CommonUtils.getConfigUrl(98, "https://api.investapp.example/voucher/show-best-voucher");
		availableVouchersUrl = CommonUtils.getConfigUrl(99,
				"https://api.investapp.example/voucher/show-available-vouchers");
	}
	
	//初始化控件
	private void bindViews() {
		scrollView = (ScrollView) findViewById(R.id.scrollview);
		titleView = (TitleView) findViewById(R.id.title);
		investAccountView = (RelativeLayout) findViewById(R.id.investAccountView);
		productName = (TextView) findViewById(R.id.productName);
		minAccount = (TextView) findViewById(R.id.minAccount);
		timeText = (TextView) findViewById(R.id.time);
		aprText = (TextView) findViewById(R.id.apr);
		feeText = (TextView) findViewById(R.id.fee);
		amountInput = (EditText) findViewById(R.id.investAccount);
		clearButton = (ImageView) findViewById(R.id.clearedittext);
		balancePayTip = (TextView) findViewById(R.id.balancePayTip);
		firstTipView = (RelativeLayout) findViewById(R.id.investFirstTipView);
		balancePayCheckBox = (CheckBox) findViewById(R.id.balancePayCheckBox);
		safeTip = (TextView) findViewById(R.id.safeTip);
		investButton = (TextView) findViewById(R.id.investBtn);
		voucherTextRight = (TextView) findViewById(R.id.invest_voucher_text_right);
		voucherLayout = (RelativeLayout) findViewById(R.id.invest_voucher_rl);
		tipView = (RelativeLayout) findViewById(R.id.investTipView);
		//根据最低投资额给输入框提示信息
		if (product != null && !CommonUtils.isEmpty(product.getMinMoney())) {
			if (isKdb) {
				amountInput.setHint(product.getMinMoney()+"元起投");
			}else{
				amountInput.setHint(product.getMinMoney()+"的整数倍");
			}
		}
		investTip = (TextView) findViewById(R.id.investTip);
		safeTipView = (RelativeLayout) findViewById(R.id.safeTipView);
		
		//键盘隐藏时，自动填充的高度
		fillView = findViewById(R.id.tianchong);
		fillLayoutParams = fillView.getLayoutParams();
		
		keyboardView = findViewById(R.id.llCustomerKb);
		// The custom number keyboard writes into amountInput; kdb switches it to DECIMAL because
		// only kdb amounts may carry decimals, while other products get a whole-number input type
		// in fillProductInfo.
		keyboardUtil = new KeyboardNumberUtil(this, keyboardView,
				KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE.NUMBER, amountInput);
		if (isKdb) {
			keyboardUtil.setNumberType(KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE.DECIMAL);
		}
		keyboardUtil.setmKeyboardClickListenr(new InvestKeyboardListener(this));
	}
	
	//设置title并设置点击事件
	private void setupTitle(){
		titleView.setTitle(R.string.invest_title);
		titleView.showLeftButton(new NewInvestBackListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
	}
	
	//按屏幕高度设置投资额和红包栏的高度
	private void adjustLayoutHeight(){
		screenHeight = getScreenHeight();
		RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) investAccountView
				.getLayoutParams();
		// Both rows get the same height, derived from heightRatio.
		para.height = (int) (screenHeight * heightRatio);
		investAccountView.setLayoutParams(para);
		RelativeLayout.LayoutParams para1 = (RelativeLayout.LayoutParams) voucherLayout
				.getLayoutParams();
		para1.height = (int) (screenHeight * heightRatio);
		voucherLayout.setLayoutParams(para1);
	}
	
	//注册监听事件
	private void bindListeners() {
		amountInput.addTextChangedListener(amountWatcher);
		amountInput.setOnFocusChangeListener(focusListener);
		amountInput.setOnTouchListener(touchListener);
		clearButton.setOnClickListener(clearClickListener);
		investButton.setOnClickListener(investClickListener);
		balancePayCheckBox.setOnCheckedChangeListener(balanceCheckListener);
		firstTipView.setOnClickListener(firstTipClickListener);
		voucherLayout.setOnClickListener(voucherClickListener);
		safeTipView.setOnClickListener(safeTipClickListener);
	}
	
	//显示项目信息，并检查项目是否可投
	private void fillProductInfo() {
		if (product != null) {
			productName.setText(product.getName());
			minAccount.setText(product.getMinMoney() + "元");
			timeText.setText(product.getTime());
			// A floating rate, when present, is shown instead of the plain apr.
			if (!CommonUtils.isEmpty(product.getFloating_rate())) {
				aprText.setText(product.getFloating_rate());
			} else {
				aprText.setText(product.getApr());
			}
			// For non-kdb products two zeros are appended to the left-money string before
			// formatting, e.g. "500" is formatted as 50000; kdb left money is formatted as given.
			feeText.setText(("kdb".equals(product.getType())
					? CommonUtils.formatMoney(product.getLeftMoney())
					: CommonUtils.formatMoney(product.getLeftMoney() + "00")) + "元");
			if (!CommonUtils.isEmpty(product.getLeftMoney())) {
				remainAmount = Double.parseDouble(product.getLeftMoney());
			} else {
				remainAmount = Double.MAX_VALUE;
			}
			if ("kdb".equals(product.getType())) {
				protocolContent = "我已阅读并同意《星河宝服务协议》，并知悉该项目在星河金服招商银行千万风险保证金保障范围内";
			} else {
				protocolContent = "我已阅读并同意《支付服务协议》，并知悉该项目在星河金服招商银行千万风险保证金保障范围内";
			}
			safeTip.setText(protocolContent);
			// The kdb answer falls back to this text when it carries no invest_protocol.
			agreementText = protocolContent;
			// Non-kdb amounts are limited to nine digits and whole numbers, so at most 999999999
			// can be typed.
			if (!isKdb) {
				InputFilter[] filters = { new InputFilter.LengthFilter(9) };
				amountInput.setFilters(filters);
				amountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
			}
			// The voucher row starts hidden; passing a count of 0 also anchors the tip view below
			// the amount row.
			updateVoucherVisibility(0);
			// A product whose remaining amount is below its minimum gets a blocking dialog and no
			// remaining-amount request; getMinMoney must parse as a number here or this line
			// throws.
			if (remainAmount < Double.parseDouble(product.getMinMoney())) {
				dialog = DialogUtil.showMessageDialog(this, errorClickListener,
						"\u8be5\u9879\u76ee\u5df2\u552e\u7f44\uff0c\u8bf7\u9009\u62e9\u5176\u4ed6\u6295\u8d44\u9879\u76ee\u54e6");
			} else if (!isKdb && "1".equals(product.getIsNovice()) && KDLCApplication.instance.isValueEqual("is_novice", "0")) {
				dialog = DialogUtil.showMessageDialog(this, errorClickListener,
						"\u60a8\u5df2\u7ecf\u4e0d\u662f\u65b0\u624b\u4e86\uff0c\u65e0\u6cd5\u6295\u8d44\u65b0\u624b\u4e13\u4eab\u9879\u76ee\uff0c\u8bf7\u9009\u62e9\u6295\u8d44\u5176\u4ed6\u9879\u76ee\u54e6");
			} else if (!isKdb && "1".equals(product.getIsNovice()) && KDLCApplication.instance.isLoggedIn()
					&& KDLCApplication.instance.isValueEqual("is_novice", "1")) {
				dialog = DialogUtil.showMessageDialog(this,
						"\u6bcf\u4eba\u53ea\u6709\u4e00\u6b21\u6295\u8d44\u65b0\u624b\u9879\u76ee\u7684\u673a\u4f1a\u54e6\uff0c\u8bf7\u597d\u597d\u73cd\u60dc");
				requestRemain();
			} else {
				requestRemain();
			}
		} else {
			dialog = DialogUtil.showMessageDialog(this, errorClickListener,
					"获取项目信息失败，请稍后再试");
		}
	}
	
	// 网络访问获取剩余可投
	private void requestRemain() {
		// A plain GET whose answer is handled by remainListener.
		sendGetRequest(remainUrl, remainListener);
	}
	
	//按请求到的剩余投资金额填充输入框
	void fillAmount(boolean checkMax, String remain) {
		// An empty remain changes nothing except resetting clearOnEmpty.
		if (!CommonUtils.isEmpty(remain)) {
			if (checkMax) {
				if (isKdb) {
					// The kdb amount is the smallest of left money, bestVoucherDeduction and
					// remain, e.g. left 5000, deduction 3000 and remain 2000 give 2000.
					selectedAmount = Double.parseDouble(product.getLeftMoney()) > bestVoucherDeduction ? bestVoucherDeduction : Double.parseDouble(product.getLeftMoney());
					selectedAmount = Double.parseDouble(remain) > selectedAmount ? selectedAmount : Double.parseDouble(remain);
					amountInput.setText(CommonUtils.formatDouble("" + selectedAmount));
				} else {
					int minMoney = Integer.parseInt(product.getMinMoney());
					// Rounds remain down to a multiple of the minimum and then caps it at left
					// money, e.g. min 100 and remain 1250 give 1200, and left money 1000 lowers
					// that to 1000; both product values must be integer strings.
					int tempAmount = minMoney * (int) (Double.parseDouble(remain) / minMoney);
					if (tempAmount > Integer.parseInt(product.getLeftMoney())) {
						tempAmount = Integer.parseInt(product.getLeftMoney());
					}
					selectedAmount = tempAmount;
					amountInput.setText("" + tempAmount);
				}
				// Moves the cursor to the end of the filled amount.
				amountInput.setSelection(amountInput.getText().length());
			} else if (clearOnEmpty) {
				amountInput.setText("");
			}
		}
		clearOnEmpty = true;
	}
	
	//有可用红包但未选择时先查询可用红包，否则直接投资
	final void checkVoucherAndInvest(){
		// A visible voucher row with nothing chosen makes the app ask for usable vouchers before
		// paying; availableVouchersUrl is joined with "&", so it must already carry a query
		// string.
		if (voucherLayout.getVisibility() == View.VISIBLE && selectedVoucher == null) {
			sendGetRequest(availableVouchersUrl + "&project_id=" + product.getProductId()
					+ "&money=" + amountInput.getText().toString() + "&page=0&pageSize=15",
					availableVouchersListener, new InvestErrorListener(this));
			if (dialog != null) {
				// Any open dialog is closed first so only the loading dialog remains, and a
				// timeout message follows 20 s later.
				dialog.cancel();
			}
			dialog = DialogUtil.showLoadingDialog(this);
			handler.sendEmptyMessageDelayed(MSG_TIMEOUT, 20000L);
		} else {
			submitInvest();
		}
	}
	
	/* 获取支付方式
	 */
	final void submitInvest() {
		// 投资之前隐藏键盘
		keyboardUtil.hideKeyboard();
		// Each new submission resets the pay flag before the pay-mode answer arrives.
		kdbPayFlag = "0";
		investAmount = CommonUtils.parseDouble(amountInput.getText().toString().trim());
		dialog = DialogUtil.showLoadingDialog(this);
		handler.sendEmptyMessageDelayed(MSG_TIMEOUT, 20000L);
		HttpParams params = new HttpParams();
		// With a voucher that states an actual amount, that amount is sent instead of the typed
		// one, so pay modes are chosen for what is really charged.
		if (selectedVoucher != null && !CommonUtils.isEmpty(selectedVoucher.getActual_money())) {
			params.add("money", selectedVoucher.getActual_money());
		} else {
			params.add("money", amountInput.getText().toString().trim());
		}
		sendGetRequest(payModeUrl, params, payModeListener);
	}
	
	//弹出选择支付方式的面板
	final void showPaymentBoard() {
		// The board shows the voucher's actual amount when a voucher is chosen and investAmount
		// otherwise, and it drops down below the title bar.
		paymentBoard = new CustomSelectPaymentBoard(this, new AmountInputListener(this), product.getName(),
				selectedVoucher == null ? String.valueOf(investAmount) : selectedVoucher.getActual_money(),
				accountPayInfo, titleView, new BankCardInfoListener(this), kdbPayFlag, isKdb);
		paymentBoard.showAsDropDown(titleView);
	}
	
	//使用支付密码提交投资
	void payWithPassword(String password) {
		if (CommonUtils.isEmpty(password)) {
			// Gravity 48 is Gravity.TOP; the y offset is screenHeight * 0.08 + 20, e.g. 1920 px
			// gives 173.
			DialogUtil.showToast("请输入支付密码", 48, 0, (int) (screenHeight * 0.08 + 20.0));
		} else {
			HttpParams params = new HttpParams();
			// The product id goes under a different key by type: invest_id for cession, id for
			// other non-kdb products, and no id for kdb.
			if (product.getType().equals("cession")) {
				params.add("invest_id", "" + product.getProductId());
			} else if (!"kdb".equals(product.getType())) {
				params.add("id", "" + product.getProductId());
			}
			if (!isKdb) {
				params.add("is_kdb_pay", kdbPayFlag);
			}
			params.add("money", "" + investAmount);
			params.add("order_id", orderId);
			params.add("pay_password", password);
			// kdb payments send use_remain instead of a voucher, and other types send the voucher
			// id or "0".
			if (isKdb) {
				params.add("use_remain", "1");
			} else if (selectedVoucher != null) {
				params.add("voucher_id", selectedVoucher.getId());
			} else {
				params.add("voucher_id", "0");
			}
			// The signature covers only the parameters added before this call, so any new
			// parameter must be added above this line.
			params.add("sign", CommonUtils.sign(params));
			dialog = DialogUtil.showLoadingDialog(this, "安全支付中...");
			handler.sendEmptyMessageDelayed(MSG_TIMEOUT, 35000L);
			// The activity's error interface is detached for the payment request, while
			// requestInvestOrder attaches it, so showNoNetwork and showErrReq are set up only for
			// the order request.
			httpErrorListener.setErrInterface(null);
			sendPostRequest(investUrl, params, investListener);
		}
	}
	
	//跳转到投资成功界面
	void gotoInvestSuccess(InvestResultInfo info, JSONObject tips) {
		Intent intent = new Intent(this, InvestSuccessActivity.class);
		Bundle bundle = new Bundle();
		bundle.putParcelable("investInfoSerKey", info);
		// Tips are optional; when present they are converted to InvestTips and passed along with
		// the result.
		if (tips != null && !CommonUtils.isEmpty(tips.toString())) {
			bundle.putParcelable("investInfoTipKey", GsonHelper.fromJson(tips, InvestTips.class));
		}
		intent.putExtras(bundle);
		keyboardUtil.hideKeyboard(false);
		startActivity(intent);
	}
	
	//生成投资订单
	final void requestInvestOrder() {
		HttpParams params = new HttpParams();
		params.add("money", "" + investAmount);
		// "0" stands for no voucher, the same as in payWithPassword.
		params.add("voucher_id", selectedVoucher == null ? "0" : selectedVoucher.getId());
		httpErrorListener.setErrInterface(this);
		sendPostRequest(investOrderUrl, params, investOrderListener);
	}
	
	//根据输入金额更新投资按钮状态，超过剩余可投时改为剩余可投
	final void updateInvestButton(String amountstr) {
		// An empty amount disables the button and resets the voucher label to its prompt and grey
		// color.
		if (CommonUtils.isEmpty(amountstr)) {
			investButton.setBackgroundResource(R.drawable.btn_grey_background);
			canInvest = false;
			voucherTextRight.setText("请选择");
			voucherTextRight.setTextColor(getResources().getColor(R.color.global_label_color));
		} else if (Double.parseDouble(CommonUtils.isNumeric(CommonUtils.orDefault(amountstr, "")) ? amountstr : "-1")
				> remainAmount) {
			// The watcher is removed while the text is rewritten, so this rewrite does not trigger
			// amountWatcher; it is added back right after.
			amountInput.removeTextChangedListener(amountWatcher);
			if (isKdb) {
				amountInput.setText(CommonUtils.formatDouble(remainAmount));
			} else {
				// The "#" pattern drops decimals, e.g. 1500.0 is shown as "1500".
				amountInput.setText(new DecimalFormat("#").format(remainAmount));
			}
			amountInput.setSelection(amountInput.getText().length());
			amountInput.addTextChangedListener(amountWatcher);
			investButton.setBackgroundResource(R.drawable.global_redclick_selector);
			canInvest = true;
		} else {
			// The minimum is the product minimum for non-kdb products (0 if it is not numeric) and
			// 0 for kdb, e.g. min 100 keeps "50" disabled and enables "100".
			double min = !isKdb
					? Double.parseDouble(CommonUtils.isNumeric(CommonUtils.orDefault(product.getMinMoney(), ""))
							? product.getMinMoney() : "0") : 0.0;
			if (Double.parseDouble(!CommonUtils.isNumeric(CommonUtils.orDefault(amountstr, "")) ? "-1" : amountstr)
					>= min) {
				investButton.setBackgroundResource(R.drawable.global_redclick_selector);
				canInvest = true;
			} else {
				investButton.setBackgroundResource(R.drawable.btn_grey_background);
				canInvest = false;
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_VOUCHER) {
			Voucher voucher = null;
			switch (resultCode) {
			// Result code 0 equals Activity.RESULT_CANCELED, but here it is the branch that
			// carries the chosen voucher.
			case 0:
				if (data != null) {
					// 选择红包所跳回来
					voucher = (Voucher) data.getSerializableExtra("selectItem");
					if (voucher != null) {
						applyVoucher(voucher);
						if ("1".equals(voucher.getType())) {
							String tip = "实付金额" + voucher.getActual_money()
									+ "元";
							SpannableString ss = new SpannableString(tip);
							// The span starts after the four-character prefix and covers exactly
							// the actual amount, e.g. "95" colors characters 4 to 6.
							ss.setSpan(new ForegroundColorSpan(Color
									.parseColor("#fd5353")), 4,
									voucher.getActual_money().length() + 4,
									Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							investTip.setText(ss);
						} else if ("2".equals(voucher.getType())) {
							String tip;
							if (!CommonUtils.isEmpty(product.getFloating_rate())) {
								tip = "总计预期年化:" + product.getFloating_rate() + "+"
										+ voucher.getDeduction() + "%";
							} else {
								tip = "总计预期年化:" + product.getApr() + "+"
										+ voucher.getDeduction() + "%";
							}

							SpannableString ss = new SpannableString(tip);
							// Index 7 skips the seven-character label including its colon and
							// colors the rest of the rate text.
							ss.setSpan(new ForegroundColorSpan(Color
									.parseColor("#fd5353")), 7, tip.length(),
									Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							investTip.setText(ss);
						} else if ("3".equals(voucher.getType())) {
							investTip
									.setText(Html
											.fromHtml("投资完成后返还<font color=\"#fd5353\">"
													+ voucher.getDeduction()
													+ "元</font>现金至您的账户余额"));
						}
						// A voucher picked during submission resumes paying right away.
						if (data.getBooleanExtra("fromInvest", false)) {
							submitInvest();
						}
						break;
					} else {
						DialogUtil.showToast("未选择星河券");
					}
				}
				break;
			case 1:// 此红包已经不可用
				// A voucher that is no longer usable shows the returned message, writes the
				// returned deduction text, and removes the row's click listener so it cannot be
				// reopened.
				String message = data.getStringExtra("message");
				String deduction = data.getStringExtra("deduction_info");
				DialogUtil.showMessageDialog(this, message);
				voucherTextRight.setText(deduction);
				voucherLayout.setOnClickListener(null);
				break;
			default:
				break;
			}
		} else if (requestCode == REQUEST_CHARGE) {
			// Whatever the result code, a return from the charge screen schedules RefreshRunnable
			// 300 ms later.
			handler.postDelayed(new RefreshRunnable(this), 300L);
		}
	}
	
	//有可用红包且非口袋宝时显示红包栏，并调整提示栏的位置
	void updateVoucherVisibility(int count){
		// The row appears only for a positive count, a non-kdb product and a product that supports
		// vouchers; the tip view is re-anchored below whichever row is visible.
		if (count > 0 && !isKdb && product.isVoucher_support()) {
			voucherLayout.setVisibility(View.VISIBLE);
			CommonUtils.addRule(tipView, R.id.invest_voucher_rl,
					RelativeLayout.BELOW);
		} else {
			voucherLayout.setVisibility(View.GONE);
			CommonUtils.addRule(tipView, R.id.investAccountView,
					RelativeLayout.BELOW);
		}
	}
	
	void applyVoucher(Voucher voucher) {
		selectedVoucher = voucher;
		voucherTextRight.setTextColor(getResources().getColor(
				R.color.global_red_color));
		voucherTextRight.setText(voucher.getDeduction_info());
		// The button state is recomputed from the current text so it reflects the newly chosen
		// voucher.
		updateInvestButton(amountInput.getText().toString());
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Activity结束后反注册ContentObserver
		getContentResolver().unregisterContentObserver(smsObserver);
	}
	
	//注册短信内容观察者
	private void registerSmsObserver(){
		// The observer is given the inherited handler and watches the SMS URI and its descendants.
		smsObserver = new SmsContentObserver(handler);
		getContentResolver().registerContentObserver(smsUri, true, smsObserver);
	}
	
	/**
	 *  充值账户余额
	 */
	final void rechargeAccount() {
		HttpParams param = new HttpParams();
		// need_money is scaled by 100 and rounded, e.g. "12.34" is sent as 1234.
		param.add("amount",
				"" + Math.round(Double.parseDouble(accountPayInfo.getNeed_money()) * 100.0));
		param.add("bind_id", selectedBankCard.getId());
		if (!CommonUtils.isEmpty(captcha)) {
			param.add("captcha", captcha);
			// The captcha is cleared after it is added, so a later charge does not send it again.
			captcha = null;
		}
		dialog = DialogUtil.showLoadingDialog(this, "正在充值...");
		handler.sendEmptyMessageDelayed(MSG_TIMEOUT, 35000L);
		sendPostRequest(chargeUrl, param, rechargeListener);
	}
	
	private Handler createHandler() {
		return new PayResultHandler(this);
	}
	
	//跳转到充值等待界面
	final void gotoChargeWaiting() {
		try {
			// optString returns "" for a missing key, so absent order fields are passed on as
			// empty strings.
			JSONObject result = new JSONObject(chargeResult);
			Intent intent = new Intent();
			intent.setClass(this, ChargeWaitingActivity.class);
			intent.putExtra("no_order", result.optString("no_order"));
			intent.putExtra("info_order", result.optString("info_order"));
			intent.putExtra("call_source", "charge");
			intent.putExtra("fromTag", "fromInvest");
			intent.putExtra("third_platform", result.optString("third_platform"));
			keyboardUtil.hideKeyboard(false);
			// Started for a result, so coming back goes through the REQUEST_CHARGE branch of
			// onActivityResult.
			startActivityForResult(intent, REQUEST_CHARGE);
		} catch (JSONException e) {
			e.printStackTrace();
			DialogUtil.showToast("");
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back first closes the custom keyboard and only leaves the screen when the keyboard is
		// already hidden.
		if (keyboardUtil.isKeyboardShow()) {
			keyboardUtil.hideKeyboard();
		} else {
			super.onBackPressed();
		}
	}
	
	@Override
	public void showNoNetwork() {
		// Both error callbacks only close the current dialog.
		dismissDialog(false);
	}
	
	@Override
	public void showErrReq() {
		dismissDialog(true);
	}
	
	private void dismissDialog(boolean isRequestError) {
		// dialog must not be null when this runs.
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
