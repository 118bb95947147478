/*
 * Shows the screen for moving money out of the account. onCreate first resolves the info and
 * submit endpoints, then finds the views, shows the loading panel and sends a GET for the roll-out
 * info. It then binds a custom decimal keyboard to the amount field and sizes the amount row from
 * the stored screen height. Three panels (loading, content, network error) are switched so that
 * exactly one is visible. Helper listener objects are built with this activity, and fields left
 * without `private` are visible to them within the package.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.ClearEditText;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.keyboard.KeyboardNumberUtil;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONObject;

/**
 * 转出主页面
 */
public class KdbRollOutAccountActivity extends BaseActivity implements
		BaseHttpErrorListener.HttpErrorInterface {

	// 转出
	TitleView titleView;
	RelativeLayout contentLayout;
	private RelativeLayout rolloutLayout;
	private LinearLayout loadingView;
	ClearEditText transferAccountText;
	TextView btn_next;
	TextView netText;
	private TextView networkLoadText, networkText;
	TextView infoTransAccount;
	private TextView realNameText;
	private RelativeLayout rl_polltixian;
	/**
	 * Set by LoadUrl, which has to run before loadData reads it.
	 */
	private String RoutInFormationUrl;
	// 转出信息请求回调
	private Response.Listener<JSONObject> RoutInFormationListener = new KdbRollOutInfoResponseListener(
			this);
	// 金额输入监听
	private TextWatcher amountWatcher = new KdbRollOutAmountWatcher(this);
	private View.OnTouchListener keyboardTouchListener = new KdbRollOutTouchListener(
			this);
	private View ll_customer_kb;
	// 自定义键盘
	KeyboardNumberUtil numberKeyboard;
	/**
	 * Screen height in pixels, parsed from the application string store in layoutPosition.
	 */
	private int ll;
	// 转出提交请求回调
	Response.Listener<JSONObject> RoutInSubmitListener = new KdbRollOutSubmitResponseListener(
			this);
	/**
	 * Submit endpoint resolved in LoadUrl, with the submit input, amount and availableMoney next
	 * to it; all are package-visible.
	 */
	String routInSubmitUrl;
	String rollOutInput;
	Double routInSubmitMoney;
	// 可转出金额（元），确认时与输入金额比较
	double availableMoney;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kdb_rollout_account);
		// 加载地址
		LoadUrl();
		// initViews already fires the info request through loadData, so it must come after
		// LoadUrl, or the GET would get a null URL. bindListeners and layoutPosition then use
		// views that initViews found.
		initViews();
		initTitle();
		bindListeners();
		layoutPosition();
		// 通知栏
		SystemBarTintAdjustManager tintManager = SystemBarTintAdjustManager.getInstance();
		tintManager.setActivity(this).setStatusBar(R.color.global_red_color, true);
	}

	// 初始化控件
	public void initViews() {
		contentLayout = (RelativeLayout) findViewById(R.id.rolloutRLView);
		// 标题栏
		titleView = (TitleView) findViewById(R.id.rollouttitle);
		// 转出可输入金额
		transferAccountText = (ClearEditText) findViewById(R.id.polledittixian);
		btn_next = (TextView) findViewById(R.id.pollbuttontixian);
		// 显示可转出余额信息
		infoTransAccount = (TextView) findViewById(R.id.canrolloutmoney);
		realNameText = (TextView) findViewById(R.id.canrollout);
		rl_polltixian = (RelativeLayout) findViewById(R.id.withmoneylayout);
		 // With no stored real name, the label falls back to a generic prompt. Otherwise the
		 // formatted name is put in front of it.
		 if(CommonUtils.isEmpty(KDLCApplication.instance.getString("realname"))){
			 realNameText.setText("您可转出金额：");
		 }else{
			 realNameText.setText(CommonUtils.formatName(KDLCApplication.instance.getString("realname")) + "，您的可转金额为：");
		 }
		
		netText = (TextView) findViewById(R.id.receivetips);
		rolloutLayout = (RelativeLayout) findViewById(R.id.rolloutLayout);
		networkLoadText = (TextView) findViewById(R.id.networkload);
		// 刷新页面
		networkLoadText.setOnClickListener(new KdbRollOutRefreshListener(this));
		networkText = (TextView) findViewById(R.id.networktext);

		loadingView = (LinearLayout) findViewById(R.id.progressView);
		// Shows the spinner before the request starts. Failures go to networkError through
		// showNoNetwork or showErrReq.
		showLoading();
		loadData();
		// numberKeyboard is assigned here and onBackPressed calls it without a check, so initViews
		// must run before any back press.
		ll_customer_kb = findViewById(R.id.llCustomerKb);
		// 自定义转出键盘输入
		numberKeyboard = new KeyboardNumberUtil(this,
				ll_customer_kb, KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE.DECIMAL,
				transferAccountText);

	}

