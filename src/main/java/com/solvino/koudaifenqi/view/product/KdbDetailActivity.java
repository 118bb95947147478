/*
 * Shows a savings product's detail page. It reads cached detail data from the local database,
 * fills in the rate, description and risk texts, and drives an invest button and an earnings
 * calculator. Spacing is scaled from the screen height and width by fixed fractions. The
 * calculator hands its inputs to a single-thread executor that reports back through `handler`;
 * while a run is pending, `computing` is set and the button is disabled, and `onStop` undoes that.
 * Listeners in the same package reach back into the page through the static bridge methods, and a
 * broadcast receiver is registered in `onCreate` and released in `onDestroy`.
 */
package com.solvino.koudaifenqi.view.product;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.KdbDetailInfo;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.lib.SingleThreadExecutor;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshScrollView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.xgpush.PushManager;

import java.util.List;

import org.json.JSONObject;

/**
 * 产品详情界面
 */
public class KdbDetailActivity extends BaseActivity implements BaseHttpErrorListener.HttpErrorInterface {
	// 提示Y坐标占整体屏幕的比例
	private float aprLabelTopRatio = 0.053f, tipTopRatio = 0.036f;
	/**
	 * Shares the tip ratio's value and sets the calculator's top margin; for example, a 1920 px
	 * high screen gives (int)(1920 * 0.036) = 69 px.
	 */
	float computeTopRatio = 0.036f;
	// 收益计算器宽度占整体屏幕的比例
	private float computeWidthRatio = 0.919f;
	// side-margin： 内容距离计算器两侧的距离占整体屏幕的比例
	// line-margin: 两条线距离计算器左或右侧的距离占整体屏幕的比例
	private float sideMarginRatio = 0.062f, lineMarginRatio = 0.047f, accountWidthRatio = 0.281f, buttonWidthRatio = 0.2f;
	private float bankHeightRatio = 0.065f, detailTopRatio = 0.028f, btnHeightRatio = 0.1f, investBtnHeightRatio = 0.07f;
	// 详情数据是否已加载
	boolean dataLoaded = false;
	/**
	 * Kept as an empty string, not null, until `initData` either reads it from application config
	 * or falls back to the default page.
	 */
	String regularUrl = "";

	/*
	 * 倒计时相关变量
	 */
	private static final int msgStartWait = 0x02;
	// 该接口调用时的当前系统时间
	long nowTimeMillis;
	// 开抢时间(开抢倒计时使用)
	private long startTimeMillis;
	// 定义开抢提前5分钟显示
	long preStartTimeMillis;
	/**
	 * Receives both the profit result from the executor and the countdown messages posted by
	 * `updateInvestButton`, so both kinds of work end on the UI thread.
	 */
	final Handler handler = new ProfitResultHandler(this);
	
	/*
	 * 收益计算器异步计算相关变量
	 */
	private final int msgCountdownTick = 0x01, msgRetryLoad = 0x02;
	private final int countdownInterval = 1000;
	/**
	 * True from the moment a user-started calculation is submitted; `onStop` clears it and
	 * re-enables the calculator button.
	 */
	boolean computing = false;
	
	// 标记Receiver是否已注册
	private boolean receiverRegistered = false;
	private String agreementText;
	
	// 详情相关Url
	String infoUrl, descUrl, fxbzjUrl;
	/*
	 * 界面组件相关插件
	 */
	PullToRefreshScrollView refreshScrollView;
	ScrollView scrollView;
	private TitleView titleView;
	RelativeLayout kdbInfoLayout, baseInfoLayout;
	private TextView aprLabelView, aprView, investCountView, tipView;
	private RelativeLayout safeLayout;
	private RelativeLayout computeProfitsLayout, computeAccountLayout, computeDayLayout, profitsLayout, investBtnLayout;
	private TextView computeProfitsTitleView;
	private View computeTitleLine;
	EditText accountInput, computeDayInput;
	TextView profitsView, bankInterestView;
	private RelativeLayout productDetailLayout, riskMeasuresLayout, productDescLayout,subBtnLayout;
	private TextView  productTypeView, productSummaryView, fundsTrustView, tradeGuarView, fundsSpotView, instructionView;
	private TextView  investBtn;
	private View computeProfitsLine;
	TextView computeProfitsBtn;
	
