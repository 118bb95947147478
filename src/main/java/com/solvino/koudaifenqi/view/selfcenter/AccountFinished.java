/*
 * Shows three paged pull-to-refresh lists as tabs in a ViewPager, each tab with its own item list,
 * adapter, paging fields and three views: the list, an error layout and a no-data layout. onCreate
 * builds the response listeners and resolves the request URLs first. It then inflates the three
 * pages into pageViews in tab order, wires the pager and tab headers, and posts the first load of
 * tab 0 after 500 ms. Request failures go through TabErrorListener into showErrorState. A receiver
 * for the "finish_list_refresh" broadcast is registered in onCreate and unregistered in onDestroy.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.AccountFinishedAdapter;
import com.solvino.koudaifenqi.adapter.AccountTransferAdapter;
import com.solvino.koudaifenqi.adapter.EndProjectAdapter;
import com.solvino.koudaifenqi.adapter.TransListPagerAdapter;
import com.solvino.koudaifenqi.domain.AccountFinishedInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.lib.ui.tree.NoScrollViewPager;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.share.CardActionPopup;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Tab index 0, 1 and 2 selects the first, second and third set of fields throughout the class. The
 * show*State methods and TabErrorListener send any index other than 0 or 1 to the third set.
 */
public class AccountFinished extends BaseActivity {
	/**
	 * Parsed from application-stored strings in initViews. Used to size the sort popup and the
	 * three tab headers.
	 */
	private int screenHeight;
	private int screenWidth;

	// 标题
	TitleView titleView;
	/**
	 * Each adapter is built in initViews around the activity's own item list, so filling or
	 * clearing that list changes what the adapter shows.
	 */
	AccountFinishedAdapter finishedAdapter;
	AccountTransferAdapter transferAdapter;
	EndProjectAdapter endProjectAdapter;


	// 自定义VIEW
	private RelativeLayout firstRecordLayout;
	private LinearLayout topLayout;
	private LinearLayout bidDayLayout;
	private LinearLayout repaymentDayLayout;
	private LinearLayout sortLayout;
	private RelativeLayout thirdRecordLayout;
	private RelativeLayout secondRecordLayout;

	// 标签
	private TextView firstTabText;
	private TextView thirdTabText;
	private TextView secondTabText;

	/**
	 * Its content view is inflated in initViews and holds the repayment-day and bid-day options
	 * with their check images.
	 */
	CardActionPopup sortPopup;

	ImageView repaymentImage;
	ImageView bidImage;

	// 当前投资列表
	PullToRefreshListView firstListView;

	// 转让列表
	PullToRefreshListView secondListView;

	// 已完成的项目列表
	PullToRefreshListView thirdListView;

	// Error layouts
	private RelativeLayout firstErrorLayout;
	private RelativeLayout secondErrorLayout;
	private RelativeLayout thirdErrorLayout;

	// No data layouts
	private RelativeLayout firstNoDataLayout;
	private RelativeLayout secondNoDataLayout;
	private RelativeLayout thirdNoDataLayout;

	// Network reload text views
	private TextView firstNetworkLoadText;
	private TextView secondNetworkLoadText;
	private TextView thirdNetworkLoadText;

	// Network Error text views
	private TextView firstNetworkText;
	private TextView secondNetworkText;
	private TextView thirdNetworkText;

	// ViewPager的字段
	private NoScrollViewPager viewPager;
	private TransListPagerAdapter pagerAdapter;
	/**
	 * Tag for the Log.d call in startDelayedInit.
	 */
	String logTag = TransactionRecordActivity.class.getName();
	/**
	 * Filled in initViews in tab order. The position in this list is the tab index used by
	 * TabClickListener, onPageSelected, showErrorState and TabErrorListener.
	 */
	private List<View> pageViews = new ArrayList<View>();

	/**
	 * Whether one of these lists is empty decides two things: showErrorState swaps in the error
	 * layout, and onPageSelected schedules a load for that tab.
	 */
	List<AccountFinishedInfo> finishedItems = new ArrayList<AccountFinishedInfo>();
	List<AccountFinishedInfo> transferItems = new ArrayList<AccountFinishedInfo>();
	List<AccountFinishedInfo> endProjectItems = new ArrayList<AccountFinishedInfo>();

