/*
 * Shows two paged lists of activities, ongoing and ended, in a ViewPager switched by two tab
 * buttons. Each tab has its own inflated container holding a pull-to-refresh list, an error layout
 * and an empty layout. It also has its own paging state (page, page size, has-more flag, refresh
 * mode) and a backing list shared with its adapter. Index 0 means the ongoing tab and 1 the ended
 * tab throughout: pageViews, the tab and last-item listeners, page-change handling and the show
 * helpers. Request failures go through ErrorHandler to showError, and showEmptyState and
 * showContent switch which of each tab's three child views is visible.
 */
package com.solvino.koudaifenqi.view.more;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.ActiveCenterAdapter;
import com.solvino.koudaifenqi.adapter.TransListPagerAdapter;
import com.solvino.koudaifenqi.domain.ActiveCenterInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.xgpush.PushManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * <p>
 * 内容摘要：活动中心界面
 *      </p>
 * 
 */
public class ActiveCenterActivity extends BaseActivity
{
	/** 自定义标题栏 */
	private TitleView titleView;
	// tab的名称
	private TextView currentTabButton;

	private TextView endedTabButton;

	/** PagerAdapter */
	private TransListPagerAdapter pagerAdapter;

	/** 界面显示数据List，PagerAdapter的数据源 */
	private List<View> pageViews = new ArrayList<View>();

	/** ViewPager */
	private ViewPager viewPager;

	/** 初始位置 */
	private int initialPage = 0;

	/** 一级菜单 */
	private RelativeLayout currentTabContainer;
	private RelativeLayout endedTabContainer;

	/**
	 * Created while the activity is constructed, so it binds to that thread's looper and the
	 * runnables posted to it run there.
	 */
	Handler handler = new Handler();

	/** 屏幕高度 */
	private int screenHeight;
	/** 屏幕宽度 */
	private int screenWidth;

	/* ********************* 基本数据结构 *********************** */
	/* 进行中的列表 */

	PullToRefreshListView currentListView;
	ActiveCenterAdapter activeCenterAdapter;
	private ActiveCenterInfo currentActivityInfo;
	/**
	 * Backing list handed to activeCenterAdapter; showError and onPageSelected test its size to
	 * decide whether the tab has anything on screen.
	 */
	List<ActiveCenterInfo> currentActivities = new ArrayList<ActiveCenterInfo>();
	/** 当前页 */
	int currentPage = 1;
	/** 每页的条数 */
	int currentPageSize = 15;
	/** 是否还有更多 */
	boolean currentHasMore = true;
	/** 刷新的模式 */
	PullToRefreshBase.Mode currentMode = PullToRefreshBase.Mode.PULL_FROM_START;
	/* 已结束列表 */
	PullToRefreshListView endedListView;
	ActiveCenterAdapter endedActivityAdapter;
	private ActiveCenterInfo endedActivityInfo;
	/**
	 * Backing list for endedActivityAdapter, tested the same way for tab 1.
	 */
	List<ActiveCenterInfo> endedActivities = new ArrayList<ActiveCenterInfo>();
	/** 当前页 */
	int endedPage = 1;
	/** 每页的条数 */
	int endedPageSize = 15;
	/** 是否还有更多 */
	boolean endedHasMore = true;
	/** 刷新的模式 */
	PullToRefreshBase.Mode endedMode = PullToRefreshBase.Mode.PULL_FROM_START;

	/* ********************* 基本数据结构 *********************** */
	/* ********************* 界面 *********************** */
	/** 区分网络错误和其他未知错误 */
	private RelativeLayout currentErrorLayout;
	/** 没有数据提示界面 */
	private RelativeLayout currentEmptyLayout;
	/** 加载重试 */
	private TextView currentReloadText;
	/** 加载状态文字指示 */
	private TextView currentErrorText;
	/** 网络错误提示界面 */
	private RelativeLayout endedErrorLayout;
	/** 没有数据提示界面 */
	private RelativeLayout endedEmptyLayout;
	private RelativeLayout currentListContainer;
	private RelativeLayout endedListContainer;