	// 详情实体类
	KdbDetailInfo detailInfo;
	// 屏幕高度与宽度，用于按比例调整间距
	int screenHeight;
	private int screenWidth;
	private ShareInfo shareInfo;
	private RelativeLayout errNetLayout;
	private TextView reloadButton;
	private TextView networkTextView;
	/**
	 * When set, the next `onResume` reloads the cached detail once and clears the flag; `initData`
	 * starts it as false.
	 */
	boolean reloadOnResume;
	// 投资按钮点击监听器
	private View.OnClickListener investClickListener = new KdbInvestAccountClickListener(this);
	// 收益计算按钮点击监听器
	private View.OnClickListener computeClickListener = new KdbInvestSubmitClickListener(this);
	// 已投人数点击监听器
	private View.OnClickListener investCountClickListener = new KdbTenderConstructionClickListener(this);
	// 详情网络请求监听器
	Response.Listener<JSONObject> responseListener = new DetailResponseListener(this);

	/**
	 * 输入框触摸监听器
	 */
	@SuppressLint("NewApi")
	View.OnTouchListener touchListener = new KdbInputTouchListener(this);
	/**
	 * 投资状态广播接收器（invest_disable / invest_refresh）
	 */
	private BroadcastReceiver investReceiver = new InvestReceiver(this);

	/**
	 * 详情页面加载
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Every step below depends on the content view, so the layout is set first. `initViews`
		// must run before `adjustLayoutMargins`, `loadDetail` and `bindListeners`, because all
		// three touch the looked-up views.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kdb_detail);
		
		// 注册接收器，用于收听详情数据更新action
		registerInvestReceiver();
		initData();  // 初始化数据
		initViews();  // 初始化页面组件
		PushManager.onPageStart(currentActivity);
		// 初始化Actionbar
		initTitleBar();
		// 按屏幕分辨率调整各个间距
		adjustLayoutMargins();
		// 加载详情数据
		loadDetail();
		// 绑定各个监听器
		bindListeners();
		
		// 设置状态栏颜色
		SystemBarTintAdjustManager.getInstance().setActivity(this)
			.setStatusBar(R.color.global_red_color, true);
	}

	/**
	 * 读取详情相关链接
	 */
	private void initData() {
		// The URLs and agreement text are read only when the URL config is loaded. Any value still
		// empty afterwards is replaced by the fixed defaults below, so all five strings are
		// non-empty when this method returns.
		if (getUrlConfig().isConfigLoaded()) {
			infoUrl = getUrlConfig().getUrl(7);
			descUrl = getUrlConfig().getUrl(46);
			fxbzjUrl = getUrlConfig().getUrl(42);
			agreementText = getUrlConfig().getUrl(63);
			// Unlike the values above, this one comes from the application instance rather than
			// from `getUrlConfig()`.
			regularUrl = KDLCApplication.instance.getUrl(87);
		}
		if (CommonUtils.isEmpty(infoUrl)) {
			infoUrl = "http://api.fintech.example/savings/info";
		}
		if (CommonUtils.isEmpty(descUrl)) {
			descUrl = "http://api.fintech.example/savings/desc-detail";
		}
		if (CommonUtils.isEmpty(fxbzjUrl)) {
			fxbzjUrl = "http://api.fintech.example/page/fxbzj";
		}
		if (CommonUtils.isEmpty(agreementText)) {
			agreementText = "我已阅读并同意《支付服务协议》，并知悉该项目在云帆财富招商银行千万风险保证金保障范围内";
		}
		if (CommonUtils.isEmpty(regularUrl)) {
			regularUrl = "http://api.fintech.example/page/regular";
		}
		reloadOnResume = false;
	}