//	加载界面
	private void layoutPosition() {
//		获取屏幕的高度
		ll = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
//		修改RelativeLayout的参数
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_polltixian.getLayoutParams();
		// Integer.parseInt throws NumberFormatException if the stored height is not an integer
		// string. For example, 1920 * 0.077 = 147.84, which the cast truncates to 147 px.
		params.height = ( int)(ll * 0.077);
		rl_polltixian.setLayoutParams(params);

	}

	// 设置标题栏
	private void initTitle() {
		titleView.setTitle(R.string.rollouttitle);
		// Left button closes the page and right button opens the roll-out record list.
		titleView.showLeftButton(new KdbRollOutCloseListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.showRightButton(new KdbRollOutListOpenListener(this));
		titleView.setRightTextButton("转出记录");
	}

	// 设置监听事件
	private void bindListeners() {
		transferAccountText.addTextChangedListener(amountWatcher);
		transferAccountText.setOnTouchListener(keyboardTouchListener);
		transferAccountText.setBindToCustomerKb(true);
		btn_next.setOnClickListener(new KdbRollOutConfirmClickListener(this));
	}

	// 加载请求地址
	private void LoadUrl() {
		// If the config is not loaded, both URLs stay null and the fallbacks below take over.
		if (getUrlConfig().isConfigLoaded()) {
			routInSubmitUrl = getUrlConfig().getUrl(15);
			RoutInFormationUrl = getUrlConfig().getUrl(107);
		}
		// The fallback also covers a loaded config that returns an empty entry.
		if (CommonUtils.isEmpty(routInSubmitUrl)) {
			routInSubmitUrl = "https://api.fintech.example/wallet/rollout";
		}
		if (CommonUtils.isEmpty(RoutInFormationUrl)) {
			RoutInFormationUrl = "https://api.fintech.example/wallet/pre-rollout";
		}
	}

	// 显示进度条
	final void showLoading() {
		// showLoading, showContent and networkError each set all three panels, so the order of
		// calls never leaves two visible.
		rolloutLayout.setVisibility(View.GONE);
		contentLayout.setVisibility(View.GONE);
		loadingView.setVisibility(View.VISIBLE);
	}

	// 显示内容界面
	final void showContent() {
		loadingView.setVisibility(View.GONE);
		contentLayout.setVisibility(View.VISIBLE);
		rolloutLayout.setVisibility(View.GONE);
	}

	// 加载数据填页面
	final void loadData() {
		// Registers this activity as the error handler on every load, including refreshes from the
		// retry text.
		httpErrorListener.setErrInterface(this);
		sendGetRequest(RoutInFormationUrl, RoutInFormationListener);
	}

	@Override
	public void showNoNetwork() {
		networkError(false);
	}

	@Override
	public void showErrReq() {
		networkError(true);
	}

	// 显示无网络界面
	private void networkError(boolean errorCode) {
		loadingView.setVisibility(View.GONE);
		contentLayout.setVisibility(View.GONE);
		rolloutLayout.setVisibility(View.VISIBLE);
		// true means a failed request and gives "网络出错". false means no connection and gives
		// "网络未连接".
		networkText.setText(errorCode ? "网络出错" : "网络未连接");
	}

//	返回
	@Override
	public void onBackPressed() {
		// The first back press only hides the custom keyboard. The activity closes only when the
		// keyboard is already hidden.
		if (numberKeyboard.isKeyboardShow()) {
			numberKeyboard.hideKeyboard();
		} else
			super.onBackPressed();
	}
}