	// 初始标签ID
	private int initialTab = 0;

	// 分页
	int finishedPage = 1;
	int finishedPageSize = 15;
	boolean finishedHasNext = true;// 是否还有下一页
	PullToRefreshBase.Mode finishedRefreshMode = PullToRefreshBase.Mode.PULL_FROM_START;// 刷新模式
	boolean finishedFirstLoad = true;// 是否第一次载入
	boolean finishedLoading = true;

	/**
	 * Paging state for tab 1, same layout as tab 0.
	 */
	int transferPage = 1;
	int transferPageSize = 15;
	boolean transferHasNext = true;// 是否还有下一页
	PullToRefreshBase.Mode transferRefreshMode = PullToRefreshBase.Mode.PULL_FROM_START;// 刷新模式

	/**
	 * Paging state for tab 2, same layout as tab 0.
	 */
	int endPage = 1;
	int endPageSize = 15;
	boolean endHasNext = true;// 是否还有下一页
	PullToRefreshBase.Mode endRefreshMode = PullToRefreshBase.Mode.PULL_FROM_START;// 刷新模式

	/**
	 * Runs the 500 ms delayed loads from startDelayedInit and onPageSelected.
	 */
	Handler handler = new Handler();

	// 请求结果集
	Response.Listener<JSONObject> finishedResponseListener;

	Response.Listener<JSONObject> transferResponseListener;

	Response.Listener<JSONObject> endResponseListener;

	// 广播拦截器
	private BroadcastReceiver refreshReceiver;

	// 默认URL
	String holdProjectUrl;

	String finishedProjectUrl;