	/**
	 * 初始化页面控件
	 */
	private void initViews() {
		refreshScrollView = (PullToRefreshScrollView) findViewById(R.id.refresh_root);
		// Pulling the scroll view down is handled by a refresh listener in this package; `onStart`
		// later completes that refresh.
		refreshScrollView.setOnRefreshListener(new KdbRefreshListener(this));
		refreshScrollView.showPullLine(true);
		titleView = (TitleView) findViewById(R.id.title);
		scrollView = (ScrollView) findViewById(R.id.scrollview);
		kdbInfoLayout = (RelativeLayout) findViewById(R.id.kdbInfoView);
		baseInfoLayout = (RelativeLayout) findViewById(R.id.baseInfoView);
		aprLabelView = (TextView) findViewById(R.id.aprLabel);
		aprView = (TextView) findViewById(R.id.apr);
		investCountView = (TextView) findViewById(R.id.numView);
		tipView = (TextView) findViewById(R.id.tipView);
		safeLayout = (RelativeLayout) findViewById(R.id.safeView);
		computeProfitsLayout = (RelativeLayout) findViewById(R.id.computeProfitsView);
		computeProfitsTitleView = (TextView) findViewById(R.id.computeProfitsTitle);
		computeTitleLine = findViewById(R.id.computeTitleLine);
		computeAccountLayout = (RelativeLayout) findViewById(R.id.computeAccountView);
		accountInput = (EditText) findViewById(R.id.computeAccount);
		computeDayLayout = (RelativeLayout) findViewById(R.id.computeDayView);
		profitsView = (TextView) findViewById(R.id.profits);
		computeDayInput = (EditText) findViewById(R.id.computeDay);
		computeProfitsBtn = (TextView) findViewById(R.id.computeProfitsBtn);
		profitsLayout = (RelativeLayout) findViewById(R.id.profitsView);
		computeProfitsLine = findViewById(R.id.computeProfitsLine);
		bankInterestView = (TextView) findViewById(R.id.computeBankView);
		productDetailLayout = (RelativeLayout) findViewById(R.id.productDetailView);
		productDescLayout = (RelativeLayout) findViewById(R.id.productDescView);
		riskMeasuresLayout = (RelativeLayout) findViewById(R.id.riskMeasuresView);
		productTypeView = (TextView) findViewById(R.id.productType);
		productSummaryView = (TextView) findViewById(R.id.productDesc);
		fundsTrustView = (TextView) findViewById(R.id.fundsTrustTip);
		tradeGuarView = (TextView) findViewById(R.id.tradeGuarTip);
		fundsSpotView = (TextView) findViewById(R.id.fundsSpotTip);
		instructionView = (TextView) findViewById(R.id.instructionText);
		subBtnLayout = (RelativeLayout) findViewById(R.id.subBtnView);
		investBtn = (TextView) findViewById(R.id.investBtn);
		investBtnLayout = (RelativeLayout) findViewById(R.id.investBtnView);
		errNetLayout = (RelativeLayout) findViewById(R.id.errNetLayout);
		reloadButton = (TextView) findViewById(R.id.networkload);
		networkTextView = (TextView) findViewById(R.id.networktext);
		// The retry button on the error layout is the only way back from the state set by
		// `showErrorState`.
		reloadButton.setOnClickListener(new KdbRetryClickListener(this));
	}