	/**
	 * 加载重试
	 */
	private TextView endedReloadText;
	private TextView endedErrorText;

	/* ********************* 界面 *********************** */

	/* 接口URL */
	String activeListUrl;
	String activeDetailUrl;

	/** Activity 声明周期回调函数 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// This layout supplies the title, tab buttons and ViewPager looked up later; each tab's
		// list comes from its own separately inflated layout.
		this.setContentView(R.layout.transaction_record);
		// The order matters here: initTabs comes before initScreenSize, which resizes the tab
		// buttons; initListViews comes before initViewPager, because the pager adapter is built
		// over pageViews; and loadInitialData comes last, after the views it may touch exist.
		loadUrls();
		initTabs();
	
		// 设置监听器
		initListViews();
		// 重置通知图标
		PushManager.onPageStart(currentActivity);

		initScreenSize();
		initViewPager();

		loadInitialData();
		SystemBarTintAdjustManager.getInstance().setActivity(this)
				.setStatusBar(R.color.global_red_color, true);
	}

	/**
	 * 加载接口地址
	 */
	private void loadUrls()
	{
		if (this.getUrlConfig().isConfigLoaded())
		{
			activeListUrl = getUrlConfig().getUrl(32);
			// The detail URL is read from KDLCApplication rather than getUrlConfig, but only
			// inside the same config-loaded check.
			activeDetailUrl = KDLCApplication.instance.getUrl(41);
		}
		// 设置默认地址
		if (CommonUtils.isEmpty(activeListUrl))
		{
			activeListUrl = "http://api.demo-company.example/page/list-activity";
		}
		if (CommonUtils.isEmpty(activeDetailUrl))
		{
			activeDetailUrl = "http://api.demo-company.example/page/activity-detail";
		}
	}

	private void initListViews()
	{
		/** 进行中的 */
		LayoutInflater lf = LayoutInflater.from(this);
		// Inflated with a null parent, so only the container found inside it is added to pageViews
		// and hosted by the pager.
		View currentView = lf.inflate(R.layout.trasaction_record_list_h, null);
		currentListContainer = (RelativeLayout) currentView
				.findViewById(R.id.recordlist);
		currentListView = (PullToRefreshListView) currentView
				.findViewById(R.id.trasactionRecordlistview);
		activeCenterAdapter = new ActiveCenterAdapter(this,
				R.layout.activity_active_centerinfo, currentActivities);
		this.currentListView.setAdapter(activeCenterAdapter);
		bindCurrentList();

		currentErrorLayout = (RelativeLayout) currentView
				.findViewById(R.id.errNetLayout);
		currentEmptyLayout = (RelativeLayout) currentView
				.findViewById(R.id.noDataLayout);
		currentReloadText = (TextView) currentView
				.findViewById(R.id.networkload);
		currentErrorText = (TextView) currentView
				.findViewById(R.id.networktext);
		currentReloadText
				.setOnClickListener(new FirstTabReloadListener(this));
		currentEmptyLayout.setOnClickListener(new FirstTabRetryListener(this));
		// Added first, so it becomes pager item 0 and matches TabClickListener(0).
		pageViews.add(currentListContainer);
		// 结束的
		View endedupView = lf.inflate(R.layout.trasaction_record_list_d, null);
		endedListContainer = (RelativeLayout) endedupView
				.findViewById(R.id.h_list);
		endedListView = (PullToRefreshListView) endedupView
				.findViewById(R.id.trasactionRecordlistviewOne);
		endedActivityAdapter = new ActiveCenterAdapter(this,
				R.layout.activity_active_centerinfo, endedActivities);
		this.endedListView.setAdapter(endedActivityAdapter);
		bindEndedList();
		// Both inflated layouts use the same ids errNetLayout, noDataLayout, networkload and
		// networktext, so each lookup must go through its own inflated root and not through the
		// activity.
		endedErrorLayout = (RelativeLayout) endedupView
				.findViewById(R.id.errNetLayout);
		endedEmptyLayout = (RelativeLayout) endedupView
				.findViewById(R.id.noDataLayout);
		endedReloadText = (TextView) endedupView
				.findViewById(R.id.networkload);
		endedErrorText = (TextView) endedupView.findViewById(R.id.networktext);
		endedReloadText
				.setOnClickListener(new SecondTabReloadListener(this));
		endedEmptyLayout.setOnClickListener(new SecondTabRetryListener(this));
		// Added second, which makes it pager item 1.
		pageViews.add(endedListContainer);
	}

