/*
 * Shows the detail page for one investment project, chosen by the "productId" and "productName"
 * intent extras. onCreate resolves service URLs, finds and sizes the views from the screen
 * dimensions, attaches listeners and schedules the first load. Data arrives in productInfo, a
 * package-private field, as do the handler and the response listeners built with this activity.
 * refreshUI then renders the rate, amounts, progress, status badges and the support/description
 * list. For status "3", updateCountdown uses the nowTimeMillis, startTimeMillis and preStartMillis
 * timestamps with the handler's MSG_TICK and MSG_START_WAIT messages to move the invest button
 * from waiting, to a per-second countdown, to enabled. Reloads come from the broadcast receiver
 * (registered in onCreate, unregistered in onDestroy) and from the needReload flag checked in
 * onResume.
 */
package com.solvino.koudaifenqi.view.product;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.ProductDetailInfoDesc;
import com.solvino.koudaifenqi.domain.ProductDetailInfoNew;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.ComputeProfitDialog;
import com.solvino.koudaifenqi.lib.ui.KdlcProgressBar;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshScrollView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.share.ShareBoardPopup;
import com.solvino.koudaifenqi.util.share.ShareManager;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.xgpush.PushManager;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.List;

import org.json.JSONObject;

/**
 * 项目详情页面
 */
public class ProductDetailActivity extends BaseActivity implements BaseHttpErrorListener.HttpErrorInterface {
    //title
    private TitleView  titleView;
    /**
     * Package-private so that same-package classes constructed with this activity, such as the
     * listeners and runnables below, can reach it directly.
     */
    ScrollView scrollView;
    RelativeLayout detailView;
    /**
     * Receives a SpannableString from refreshUI in which every '%' is drawn at 40% of the normal
     * text size.
     */
    TextView aprText;
    /**
     * initLayout sets its top margin to a share of screen height, which pushes the whole rate
     * block down on taller screens.
     */
    private TextView aprLabel;
    private TextView profitsTip;

    /**
     * These repayment views are made visible only by showRepayStatus, which runs for status "7" or
     * "8".
     */
    private View repayLineAboveStatus;
    private RelativeLayout repayStatusView;
    private ImageView statusIcon;
    private TextView repayTotalAccount;
    private TextView repayDay;
    private TextView repayDayLabel;

    //黄底消息
    private RelativeLayout marqueeLayout;
    /**
     * refreshUI calls setSelected(true) on it, which a TextView needs before marquee scrolling
     * runs.
     */
    private TextView marqueeText;

    //投标金额和进度
    private TextView totalAccountText;
    private TextView leftAccountText;
    /**
     * Gets progressPercent, a ceiling-rounded value; it is animated only on the final branch of
     * refreshUI's status chain.
     */
    private KdlcProgressBar progressBar;
    private TextView progressText;
    /**
     * Both this and amountView are hidden for status "7" and "8", so the totals and progress
     * disappear once a project is closed.
     */
    private RelativeLayout progressBarView;
    private RelativeLayout amountView;

    //支持内容
    LinearLayout supportItemsView;
    /**
     * Four fixed slots; renderDescList fills them in list order and ignores any entries after the
     * fourth.
     */
    private ImageView supportIcon1;
    private ImageView supportIcon2;
    private ImageView supportIcon3;
    private ImageView supportIcon4;
    private TextView supportText1;
    private TextView supportText2;
    private TextView supportText3;
    private TextView supportText4;

    //描述信息
    private LinearLayout descView1;
    private LinearLayout descView2;
    private LinearLayout descView3;
    private LinearLayout descView4;
    /**
     * Per slot, the imageDescText views show an entry's name and the descText views show its
     * content.
     */
    private TextView imageDescText1;
    private TextView imageDescText2;
    private TextView imageDescText3;
    private TextView imageDescText4;
    TextView descText1;
    TextView descText2;
    TextView descText3;
    TextView descText4;
    /**
     * Its height is reset to 0 after each render and is changed only through descLayoutParams by
     * ExpandAnimation.
     */
    LinearLayout descriptionView;

    /**
     * Shown or hidden together with supportItemsView and descriptionView, based on whether the
     * description list is empty.
     */
    private View descBelowLine;

    //项目信息
    private RelativeLayout productTypeView;
    private TextView productTypeText;
    private TextView productDescText;
    private TextView investNumText;
    /**
     * These three tips show the risk-control texts for managed funds, warrant and repayment, in
     * that order.
     */
    private TextView fundsTrustTip;
    private TextView tradeGuarTip;
    private TextView fundsSpotTip;
    private TextView repayDayTip;
    private TextView interestDayTip;
    private TextView repayInstructionTip;

    private RelativeLayout productDescView;

    private RelativeLayout riskMeasuresView;

    private RelativeLayout investBtnView;
    private RelativeLayout investNumView;

    /**
     * Its click listener switches between investClickListener and null as status and countdown
     * change, and the grey background marks the disabled state.
     */
    private TextView investBtn;
    private ImageView computeBtn;

    //计算收益
    ComputeProfitDialog computeProfitDialog;

    //抢标英雄榜
    private RelativeLayout investHerosView;
    private TextView investFirstText;
    private TextView investMaxText;
    private TextView investLastText;
    
    /**
     * showError and showContent switch visibility between this layout and refreshScrollView, so
     * only one is shown at a time.
     */
    private RelativeLayout errNetLayout;
	private TextView networkLoadText;
	private TextView networkText;
	
	/**
	 * The down-arrow image means the description panel is collapsed; renderDescList resets it and
	 * ExpandAnimation flips it at the end of each run.
	 */
	private ImageView supportArrowUp;

    /**
     * Holds a display sentence rather than a URL, even though it comes from the same URL config
     * lookup.
     */
    private String agreementText;//签订协议文案


    /**
     * Pull-to-refresh container whose refresh listener and completion come from
     * ProductDetailRefreshListener and CommonUtils.completeRefresh.
     */
    PullToRefreshScrollView refreshScrollView;


    /**
     * Captured once in initLayout; the layout is not recomputed on later size changes.
     */
    private int screenHeight;
    private int screenWidth;

    /**
     * Taken once from descriptionView and then reused, so renderDescList and every ExpandAnimation
     * frame write to the same params object.
     */
    private ViewGroup.LayoutParams descLayoutParams;