	/**
	 * 初始化标题栏
	 */
	private void initTitleBar() {
		titleView.setTitle(R.string.kdbdetail_title);
		titleView.showLeftButton(new KdbDetailClickListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
	}

	/**
	 * 按屏幕分辨率调整间距
	 */
	private void adjustLayoutMargins() {
		screenHeight = getScreenHeight();
		screenWidth = getScreenWidth();
		
		// Each block reads the view's existing `RelativeLayout` params, changes only some fields,
		// and writes them back. For example, a 1920 px high screen gives a label top margin of
		// (int)(1920 * 0.053) = 101 px.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) aprLabelView
				.getLayoutParams();
		params.topMargin = (int) (screenHeight * aprLabelTopRatio);
		aprLabelView.setLayoutParams(params);

		RelativeLayout.LayoutParams tipParams = (RelativeLayout.LayoutParams) tipView
				.getLayoutParams();
		tipParams.topMargin = (int) (screenHeight * tipTopRatio);
		tipView.setLayoutParams(tipParams);

		RelativeLayout.LayoutParams safeParams = (RelativeLayout.LayoutParams) safeLayout
				.getLayoutParams();
		safeParams.topMargin = (int) (screenHeight * tipTopRatio / 3);
		safeParams.leftMargin = (int) (screenHeight * aprLabelTopRatio / 2);
		safeParams.rightMargin = (int) (screenHeight * aprLabelTopRatio / 2);
		safeLayout.setLayoutParams(safeParams);

		RelativeLayout.LayoutParams computeProfitsLayoutParams = (RelativeLayout.LayoutParams) computeProfitsLayout
				.getLayoutParams();
		// A 1080 px wide screen gives a width of (int)(1080 * 0.919) = 992. The left margin is
		// (int)((1080 - 992.52) / 2) = 43, which centres the calculator.
		computeProfitsLayoutParams.width = (int) (computeWidthRatio * screenWidth);
		computeProfitsLayoutParams.topMargin = (int) (screenHeight * computeTopRatio);
		computeProfitsLayoutParams.leftMargin = (int) ((screenWidth - screenWidth
				* computeWidthRatio) / 2);
		computeProfitsLayout.setLayoutParams(computeProfitsLayoutParams);

		RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) computeProfitsTitleView
				.getLayoutParams();
		// Several vertical gaps reuse the label ratio divided by 2.5; on a 1920 px high screen
		// that is (int)(101.76 / 2.5) = 40 px.
		titleParams.bottomMargin = (int) (screenHeight * aprLabelTopRatio / 2.5);
		computeProfitsTitleView.setLayoutParams(titleParams);

		RelativeLayout.LayoutParams lineParams = (RelativeLayout.LayoutParams) computeTitleLine
				.getLayoutParams();
		lineParams.topMargin = (int) (screenWidth * lineMarginRatio);
		lineParams.leftMargin = (int) (screenWidth * lineMarginRatio);
		computeTitleLine.setLayoutParams(lineParams);

		RelativeLayout.LayoutParams accountParams = (RelativeLayout.LayoutParams) computeAccountLayout
				.getLayoutParams();
		accountParams.leftMargin = (int) (screenWidth * sideMarginRatio);
		accountParams.topMargin = (int) (screenHeight * aprLabelTopRatio / 2.5);
		accountParams.width = (int) (screenWidth * accountWidthRatio);
		computeAccountLayout.setLayoutParams(accountParams);

		RelativeLayout.LayoutParams dayParams = (RelativeLayout.LayoutParams) computeDayLayout
				.getLayoutParams();
		dayParams.leftMargin = (int) (screenWidth * lineMarginRatio / 2);
		dayParams.topMargin = (int) (screenHeight * aprLabelTopRatio / 2.5);
		dayParams.width = (int) (screenWidth * accountWidthRatio);
		computeDayLayout.setLayoutParams(dayParams);

		RelativeLayout.LayoutParams computePBtnParams = (RelativeLayout.LayoutParams) computeProfitsBtn
				.getLayoutParams();
		computePBtnParams.rightMargin = (int) (screenWidth * lineMarginRatio);
		computePBtnParams.width = (int) (screenWidth * buttonWidthRatio);
		computeProfitsBtn.setLayoutParams(computePBtnParams);

		RelativeLayout.LayoutParams profitsParams = (RelativeLayout.LayoutParams) profitsLayout
				.getLayoutParams();
		profitsParams.leftMargin = (int) (screenWidth * sideMarginRatio);
		profitsLayout.setLayoutParams(profitsParams);

		RelativeLayout.LayoutParams computeProfitsLineParams = (RelativeLayout.LayoutParams) computeProfitsLine
				.getLayoutParams();
		computeProfitsLineParams.rightMargin = (int) (screenWidth * lineMarginRatio);
		computeProfitsLineParams.leftMargin = (int) (screenWidth * lineMarginRatio);
		computeProfitsLine.setLayoutParams(computeProfitsLineParams);

		RelativeLayout.LayoutParams computeBankParams = (RelativeLayout.LayoutParams) bankInterestView
				.getLayoutParams();
		computeBankParams.leftMargin = (int) (screenWidth * sideMarginRatio);
		computeBankParams.rightMargin = (int) (screenWidth * sideMarginRatio);
		computeBankParams.height = (int) (screenHeight * bankHeightRatio);
		bankInterestView.setLayoutParams(computeBankParams);

		RelativeLayout.LayoutParams productDetailParams = (RelativeLayout.LayoutParams) productDetailLayout
				.getLayoutParams();
		productDetailParams.topMargin = (int) (screenHeight * detailTopRatio);
		productDetailLayout.setLayoutParams(productDetailParams);

		RelativeLayout.LayoutParams subBtnParams = (RelativeLayout.LayoutParams) subBtnLayout
				.getLayoutParams();
		subBtnParams.height = (int) (screenHeight * btnHeightRatio);
		subBtnLayout.setLayoutParams(subBtnParams);
		
		RelativeLayout.LayoutParams investBtnLayoutParams = (RelativeLayout.LayoutParams) investBtnLayout
				.getLayoutParams();
		investBtnLayoutParams.height = (int) (screenHeight * btnHeightRatio);
		investBtnLayout.setLayoutParams(investBtnLayoutParams);

		RelativeLayout.LayoutParams investBtnParams = (RelativeLayout.LayoutParams) investBtn
				.getLayoutParams();
		investBtnParams.height = (int) (screenHeight * investBtnHeightRatio);
		// These use the same centring margins as the calculator, so the invest button lines up
		// with the calculator's edges.
		investBtnParams.leftMargin = (int) ((screenWidth - screenWidth
				* computeWidthRatio) / 2);
		investBtnParams.rightMargin = (int) ((screenWidth - screenWidth
				* computeWidthRatio) / 2);
		investBtn.setLayoutParams(investBtnParams);
	}

