/*
 * Runs a three-tab fund screen in which the holding, trading and record lists each live on one
 * ViewPager page. Each page has its own backing list, adapter, paging fields, response listener,
 * and error and no-data views. Tab clicks only move the pager; PageChangeListener then restyles
 * the tabs and, when the chosen list is empty but visible, posts a refresh 500 ms later.
 * showEmptyState, showNoDataState and showListState switch a page between its list, error view and
 * no-data view; in each of them tab 0 is holding, 1 is trading and any other value is record.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.HoldingFundsAdapter;
import com.solvino.koudaifenqi.adapter.RecordFundsAdapter;
import com.solvino.koudaifenqi.adapter.TradingFundsAdapter;
import com.solvino.koudaifenqi.adapter.TransListPagerAdapter;
import com.solvino.koudaifenqi.domain.HoldingFundsInfo;
import com.solvino.koudaifenqi.domain.RecordFundsInfo;
import com.solvino.koudaifenqi.domain.TradingFundsInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的基金页面
 */
public class MyFundsActivity extends BaseActivity {

	private RelativeLayout holdingLayout;
	private RelativeLayout tradingLayout;
	private RelativeLayout recordLayout;
	HoldingFundsAdapter holdingAdapter;
	TradingFundsAdapter tradingAdapter;
	RecordFundsAdapter recordAdapter;
	PullToRefreshListView holdingListView;
	PullToRefreshListView tradingListView;
	PullToRefreshListView recordListView;
	private TextView holdingTab;
	private TextView tradingTab;
	private TextView recordTab;
	String fundAccessUrl;
	String fundNoticeUrl;
	/**
	 * Replaced in initViewPager by the fundIndex extra; its values follow the page order in
	 * pageViews.
	 */
	int currentTab = 0;// 选框卡的位置，默认为持有
	/**
	 * Filled by initListViews in the order holding, trading, record, so the pager position, the
	 * tab index and the 0/1/2 used by the show methods are the same numbers.
	 */
	private List<View> pageViews = new ArrayList<View>();// 页卡视图集合
	private ViewPager viewPager;
	private TransListPagerAdapter pagerAdapter;
	/**
	 * Created with the activity on the main thread, so the delayed refresh tasks posted to it run
	 * on the UI thread.
	 */
	Handler handler = new Handler();

	/**
	 * These lists are the adapters' data. An empty list is what lets a page switch trigger an auto
	 * refresh and lets showEmptyState hide the list in favour of the error view.
	 */
	List<HoldingFundsInfo> holdingFunds = new ArrayList<HoldingFundsInfo>();
	List<TradingFundsInfo> tradingFunds = new ArrayList<TradingFundsInfo>();
	List<RecordFundsInfo> recordFunds = new ArrayList<RecordFundsInfo>();

	/**
	 * Paging fields for the holding tab, starting at page 1 with 15 rows per page; no method in
	 * this class reads or changes them, and the trading and record groups below follow the same
	 * pattern.
	 */
	int holdingPage = 1;
	int holdingPageSize = 15;
	boolean holdingHasMore = true;
	PullToRefreshBase.Mode holdingMode = PullToRefreshBase.Mode.PULL_FROM_START;
	/**
	 * Each tab's response listener is created as a field initializer, before onCreate runs, and is
	 * given this activity.
	 */
	Response.Listener<JSONObject> holdingListener = new MyFundsResponseListener(this);

	int tradingPage = 1;
	int tradingPageSize = 15;
	boolean tradingHasMore = true;
	PullToRefreshBase.Mode tradingMode = PullToRefreshBase.Mode.PULL_FROM_START;
	Response.Listener<JSONObject> tradingListener = new FundsListResponseListener(this);

	int recordPage = 1;
	int recordPageSize = 15;
	boolean recordHasMore = true;
	PullToRefreshBase.Mode recordMode = PullToRefreshBase.Mode.PULL_FROM_START;
	Response.Listener<JSONObject> recordListener = new FundsRecordResponseListener(this);