	String transferUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_finish);

		// The response listeners and the receiver all take this activity, so they can reach its
		// lists and state methods.
		finishedResponseListener = new AccountFinishedPrimaryResponseListener(this);

		transferResponseListener = new AccountFinishedSecondaryResponseListener(this);

		endResponseListener = new AccountFinishedEndResponseListener(this);

		refreshReceiver = new RefreshBroadcastReceiver(this);

		// Initialize URLs with server urls if it is available
		initUrls();

		// Initialize views
		initViews();

		// Initialize a tab pager
		initPager();

		// Needs titleView and the tab TextViews found in initViews. It also uses
		// sortClickListener, which is already set as a field initializer.
		setupTitleBar();

		// Depends on screenWidth, which initViews parses.
		adjustTabWidths();

		// Post delayed initialization work
		startDelayedInit();

		// Paired with unregisterReceiver in onDestroy.
		registerRefreshReceiver();

		// Tints the status bar with the same red used for the tab headers.
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
	}


	/**
	 * 初始化全局URL
	 */
	private void initUrls() {
		// When the config is not loaded, all three fields are still null here, so the checks below
		// pick the built-in addresses.
		if (KDLCApplication.instance.isConfigLoaded()) {
			// URLs are looked up from the application by numeric key.
			holdProjectUrl = KDLCApplication.instance.getUrl(109);
			finishedProjectUrl = KDLCApplication.instance.getUrl(71);
			transferUrl = KDLCApplication.instance.getUrl(109);
		}

		// Each URL falls back on its own, so a config that supplies only some URLs still leaves
		// all three set.
		if (CommonUtils.isEmpty(holdProjectUrl)) {
			holdProjectUrl = "http://api.app.example/account/hold-project-list";
		}

		if (CommonUtils.isEmpty(finishedProjectUrl)) {
			finishedProjectUrl = "http://api.app.example/account/finished-proj";
		}

		if (CommonUtils.isEmpty(transferUrl)) {
			transferUrl = "http://api.app.example/account/hold-project-list";
		}
	}

	/**
	 * 标题
	 */
	private void setupTitleBar() {
		// 设置标题栏
		titleView.showLeftButton(new FinishActivityClickListener(this));
		// The right button is labelled "排序" and opens the sort popup.
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.setRightTextButton("排序");
		titleView.showRightButton(sortClickListener);

		// These indexes match the order of pageViews, so tapping a header shows the page at that
		// position.
		firstTabText.setOnClickListener(new TabClickListener(0));
		secondTabText.setOnClickListener(new TabClickListener(1));
		thirdTabText.setOnClickListener(new TabClickListener(2));
	}

	/**
	 * 初始化VIEW控件
	 */
	private void initViews() {
		// 获取屏幕的高跟宽
		screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
		// Integer.parseInt throws NumberFormatException if the stored value is null or not
		// numeric, and that would abort onCreate.
		screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));

		// 获取标题栏
		titleView = (TitleView) findViewById(R.id.finishtitle);

		firstTabText = (TextView) findViewById(R.id.current_title);

		secondTabText = (TextView) findViewById(R.id.rollOut);

		thirdTabText = (TextView) findViewById(R.id.regular);

		topLayout = (LinearLayout) findViewById(R.id.finishTopLayout);

		LayoutInflater mInflater = LayoutInflater.from(this);

		/***************************** 投资中 ***************************/
		// 当前投资列表
		View firstPage = mInflater.inflate(R.layout.trasaction_record_list_h, null);
		// 获取主页面
		firstRecordLayout = (RelativeLayout) firstPage.findViewById(R.id.recordlist);
		// 展现列表
		firstListView = (PullToRefreshListView) firstPage.findViewById(R.id.trasactionRecordlistview);
		// The adapter is assigned inside the argument, so finishedAdapter is set before
		// setupFirstList runs.
		firstListView.setAdapter(finishedAdapter = new AccountFinishedAdapter(this, R.layout.activity_acccount_finishinfo, finishedItems));
		// With the fallback URL the two parts are ".../hold-project-list?page=" and
		// "&pageSize=15&type=1", and the page number goes between them. Both parts are handed to
		// FirstTabRefreshListener.
		setupFirstList(holdProjectUrl + "?page=", "&pageSize=" + finishedPageSize + "&type=1");

		// 获取错误信息的加载框、没有数据的加载框、正在加载标志
		firstErrorLayout = (RelativeLayout) firstPage.findViewById(R.id.errNetLayout);
		firstNoDataLayout = (RelativeLayout) firstPage.findViewById(R.id.noDataLayout);
		firstNetworkLoadText = (TextView) firstPage.findViewById(R.id.networkload);
		firstNetworkText = (TextView) firstPage.findViewById(R.id.networktext);

		// 选择弹出框
		sortPopup = new CardActionPopup(this);
		// Sizes as a fraction of the screen. For example, a 1080x1920 screen gives a popup 378 px
		// wide and 288 px high.
		sortPopup.setWidth((int) (screenWidth * 0.35));
		sortPopup.setHeight((int) (screenHeight * 0.15));
		sortPopup.setFocusable(true);
		sortPopup.setTouchable(true);
		// Color 0 makes the background fully transparent.
		sortPopup.setBackgroundDrawable(new PaintDrawable(0));
		sortPopup.setOutsideTouchable(true);
		View cardactionview = LayoutInflater.from(this).inflate(R.layout.accountfinish_listview1, null);

		// 还款日
		repaymentDayLayout = (LinearLayout) cardactionview.findViewById(R.id.accountRepaymentDay);
		// 投标日
		bidDayLayout = (LinearLayout) cardactionview.findViewById(R.id.accountBidDay);
		sortLayout = (LinearLayout) cardactionview.findViewById(R.id.account_paixu);
		// 还款日打上勾
		repaymentImage = (ImageView) cardactionview.findViewById(R.id.account_imageRepayment);
		// 投资日打上勾
		bidImage = (ImageView) cardactionview.findViewById(R.id.account_imageBid);
		sortPopup.setAnimationStyle(R.style.PopupAnimationAdvance);
		sortPopup.setContentView(cardactionview);


		// The two sort options each get their own listener bound to this activity.
		repaymentDayLayout.setOnClickListener(new DayFilterClickListener(this));
		bidDayLayout.setOnClickListener(new InvestorDayFilterClickListener(this));

		// Tapping the reload text or the no-data layout of tab 0 runs a listener bound to this
		// activity.
		firstNetworkLoadText.setOnClickListener(new TabZeroRefreshClickListener(this));
		firstNoDataLayout.setOnClickListener(new TabZeroClickListener(this));

		// Added first, so it is position 0 in the pager.
		pageViews.add(firstRecordLayout);

		/***************************** 转让 ***************************/
		// 转让成功列表
		View secondPage = mInflater.inflate(R.layout.trasaction_record_list_h, null);
		// 获取主页面
		secondRecordLayout = (RelativeLayout) secondPage.findViewById(R.id.recordlist);
		// 展现列表
		secondListView = (PullToRefreshListView) secondPage.findViewById(R.id.trasactionRecordlistview);
		// Same pattern as tab 0. The adapter wraps transferItems, and the list listeners are
		// attached right after.
		secondListView.setAdapter(transferAdapter = new AccountTransferAdapter(this, R.layout.activity_acccount_transferinfo, transferItems));
		setupTransferList();
		// 获取错误信息的加载框、没有数据的加载框、正在加载标志
		secondErrorLayout = (RelativeLayout) secondPage.findViewById(R.id.errNetLayout);
		secondNoDataLayout = (RelativeLayout) secondPage.findViewById(R.id.noDataLayout);
		secondNetworkLoadText = (TextView) secondPage.findViewById(R.id.networkload);
		secondNetworkText = (TextView) secondPage.findViewById(R.id.networktext);

		// Reload and no-data handlers for tab 1.
		secondNetworkLoadText.setOnClickListener(new TabOneClickListener(this));
		secondNoDataLayout.setOnClickListener(new TabOneRefreshClickListener(this));

		// Position 1 in the pager.
		pageViews.add(secondRecordLayout);


		/***************************** 定期 ***************************/
		// 定期投资列表
		View thirdPage = mInflater.inflate(R.layout.trasaction_record_list_d, null);
		// 获取定期的主页面
		thirdRecordLayout = (RelativeLayout) thirdPage.findViewById(R.id.h_list);
		// 展现列表
		thirdListView = (PullToRefreshListView) thirdPage.findViewById(R.id.trasactionRecordlistviewOne);
		// Tab 2 uses a different layout (trasaction_record_list_d) with its own root and list view
		// ids.
		thirdListView.setAdapter(endProjectAdapter = new EndProjectAdapter(this, R.layout.activity_account_finish_info, endProjectItems));
		setupEndProjectList();

		// 获取错误信息的加载框、没有数据的加载框、正在加载标志
		thirdErrorLayout = (RelativeLayout) thirdPage.findViewById(R.id.errNetLayout);
		thirdNoDataLayout = (RelativeLayout) thirdPage.findViewById(R.id.noDataLayout);
		thirdNetworkLoadText = (TextView) thirdPage.findViewById(R.id.networkload);
		thirdNetworkText = (TextView) thirdPage.findViewById(R.id.networktext);

		// Reload and no-data handlers for tab 2.
		thirdNetworkLoadText.setOnClickListener(new TabTwoClickListener(this));
		thirdNoDataLayout.setOnClickListener(new TabTwoRefreshClickListener(this));

		// Position 2, the last page, so pageViews ends with three entries.
		pageViews.add(thirdRecordLayout);

	}

	/**
	 * 调整标签宽度
	 */
	private void adjustTabWidths() {
		LinearLayout.LayoutParams f_Params = (LinearLayout.LayoutParams) firstTabText.getLayoutParams();
		// Each header gets 0.469 of the screen width. For example, a width of 1080 gives (int)
		// 506.52 = 506 px.
		f_Params.width = (int) (screenWidth * 0.469); // 设置宽度
		firstTabText.setLayoutParams(f_Params);

		LinearLayout.LayoutParams t_Params = (LinearLayout.LayoutParams) thirdTabText.getLayoutParams();
		t_Params.width = (int) (screenWidth * 0.469); // 设置宽度
		thirdTabText.setLayoutParams(t_Params);


		LinearLayout.LayoutParams s_Params = (LinearLayout.LayoutParams) secondTabText.getLayoutParams();
		s_Params.width = (int) (screenWidth * 0.469); // 设置宽度
		secondTabText.setLayoutParams(s_Params);

	}

	/**
	 * 初始化pager
	 */
	private void initPager() {
		//初始化分页适配器
		pagerAdapter = new TransListPagerAdapter(pageViews);
		// pageViews must already be filled by initViews, because the adapter is built from it.
		viewPager = (NoScrollViewPager) findViewById(R.id.viewPager);




		titleView.setTitle(R.string.my_list);//标题
		// False leaves swiping between tabs enabled.
		viewPager.setNoScroll(false);//是否可以滑动

		topLayout.setVisibility(View.VISIBLE);

		// The listener is registered only after setCurrentItem, so onPageSelected does not run for
		// the initial tab. The header styles below therefore set the tab 0 look by hand, matching
		// case 0 of onPageSelected.
		viewPager.setAdapter(pagerAdapter);//设置页码配置器
		firstTabText.setBackgroundResource(R.drawable.activity_withdraw_corner_leftred);
		secondTabText.setBackgroundResource(R.drawable.activity_withdraw_corner_middlenormal);
		thirdTabText.setBackgroundResource(R.drawable.activity_withdraw_corner_rightnormal);
		firstTabText.setTextColor(getResources().getColor(R.color.white));
		secondTabText.setTextColor(getResources().getColor(R.color.global_red_color));
		thirdTabText.setTextColor(getResources().getColor(R.color.global_red_color));

		//设置默认展现的列表
		viewPager.setCurrentItem(initialTab);

		//设置页面监听事件
		viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
	}


	/**
	 * 分割初始化，初始化投资中的列表
	 */
	private void startDelayedInit() {
		Log.d(logTag, "initContents");
		// The first load of tab 0 runs 500 ms after onCreate finishes, not during it.
		handler.postDelayed(new RefreshFirstTabRunnable(this), 500);
	}

	/**
	 * 配置第一个列表
	 * 
	 * @param param1
	 *            请求地址及页码参数前缀
	 * @param param2
	 *            页码之后的请求参数
	 */
	void setupFirstList(String param1, String param2) {
		// Package-private, so it can be called again later to rebind tab 0's refresh listener with
		// a different URL prefix and suffix.
		firstListView.setOnRefreshListener(new FirstTabRefreshListener(this, param1, param2));
		firstListView.setOnLastItemVisibleListener(new FirstTabLastItemListener(this));
	}

	/**
	 * 配置转让列表
	 */
	private void setupTransferList() {
		// Tab 1's refresh and scroll-to-end listeners take only the activity, not URL parts.
		secondListView.setOnRefreshListener(new SecondTabRefreshListener(this));
		secondListView.setOnLastItemVisibleListener(new SecondTabLastItemListener(this));
	}

	/**
	 * 配置已完成列表
	 */
	private void setupEndProjectList() {
		// Tab 2's listeners, same form as tab 1.
		thirdListView.setOnRefreshListener(new ThirdTabRefreshListener(this));
		thirdListView.setOnLastItemVisibleListener(new ThirdTabLastItemListener(this));
	}

	/**
	 * 注册广播拦截器
	 */
	public void registerRefreshReceiver() {
		IntentFilter filter = new IntentFilter();
		// Only broadcasts with exactly this action string reach refreshReceiver.
		filter.addAction("finish_list_refresh");
		this.registerReceiver(refreshReceiver, filter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering here balances the registerReceiver call made in onCreate.
		this.unregisterReceiver(refreshReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Normally ends any pull-to-refresh still running on all three lists when the activity
		// starts again. When the flag is set, this runs once without the reset and then clears the
		// flag.
		if (skipRefreshOnStart == false) {
			CommonUtils.completeRefresh(firstListView);
			CommonUtils.completeRefresh(secondListView);
			CommonUtils.completeRefresh(thirdListView);
		} else {
			skipRefreshOnStart = false;
		}

	}

	/**
	 * Initialised at construction, before onCreate, so setupTitleBar and onPageSelected both reuse
	 * this same instance.
	 */
	private View.OnClickListener sortClickListener = new FilterDropdownClickListener(this);

	/**
	 * 显示对应列表的错误信息层
	 * 
	 * @param pageIndex
	 *            列表ID，0:第一个列表，1:第二个列表，其它:第三个列表
	 * @param isServerError
	 *            是否为已连接但请求出错
	 */
	void showErrorState(int pageIndex, boolean isServerError) {
		// Only an empty list is replaced by the error layout. A list with rows keeps them and just
		// ends its refresh. For example, a failed next-page load on tab 0 with 15 rows leaves the
		// 15 rows visible.
		if (pageIndex == 0) {
			if (finishedItems.size() <= 0) {
				firstListView.setVisibility(View.GONE);
				firstNoDataLayout.setVisibility(View.GONE);
				firstErrorLayout.setVisibility(View.VISIBLE);
				// isServerError true shows "网络出错"; false shows "网络未连接".
				firstNetworkText.setText(isServerError ? "网络出错" : "网络未连接");
			} else {
				CommonUtils.completeRefresh(firstListView);
			}
		} else if (pageIndex == 1) {
			if (transferItems.size() <= 0) {
				secondListView.setVisibility(View.GONE);
				secondNoDataLayout.setVisibility(View.GONE);
				secondErrorLayout.setVisibility(View.VISIBLE);
				secondNetworkText.setText(isServerError ? "网络出错" : "网络未连接");
			} else {
				CommonUtils.completeRefresh(secondListView);
			}
		} else {
			if (endProjectItems.size() <= 0) {
				thirdListView.setVisibility(View.GONE);
				thirdNoDataLayout.setVisibility(View.GONE);
				thirdErrorLayout.setVisibility(View.VISIBLE);
				thirdNetworkText.setText(isServerError ? "网络出错" : "网络未连接");
			} else {
				CommonUtils.completeRefresh(thirdListView);
			}
		}

	}

	/**
	 * 显示对应列表的没有数据信息层
	 * 
	 * @param pageIndex
	 *            列表ID，0:第一个列表，1:第二个列表，其它:第三个列表
	 */
	void showNoDataState(int pageIndex) {
		// Hides both the list and the error layout, so only the no-data layout of that tab is
		// visible.
		if (pageIndex == 0) {
			firstListView.setVisibility(View.GONE);
			firstErrorLayout.setVisibility(View.GONE);
			firstNoDataLayout.setVisibility(View.VISIBLE);
		} else if (pageIndex == 1) {
			secondListView.setVisibility(View.GONE);
			secondErrorLayout.setVisibility(View.GONE);
			secondNoDataLayout.setVisibility(View.VISIBLE);
		} else {
			thirdListView.setVisibility(View.GONE);
			thirdErrorLayout.setVisibility(View.GONE);
			thirdNoDataLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The reverse of the two states above: shows the list and hides both of that tab's overlays.
	 */
	final void showListContent(int pageIndex) {
		if (pageIndex == 0) {
			firstListView.setVisibility(View.VISIBLE);
			firstErrorLayout.setVisibility(View.GONE);
			firstNoDataLayout.setVisibility(View.GONE);
		} else if (pageIndex == 1) {
			secondListView.setVisibility(View.VISIBLE);
			secondErrorLayout.setVisibility(View.GONE);
			secondNoDataLayout.setVisibility(View.GONE);
		} else {
			thirdListView.setVisibility(View.VISIBLE);
			thirdErrorLayout.setVisibility(View.GONE);
			thirdNoDataLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 页码跳转
	 *
	 */
	private class TabClickListener implements View.OnClickListener {
		/**
		 * A fixed tab index, set per header in setupTitleBar.
		 */
		private int tabIndex = 0;

		public TabClickListener(int tabIndex) {
			this.tabIndex = tabIndex;
		}

		@Override
		public void onClick(View v) {
			// Changing the page here also fires onPageSelected, which restyles the headers.
			viewPager.setCurrentItem(tabIndex);
		}

	}


	/**
	 * 左右标头切换监听器
	 *
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		final AccountFinished owner = AccountFinished.this;

		@Override
		public void onPageSelected(int position) {
			// 控制排序控件的显示和隐藏
			if (position != 0) {
				// The sort button is only shown on tab 0.
				titleView.hiddenRightButton();
			} else {
				titleView.showRightButton(sortClickListener);
			}

			// Each case marks its own header red with white text and the others normal with red
			// text.
			switch (position) {
				case 0:
					firstTabText.setBackgroundResource(R.drawable.activity_withdraw_corner_leftred);
					secondTabText.setBackgroundResource(R.drawable.activity_withdraw_corner_middlenormal);
					thirdTabText.setBackgroundResource(R.drawable.activity_withdraw_corner_rightnormal);
					firstTabText.setTextColor(getResources().getColor(R.color.white));
					secondTabText.setTextColor(getResources().getColor(R.color.global_red_color));
					thirdTabText.setTextColor(getResources().getColor(R.color.global_red_color));

					// A load starts only when the tab has no rows and CommonUtils.isVisible
					// allows it. It uses the same 500 ms delay as the first load in
					// startDelayedInit.
					if (finishedItems.size() <= 0 && CommonUtils.isVisible(firstListView)) {
						handler.postDelayed(new FirstTabPageChangeRunnable(this), 500);
					}
					break;
				case 1:
					firstTabText.setBackgroundResource(R.drawable.activity_withdraw_corner_leftnormal);
					secondTabText.setBackgroundResource(R.drawable.activity_withdraw_corner_middleed);
					thirdTabText.setBackgroundResource(R.drawable.activity_withdraw_corner_rightnormal);
					firstTabText.setTextColor(getResources().getColor(R.color.global_red_color));
					secondTabText.setTextColor(getResources().getColor(R.color.white));
					thirdTabText.setTextColor(getResources().getColor(R.color.global_red_color));


					// Loads tab 1 only if it has no rows, after the same 500 ms delay.
					if (transferItems.size() <= 0 && CommonUtils.isVisible(secondListView)) {
						handler.postDelayed(new SecondTabPageChangeRunnable(this), 500);
					}
					break;
				case 2:
					firstTabText.setBackgroundResource(R.drawable.activity_withdraw_corner_leftnormal);
					secondTabText.setBackgroundResource(R.drawable.activity_withdraw_corner_middlenormal);
					thirdTabText.setBackgroundResource(R.drawable.activity_withdraw_corner_rightred);
					firstTabText.setTextColor(getResources().getColor(R.color.global_red_color));
					secondTabText.setTextColor(getResources().getColor(R.color.global_red_color));
					thirdTabText.setTextColor(getResources().getColor(R.color.white));


					// Loads tab 2 only if it has no rows, after the same 500 ms delay.
					if (endProjectItems.size() <= 0 && CommonUtils.isVisible(thirdListView)) {
						handler.postDelayed(new AccountFinishedRefreshRunnable(this), 500);
					}
					break;
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}

	}


	// 检查用户是否实名认证，是否绑卡和设置支付密码
	private void checkAccountStatus() {
		// The checks run in order and at most one dialog is shown: the first unmet condition wins.
		if (!KDLCApplication.instance.isValueEqual("real_verify_status", "1")) {
			DialogUtil.showVerifyDialog(this, 0); // 未通过实名认证
		} else if (!KDLCApplication.instance.isValueEqual("card_bind_status", "1")) { // 检查是否绑卡
			DialogUtil.showVerifyDialog(this, 1); // 未绑卡
		} else if (!KDLCApplication.instance.isValueEqual("set_paypwd_status", "1")) { // 检查是否设置支付密码
			DialogUtil.showVerifyDialog(this, 2); // 未设置支付密码
		}
	}


	/**
	 * One instance per request, with the tab index fixed at construction.
	 */
	class TabErrorListener implements Response.ErrorListener {
		private int tabIndex = 0;

		/**
		 * 构造函数
		 * 
		 * @param tabIndex
		 *            标签ID
		 */
		public TabErrorListener(int tabIndex) {
			this.tabIndex = tabIndex;
		}

		@Override
		public void onErrorResponse(VolleyError error) {
			// A NoConnectionError counts as no connection. Every other VolleyError counts as a
			// server error.
			if (NoConnectionError.class.isInstance(error)) {
				showErrorState(tabIndex, false);
			} else {
				showErrorState(tabIndex, true);
			}

			// Ends the refresh indicator in every case, including when showErrorState has just
			// hidden the list behind the error layout.
			if (tabIndex == 0) {
				CommonUtils.completeRefresh(firstListView);
			} else if (tabIndex == 1) {
				CommonUtils.completeRefresh(secondListView);
			} else {
				CommonUtils.completeRefresh(thirdListView);
			}

		}

	}
}