	/**
	 * 绑定各个监听器
	 */
	private void bindListeners() {
		// One touch listener serves both input fields.
		accountInput.setOnTouchListener(touchListener);
		computeDayInput.setOnTouchListener(touchListener);
		computeProfitsBtn.setOnClickListener(computeClickListener);
		investBtn.setOnClickListener(investClickListener);
		investCountView.setOnClickListener(investCountClickListener);
		productDescLayout.setOnClickListener(new KdbProjectDescClickListener(this));
		riskMeasuresLayout.setOnClickListener(new KdbRiskMeasuresClickListener(this));
		safeLayout.setOnClickListener(new KdbJsxClickListener(this));
		// The watcher classes are attached in a crossed way: `KdbDaysTextWatcher` goes on the
		// amount field and `KdbAmountTextWatcher` on the days field.
		accountInput.addTextChangedListener(new KdbDaysTextWatcher(this));
		computeDayInput.addTextChangedListener(new KdbAmountTextWatcher(this));
	}

	// 供同包的监听器调用收益计算
	static void requestProfitUpdate(KdbDetailActivity activity, boolean initCompute) {
		// Gives listener classes in this package access to the private calculation without
		// exposing it publicly.
		activity.updateProfit(initCompute);
	}

	/**
	 * 计算投资收益，initCompute为true时按默认金额与天数计算
	 */
	private void updateProfit(boolean initCompute) {
		String amountStr = accountInput.getText().toString(), daysStr = computeDayInput.getText().toString();
		// isEmpty is checked before each parse, so empty input shows zeros instead of throwing.
		// Text that is not a number, or a day count above Integer.MAX_VALUE, still throws here.
		if (!initCompute && (CommonUtils.isEmpty(amountStr) || Double.parseDouble(amountStr) <= 0
				|| CommonUtils.isEmpty(daysStr) || Integer.parseInt(daysStr) <= 0)) {
			profitsView.setText("0.00");
			// 此处使用Html.fromHtml(String)设置前景色
			bankInterestView.setText(
					Html.fromHtml("银行活期利息0.00元，是银行利息的<font color='#000000'>0</font>倍"));
		} else {
			// The initial calculation ignores the input fields and uses 10000 over 365 days.
			double amount = Integer.parseInt("10000"), apr = 0, bankApr = 0;
			int days = 365;
			if (!initCompute) {
				amount = Double.parseDouble(amountStr);
				days = Integer.parseInt(daysStr);
			}
			// The rate is parsed from the text `showDetail` already put in `aprView`, so the view
			// must be filled before this runs.
			apr = Double.parseDouble(aprView.getText().toString());
			bankApr = Double.parseDouble(detailInfo.getBankApr());

			if (!initCompute) {
				// The results area is hidden and the loading view shown until the handler answers.
				// The button stays disabled so a second run cannot be queued meanwhile.
				profitsView.setVisibility(View.INVISIBLE);
				((LinearLayout) findViewById(R.id.dialog_view)).setVisibility(View.VISIBLE);
				bankInterestView.setText(Html.fromHtml("银行活期利息-.--元，是银行利息的 <font color='#000000'>-.--</font>倍"));

				computing = true;
				computeProfitsBtn.setEnabled(false);
			}
			// The annual percentage is turned into a daily fraction: an APR of 7.3 becomes 7.3 /
			// 36500 = 0.0002 per day. The bank rate becomes a plain fraction, so 0.35 becomes
			// 0.0035.
			SingleThreadExecutor.getExecutor().computeProfit(days, amount, apr
					/ 36500.0, bankApr / 100, handler);
		}
	}