	private RelativeLayout holdingErrNetLayout;
	private RelativeLayout holdingNoDataLayout;
	private RelativeLayout tradingErrNetLayout;
	private RelativeLayout tradingNoDataLayout;
	private RelativeLayout recordErrNetLayout;
	private RelativeLayout recordNoDataLayout;
	private TextView holdingReloadText;
	private TextView holdingErrorText;
	private TextView holdingNoDataText;
	private TextView tradingReloadText;
	private TextView tradingErrorText;
	private TextView tradingNoDataText;
	private TextView recordReloadText;
	private TextView recordErrorText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_funds);

		// The config is consulted only once it has loaded; otherwise both URLs stay null and fall
		// through to the defaults below.
		if (KDLCApplication.instance.isConfigLoaded()) {
			fundAccessUrl = KDLCApplication.instance
					.getUrl(115);

			fundNoticeUrl = KDLCApplication.instance
					.getUrl(125);
		}
		// Covers both an unloaded config and an empty value returned by getUrl.
		if (CommonUtils.isEmpty(fundAccessUrl)) {
			fundAccessUrl = "http://api.example/fund/fund-access";
		}
		if (CommonUtils.isEmpty(fundNoticeUrl)) {
			fundNoticeUrl = "http://api.example/fund/fund-notice";
		}
		// Order matters: initTitleBar finds the tab views that updateTabStyles colours, and
		// initListViews fills pageViews before initViewPager builds the pager adapter from it.
		initTitleBar();
		initListViews();
		initViewPager();
		scheduleInitialLoad();
		SystemBarTintAdjustManager.getInstance().setActivity(this)
				.setStatusBar(R.color.global_red_color, true);
	}

	private void initTitleBar() {
		// 设置标题栏
		titleView = (TitleView) findViewById(R.id.fundsTitle);
		titleView.setTitle("我的基金");
		titleView.showLeftButton(new FinishClickListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.showRightButton(new FundDescriptionClickListener(this));
		titleView.setRightImageButton(R.drawable.selftcenter_lastday_help);
		holdingTab = (TextView) findViewById(R.id.holding);
		tradingTab = (TextView) findViewById(R.id.trading);
		recordTab = (TextView) findViewById(R.id.record);

		// 设置选项卡的点击事件
		holdingTab.setOnClickListener(new TabClickListener(0));
		tradingTab.setOnClickListener(new TabClickListener(1));
		recordTab.setOnClickListener(new TabClickListener(2));
	}

	private void initListViews() {
		// 使用layoutInflater引入list界面，进行显示
		LayoutInflater layoutInflater = LayoutInflater.from(this);

		// 持有基金
		View holdingView = layoutInflater.inflate(
				R.layout.trasaction_record_list_h, null);
		// 持有基金显示列表
		holdingLayout = (RelativeLayout) holdingView
				.findViewById(R.id.recordlist);
		holdingListView = (PullToRefreshListView) holdingView
				.findViewById(R.id.trasactionRecordlistview);
		holdingAdapter = new HoldingFundsAdapter(this,
				R.layout.activity_adapter_holding_funds, holdingFunds);
		holdingListView.setAdapter(holdingAdapter);
		bindHoldingListeners();
		// 持有基金显示无网或者无记录
		holdingErrNetLayout = (RelativeLayout) holdingView
				.findViewById(R.id.errNetLayout);
		holdingNoDataLayout = (RelativeLayout) holdingView
				.findViewById(R.id.noDataLayout);
		holdingReloadText = (TextView) holdingView
				.findViewById(R.id.networkload);
		holdingErrorText = (TextView) holdingView
				.findViewById(R.id.networktext);
		holdingNoDataText = (TextView) holdingView
				.findViewById(R.id.nodataText);
		// The reload text of the error view and the no-data text each take a click, each with its
		// own listener for the holding tab.
		holdingReloadText
				.setOnClickListener(new FundsTabZeroClickListener(this));
		holdingNoDataText
				.setOnClickListener(new FundsTabZeroRetryClickListener(this));

		// Only the inner recordlist layout is added as the page; the inflated root that holds it
		// is not kept.
		pageViews.add(holdingLayout);

		// 交易中基金
		View tradingView = layoutInflater.inflate(
				R.layout.trasaction_record_list_h, null);
		// 交易中基金显示列表
		tradingLayout = (RelativeLayout) tradingView
				.findViewById(R.id.recordlist);
		tradingListView = (PullToRefreshListView) tradingView
				.findViewById(R.id.trasactionRecordlistview);
		tradingAdapter = new TradingFundsAdapter(this,
				R.layout.activity_adapter_trading_funds, tradingFunds);
		tradingListView.setAdapter(tradingAdapter);
		bindTradingListeners();
		// 交易中基金显示无网或者无记录
		tradingErrNetLayout = (RelativeLayout) tradingView
				.findViewById(R.id.errNetLayout);
		tradingNoDataLayout = (RelativeLayout) tradingView
				.findViewById(R.id.noDataLayout);
		tradingReloadText = (TextView) tradingView
				.findViewById(R.id.networkload);
		tradingErrorText = (TextView) tradingView
				.findViewById(R.id.networktext);
		tradingNoDataText = (TextView) tradingView
				.findViewById(R.id.nodataText);
		tradingReloadText
				.setOnClickListener(new FundsTabOneClickListener(this));
		tradingNoDataText
				.setOnClickListener(new FundsTabOneRetryClickListener(this));

		pageViews.add(tradingLayout);

		// 交易记录
		View recordView = layoutInflater.inflate(
				R.layout.trasaction_record_list_d, null);
		// 交易记录显示列表
		recordLayout = (RelativeLayout) recordView.findViewById(R.id.h_list);
		// The record page comes from a different layout, so its page and list use the ids h_list
		// and trasactionRecordlistviewOne instead of the ids used by the first two pages.
		recordListView = (PullToRefreshListView) recordView
				.findViewById(R.id.trasactionRecordlistviewOne);
		recordAdapter = new RecordFundsAdapter(this,
				R.layout.activity_adapter_record_funds, recordFunds);
		recordListView.setAdapter(recordAdapter);
		bindRecordListeners();
		// 交易记录显示无网或者无记录
		recordErrNetLayout = (RelativeLayout) recordView
				.findViewById(R.id.errNetLayout);
		recordNoDataLayout = (RelativeLayout) recordView
				.findViewById(R.id.noDataLayout);
		recordReloadText = (TextView) recordView
				.findViewById(R.id.networkload);
		recordErrorText = (TextView) recordView
				.findViewById(R.id.networktext);
		recordReloadText
				.setOnClickListener(new MyFundsTabOneRetryListener(this));
		// Unlike the first two pages, the retry click is set on the whole no-data layout, and no
		// no-data text is looked up for this page.
		recordNoDataLayout
				.setOnClickListener(new MyFundsTabTwoRetryListener(this));

		pageViews.add(recordLayout);
	}

	private void initViewPager() {
		// 获取传入的选项卡位置
		Intent intent = getIntent();
		// Defaults to 0 (holding) when the extra is absent. A value outside 0-2 is not checked
		// here, and updateTabStyles then leaves every tab style unchanged.
		int temp = intent.getIntExtra("fundIndex", 0);
		currentTab = temp;
		pagerAdapter = new TransListPagerAdapter(pageViews);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		viewPager.setAdapter(pagerAdapter);
		updateTabStyles(currentTab);
		viewPager.setCurrentItem(currentTab);
		// Attached after setCurrentItem, so the starting page does not go through onPageSelected;
		// the first load comes from scheduleInitialLoad instead.
		viewPager.setOnPageChangeListener(new PageChangeListener());
	}

	/**
	 * 第一次进入页面，自动加载数据，进行刷新
	 */
	private void scheduleInitialLoad() {
		// Runs once, 500 ms later, on the shared handler.
		handler.postDelayed(new MyFundsRefreshRunnable(this), 500);
	}

	/**
	 * Clicking a tab only moves the pager; tab colours and any auto refresh come from
	 * PageChangeListener when the page changes.
	 */
	private class TabClickListener implements View.OnClickListener {
		private int tabIndex = 0;

		public TabClickListener(int index) {
			tabIndex = index;
		}

		@Override
		public void onClick(View v) {
			viewPager.setCurrentItem(tabIndex);
		}
	}

	// ViewPager页面改变事件
	class PageChangeListener implements ViewPager.OnPageChangeListener {
		final MyFundsActivity activity = MyFundsActivity.this;

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		/**
		 * For example, swiping to page 1 while tradingFunds is empty and tradingListView is
		 * visible restyles the tabs and posts SecondListRefreshTask 500 ms later. If that list
		 * already holds rows, or was hidden by the error or no-data view, only the tabs change.
		 */
		@Override
		public void onPageSelected(int position) {
			updateTabStyles(position);
			boolean listVisible;
			switch (position) {
			case 0:
				if (holdingFunds.size() <= 0) {
					listVisible = CommonUtils.isVisible(holdingListView);
					if (listVisible) {
						// The task is given this page listener, not the activity.
						handler.postDelayed(new FirstListRefreshTask(this),
								500);
					}
				}
				break;
			case 1:
				if (tradingFunds.size() <= 0) {
					listVisible = CommonUtils.isVisible(tradingListView);
					if (listVisible) {
						handler.postDelayed(new SecondListRefreshTask(this),
								500);
					}
				}
				break;
			case 2:
				if (recordFunds.size() <= 0) {
					listVisible = CommonUtils.isVisible(recordListView);
					if (listVisible) {
						handler.postDelayed(new ThirdListRefreshTask(this),
								500);
					}
				}
				break;
			}
		}
	}

	private void bindHoldingListeners() {
		holdingListView.setOnRefreshListener(new MyFundsTabOneRefreshListener(
				this));
		holdingListView
				.setOnLastItemVisibleListener(new MyFundsTabOneLastItemListener(
						this));
	}

	private void bindTradingListeners() {
		tradingListView.setOnRefreshListener(new MyFundsTabTwoRefreshListener(
				this));
		tradingListView
				.setOnLastItemVisibleListener(new MyFundsTabTwoLastItemListener(
						this));
	}

	private void bindRecordListeners() {
		recordListView.setOnRefreshListener(new MyFundsTabThreeRefreshListener(
				this));
		recordListView
				.setOnLastItemVisibleListener(new FundsLastItemListener(
						this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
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
		// The start that follows onCreate only clears skipRefreshOnStart. On later starts, any refresh
		// indicator still running on the three lists is stopped.
		if (!skipRefreshOnStart) {
			CommonUtils.completeRefresh(holdingListView);
			CommonUtils.completeRefresh(tradingListView);
			CommonUtils.completeRefresh(recordListView);
		} else {
			skipRefreshOnStart = false;
		}
	}

	/**
	 * The selected tab gets the red drawable for its position (left, middle or right) and white
	 * text, while the other two get their normal drawables and red text. An index outside 0-2
	 * matches no case and changes nothing.
	 */
	private void updateTabStyles(int currentTabIndex) {
		switch (currentTabIndex) {
		case 0:
			holdingTab
					.setBackgroundResource(R.drawable.activity_withdraw_corner_leftred);
			tradingTab
					.setBackgroundResource(R.drawable.activity_withdraw_corner_middlenormal);
			recordTab
					.setBackgroundResource(R.drawable.activity_withdraw_corner_rightnormal);
			holdingTab.setTextColor(getResources().getColor(R.color.white));
			tradingTab.setTextColor(getResources().getColor(
					R.color.global_red_color));
			recordTab.setTextColor(getResources().getColor(
					R.color.global_red_color));
			break;
		case 1:
			holdingTab
					.setBackgroundResource(R.drawable.activity_withdraw_corner_leftnormal);
			tradingTab
					.setBackgroundResource(R.drawable.activity_withdraw_corner_middleed);
			recordTab
					.setBackgroundResource(R.drawable.activity_withdraw_corner_rightnormal);
			holdingTab.setTextColor(getResources().getColor(
					R.color.global_red_color));
			tradingTab.setTextColor(getResources().getColor(R.color.white));
			recordTab.setTextColor(getResources().getColor(
					R.color.global_red_color));
			break;
		case 2:
			holdingTab
					.setBackgroundResource(R.drawable.activity_withdraw_corner_leftnormal);
			tradingTab
					.setBackgroundResource(R.drawable.activity_withdraw_corner_middlenormal);
			recordTab
					.setBackgroundResource(R.drawable.activity_withdraw_corner_rightred);
			holdingTab.setTextColor(getResources().getColor(
					R.color.global_red_color));
			tradingTab.setTextColor(getResources().getColor(
					R.color.global_red_color));
			recordTab.setTextColor(getResources().getColor(R.color.white));
			break;
		}
	}

	/**
	 * Each tab gets its own instance holding the tab index; any index other than 0 or 1 is treated
	 * as the record tab.
	 */
	class FundsErrorListener implements Response.ErrorListener {

		private int tabIndex = 0;

		public FundsErrorListener(int tab) {
			tabIndex = tab;
		}

		@Override
		public void onErrorResponse(VolleyError error) {
			// A NoConnectionError passes false and shows "网络未连接"; any other Volley error passes
			// true and shows "网络出错". Either way, the tab's refresh indicator is stopped
			// afterwards.
			if (NoConnectionError.class.isInstance(error)) {
				showEmptyState(tabIndex, false);
			} else {
				showEmptyState(tabIndex, true);
			}
			if (tabIndex == 0) {
				CommonUtils.completeRefresh(holdingListView);
			} else if (tabIndex == 1) {
				CommonUtils.completeRefresh(tradingListView);
			} else {
				CommonUtils.completeRefresh(recordListView);
			}
		}
	}

	/**
	 * The error view replaces the list only when that tab has no rows, and the no-data view is
	 * hidden at the same time. If rows are already shown, they stay and only the refresh is
	 * completed, so FundsErrorListener's own completeRefresh call then runs a second time.
	 */
	void showEmptyState(int tab, boolean networkError) {
		if (tab == 0) {
			if (holdingFunds.size() <= 0) {
				holdingListView.setVisibility(View.GONE);
				holdingNoDataLayout.setVisibility(View.GONE);
				holdingErrNetLayout.setVisibility(View.VISIBLE);
				holdingErrorText.setText(networkError ? "网络出错" : "网络未连接");
			} else {
				CommonUtils.completeRefresh(holdingListView);
			}
		} else if (tab == 1) {
			if (tradingFunds.size() <= 0) {
				tradingListView.setVisibility(View.GONE);
				tradingNoDataLayout.setVisibility(View.GONE);
				tradingErrNetLayout.setVisibility(View.VISIBLE);
				tradingErrorText.setText(networkError ? "网络出错" : "网络未连接");
			} else {
				CommonUtils.completeRefresh(tradingListView);
			}
		} else {
			if (recordFunds.size() <= 0) {
				recordListView.setVisibility(View.GONE);
				recordNoDataLayout.setVisibility(View.GONE);
				recordErrNetLayout.setVisibility(View.VISIBLE);
				recordErrorText.setText(networkError ? "网络出错" : "网络未连接");
			} else {
				CommonUtils.completeRefresh(recordListView);
			}
		}
	}

	/**
	 * Hides the list and the error view and shows the no-data view, even when the list still holds
	 * rows.
	 */
	final void showNoDataState(int tab) {
		if (tab == 0) {
			holdingListView.setVisibility(View.GONE);
			holdingErrNetLayout.setVisibility(View.GONE);
			holdingNoDataLayout.setVisibility(View.VISIBLE);
		} else if (tab == 1) {
			tradingListView.setVisibility(View.GONE);
			tradingErrNetLayout.setVisibility(View.GONE);
			tradingNoDataLayout.setVisibility(View.VISIBLE);
		} else {
			recordListView.setVisibility(View.GONE);
			recordErrNetLayout.setVisibility(View.GONE);
			recordNoDataLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The reverse of the two methods above: shows the list and hides both the error and no-data
	 * views, whatever the list holds.
	 */
	final void showListState(int tab) {
		if (tab == 0) {
			holdingListView.setVisibility(View.VISIBLE);
			holdingErrNetLayout.setVisibility(View.GONE);
			holdingNoDataLayout.setVisibility(View.GONE);
		} else if (tab == 1) {
			tradingListView.setVisibility(View.VISIBLE);
			tradingErrNetLayout.setVisibility(View.GONE);
			tradingNoDataLayout.setVisibility(View.GONE);
		} else {
			recordListView.setVisibility(View.VISIBLE);
			recordErrNetLayout.setVisibility(View.GONE);
			recordNoDataLayout.setVisibility(View.GONE);
		}
	}

}