	/**
	 * 创建时调用
	 */
	private void initTabs()
	{

		// 设置标题栏（1、标题，2、显示左边的按钮，3、设置左边按钮背景，4、按钮点击事件）
		titleView = (TitleView) findViewById(R.id.title);
		titleView.setTitle(R.string.more_active_center);
		titleView.showLeftButton(new PushClickListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		// 初始化Tab
		// 一级标题 (进行中)
		currentTabButton = (TextView) findViewById(R.id.current_title);
		currentTabButton.setText("进行中活动");
		// 二级标题（已结束）
		endedTabButton = (TextView) findViewById(R.id.regular_intervals);
		endedTabButton.setText("已结束活动");
	
		// 设定一级目录按钮点击事件

		currentTabButton.setOnClickListener(new TabClickListener(0));

		// 设定二级目录按钮点击事件
		endedTabButton.setOnClickListener(new TabClickListener(1));
	}

	/**
	 * Moves the pager to a fixed page, and onPageSelected then restyles the tabs. viewPager is
	 * read only at click time, so initTabs can attach this listener before initViewPager assigns
	 * the pager.
	 */
	private class TabClickListener implements View.OnClickListener
	{

		private int tabIndex = 0;

		public TabClickListener(int index)
		{
			tabIndex = index;
		}

		@Override
		public void onClick(View v)
		{
			viewPager.setCurrentItem(tabIndex);
		}
	}

	private void initScreenSize()
	{
		// 获取屏幕尺寸
		screenHeight = Integer
				.parseInt(KDLCApplication.instance.getString("screenHeight"));
		// Both screen sizes are stored as strings on the application, and Integer.parseInt throws
		// NumberFormatException if either is missing or not numeric.
		screenWidth = Integer.parseInt(KDLCApplication.instance
				.getString("screenWidth"));

		// The cast requires the tab buttons to sit inside a LinearLayout. Each tab takes 0.469 of
		// the screen width, truncated: a 1080-pixel screen gives 506.52, so the width is 506.
		LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) currentTabButton
				.getLayoutParams();
		params.width = (int) ((screenWidth) * (0.469));
		currentTabButton.setLayoutParams(params);

		LinearLayout.LayoutParams params_two = (android.widget.LinearLayout.LayoutParams) endedTabButton
				.getLayoutParams();
		params_two.width = (int) ((screenWidth) * (0.469));
		endedTabButton.setLayoutParams(params_two);
	}

	private void initViewPager()
	{
		pagerAdapter = new TransListPagerAdapter(pageViews);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		viewPager.setAdapter(pagerAdapter);
		// The change listener is attached after this call, so the initial page never passes
		// through onPageSelected and the first tab keeps the styling from its layout.
		viewPager.setCurrentItem(initialPage);
		viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
	}

	private void loadInitialData()
	{
		// The first load of tab 0 runs 500 ms later on handler, after onCreate has returned.
		handler.postDelayed(new FirstTabRefreshRunnable(this), 500);
	}

	private void bindCurrentList()
	{
		// 列表刷新监听器
		currentListView.setOnRefreshListener(new FirstTabRefreshListener(this));
		currentListView
				.setOnItemClickListener(new FirstTabItemClickListener(this));
		// Reaching the end of the list loads the next page.
		currentListView.setOnLastItemVisibleListener(new LastItemListener(0));
	}