    private final static int MSG_FLAG_OTHER = 4;
    /**
     * Sent by updateCountdown when the current time is still before the pre-start window, delayed
     * until that window opens.
     */
    private final static int MSG_START_WAIT = 2;
    /**
     * Ceiling of successRatio times 100, for example 0.123 gives 12.3, which rounds up to 13.
     */
    private int progressPercent;
    /**
     * Raised amount over total amount, for example "25000" over "100000" gives 0.25; values of 1
     * or more show the sold-out text.
     */
    private double successRatio;

    /**
     * Natural height of descriptionView, measured in renderDescList before its height is forced to
     * 0.
     */
    int contentHeight;
    /**
     * Built in refreshUI only when the project's share flag equals "1"; it stays null otherwise.
     */
    ShareInfo shareInfo;

    // 与界面设计有关的数据
    private double topMarginRatio = 0.053; // 利率顶部距离屏幕高度的比例
    /**
     * For example, a 1080 px wide screen gives a 992 px wide progress bar, with a left margin of
     * (int)((1080 - 992.52) / 2) = 43 px.
     */
    private double progressWidthRatio = 0.919; // 进度条宽度占屏幕宽度比例
    private double contentWidthRatio = 0.919; // 一般内容宽度占屏幕宽度比例
    /**
     * For example, a 1920 px tall screen gives a 192 px high invest area.
     */
    private double investBtnHeightRatio = 0.100; // 立即投资按钮高度比例
    /**
     * Applied to screen height for both sides of the compute button, which keeps it square, and
     * also for the invest button's height.
     */
    private double computeBtnRatio = 0.070; // 计算比例长宽比例
    
    //展开/收起描述
    boolean descExpanded = false;
    
    private String productName;
    /**
     * Stays 0 when the intent has no "productId" extra, and loadProductDetail treats 0 as a failed
     * lookup.
     */
    long productId;

    /**
     * 页面基础数据
     */
    ProductDetailInfoNew productInfo;

    /**
     * At most one tick is pending at a time, because updateCountdown removes queued ticks before
     * it may post a new one.
     */
    private final int MSG_TICK = 1;

    private final int MSG_START_TIME = 2;

    /**
     * Delay between countdown ticks, so the on-screen seconds change about once per second.
     */
    private final int TICK_INTERVAL_MS = 1000;

    /**
     * Receives this activity; updateCountdown posts to it and onDestroy removes its pending
     * messages.
     */
    Handler handler = new ProductDetailMessageHandler(this);
    /**
     * Server time in milliseconds; updateCountdown adds its argument to it, and a value of 0 stops
     * the countdown.
     */
    long nowTimeMillis;//当前时间戳
    private long startTimeMillis;//开标时时间戳
    /**
     * Start time minus 300000 ms, i.e. five minutes before opening; with a start_time of 1000 s
     * this is 700000 ms.
     */
    long preStartMillis;//预备开标时间戳，5分钟

    String projectDetailUrl;
    String descDetailUrl;
    String guaranteeUrl;

    /**
     * 存储字符串类型的URL值
     */
    String regularUrl = "";

    String fundUrl;

    String calcUrl;//计算器url
    /**
     * Cleared by initUrls; onResume reloads when it is set and clears it first, so each request
     * causes one reload.
     */
    boolean needReload;


    /**
     * Used only in onActivityResult, to find the single-sign-on handler for a returning request
     * code.
     */
    private final UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");
    private View.OnClickListener investNumClickListener =
            new ProductDetailTenderClickListener( this);

    /**
     * The same instance is set again whenever the button becomes enabled, so every enabled state
     * behaves the same.
     */
    private View.OnClickListener investClickListener = new ProductDetailInvestClickListener(this);

    private View.OnClickListener computeClickListener = new ProductDetailProfitClickListener(this);

    ComputeProfitDialog.ComputeProfits computeProfitsListener =
            new ProductDetailComputeProfitsListener(this);

    /**
     * Volley success callback for JSON responses, constructed with this activity.
     */
    Response.Listener<JSONObject> productResponseListener = new ProductDetailProfitResponseListener(this);

    /**
     * Second Volley JSON success callback, also constructed with this activity.
     */
    Response.Listener<JSONObject> descResponseListener = new ProductDetailLoadListener(this);

    /**
     * Registered for the "invest_disable" and "invest_refresh" actions in registerShareReceiver,
     * and unregistered in onDestroy.
     */
    private BroadcastReceiver refreshReceiver = new RefreshReceiver(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The receiver is registered first, and onDestroy's unregisterReceiver depends on this
        // registration having happened.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        registerShareReceiver();
        PushManager.onPageStart(currentActivity);

        // Extras must be read first, because initTitle uses productName and loadProductDetail uses
        // productId.
        initIntentExtras();
        initUrls();
        // initViews must run before initLayout, initTitle and initListeners, which all work on the
        // views it finds.
        initViews();
        initLayout();
        initTitle();
        initListeners();
        loadProductDetail();
        
        // Tints the status bar with the global red colour once the content view exists.
        SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start calls completeRefresh on the pull-to-refresh view unless skipRefreshOnStart
        // is set; in that case the flag is cleared, so only one start is skipped.
        if (!skipRefreshOnStart) {
            CommonUtils.completeRefresh(refreshScrollView);
        } else {
            skipRefreshOnStart = false;
        }
    }

    /**
     * 处理Intent携带的数据，如项目ID
     */
    private void initIntentExtras() {
        // Default 0 is the marker for a missing id that loadProductDetail checks.
        productId = getIntent().getLongExtra("productId", 0);
        productName = getIntent().getStringExtra("productName");
    }