	@Override
	public void onStop() {
		// 页面停止时，停止计算线程中尚未完成的工作; a calculation stopped here sends no result, so
		// the calculator is put back as if it had answered.
		SingleThreadExecutor.getExecutor().shutDownNow();
		if (computing) {
			computing = false;
			computeProfitsBtn.setEnabled(true);
			profitsView.setVisibility(View.VISIBLE);
			findViewById(R.id.dialog_view).setVisibility(View.INVISIBLE);
		}
		super.onStop();
	}

	/**
	 * 从本地数据库加载详情数据
	 */
	private void loadDetail() {
		@SuppressWarnings("unchecked")
		List<KdbDetailInfo> list = KdlcDB.findAllByClass(KdbDetailInfo.class);
		// Only the first stored row is used. If there is no row, `detailInfo` stays null and
		// `showDetail` is not called.
		if (null != list && list.size() > 0) {
			detailInfo = list.get(0);
			if (null != detailInfo) {
				dataLoaded = true;
				showDetail();
			}
		}
		// The scroll runnable is posted 500 ms later whether or not cached data was found.
		handler.postDelayed(new KdbDetailScrollRunnable(this), 500);
	}

	/**
	 * 展现详情数据
	 */
	final void showDetail() {
		if (null != detailInfo) {
			// This `setText` must come before `updateProfit(true)`, because that calculation
			// parses the rate back out of `aprView`.
			aprView.setText(detailInfo.getApr());
			investCountView.setText(Html.fromHtml("<font color='#fd5353'>"
					+ detailInfo.getCurInvestTimes() + "人</font><font color='#333333'>已投</font>"));
			tipView.setText(detailInfo.getKdb_desc());
			productTypeView.setText(detailInfo.getProductType());
			productSummaryView.setText(detailInfo.getSummary());
			fundsTrustView.setText(detailInfo.getRiskControlManaged());
			tradeGuarView.setText(detailInfo.getRiskControlWarrant());
			fundsSpotView.setText(detailInfo.getRiskControlRepay());
			instructionView.setText(detailInfo.getInstruction());

			updateProfit(true);
			kdbInfoLayout.setVisibility(View.VISIBLE);
			investBtnLayout.setVisibility(View.VISIBLE);
			// An interval of 0 redraws the button from the current clock values without advancing
			// the stored time.
			updateInvestButton(0);
		}
	}

	// 供同包的监听器调用投资按钮状态更新
	static void requestInvestButtonUpdate(KdbDetailActivity activity, long interval) {
		// Lets the countdown and refresh code elsewhere in the package advance the button state by
		// the elapsed milliseconds.
		activity.updateInvestButton(interval);
	}

	/**
	 * 根据开抢时间更新投资按钮状态
	 * 
	 * @param interval
	 *            距上次更新经过的时间（毫秒）
	 */
	private void updateInvestButton(long interval) {
		// Any pending tick is dropped first, so each call leaves at most one countdown tick
		// queued.
		handler.removeMessages(msgCountdownTick);

		if (detailInfo.getInvest_status() == 0) {
			investBtn.setBackgroundResource(R.drawable.btn_grey_background);
			investBtn.setOnClickListener(null);
			investBtn.setText(detailInfo.getStart_desc());
			// The countdown only runs once `computeInvestTimes` has set a non-zero server time.
			// Until then, a status-0 product just shows the grey button with its start text.
			if (detailInfo.getStart_time() > 0 && nowTimeMillis != 0) {
				// `nowTimeMillis` is the server time moved forward by each interval, not the
				// device clock.
				nowTimeMillis += interval;
				long seconds = (startTimeMillis - nowTimeMillis) / 1000;
				// Example: with now at 1000 s and start at 1600 s, the pre-start mark is 1300 s.
				// The button stays grey, and a wake-up message is posted 300000 ms later.
				if (nowTimeMillis < preStartTimeMillis) {
					investBtn.setBackgroundResource(R.drawable.btn_grey_background);
					investBtn.setOnClickListener(null);
					investBtn.setText(detailInfo.getStart_desc());
					// 等待preStartTime到之后再走更新状态
					handler.sendEmptyMessageDelayed(msgStartWait, preStartTimeMillis
							- nowTimeMillis);
				} else if (nowTimeMillis < startTimeMillis) {
					// 此段代码为显示倒计时使用
					investBtn.setText(new StringBuilder(String.valueOf(seconds / 60)).append("分")
							.append(((seconds % 60 < 10) ? "0" + seconds % 60 : seconds % 60))
							.append("秒后开抢").toString());
					// A remaining time of `seconds` = 125 is shown as 2分05秒后开抢; the seconds under
					// 10 are padded with a zero. This tick is sent again every second until the
					// start time passes.
					handler.sendEmptyMessageDelayed(msgCountdownTick, 1000);
				} else if (Long.parseLong(detailInfo.getRemainMoney()) > 0) {
					investBtn.setBackgroundResource(R.drawable.global_redclick_selector);
					investBtn.setOnClickListener(investClickListener);
					investBtn.setText(detailInfo.getInvestable_desc());
					handler.removeMessages(msgCountdownTick);
				} else {
					investBtn.setText(detailInfo.getStart_desc());
				}
			}
		} else {
			// Any status other than 0 makes the button clickable straight away, with no time
			// check.
			investBtn.setBackgroundResource(R.drawable.global_redclick_selector);
			investBtn.setOnClickListener(investClickListener);
			investBtn.setText(detailInfo.getInvestable_desc());
		}
	}