	private void bindEndedList()
	{
		// 列表刷新监听器
		endedListView
				.setOnRefreshListener(new SecondTabRefreshListener(this));
		// 已结束列表项点击事件
		endedListView
				.setOnItemClickListener(new SecondTabItemClickListener(this));
		// Both lists share LastItemListener, and only the index tells them apart.
		endedListView.setOnLastItemVisibleListener(new LastItemListener(1));
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		// 标志未设置时结束列表刷新，否则重置标志
		if (!skipRefreshOnStart)
		{
			// While skipRefreshOnStart is false, CommonUtils.completeRefresh runs on both lists at
			// every start. When it is true, this start leaves the lists alone and clears the flag,
			// so the next start handles them again.
			CommonUtils.completeRefresh(this.currentListView);
			CommonUtils.completeRefresh(this.endedListView);
		}
		else
		{
			// 重置
			skipRefreshOnStart = false;
		}
	}

	/**
	 * 当发生错误时，加载界面
	 * 
	 * @param tabIndex
	 *            标签页索引
	 * @param serverError
	 *            是否为非连接类错误
	 */
	final void showError(int tabIndex, boolean serverError)
	{
		if (0 == tabIndex)
		{
			// The error layout replaces the list only when the tab has no items. If items are
			// already shown, they stay visible and only the refresh is ended. serverError true
			// shows the server-error text, and false shows the no-connection text.
			if (currentActivities.size() <= 0)
			{
				currentListView.setVisibility(View.GONE);
				currentEmptyLayout.setVisibility(View.GONE);
				currentErrorLayout.setVisibility(View.VISIBLE);
				currentErrorText.setText(serverError ? "网络出错" : "网络未连接");
			}
			else
			{
				CommonUtils.completeRefresh(this.currentListView);
			}
		}
		else
		{
			if (endedActivities.size() <= 0)
			{
				endedListView.setVisibility(View.GONE);
				endedEmptyLayout.setVisibility(View.GONE);
				endedErrorLayout.setVisibility(View.VISIBLE);
				endedErrorText.setText(serverError ? "网络出错" : "网络未连接");
			}
			else
			{
				CommonUtils.completeRefresh(this.endedListView);
			}
		}
	}