    /**
     * URLs are looked up by numeric config keys only when the config is loaded; otherwise every
     * value stays null or empty and falls back below.
     */
    private void initUrls() {
        //获得所有URL链接
        if (getUrlConfig().isConfigLoaded()) {
            projectDetailUrl = getUrlConfig().getUrl(173);
            descDetailUrl = getUrlConfig().getUrl(45);
            guaranteeUrl = getUrlConfig().getUrl(42);
            agreementText = getUrlConfig().getUrl(63);
            // These two come from the application instance rather than from getUrlConfig().
            regularUrl = KDLCApplication.instance.getUrl(87);
            fundUrl = KDLCApplication.instance.getUrl(178);
            calcUrl = getUrlConfig().getUrl(204);
        }

        // Each value gets its hard-coded default when CommonUtils.isEmpty reports it missing,
        // whether the config was unloaded or the key was absent.
        if (CommonUtils.isEmpty(projectDetailUrl)) {
            projectDetailUrl = "http://api.finance-app.example/project/project-detail";
        }

        if (CommonUtils.isEmpty(descDetailUrl)) {
            descDetailUrl = "http://api.finance-app.example/project/desc-detail";
        }

        if (CommonUtils.isEmpty(guaranteeUrl)) {
            guaranteeUrl = "http://api.finance-app.example/page/fxbzj";
        }

        if (CommonUtils.isEmpty(agreementText)) {
            agreementText = "我已阅读并同意《支付服务协议》，并知悉该项目在示例平台招商银行千万风险保证金保障范围内";
        }

        if (CommonUtils.isEmpty(regularUrl)) {
            regularUrl = "http://api.finance-app.example/page/regular";
        }

        if (CommonUtils.isEmpty(fundUrl)) {
            fundUrl = "http://api.finance-app.example/project/fund";
        }

        if (CommonUtils.isEmpty(calcUrl)) {
            calcUrl = "http://api.finance-app.example/project/project-detail-calc";
        }
        // A fresh URL setup starts with no pending reload.
        needReload = false;
    }

    /**
     * 处理view引用的获取和事件绑定
     */
    private void initViews() {
        // Pulling down hands control to ProductDetailRefreshListener, which is constructed with
        // this activity.
        refreshScrollView = (PullToRefreshScrollView) findViewById(R.id.refresh_root);
        refreshScrollView.setOnRefreshListener(new ProductDetailRefreshListener(this));
        refreshScrollView.showPullLine(true);
        scrollView = (ScrollView) findViewById(R.id.scrollview);
        detailView = (RelativeLayout) findViewById(R.id.detailView);
        titleView = (TitleView) findViewById(R.id.title);
        aprLabel = (TextView) findViewById(R.id.aprLabel);
        aprText = (TextView) findViewById(R.id.apr);
        profitsTip = (TextView) findViewById(R.id.profitsTip);
        repayLineAboveStatus = findViewById(R.id.repayViewLineAboveStatus);
        repayStatusView = (RelativeLayout) findViewById(R.id.repayStatusView);
        statusIcon = (ImageView) findViewById(R.id.statusIcon);
        repayTotalAccount = (TextView) findViewById(R.id.repayTotalAccount);
        repayDay = (TextView) findViewById(R.id.repayDay);
        repayDayLabel = (TextView) findViewById(R.id.repayDayLabel);

        amountView = (RelativeLayout) findViewById(R.id.rlAmountView);
        totalAccountText = (TextView) findViewById(R.id.totalAccount);
        leftAccountText = (TextView) findViewById(R.id.leftAccount);
        progressBarView = (RelativeLayout) findViewById(R.id.progressBarView);
        progressBar = (KdlcProgressBar) findViewById(R.id.progressRedBar);
        // Sets the progress bar's background to mode 0 through setTheBackground.
        progressBar.setTheBackground(0);
        progressText = (TextView) findViewById(R.id.progressText);

        marqueeLayout = (RelativeLayout) findViewById(R.id.rlYellowMarqueeInfo);
        marqueeText = (TextView) findViewById(R.id.tvYellowMarqueeInfo);

        supportItemsView = (LinearLayout) findViewById(R.id.llSupportItems);
        supportIcon1 = (ImageView) findViewById(R.id.ivSupport1);
        supportIcon2 = (ImageView) findViewById(R.id.ivSupport2);
        supportIcon3 = (ImageView) findViewById(R.id.ivSupport3);
        supportIcon4 = (ImageView) findViewById(R.id.ivSupport4);
        supportText1 = (TextView) findViewById(R.id.tvSupport1);
        supportText2 = (TextView) findViewById(R.id.tvSupport2);
        supportText3 = (TextView) findViewById(R.id.tvSupport3);
        supportText4 = (TextView) findViewById(R.id.tvSupport4);

        descView1 = (LinearLayout) findViewById(R.id.llDescView1);
        descView2 = (LinearLayout) findViewById(R.id.llDescView2);
        descView3 = (LinearLayout) findViewById(R.id.llDescView3);
        descView4 = (LinearLayout) findViewById(R.id.llDescView4);
        imageDescText1 = (TextView) findViewById(R.id.tvImageDescView1);
        imageDescText2 = (TextView) findViewById(R.id.tvImageDescView2);
        imageDescText3 = (TextView) findViewById(R.id.tvImageDescView3);
        imageDescText4 = (TextView) findViewById(R.id.tvImageDescView4);
        descText1 = (TextView) findViewById(R.id.tvDescView1);
        descText2 = (TextView) findViewById(R.id.tvDescView2);
        descText3 = (TextView) findViewById(R.id.tvDescView3);
        descText4 = (TextView) findViewById(R.id.tvDescView4);
        descBelowLine = findViewById(R.id.descBelowViewLine);


        productDescView = (RelativeLayout) findViewById(R.id.producDescView);

        productTypeView = (RelativeLayout) findViewById(R.id.productTypeView);
        investNumText = (TextView) findViewById(R.id.investNum);
        productTypeText = (TextView) findViewById(R.id.productType);
        productDescText = (TextView) findViewById(R.id.productDesc);
        fundsTrustTip = (TextView) findViewById(R.id.fundsTrustTip);
        tradeGuarTip = (TextView) findViewById(R.id.tradeGuarTip);
        fundsSpotTip = (TextView) findViewById(R.id.fundsSpotTip);
        interestDayTip = (TextView) findViewById(R.id.interestDayTip);
        repayDayTip = (TextView) findViewById(R.id.repayDayTip);

        riskMeasuresView = (RelativeLayout) findViewById(R.id.riskMeasuresView);

        repayInstructionTip = (TextView) findViewById(R.id.repayInstructionTip);

        investBtn = (TextView) findViewById(R.id.investBtn);
        computeBtn = (ImageView) findViewById(R.id.compute);

        investBtnView = (RelativeLayout) findViewById(R.id.investBtnView);
        investNumView = (RelativeLayout) findViewById(R.id.investNumView);
        supportArrowUp = (ImageView) findViewById(R.id.ivSupportPdArrowUp);
        descriptionView = (LinearLayout) findViewById(R.id.descriptionView);
        investHerosView =(RelativeLayout)findViewById(R.id.invest_heros);
        investFirstText = (TextView) findViewById(R.id.invest_first);
        investMaxText = (TextView) findViewById(R.id.invest_max);
        investLastText = (TextView) findViewById(R.id.invest_last);
        errNetLayout = (RelativeLayout) findViewById(R.id.errNetLayout);
        networkLoadText = (TextView) findViewById(R.id.networkload);
        networkText = (TextView) findViewById(R.id.networktext);
        // The retry text in the error layout gets its own refresh click listener.
        networkLoadText.setOnClickListener(new ProductDetailRefreshClickListener(this));

    }