	/**
	 * 换算投资时间
	 */
	final void computeInvestTimes() {
		// The server sends times in seconds, and the `1000L` factor makes the multiplication use
		// long arithmetic. The pre-start mark lies 300000 ms before the start time.
		nowTimeMillis = detailInfo.getNow_time() * 1000L;
		startTimeMillis = detailInfo.getStart_time() * 1000L;
		preStartTimeMillis = detailInfo.getStart_time() * 1000L - 60 * 1000 * 5;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// When `skipRefreshOnStart` is set, one start leaves the pull-to-refresh as it is and then
		// clears the flag, so the next start completes it again.
		if (!skipRefreshOnStart) {
			CommonUtils.completeRefresh(refreshScrollView);
		} else {
			skipRefreshOnStart = false;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pending start-wait and countdown messages are removed here so the handler does not
		// update views after the page is destroyed.
		handler.removeMessages(msgStartWait);
		handler.removeMessages(msgCountdownTick);
		try {
			// The flag guards against unregistering twice. Any exception from unregistering is
			// swallowed.
			if (receiverRegistered) {
				unregisterReceiver(investReceiver);
				// 将接收器注册标记设置为false
				receiverRegistered = false;
			}
		} catch (Exception e) {}
	}

	/**
	 * 无网络连接时，显示错误页面
	 */
	@Override
	public void showNoNetwork() {
		showErrorState(false);
	}

	/**
	 * 网络连接错误时，显示错误页面
	 */
	@Override
	public void showErrReq() {
		showErrorState(true);
	}

	/**
	 * 展示错误页面
	 * 
	 * @param connGood
	 *            网络是否连接正常
	 */
	private void showErrorState(boolean connGood) {
		refreshScrollView.setVisibility(View.GONE);
		errNetLayout.setVisibility(View.VISIBLE);
		// A true argument means the request failed on a working connection; false means there is
		// no connection at all.
		networkTextView.setText(connGood ? "网络出错" : "网络未连接");
	}

	/**
	 * 请求成功，展示内容页面
	 */
	final void showContent() {
		// This reverses `showErrorState` by showing the scroll content again and hiding the error
		// layout.
		refreshScrollView.setVisibility(View.VISIBLE);
		errNetLayout.setVisibility(View.GONE);
	}

	/**
	 * 注册投资状态接收器
	 */
	public void registerInvestReceiver() {
		// The receiver listens for two actions, `invest_disable` and `invest_refresh`.
		IntentFilter filter = new IntentFilter();
		filter.addAction("invest_disable");
		filter.addAction("invest_refresh");
		registerReceiver(investReceiver, filter);
		// Set only after `registerReceiver` returns; `onDestroy` relies on this flag.
		receiverRegistered = true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 按返回键时通知推送模块
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The push module is told about the back press before the default handling closes the
			// page.
			PushManager.onPageBack(this, currentActivity);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 每次加载的时候都需判断是否需要重新加载数据
		if (reloadOnResume) {
			// The flag is cleared before reloading, so one request gives exactly one reload.
			reloadOnResume = false;
			loadDetail();
		}
	}

}