	/**
	 * 加载无数据提示界面
	 */
	final void showEmptyState(int tabindex)
	{
		if (0 == tabindex)
		{
			// Hides the list and the error layout together so that exactly one of the tab's three
			// views is visible; showContent does the reverse.
			currentListView.setVisibility(View.GONE);
			currentErrorLayout.setVisibility(View.GONE);
			currentEmptyLayout.setVisibility(View.VISIBLE);
		}
		else
		{
			endedListView.setVisibility(View.GONE);
			endedErrorLayout.setVisibility(View.GONE);
			endedEmptyLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 显示内容界面
	 * 
	 * @param tabindex
	 */
	final void showContent(int tabindex)
	{
		if (0 == tabindex)
		{
			currentListView.setVisibility(View.VISIBLE);
			currentErrorLayout.setVisibility(View.GONE);
			currentEmptyLayout.setVisibility(View.GONE);
		}
		else
		{
			endedListView.setVisibility(View.VISIBLE);
			endedErrorLayout.setVisibility(View.GONE);
			endedEmptyLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 监听Pager改变事件
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener
	{
		final ActiveCenterActivity activity = ActiveCenterActivity.this;

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
		{
		}

		@Override
		public void onPageScrollStateChanged(int state)
		{
		}

		@Override
		public void onPageSelected(int position)
		{
			switch (position)
			{
				// 当处于一级页面时（进行中）
				case 0:
				{
					// The selected tab gets the red background and white text, and the other tab
					// gets the normal background and red text; case 1 mirrors this.
					currentTabButton
							.setBackgroundResource(R.drawable.activity_withdraw_corner_leftred);
					endedTabButton
							.setBackgroundResource(R.drawable.activity_withdraw_corner_rightnormal);
					// 设定字体颜色为白色
					currentTabButton.setTextColor(getResources().getColor(
							R.color.white));
					endedTabButton.setTextColor(getResources().getColor(
							R.color.global_red_color));
					// An auto-refresh is scheduled only when the tab has no items and its list
					// view is visible. A tab that is showing its error or empty layout is
					// therefore not reloaded just by switching to it.
					if (currentActivities.size() <= 0
							&& CommonUtils.isVisible((View) currentListView))
					{
						// 当没数据的时候，自动刷新。
						handler.postDelayed(new FirstTabAutoRefreshRunnable(
								this), 500);
					}
				}
					break;
				// 当处于二级页面时（已结束）
				case 1:
				{
					currentTabButton
							.setBackgroundResource(R.drawable.activity_withdraw_corner_leftnormal);
					currentTabButton.setTextColor(getResources().getColor(
							R.color.global_red_color));
					endedTabButton
							.setBackgroundResource(R.drawable.activity_withdraw_corner_rightred);
					endedTabButton.setTextColor(getResources().getColor(
							R.color.white));

					if (endedActivities.size() <= 0
							&& CommonUtils.isVisible((View) endedListView))
					{
						// 当没数据的时候，自动刷新。
						handler.postDelayed(new SecondTabAutoRefreshRunnable(
								this), 500);
					}
				}
					break;
			}
		}
	}

	/** 一级列表监听器 */
	Response.Listener<JSONObject> currentResponseListener = new FirstTabResponseListener(
			this);

	/** 二级列表监听器 */
	Response.Listener<JSONObject> endedResponseListener = new SecondTabResponseListener(
			this);

	/** 列表到底时加载下一页（上拉模式），已无更多或正在刷新时不加载 */
	private class LastItemListener implements PullToRefreshBase.OnLastItemVisibleListener
	{
		private final int tabIndex;

		LastItemListener(int tabIndex)
		{
			this.tabIndex = tabIndex;
		}

		@Override
		public void onLastItemVisible()
		{
			// Starts a further load only while the tab still has more and is not already
			// refreshing, which stops repeated triggers while the last item stays in view. The
			// mode is stored and applied to the list before setLoadRefreshing starts the refresh
			// in that mode.
			if (tabIndex == 0 && currentHasMore && !currentListView.isRefreshing())
			{
				currentMode = PullToRefreshBase.Mode.PULL_FROM_END;
				currentListView.setCurrentMode(currentMode);
				currentListView.setLoadRefreshing();
			}
			else if (tabIndex == 1 && endedHasMore && !endedListView.isRefreshing())
			{
				endedMode = PullToRefreshBase.Mode.PULL_FROM_END;
				endedListView.setCurrentMode(endedMode);
				endedListView.setLoadRefreshing();
			}
		}
	}

	/** 统一处理网络错误 */
	class ErrorHandler implements Response.ErrorListener
	{
		private int tabIndex;

		public ErrorHandler(int tabIndex)
		{
			this.tabIndex = tabIndex;
		}

		/**
		 * NoConnectionError maps to serverError false and every other VolleyError to true. The
		 * list's refresh is then ended as well, even when showError has already done so for a tab
		 * that has items.
		 */
		@Override
		public void onErrorResponse(VolleyError error)
		{
			// 网络连接问题
			if (NoConnectionError.class.isInstance(error))
			{
				// 请求失败，加载失败界面
				showError(tabIndex, false);
			}
			else
			{
				// 请求失败，加载失败界面
				showError(tabIndex, true);
			}

			// 结束刷新
			if (tabIndex == 0)
			{
				CommonUtils.completeRefresh(currentListView);
			}
			else
			{
				CommonUtils.completeRefresh(endedListView);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The back key notifies PushManager but still returns super's result, so normal back
		// handling goes on.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			PushManager.onPageBack(this, currentActivity);
		}
		return super.onKeyDown(keyCode, event);
	}
}