    /**
     * 初始化标题栏，包括文本和按钮样式
     */
    private void initTitle() {
        // The intent's name is preferred; refreshUI replaces the default title with the loaded
        // name only when no name was passed.
        if (!CommonUtils.isEmpty(productName)) {
            titleView.setTitle(productName);
        } else {
            titleView.setTitle(R.string.productdetail_title);
        }
        // The left button runs ProductDetailPushClickListener and shows a back icon plus the text
        // "返回".
        titleView.showLeftButton(new ProductDetailPushClickListener(this));

        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");
    }

    /**
     * 处理页面中元素的布局
     */
    private void initLayout() {
        // Sizes are computed from the screen, and each width uses (screenWidth - screenWidth *
        // ratio) / 2 as its side margin, which centres a view of width screenWidth * ratio.
        screenHeight = getScreenHeight();
        screenWidth = getScreenWidth();

        //计算利率文字的距离顶部距离
        RelativeLayout.LayoutParams aprLayoutParams = (RelativeLayout.LayoutParams) aprLabel.getLayoutParams();

        // Integer cast truncates, so fractional pixels are dropped.
        aprLayoutParams.topMargin = (int) ((double) screenHeight * topMarginRatio);
        aprLabel.setLayoutParams(aprLayoutParams);

        RelativeLayout.LayoutParams progressBarLayoutParams = (RelativeLayout.LayoutParams) progressBarView.getLayoutParams();
        progressBarLayoutParams.width = (int) ((double) screenWidth * progressWidthRatio);
        // Same centring margin as amountView below, so the progress bar and the amounts row line
        // up.
        progressBarLayoutParams.leftMargin = (int) ((screenWidth - (double) screenWidth * progressWidthRatio) / 2);
        progressBarView.setLayoutParams(progressBarLayoutParams);

        RelativeLayout.LayoutParams amountViewLayoutParams = (RelativeLayout.LayoutParams) amountView.getLayoutParams();
        amountViewLayoutParams.width = (int) ((double) screenWidth * progressWidthRatio);
        amountViewLayoutParams.leftMargin = (int) ((screenWidth - (double) screenWidth * progressWidthRatio) / 2);
        amountView.setLayoutParams(amountViewLayoutParams);



        // Top and bottom padding stay 0; the tenPixels value is CommonUtils.dip2px(this, 5.0F),
        // added only on the left of the support row and on both sides of each description block.
        int top = 0;
        int bottom = 0;
        //内容前后的附加间距
        int tenPixels = CommonUtils.dip2px(this, 5.0F);
        //黄色信息
        marqueeText
                .setPadding((int) ((screenWidth - (double) screenWidth * contentWidthRatio) / 2), top, (int) ((screenWidth - (double) screenWidth * contentWidthRatio) / 2), bottom);

        //补充的支持内容项目
        supportItemsView.setPadding((int) ((screenWidth - (double) screenWidth * contentWidthRatio) / 2) + tenPixels, top, (int) ((screenWidth - (double) screenWidth * contentWidthRatio) / 2), bottom);

        //描述, 左右有间距
        descView1.setPadding((int) ((screenWidth - (double) screenWidth * contentWidthRatio) / 2) + tenPixels, top, (int) ((screenWidth - (double) screenWidth * contentWidthRatio) / 2) + tenPixels, bottom);
        descView2.setPadding((int) ((screenWidth - (double) screenWidth * contentWidthRatio) / 2) + tenPixels, top, (int) ((screenWidth - (double) screenWidth * contentWidthRatio) / 2) + tenPixels, bottom);
        descView3.setPadding((int) ((screenWidth - (double) screenWidth * contentWidthRatio) / 2) + tenPixels, top, (int) ((screenWidth - (double) screenWidth * contentWidthRatio) / 2) + tenPixels, bottom);
        descView4.setPadding((int) ((screenWidth - (double) screenWidth * contentWidthRatio) / 2) + tenPixels, top, (int) ((screenWidth - (double) screenWidth * contentWidthRatio) / 2) + tenPixels, bottom);

        //还款状态
        RelativeLayout.LayoutParams repayStatusViewLayoutParams = (RelativeLayout.LayoutParams) repayStatusView.getLayoutParams();
        // The repay status bar and the heroes panel share the content width and margin, so they
        // align with the progress area.
        repayStatusViewLayoutParams.width = (int) ((double) screenWidth * contentWidthRatio);
        repayStatusViewLayoutParams.leftMargin = (int) ((screenWidth - (double) screenWidth * contentWidthRatio) / 2);
        repayStatusView.setLayoutParams(repayStatusViewLayoutParams);

        //抢标英雄榜
        RelativeLayout.LayoutParams investHerosParams = (RelativeLayout.LayoutParams)investHerosView.getLayoutParams();
        investHerosParams.width = (int) ((double) screenWidth * contentWidthRatio);
        investHerosParams.leftMargin = (int) ((screenWidth - (double) screenWidth * contentWidthRatio) / 2);
        investHerosView.setLayoutParams(investHerosParams);

        //立即投资按钮区域的高度
        RelativeLayout.LayoutParams investBtnViewLayoutParams = (RelativeLayout.LayoutParams) investBtnView.getLayoutParams();
        // Height of the whole invest area, separate from the button's own height set below.
        investBtnViewLayoutParams.height = (int) ((double) screenHeight * investBtnHeightRatio);
        investBtnView.setLayoutParams(investBtnViewLayoutParams);
        //计算器按钮
        RelativeLayout.LayoutParams computeBtnLayoutParams = (RelativeLayout.LayoutParams) computeBtn.getLayoutParams();
        // Width and height both come from screen height, so the button stays square whatever the
        // aspect ratio.
        computeBtnLayoutParams.height = (int) ((double) screenHeight * computeBtnRatio);
        computeBtnLayoutParams.width = (int) ((double) screenHeight * computeBtnRatio);
        computeBtnLayoutParams.leftMargin = (int) ((screenWidth - (double) screenWidth * contentWidthRatio) / 2);
        computeBtn.setLayoutParams(computeBtnLayoutParams);

        RelativeLayout.LayoutParams investBtnParams = (RelativeLayout.LayoutParams) investBtn.getLayoutParams();
        // Same height as the compute button, with equal side margins so it spans the content
        // width.
        investBtnParams.height = (int) ((double) screenHeight * computeBtnRatio);
        investBtnParams.leftMargin = (int) ((screenWidth - (double) screenWidth * contentWidthRatio) / 2);
        investBtnParams.rightMargin = (int) ((screenWidth - (double) screenWidth * contentWidthRatio) / 2);
        investBtn.setLayoutParams(investBtnParams);
    }

