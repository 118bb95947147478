/*
 * Shows the withdrawal form. It resolves service URLs from the URL config, using fixed fallbacks
 * where needed, and inflates the fast-withdraw layout into a frame. It then sizes the rows from
 * the stored screen height and fetches withdrawal info while a loading panel is visible.
 * Responses, clicks, touches and text changes are delegated to listener objects that are each
 * constructed with this activity. The non-private fields hold the state that submitWithdraw reads.
 * Card and branch choices return through onActivityResult, which updates those same fields before
 * a submit.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.lib.ui.ClearEditText;
import com.solvino.koudaifenqi.lib.ui.RelativeLayout.ResizeListener;
import com.solvino.koudaifenqi.lib.ui.RelativeLayout.ResizeRelativeLayout;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.keyboard.KeyboardNumberUtil;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the error interface so failures of the withdraw-info request switch the screen to the
 * error panel. Also implements the resize callback so the screen can react when the layout changes
 * size.
 */
public class WithdrawActivity extends BaseActivity implements
		BaseHttpErrorListener.HttpErrorInterface, ResizeListener {
	
	ScrollView scrollView;
	private RelativeLayout headLayout;
	RelativeLayout addressLayout;
	RelativeLayout addressTipLayout;
	RelativeLayout bankNameLayout;
	private RelativeLayout moneyLayout;
	ResizeRelativeLayout resizeLayout;
	ClearEditText amountInput;
	RelativeLayout bigAccountLayout;
	private FrameLayout withdrawFrame;
	private TextView netWorkLoad;
	private RelativeLayout withdrawLayout;
	private TextView tvAgreement;
	private TextView netWorkText;
	TextView withdrawButton;
	TextView leftAmountView;
	TextView addressWordView;
	TextView withdrawBankWord,receiveTipsView;
	ImageView bankIconView;
	TextView bankNameView;
	TextView lastNumberView;
	TitleView titleView;
	
	private ImageView closeButton;
	private LinearLayout progressView;
	KeyboardNumberUtil keyboardUtil;
	private View keyboardView;
	private String withdrawUrl;
	private String withdrawInfoUrl;
	private String noticeUrl;
	String regularPageUrl;
	String regularRechargeUrl;
	String bindCardUrl;
	private int screenHeight;
	int selectedIndex = -1;
	
	AlertDialog loadingDialog;
	
	String bindId;
	/**
	 * Holds the smaller of the account balance and the chosen card's limit. It is boxed, so it
	 * stays null until first assigned.
	 */
	Double usableAmount;
	double accountBalance, feeAmount;
	double cardWithdrawable, minFee;
	String rateText, dailyLimit, freeFlag, freeTip;
	int freeWithdrawLeft;
	String cityName, cityId;
	String provinceName, provinceId;
	String bankName, bankId;
	/**
	 * JSON text read by jumpToChargeWaiting, which needs its no_order and info_order keys.
	 */
	String orderInfoJson;

	TextView bigCountView;
	int maxWithdrawTimes;
	String orderId;
	int pageIndex;
	String extraInfo;
	int statusCode;
	String withdrawTip;
	String errorText;
	String addressText;
	String remarkText;
	/**
	 * A value of "1" shows the branch and region rows and makes submitWithdraw send the branch,
	 * city and province ids.
	 */
	String needCity;
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_withdraw_main);
    	// URLs must be resolved before initViews, because initViews calls loadWithdrawInfo with
    	// withdrawInfoUrl.
    	initUrls();
		initViews();
		// Runs after initViews, which assigns the layouts it resizes; initInput likewise needs
		// amountInput from initViews.
		initLayoutHeights();
		initTitle();
		initInput();
		SystemBarTintAdjustManager.getInstance().setActivity(this)
        .setStatusBar(R.color.global_red_color, true);
	}
	
	private void initUrls() {
		// Config values are read only when the config has loaded; any URL still empty afterwards
		// falls back to the fixed address below.
		if ( getUrlConfig().isConfigLoaded()) {
			withdrawUrl = getUrlConfig().getUrl(44);
			withdrawInfoUrl = getUrlConfig().getUrl(188);
			regularPageUrl = getUrlConfig().getUrl(87);
			bindCardUrl = getUrlConfig().getUrl(48);
			noticeUrl = KDLCApplication.instance.getUrl(208);
			// Built only from a non-empty configured page URL by appending
			// "?type=recharge_and_withdraw&". The regularPageUrl fallback set below is not used to
			// build it, so it has its own fallback.
			regularRechargeUrl = CommonUtils.isEmpty(regularPageUrl) ? null : regularPageUrl+"?type="+"recharge_and_withdraw&";
		}
		if (CommonUtils.isEmpty(bindCardUrl)) {
			bindCardUrl = "https://api.service.example/user/bind-card";
		}
		if (CommonUtils.isEmpty(withdrawUrl)) {
			withdrawUrl = "https://api.service.example/account/withdraw";
		}
		if (CommonUtils.isEmpty(withdrawInfoUrl)) {
			withdrawInfoUrl = "https://api.service.example/account/withdraw-info";
		}
		if (CommonUtils.isEmpty(regularPageUrl)) {
			regularPageUrl = "http://api.service.example/page/regular";
		}
		if (CommonUtils.isEmpty(noticeUrl)) {
			noticeUrl = "http://api.service.example/page/notice-trumpet";
		}
		if (CommonUtils.isEmpty(regularRechargeUrl)) {
			regularRechargeUrl = "http://api.service.example/page/regular?type=recharge_and_withdraw&";
		}
		 // The notice request goes out on every create, once noticeUrl has a value. noticeListener
		 // is a field, so it already exists when onCreate runs.
		 sendGetRequest(noticeUrl, noticeListener);
	}

	public void initViews() {
		titleView = (TitleView)this.findViewById(R.id.withdrawtitle);
		withdrawFrame = (FrameLayout) this.findViewById(R.id.flWithdraw);
		// Inflated without a parent and added to withdrawFrame further down, after its views,
		// keyboard and loading state are set.
		View view = LayoutInflater.from(this).inflate(
				R.layout.activity_fast_withdraw, null);
		resizeLayout = (ResizeRelativeLayout) view.findViewById(R.id.withfastParentView);
		resizeLayout.setResizeListener(this);
		scrollView = (ScrollView) view.findViewById(R.id.scrollview);
		leftAmountView = (TextView) view
				.findViewById(R.id.tvWithFastLeftAmount);
		headLayout = (RelativeLayout) view.findViewById(R.id.withFastHead);
		addressLayout = (RelativeLayout) view.findViewById(R.id.withFastAddressLayout);
		addressTipLayout =  (RelativeLayout) view.findViewById(R.id.rlWithFastAddressTip);
		addressWordView = (TextView) view.findViewById(R.id.withFastAddressWord);
		withdrawBankWord = (TextView) view.findViewById(R.id.withFastBankWord);
		bankNameLayout = (RelativeLayout) view.findViewById(R.id.withFastBanknameLayout);
		moneyLayout = (RelativeLayout) view.findViewById(R.id.withFastmoneyLayout);
		bankIconView = (ImageView) view.findViewById(R.id.withFastIcon);
		bankNameView = (TextView) view
				.findViewById(R.id.withFastName);
		lastNumberView = (TextView) view
				.findViewById(R.id.withFastLastNumber);
		withdrawLayout = (RelativeLayout) view
				.findViewById(R.id.withdrawlayout);
		progressView = (LinearLayout) view.findViewById(R.id.progressView);
		amountInput = (ClearEditText) view.findViewById(R.id.editfasttixian);
		receiveTipsView = (TextView) view.findViewById(R.id.receivefasttips);
		bigAccountLayout =  (RelativeLayout) view.findViewById(R.id.bigacount);
		bigCountView = (TextView) view.findViewById(R.id.tv_bigcount);
		closeButton = (ImageView) view.findViewById(R.id.iv_close);
		withdrawButton = (TextView) view.findViewById(R.id.buttontixian);
		netWorkLoad = (TextView) view.findViewById(R.id.networkload);
		netWorkText = (TextView) view.findViewById(R.id.networktext);
		tvAgreement = (TextView)view.findViewById(R.id.tv_agree);
		// Offsets 7 up to 15 cover the eight characters inside the book-title brackets, the
		// agreement name, which get dark text and an underline. Editing the sentence means editing
		// these offsets.
		String str = "已阅读并同意《充值提现服务协议》，充值到账可能有一定延迟，请注意查收余额。";
		SpannableString span = new SpannableString(str);
		span.setSpan(new ForegroundColorSpan(0xFF333333), 7, 7+8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		span.setSpan(new UnderlineSpan(),7, 7+8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvAgreement.setText(span);
		keyboardView = view.findViewById(R.id.llCustomerKb);
		keyboardUtil = new KeyboardNumberUtil(WithdrawActivity.this,
				keyboardView, KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE.DECIMAL,
				amountInput);
		// The loading panel stays until something calls showContent or an error state replaces it.
		showLoading();
		loadWithdrawInfo();
		bigAccountLayout.setOnClickListener(new AttentionClickListener(this));
		tvAgreement.setOnClickListener(new ProtocolClickListener(this));
		closeButton.setOnClickListener(new DrawAttentionDismissListener(this));
		netWorkLoad.setOnClickListener(new WithdrawRetryListener(this));
		withdrawFrame.addView(view);
		withdrawButton.setOnClickListener(new WithdrawNextStepClickListener(this));
		addressLayout.setOnClickListener(new RegionPickClickListener(this));
		bankNameLayout.setOnClickListener(new BankBranchClickListener(this));
		headLayout.setOnClickListener(new BankCardChooseClickListener(this));
	}

	private void initLayoutHeights() {
		// screenHeight is stored as a string on the application, and a missing or non-numeric
		// value makes parseInt throw. Heights are screen fractions truncated to int. For example,
		// 1920 gives a 153 px header (0.08), 147 px rows (0.077) and a 96 px large-amount strip
		// (0.05).
		screenHeight = Integer.parseInt(KDLCApplication.instance
				.getString("screenHeight"));
		RelativeLayout.LayoutParams headParams = (android.widget.RelativeLayout.LayoutParams) headLayout
				.getLayoutParams();
		headParams.height = (int) (screenHeight * 0.08);
		headLayout.setLayoutParams(headParams);

		RelativeLayout.LayoutParams addressParams = (android.widget.RelativeLayout.LayoutParams) addressLayout
				.getLayoutParams();
		addressParams.height = (int) (screenHeight * 0.077);
		addressLayout.setLayoutParams(addressParams);

		RelativeLayout.LayoutParams banknameParams = (android.widget.RelativeLayout.LayoutParams) bankNameLayout
				.getLayoutParams();
		banknameParams.height = (int) (screenHeight * 0.077);
		bankNameLayout.setLayoutParams(banknameParams);

		RelativeLayout.LayoutParams amountParams = (android.widget.RelativeLayout.LayoutParams) moneyLayout
				.getLayoutParams();
		amountParams.height = (int) (screenHeight * 0.077);
		moneyLayout.setLayoutParams(amountParams);

		RelativeLayout.LayoutParams bigaccountParams = (android.widget.RelativeLayout.LayoutParams) bigAccountLayout
				.getLayoutParams();
		bigaccountParams.height = (int) (screenHeight * 0.05);
		bigAccountLayout.setLayoutParams(bigaccountParams);
		bigAccountLayout.setBackgroundColor(0xfffff5d7);
	}
	
	private void initTitle() {
		titleView.setTitle(R.string.withdrawtitle);
		titleView.showLeftButton(new CloseClickListener(this));
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");
        titleView.setRightImageButton(R.drawable.selftcenter_lastday_help);
        titleView.showRightButton(new WithdrawQaClickListener(this));
	}

	private void initInput() {
		// The touch listener and text watcher are built with this activity, and the field is bound
		// to the custom decimal keyboard created in initViews.
		amountInput.setOnTouchListener(touchListener);
		amountInput.addTextChangedListener(amountWatcher);
		amountInput.setBindToCustomerKb(true);
	}
	
	final void loadWithdrawInfo() {
		// Routes failures of this request to showNoNetwork or showErrReq. When the iskdb extra is
		// "1", "?type=1" is appended to withdrawInfoUrl.
		httpErrorListener.setErrInterface(this);
		if("1".equals(getIntent().getStringExtra("iskdb"))){
			sendGetRequest(withdrawInfoUrl + "?type=1",withdrawInfoListener);
		}else{
			sendGetRequest(withdrawInfoUrl,withdrawInfoListener);
		}
	}
	
	/**
	 * These field initializers run when the activity is constructed, before onCreate, so the
	 * listeners passed to requests in initUrls and initViews already exist.
	 */
	Handler errorHandler = createErrorHandler();
	private Response.Listener<JSONObject> noticeListener = new AttentionResponseListener(this);
	private Response.Listener<JSONObject> withdrawInfoListener = new WithdrawInfoListener(this);
	Response.Listener<JSONObject> resultListener = new BindCardResponseListener(this);
	View.OnClickListener clickListener = new ThirdPartyBindClickListener(this);
	
	private View.OnTouchListener touchListener = new InputTouchListener(this); 
	
	private Handler createErrorHandler() {
		return new BindCardResultHandler(this);
	}
	
	final void submitWithdraw(String payPwd, String amount) {
		dialog = DialogUtil.showLoadingDialog((Context) this, "正在提现...");
		// A MSG_TIMEOUT message is queued on the inherited handler for 20000 ms (20 s) later.
		handler.sendEmptyMessageDelayed(MSG_TIMEOUT, 20000);
		// With the error interface cleared, a failure of this request does not call showNoNetwork
		// or showErrReq, so the form is not swapped for the error panel.
		httpErrorListener.setErrInterface(null);
		HttpParams params = new HttpParams();
		// Keys are added in alphabetical order, which is why province_id gets its own block after
		// pay_password. The branch, city and province ids are sent only when needCity is "1".
		params.add("bind_id", bindId);
		if("1".equals(needCity)){
			params.add("brabank_id", bankId);
			params.add("brabank_name", bankName);
			params.add("city_id", cityId);
		}
		if("1".equals(getIntent().getStringExtra("iskdb"))){
			params.add("is_kdb", "1");
		}else{
			params.add("is_kdb", "0");
		}
		params.add("money", amount);
		params.add("order_id", orderId);
		params.add("pay_password", payPwd);
		if("1".equals(needCity)){
			params.add("province_id", provinceId);
		}
		// The signature is computed from the parameters present at this point, so any parameter
		// added after it would not be covered.
		params.add("sign", CommonUtils.sign(params));
		sendPostRequest(withdrawUrl, params, withdrawListener);
	}

	private Response.Listener<JSONObject> withdrawListener = new WithdrawResponseListener(this);

	TextWatcher amountWatcher = new AmountTextWatcher(this);
	
	@Override
	public void onResize(int w, int h, int oldw, int oldh) {
		// The first size pass reports an old width of 0 and is skipped. Later resizes post a
		// scroll step to the handler, so it runs after the current layout pass.
		if (oldw != 0) {
			handler.post(new ScrollToInputRunnable(this));
		}
	}

	final void jumpToChargeWaiting() {
		try {
			// orderInfoJson must be JSON holding no_order and info_order, which are passed on with
			// call_source "card"; this screen then finishes so back does not return to the form. A
			// parse failure or missing key lands in the catch, shows a toast and stays here.
			JSONObject jObject = new JSONObject(orderInfoJson);
			keyboardUtil.hideKeyboard(false);
			Intent intent = new Intent();
			intent.setClass(this, ChargeWaitingActivity.class);
			intent.putExtra("no_order", jObject.getString("no_order"));
			intent.putExtra("info_order", jObject.getString("info_order"));
			intent.putExtra("call_source", "card");
			startActivity(intent);
			finish();
		} catch (JSONException e) {
			e.printStackTrace();
			DialogUtil.showToast("");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void showNoNetwork() {
		showErrorState(false);
	}

	@Override
	public void showErrReq() {
		showErrorState(true);
	}

	/**
	 * 服务器和网络出错的提示
	 */
	private void showErrorState(boolean isConnected) {
		// isConnected is true from showErrReq, showing the network-error text, and false from
		// showNoNetwork, showing the not-connected text.
		withdrawLayout.setVisibility(View.VISIBLE);
		scrollView.setVisibility(View.GONE);
		progressView.setVisibility(View.GONE);
		netWorkText.setText(isConnected ? "网络出错" : "网络未连接");
	}

	/**
	 * showContent, showLoading and showErrorState each make one panel visible and hide the other
	 * two.
	 */
	final void showContent() {
		withdrawLayout.setVisibility(View.GONE);
		scrollView.setVisibility(View.VISIBLE);
		progressView.setVisibility(View.GONE);
	}

	/**
	 * 加载中
	 */
	final void showLoading() {
		withdrawLayout.setVisibility(View.GONE);
		scrollView.setVisibility(View.GONE);
		progressView.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		CommonUtils.releaseImage(bankIconView);
	}

	@Override
	public void onBackPressed() {
		// While the custom keyboard is open, back only hides it; a further press leaves the
		// screen.
		if (keyboardUtil.isKeyboardShow()) {
			keyboardUtil.hideKeyboard();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// Request 1 returns a bank branch. A cancel clears bankName and bankId and resets the
		// prompt, so empty values are sent if needCity is "1".
		case 1:
			if (resultCode == RESULT_OK) {
				bankName = data.getStringExtra("getBrabankName");
				bankId = data.getStringExtra("getBrabankId");
				withdrawBankWord.setText(bankName);
			} else {
                bankName = "";
				bankId = "";
				withdrawBankWord.setText("提现需补充发行名称");
			}
			break;
		case 2:
			// Request 2 returns the chosen card, whose extras replace the card display, bindId and
			// limits. Nothing changes when the result is cancelled or has no extras.
			if (resultCode == RESULT_OK && data.getExtras()!=null) {
				bankNameView.setText(data.getExtras().getString("bank_name"));
				lastNumberView.setText("尾号" + data.getExtras().getString("tail_number"));
				bankIconView.setBackgroundResource(CommonUtils.getBankIconRes(data.getExtras().getString(
								"bank_id")));
				bindId = data.getExtras().getString("bind_id");
                // withdraw_money is a long divided by 100.0, so 123456 becomes 1234.56. With a
                // balance of 500.0, usableAmount is then the smaller value, 500.0.
                cardWithdrawable = data.getExtras().getLong("withdraw_money") / 100.0;
                usableAmount = Math.min(accountBalance, cardWithdrawable);
				amountInput.setHint("此卡当前可提现"
						 + CommonUtils.formatMoney(usableAmount) +"元");
				// The free tip is appended only when freeFlag is "1", and the daily limit only
				// when the iskdb extra is "1".
				receiveTipsView.setText(
						"预计到账："
						+ data.getExtras().getString("arrive_date")
					    +"\n"+
						"手续费用：" + CommonUtils.formatMoney(feeAmount) + "元\n" +
						"剩余免费：" + freeWithdrawLeft + "次" + 
						(("1".equals(freeFlag)) ? "\n" + freeTip:"") +
						(("1".equals(getIntent().getStringExtra("iskdb")))? "\n口袋宝每日限提："+CommonUtils.formatMoney(dailyLimit)+"元" : ""));
				needCity = data.getExtras().getString("need_city");
				// A needCity of "1" shows the branch, address and address-tip rows; any other
				// value, including null, hides them.
				if("1".equals(needCity)){
					bankNameLayout.setVisibility(View.VISIBLE);
					addressLayout.setVisibility(View.VISIBLE);
					addressTipLayout.setVisibility(View.VISIBLE);
				}else{
					bankNameLayout.setVisibility(View.GONE);
					addressLayout.setVisibility(View.GONE);
					addressTipLayout.setVisibility(View.GONE);
				}
			}
			break;

		default:
			break;
		}
	}

	
}