    /**
     * 初始化界面按钮监听器
     */
    private void initListeners() {
        //添加点击按钮侦听
        investBtn.setOnClickListener(investClickListener);
        // The invest button's listener set here is later swapped by refreshUI and updateCountdown
        // depending on status.
        computeBtn.setOnClickListener(computeClickListener);
        productDescView.setOnClickListener(new ProductDetailWebClickListener( this));
        riskMeasuresView.setOnClickListener(new ProductDetailRiskClickListener(this));
        investNumView.setOnClickListener(investNumClickListener);
        investHerosView.setOnClickListener(new ProductDetailAwardClickListener( this));
        //点击收起/展开项目支持文件
        supportItemsView.setOnClickListener(new ProductDetailExpandClickListener(this));
    }

    /**
     * 加载项目详情数据
     */
    private void loadProductDetail() {
        // A non-zero id posts ProductDetailScrollRunnable after 500 ms instead of loading inline;
        // a zero id shows an error dialog and loads nothing.
        if (productId != 0) {
            handler.postDelayed(new ProductDetailScrollRunnable( this), 500);
        } else {
            dialog = DialogUtil.showMessageDialog(this, "获取项目信息失败，请稍后再试");
        }

    }

    /**
     * 刷新UI界面
     */
    void refreshUI(boolean animate) {

        // All project-field rendering happens inside this null check; renderDescList and the
        // scroll reset run after it in either case.
        if (productInfo != null) {

            // 初始化分享数据
            if ("1".equals(productInfo.getProject_is_share())) {
                // The summary fills both the text and description slots of ShareInfo, and the
                // share button is added only here.
                shareInfo = new ShareInfo(productInfo.getName(), productInfo.getSummary(), productInfo.getProject_share_url(), productInfo.getSummary(), null);
                titleView.setRightTextButton("分享");
                initShare();
                titleView.setRightImageBound(CommonUtils.dip2px(this, 20.0F), CommonUtils.dip2px(this, 17.0F));
                titleView.showRightButton(new ProductDetailActionClickListener(this));
            }
            // The detail body and invest area become visible only once data has been rendered.
            detailView.setVisibility(View.VISIBLE);
            investBtnView.setVisibility(View.VISIBLE);
            //未传入项目名时使用返回数据中的名称

            if (CommonUtils.isEmpty(productName)) {
                // Only fills the title when no name came through the intent.
                titleView.setTitle(productInfo.getName());
            }

            //更新进度
            successRatio = Double.parseDouble(productInfo.getSuccessMoney()) / Double.parseDouble(productInfo.getTotalMoney());

            //利率
            if (!CommonUtils.isEmpty(productInfo.getFloating_rate())) {
                // Three rate formats: a floating-rate string as given, "before%+discount%" when
                // is_discount is "1", or apr followed by "%".
                SpannableString aprStr = new SpannableString(productInfo.getFloating_rate());
                // Finds each '%' in turn, searching after the previous one; for "8%~10%" the spans
                // cover index 1 and index 5.
                for (int i = productInfo.getFloating_rate().indexOf("%"); i > -1; i = productInfo.getFloating_rate().indexOf("%", ++i)) {
                    aprStr.setSpan(new RelativeSizeSpan(0.4f), i, i + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                aprText.setText(aprStr);

            } else if (productInfo.getIs_discount().equals("1")) {
                // For example, a before value of "8" and a discount of "2" give "8%+2%"; the spans
                // cover index 1, the length of "8", and index 4, the last character.
                SpannableString aprStr = new SpannableString(productInfo.getDiscount_before() + "%+"
                        + productInfo.getDiscount() + "%");
                aprStr.setSpan(new RelativeSizeSpan(0.4f), productInfo
                                .getDiscount_before().length(),
                        productInfo.getDiscount_before().length() + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                aprStr.setSpan(new RelativeSizeSpan(0.4f),
                        aprStr.length() - 1, aprStr.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                aprText.setText(aprStr);
            } else {
                // This plain setText is immediately replaced by the spanned version below.
                aprText.setText(productInfo.getApr());
                SpannableString aprStr = new SpannableString(
                        productInfo.getApr() + "%");
                aprStr.setSpan(new RelativeSizeSpan(0.4f),
                        aprStr.length() - 1, aprStr.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                aprText.setText(aprStr);
            }

            // Uses the server's additional content when present; otherwise builds a line from
            // minimum amount, period and unit.
            if (!CommonUtils.isEmpty(productInfo.getAdditionalContent())) {
                profitsTip.setText(productInfo.getAdditionalContent());
            } else {
                // The unit is "天" when isDay equals "1" and "月" otherwise, for example "…  | 期限
                // 30天 | 本息保障".
                profitsTip.setText(productInfo.getMinInvestMoneyMessage() + "  | 期限 "
                        + productInfo.getPeriod()
                        + (productInfo.getIsDay().equals("1") ? "天" : "月")
                        + " | 本息保障");
            }


            //总金额
            totalAccountText.setText(CommonUtils.formatMoney(productInfo.getTotalMoney()) + "元");
            //剩余可投金额
            Long leftAmount = Long.parseLong(productInfo.getTotalMoney()) - Long.parseLong(productInfo.getSuccessMoney());
            // Remaining amount is total minus raised after Long.parseLong on both strings, for
            // example 100000 - 25000 = 75000, so both must be whole-number strings.
            leftAccountText.setText(CommonUtils.formatMoney("" + leftAmount) + "元");

            //展示成功百分比
            if (successRatio < 1) {
                // For example, a ratio of 0.25 passes 25.0 to formatDouble before "%" is appended.
                progressText.setText(CommonUtils.formatDouble(successRatio * 100) + "%");
            } else {
                progressText.setText("已售完");
            }
            // Rounding up means any non-zero sale shows at least 1 on the bar.
            progressPercent = (int) Math.ceil(successRatio * 100);
            progressBar.setProgress(progressPercent);

            //产品类型
            if (5 == productInfo.getChannelID()) {
                // Channel ID 5 hides the product-type row; every other channel shows it.
                productTypeView.setVisibility(View.GONE);
            } else {
                productTypeView.setVisibility(View.VISIBLE);
                productTypeText.setText(productInfo.getProductType());
            }
            productDescText.setText(productInfo.getSummary());
            investNumText.setText(productInfo.getSuccessNum() + "人");
            fundsTrustTip.setText(productInfo.getRiskControlManaged());
            tradeGuarTip.setText(productInfo.getRiskControlWarrant());
            fundsSpotTip.setText(productInfo.getRiskControlRepay());
            interestDayTip.setText(productInfo.getInterestDate());
            repayDayTip.setText(productInfo.getRepayDate());

            repayInstructionTip.setText(productInfo.getRepaymentMark());

            // The marquee row shows only when activity content is non-empty.
            if (!CommonUtils.isEmpty(productInfo.getActivity_content())) {
                marqueeLayout.setVisibility(View.VISIBLE);
                marqueeText.setText(productInfo.getActivity_content());
                // A click handler is attached only when an activity URL is also present.
                if(!CommonUtils.isEmpty(productInfo.getActivity_url()))
                    marqueeLayout.setOnClickListener(new ProductDetailActivityClickListener(this));
                marqueeText.setSelected(true);

            } else {
                marqueeLayout.setVisibility(View.GONE);
            }

            //显示抢标英雄榜
            if (productInfo.getEarly_invest_word()!=null&&!CommonUtils.isEmpty(productInfo.getEarly_invest_word())) {
                // The heroes panel shows only when the early-invest text is non-empty; the max and
                // last texts are then shown as they are.
                investHerosView.setVisibility(View.VISIBLE);
                investFirstText.setText(productInfo.getEarly_invest_word());
                investMaxText.setText(productInfo.getMax_invest_word());
                investLastText.setText(productInfo.getLast_invest_word());
                investFirstText.setSelected(true);
                investMaxText.setSelected(true);
                investLastText.setSelected(true);
            }else{
                investHerosView.setVisibility(View.GONE);
            }
            //设置标的状态按钮
            if (productInfo.getStatus().equals("7")) {//处理中
                // Status "7" shows the repay bar with the processing badge and hides the progress
                // and amounts.
                showRepayStatus();
                statusIcon.setBackgroundResource(R.drawable.badge_process);
                //隐藏进度
                progressBarView.setVisibility(View.GONE);
                amountView.setVisibility(View.GONE);

            } else if (productInfo.getStatus().equals("8")) {//已回款

                // Status "8" does the same with the done badge and also hides the heroes panel,
                // overriding the visibility set above.
                showRepayStatus();
                statusIcon.setBackgroundResource(R.drawable.badge_done);

                progressBarView.setVisibility(View.GONE);
                amountView.setVisibility(View.GONE);
                investHerosView.setVisibility(View.GONE);
            } else if (productInfo.getStatus().equals("5") || productInfo.getTotalMoney().equals(productInfo.getSuccessMoney())) {

                // Status "5", or total and raised strings that are textually equal, leaves the
                // button grey and unclickable; the progress animation runs only in the final else.
                investBtn.setBackgroundResource(R.drawable.btn_grey_background);
                investBtn.setOnClickListener(null);
                investBtn.setText("立即投资");

            } else {
                //开始动画
                if (animate) progressBar.setAnimProgress(progressPercent);
            }
            //状态为3时更新投资按钮和倒计时
            if (productInfo.getStatus().equals("3")) {
                // Passing 0 re-evaluates the button against the current clock without advancing
                // it.
                updateCountdown(0);
            }

        }
        // The description list is rebuilt on every refresh, which also collapses the panel.
        renderDescList();
        // Each refresh returns the page to its top.
        scrollView.scrollTo(0, 0);
    }

    /**
     * 打开分享版面
     *
     * @param shareInfo    分享的信息
     * @param shareChannel 渠道
     * @param callback     回调
     */
    void showShareDialog(ShareInfo shareInfo, int shareChannel, ShareBoardPopup.ShareCallback callback) {
        // Share content is set on the manager before the popup is built and shown at the bottom of
        // the window.
        ShareManager.getInstance().setShareContent(this, shareInfo, shareChannel);
        ShareBoardPopup shareBoardPopup = new ShareBoardPopup(this, callback, null, shareChannel);
        shareBoardPopup.showAtLocation(getWindow().getDecorView(), android.view.Gravity.BOTTOM, 0, 0);

    }

    /**
     * 初始化分享数据，包括渠道
     */
    private void initShare() {
        // Registers the WeChat, QQ, Sina and SMS share handlers with ShareManager each time a
        // shareable project renders.
        ShareManager.getInstance().addWeixinHandlers(this);
        ShareManager.getInstance().addQqHandlers(this);
        ShareManager.getInstance().addSinaHandler();
        ShareManager.getInstance().addSmsHandler();
    }

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the SSO handler registered for this request code, so third-party
        // login callbacks complete.
        UMSsoHandler ssoHandler = shareService.getConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    /**
     * 渲染项目的补充描述，有四点，如果不存在其中一点或多点则隐藏
     */
    private void renderDescList() {
      
        // Every render resets the panel to collapsed: down arrow and descExpanded false.
        supportArrowUp.setImageResource(R.drawable.sc_arrowdown);
        descExpanded = false;
        List<ProductDetailInfoDesc> list = productInfo.getProductDetailInfoDescList();
        // A null list leaves the support and description views as they were.
        if (list != null) {

            // An empty list hides the support row, the description panel and the line below it.
            if (list.size() > 0) {
                supportItemsView.setVisibility(View.VISIBLE);
                descriptionView.setVisibility(View.VISIBLE);
                descBelowLine.setVisibility(View.VISIBLE);
            } else {
                supportItemsView.setVisibility(View.GONE);
                descriptionView.setVisibility(View.GONE);
                descBelowLine.setVisibility(View.GONE);
            }

            // All four slots are hidden first, so slots from a longer previous list disappear when
            // the list shrinks.
            supportText1.setVisibility(View.GONE);
            supportIcon1.setVisibility(View.GONE);

            supportText2.setVisibility(View.GONE);
            supportIcon2.setVisibility(View.GONE);

            supportText3.setVisibility(View.GONE);
            supportIcon3.setVisibility(View.GONE);

            supportText4.setVisibility(View.GONE);
            supportIcon4.setVisibility(View.GONE);

            //description labels
            descView1.setVisibility(View.GONE);
            descView2.setVisibility(View.GONE);
            descView3.setVisibility(View.GONE);
            descView4.setVisibility(View.GONE);


            // Fetched once per render and reused for all four slots.
            int unSupportedColor = this.getResources().getColor(R.color.global_not_support_label_color);
            int supportColor = this.getResources().getColor(R.color.global_new_label_color);

            // Stops at whichever limit is smaller: a list of six fills slots 1 to 4, and a list of
            // two fills slots 1 and 2 only.
            for (int index = 0; (index < 4) && (index < list.size()); index++) {
                switch (index) {
                    case 0:
                        supportText1.setVisibility(View.VISIBLE);
                        supportIcon1.setVisibility(View.VISIBLE);
                        // Code "1" gets the supported colour and icon; any other code gets the
                        // not-supported pair.
                        if (list.get(index).getCode().equals("1")) {
                            supportText1.setTextColor(supportColor);
                            supportIcon1.setImageResource(R.drawable.icon_pd_support);
                        } else {
                            supportText1.setTextColor(unSupportedColor);
                            supportIcon1.setImageResource(R.drawable.icon_pd_not_support);
                        }
                        supportText1.setText(list.get(index).getTitle());

                        descView1.setVisibility(View.VISIBLE);
                        imageDescText1.setText(list.get(index).getName());
                        descText1.setText(list.get(index).getContent());

                        break;
                    case 1:
                        supportText2.setVisibility(View.VISIBLE);
                        supportIcon2.setVisibility(View.VISIBLE);
                        if (list.get(index).getCode().equals("1")) {
                            supportText2.setTextColor(supportColor);
                            supportIcon2.setImageResource(R.drawable.icon_pd_support);
                        } else {
                            supportText2.setTextColor(unSupportedColor);
                            supportIcon2.setImageResource(R.drawable.icon_pd_not_support);
                        }
                        supportText2.setText(list.get(index).getTitle());

                        descView2.setVisibility(View.VISIBLE);
                        imageDescText2.setText(list.get(index).getName());
                        descText2.setText(list.get(index).getContent());
                        break;
                    case 2:
                        supportText3.setVisibility(View.VISIBLE);
                        supportIcon3.setVisibility(View.VISIBLE);
                        if (list.get(index).getCode().equals("1")) {
                            supportText3.setTextColor(supportColor);
                            supportIcon3.setImageResource(R.drawable.icon_pd_support);
                        } else {
                            supportText3.setTextColor(unSupportedColor);
                            supportIcon3.setImageResource(R.drawable.icon_pd_not_support);
                        }

                        supportText3.setText(list.get(index).getTitle());

                        descView3.setVisibility(View.VISIBLE);
                        imageDescText3.setText(list.get(index).getName());
                        descText3.setText(list.get(index).getContent());
                        break;
                    case 3:
                        supportText4.setVisibility(View.VISIBLE);
                        supportIcon4.setVisibility(View.VISIBLE);
                        if (list.get(index).getCode().equals("1")) {
                            supportText4.setTextColor(supportColor);
                            supportIcon4.setImageResource(R.drawable.icon_pd_support);
                        } else {
                            supportText4.setTextColor(unSupportedColor);
                            supportIcon4.setImageResource(R.drawable.icon_pd_not_support);
                        }
                        supportText4.setText(list.get(index).getTitle());

                        descView4.setVisibility(View.VISIBLE);
                        imageDescText4.setText(list.get(index).getName());
                        descText4.setText(list.get(index).getContent());
                        break;
                }
            }
        }

        //计算描述项目的内容高度
        if (descLayoutParams == null) {
            // Only the first render reads the params, so later frames and renders share the same
            // object.
            descLayoutParams = descriptionView.getLayoutParams();
        }
        // Neither argument carries MeasureSpec mode bits, so both read as UNSPECIFIED and the
        // panel is measured at its natural height.
        descriptionView.measure(0, 1000);
        contentHeight = descriptionView.getMeasuredHeight();
        // Forces the shared params to 0 height, keeping the panel collapsed until ExpandAnimation
        // changes it.
        descLayoutParams.height = 0;



    }

    /**
     * 更新投资按钮状态和开标倒计时
     * 
     */
    void updateCountdown(long startTimeClock) {
        // Clears any queued tick first, so repeated calls never stack ticks.
        handler.removeMessages(MSG_TICK);
        // An empty start description means no scheduled opening, so the else branch enables the
        // button at once.
        if (!CommonUtils.isEmpty(productInfo.getStart_desc())) {
            investBtn.setBackgroundResource(R.drawable.btn_grey_background);
            investBtn.setOnClickListener(null);
            investBtn.setText(productInfo.getStart_desc());


            //如果没有开始时间直接读不需要继续计时
            if (productInfo.getStart_time() <= 0 || nowTimeMillis == 0) return;

            // The argument is added to the local clock, letting callers advance time without
            // another server read.
            nowTimeMillis += startTimeClock;

            // Whole seconds left, truncated; for example 600000 ms of difference gives 600.
            long timeCountdown = (startTimeMillis - nowTimeMillis) / 1000;

            // Before the five-minute window the button stays disabled, and a single MSG_START_WAIT
            // is scheduled for the moment the window opens.
            if (nowTimeMillis < preStartMillis) {//立即投资不可用
                investBtn.setBackgroundResource(R.drawable.btn_grey_background);
                investBtn.setOnClickListener(null);
                investBtn.setText(productInfo.getStart_desc());
                handler.sendEmptyMessageDelayed(MSG_START_WAIT, preStartMillis - nowTimeMillis);

            } else if (nowTimeMillis < startTimeMillis) {//倒计时
                // Shows minutes and zero-padded seconds, for example 600 gives "10分00秒后开抢" and 65
                // gives "1分05秒后开抢", then queues the next tick.
                investBtn.setText(timeCountdown / 60 + "分" + (timeCountdown % 60 < 10 ? ("0" + timeCountdown % 60) : timeCountdown % 60) + "秒后开抢");
                handler.sendEmptyMessageDelayed(MSG_TICK, TICK_INTERVAL_MS);
            } else {
                // Once the start time is reached, the button is enabled and no further ticks are
                // queued.
                investBtn.setBackgroundResource(R.drawable.global_redclick_selector);
                investBtn.setOnClickListener(investClickListener);
                investBtn.setText("立即投资");
                handler.removeMessages(MSG_TICK);
            }
        } else {
            // Without a start description the button is enabled immediately, regardless of the
            // clock fields.
            investBtn.setBackgroundResource(R.drawable.global_redclick_selector);
            investBtn.setOnClickListener(investClickListener);
            investBtn.setText("立即投资");
        }
    }

    /**
     * 已付状态，或已还款状态是需要显示状态条
     */
    private void showRepayStatus() {
        // Disables the invest button as well as showing the repay bar, since closed projects
        // cannot take investment.
        repayLineAboveStatus.setVisibility(View.VISIBLE);
        repayStatusView.setVisibility(View.VISIBLE);
        investBtn.setBackgroundResource(R.drawable.btn_grey_background);
        investBtn.setOnClickListener(null);
        repayTotalAccount.setText(CommonUtils.formatMoney(productInfo.getTotalMoney()) + "元");
        // The last repay date is formatted as "yyyy-MM-dd".
        repayDay.setText(CommonUtils.formatDate(productInfo.getLastRepayDate(), "yyyy-MM-dd"));
        // Repayment type "1" labels the date as planned; any other type labels it as final.
        if( "1".equals(productInfo.getRepayment_type())) {
            repayDayLabel.setText("计划还款日");
        } else {
            repayDayLabel.setText("最终还款日");
        }
    }

    /**
     * 初始化三个时间
     */
    final void initTimes() {
        //获取当前时间
        nowTimeMillis = productInfo.getNow_time() * 1000L;

        //获取开标时间
        startTimeMillis = productInfo.getStart_time() * 1000L;//开标时时间戳

        //预备开标时间五分钟
        preStartMillis = productInfo.getStart_time() * 1000L - 300000L;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes both countdown messages so no callback reaches the handler after destruction.
        handler.removeMessages(MSG_START_WAIT);
        handler.removeMessages(MSG_TICK);
        // Pairs with the registration in onCreate; calling unregisterReceiver on an unregistered
        // receiver throws IllegalArgumentException.
        unregisterReceiver(refreshReceiver);
    }

    /**
     * The no-network case shows "网络未连接".
     */
    @Override
    public void showNoNetwork() {
        showError(false);
    }

    /**
     * A request error shows "网络出错".
     */
    @Override
    public void showErrReq() {

        showError(true);
        
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is reported to PushManager before normal back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PushManager.onPageBack(this, currentActivity);
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so a single request gives exactly one reload.
        if (needReload) {
            needReload = false;
            loadProductDetail();
        }
    }
    /**
     * true selects the request-error text and false selects the no-connection text; the content
     * view is hidden in both cases.
     */
    private void showError(boolean b){
    	refreshScrollView.setVisibility(View.GONE);
    	errNetLayout.setVisibility(View.VISIBLE);
    	networkText.setText(b?"网络出错":"网络未连接");
    }
    /**
     * Restores the content and hides the error layout, the reverse of showError.
     */
    final void showContent(){
    	refreshScrollView.setVisibility(View.VISIBLE);
    	errNetLayout.setVisibility(View.GONE);
    }
    
    /**
     * Subscribes refreshReceiver to both invest actions with a single filter.
     */
    public void registerShareReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("invest_disable");
        filter.addAction("invest_refresh");        
        registerReceiver(refreshReceiver, filter);
    }
    
    /**
     * Animates descriptionView's height from startHeight to endHeight by writing into the shared
     * descLayoutParams on each frame.
     */
    class  ExpandAnimation extends Animation{
    
    	 private int startHeight;
    	 private int heightDelta;
    	 /**
    	  * A negative delta means collapsing; for example, 0 to 400 gives +400 and 400 to 0 gives
    	  * -400.
    	  */
    	 public  ExpandAnimation(int startHeight, int endHeight, int duration){
    		 this.startHeight = startHeight;
    		 this.heightDelta = endHeight - startHeight;
    		 this.setDuration(duration);
    	 }    	
    	@Override
    	 protected void applyTransformation(float interpolatedTime,Transformation t) {
    		 super.applyTransformation(interpolatedTime, t);    		 
    		   // Intermediate frames interpolate linearly; with a start of 0, a delta of 400 and a
    		   // time of 0.5 the height is 200.
    		   if (interpolatedTime < 1.f) {    			   
    			   descLayoutParams.height = startHeight + (int)(heightDelta * interpolatedTime);
    		   } else {
    			  // The last frame lands exactly on the end height, avoiding rounding drift from
    			  // the interpolated frames.
    			  descLayoutParams.height = startHeight + heightDelta;    			  
                  // A non-zero start means the panel was collapsing, so the down arrow returns;
                  // otherwise it was expanding and the up arrow shows.
                  if(startHeight>0)
                	  supportArrowUp.setImageResource(R.drawable.sc_arrowdown);
                  else{
                	  supportArrowUp.setImageResource(R.drawable.sc_arrowup);                	  
                  }
                  // The support row becomes clickable again only after the animation has finished.
                  supportItemsView.setClickable(true);
    		   }
    		   // Re-applying the params every frame makes the new height take effect in layout.
    		   descriptionView.setLayoutParams(descLayoutParams);
    		 }
    }
}
