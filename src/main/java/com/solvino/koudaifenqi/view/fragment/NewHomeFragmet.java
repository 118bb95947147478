/*
 * Builds the home screen: a pull-to-refresh product list whose header holds an auto-scrolling
 * banner carousel and an icon grid. The first view creation resolves request URLs from the app
 * config, with fixed defaults, and sizes the header from stored screen dimensions. It then
 * requests home data, fills products and banners from the local database cache and wires the
 * adapters. Reply, refresh, click and page listeners are separate classes built with this
 * fragment, and BannerUpdateHandler redraws banners and icons on message 1. When the fragment is
 * shown again, home data is requested again if the stored refresh time is more than ten minutes
 * old.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.HomeBannerImageAdapter;
import com.solvino.koudaifenqi.adapter.HomeEightIconAdapter;
import com.solvino.koudaifenqi.adapter.HomeThreeItemAdapter;
import com.solvino.koudaifenqi.domain.HomeEightIconInfo;
import com.solvino.koudaifenqi.domain.HomeProductInfo;
import com.solvino.koudaifenqi.domain.IndexBannerInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.view.CommunityActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.credits.MyCreditsActivity;
import com.solvino.koudaifenqi.view.credits.ViewPagerIndicator;
import com.solvino.koudaifenqi.view.member.MyMemberActivty;
import com.solvino.koudaifenqi.view.more.ActiveCenterActivity;
import com.solvino.koudaifenqi.view.more.NoticeCenterActivity;
import com.solvino.koudaifenqi.view.more.ServiceCenterActivity;
import com.solvino.koudaifenqi.view.selfcenter.HomeMoreActivity;
import com.solvino.koudaifenqi.view.selfcenter.MyInvitationsActivity;
import com.solvino.koudaifenqi.view.selfcenter.ReimbursementListActivity;
import com.solvino.koudaifenqi.view.selfcenter.accountremain.AccountRemainActivity;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 首页面
 * 
 */
public class NewHomeFragmet extends BaseFragment implements
		Response.ErrorListener, BaseHttpErrorListener.HttpErrorInterface {

	/**
	 * Set by loadUrls, which must run before the first requestHome.
	 */
	String indexUrl;
	private String bbsUrl, pageUrl;
	int pendingCount;

	private TextView networkLoadText;
	/**
	 * Rows for productAdapter, which is built over this same list, so the cached rows are already
	 * in it when the adapter is created.
	 */
	List<HomeProductInfo> products = new ArrayList<HomeProductInfo>();
	
	
	private HashMap<String, Object> extras = new HashMap<String, Object>();


	/**
	 * Reset to PULL_FROM_START when a request with error type 0 fails.
	 */
	PullToRefreshBase.Mode refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
	
	/**
	 * Ten minutes in milliseconds (1000 * 60 * 10 = 600000), the staleness limit used by
	 * refreshIfStale.
	 */
	private final int refreshInterval = 1000 * 60 * 10;
    
   
	RelativeLayout networkDisabledLayout;
	LinearLayout dialogView;
	// 轮播
	ViewPagerIndicator bannerIndicator;
	ViewPager bannerPager;

	private RelativeLayout.LayoutParams bannerLayoutParams;
	RelativeLayout bannerLayout;
	/**
	 * Shared with bannerAdapter and BannerUpdateHandler; initBanner adds two blank entries if the
	 * cache left it empty.
	 */
	List<IndexBannerInfo> banners = new ArrayList<IndexBannerInfo>();
	/**
	 * Filled with 1 to 11 by initIconGrid, the same codes onIconClick switches on.
	 */
	int[] menuCodes;
	int menuIndex;
	/** The menu code of the last tapped icon. */
	int currentTarget;
	/** Page of the home list; a pull from the end advances it. */
	int pageNumber = 1;
	/** Set to keep the home reply from ending the pull-to-refresh. */
	boolean skipRefreshComplete;
	GridView iconGrid;
	RelativeLayout gridLayout;
	List<HomeEightIconInfo> icons = new ArrayList<HomeEightIconInfo>();
	/**
	 * icons backs iconAdapter. The size of moreIcons picks the adapter mode in
	 * BannerUpdateHandler, and code 9 hands the list to HomeMoreActivity.
	 */
	List<HomeEightIconInfo> moreIcons = new ArrayList<HomeEightIconInfo>();
	
	
	PullToRefreshListView refreshListView;
	
	HomeEightIconAdapter iconAdapter;
	
	private int screenHeight3, screenWidth3;
	FragmentActivity activity3;
	boolean loaded;
	int bannerPosition = 0;
	/**
	 * Starts true; onRefreshFinished clears it.
	 */
	boolean refreshable = true;
	
	private int bannerCount;
	HomeBannerImageAdapter bannerAdapter;
	private View rootView;

	private LayoutInflater inflater;
	/**
	 * banner新增滑动事件
	 */
	AutoScrollHandler autoScrollHandler = new AutoScrollHandler(
			new WeakReference<NewHomeFragmet>(this));

	


	/** listview的head */
	private View headView;
	/** 列表 */
	ListView productListView;
	HomeThreeItemAdapter productAdapter;
	private int bannerHeight;
	private int spareValue;

	

	/**
	 * 创建带索引参数的首页实例
	 * 
	 * @param index
	 * @return
	 */
	public static NewHomeFragmet newInstance(int index) {

		NewHomeFragmet f = new NewHomeFragmet();

		// Supply num input as an argument.
		Bundle args = new Bundle();
		// Read back by initScreenSize, which gives 0 when the key is absent.
		args.putInt("index", index);
		f.setArguments(args);
		return f;
	}

	public int initScreenSize() {
		// Needs the arguments Bundle set by newInstance and returns the stored index, not a size.
		return getArguments().getInt("index", 0);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The view is built once and reused: on later calls the cached contentView is removed from
		// an old parent other than this container, so it can be attached again.
		if (contentView != null) {
			ViewGroup parent = (ViewGroup) contentView.getParent();
			if (parent != null && parent != container) {
				parent.removeView(contentView);
			}// 若ViewGroup不是fragment所属ViewGroup
		} else {
			// initHeadViews must come first: it finds refreshListView, which requestHome and
			// loadCachedProducts use, and inflates headView, which initIconGrid searches.
			// loadCachedProducts fills banners before initBanner checks them for emptiness.
			contentView = inflater.inflate(R.layout.fragment_home_new1,
					container, false);
			activity3 = getActivity();
			rootView = contentView;
			this.inflater = LayoutInflater.from(activity3);

			loadUrls();

			initHeadViews();

			// Stores now as the last refresh time, so refreshIfStale sends no new request for the
			// next ten minutes.
			KDLCApplication.instance.putString("HomeProductRefreshTime",
					String.valueOf(System.currentTimeMillis()));

			requestHome();
			initIconGrid();
			loadCachedProducts();
			initBanner();
			
			productAdapter = new HomeThreeItemAdapter(getActivity(), products);
			
			productListView = refreshListView.getRefreshableView();
			// The header is added before setAdapter, which older ListView versions require.
			productListView.addHeaderView(headView,null, true);
			refreshListView.setAdapter(productAdapter);
			
		}
		// Runs on every call, including when the cached view is reused.
		SystemBarTintAdjustManager.getInstance().setActivity(getActivity())
				.setStatusBar(R.color.transparent_true, true, contentView,
						false);
		return contentView;
	}

	/**
	 * 初始化页面可变化的配置文件中的url
	 */
	private void loadUrls() {
		// 初始化配置文件中的URL
		if (KDLCApplication.instance.isConfigLoaded()) {
			indexUrl = KDLCApplication.instance.getUrl(163);
			bbsUrl = KDLCApplication.instance.getUrl(154);
			pageUrl = KDLCApplication.instance.getUrl(42);
		}
		// 界面跳转容错处理，当配置文件丢失或者没有时，使用首页或者服务器地址
		if (CommonUtils.isEmpty(indexUrl)) {
			indexUrl = "http://api.lending.example/app/new-index";
		}
		if (CommonUtils.isEmpty(pageUrl)) {
			pageUrl = "http://api.lending.example/page/fxbzj";
		}
		if (CommonUtils.isEmpty(bbsUrl)) {
			bbsUrl = "http://api.lending.example/page/app-bbs";
		}
	}

	/**
	 * 初始化视图，包装banner控件
	 */
	private void initHeadViews() {
		headView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home_new_listhead, null);
		bannerLayout = (RelativeLayout) headView.findViewById(R.id.viewPager_lay);
		bannerPager = (ViewPager) headView.findViewById(R.id.viewPager);
		bannerIndicator = (ViewPagerIndicator) headView.findViewById(R.id.vpIndicator);
		dialogView = (LinearLayout) rootView.findViewById(R.id.dialog_view);
		dialogView.setVisibility(View.INVISIBLE);
		bannerLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		// 计算轮播图的显示高度比例
		bannerLayoutParams.width = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
		// screenWidth must already be stored as a decimal string, or parseInt throws. The height
		// keeps a 640:350 ratio, e.g. width 1080 gives 1080 * 350 / 640 = 590 with integer
		// division.
		bannerLayoutParams.height = (bannerLayoutParams.width * 350) / 640;
		bannerHeight = bannerLayoutParams.height;

		bannerLayout.setLayoutParams(bannerLayoutParams);
		// 如果没网络或者网络有异常，显示这个layout
		networkDisabledLayout = (RelativeLayout) rootView.findViewById(R.id.network_disabled_layout);

		networkLoadText = (TextView) rootView.findViewById(R.id.networkload);

		refreshListView = (PullToRefreshListView) rootView.findViewById(R.id.home_list);
		
		networkLoadText.setOnClickListener(new HomeLayoutToggleListener(this));
		}

	/**
	 * 加载缓存数据
	 */
	private void loadCachedProducts() {
		// Cached rows are appended before any reply arrives. The item listener is set here only
		// when the cache has rows.
		List<HomeProductInfo> productList = KdlcDB.findAllByClass(HomeProductInfo.class);
		if (productList != null && productList.size() > 0) {
			products.addAll(productList);
			setProductItemClickListener(products);
		}

		List<IndexBannerInfo> bannerList = KdlcDB.findAllByClass(IndexBannerInfo.class);
		if (bannerList != null && bannerList.size() > 0) {
			banners.addAll(bannerList);
		}
	}

	/**
	 * 设置listview项点击事件
	 * 
	 * @param smallItems
	 */
	void setProductItemClickListener(List<HomeProductInfo> smallItems) {
		// The listener gets the list its positions refer to; the callers shown pass products.
		refreshListView.setOnItemClickListener(new HomeProductItemClickListener(this, smallItems));
	}

	
	/**
	 * Sending message 1 here makes BannerUpdateHandler redraw the banner pager and icon grid from
	 * the current lists.
	 */
	Handler refreshHandler = new BannerUpdateHandler(this);

	/**
	 * 初始化轮播图，包装banner条目内容
	 */
	private void initBanner() {
		// 无广告位数据时，手动添加空数据

		if (banners == null || banners.size() == 0) {
			// Two blank banners give the carousel something to show when the cache held none.
			banners.add(new IndexBannerInfo("app", " ",
					"http://api.lending.example", " ", "0", " ", "0", "0"));
			banners.add(new IndexBannerInfo("app", " ",
					"http://api.lending.example", " ", "0", " ", "0", "0"));
		}

		bannerAdapter = new HomeBannerImageAdapter(activity3, banners);

		bannerPager.setAdapter(bannerAdapter);
		bannerIndicator.setUp(bannerPager, banners.size());
		bannerIndicator.setOnPageScroll(new HomePageChangeListener(this));
		bannerPager.setCurrentItem(0);
		// Starts the carousel: each MSG_SCROLL queues the next one while the adapter reports two
		// or more real banners.
		autoScrollHandler.sendEmptyMessageDelayed(AutoScrollHandler.MSG_SCROLL,
				AutoScrollHandler.SCROLL_DELAY);
		
	}
	

	/**
	 * 包装八宫格数据
	 */
	private void initIconGrid() {
		gridLayout = (RelativeLayout) headView
				.findViewById(R.id.fragment_gridview_lay1);
		iconGrid = (GridView) headView.findViewById(R.id.home_grid);
		// A transparent ColorDrawable hides the grid's press highlight.
		iconGrid.setSelector(new ColorDrawable(0));
		screenHeight3 = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
		screenWidth3 = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
		RelativeLayout.LayoutParams gridLayoutParams = (RelativeLayout.LayoutParams) gridLayout
				.getLayoutParams();
		// The grid area takes 34% of screen height, e.g. 1920 * 0.34 = 652.8, truncated to 652.
		gridLayoutParams.height = (int) (screenHeight3 * 0.34);
		gridLayout.setLayoutParams(gridLayoutParams);

		iconAdapter = new HomeEightIconAdapter(getActivity(), icons);
		
		iconGrid.setAdapter(iconAdapter);
		
		menuCodes = new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 };
		
		menuIndex = 0;
		
		iconGrid.setOnItemClickListener(new HomeIconItemClickListener(this));
	}

	/**
	 * Maps a menu code to a screen; codes 2, 6 and 8 also add extras to their intents.
	 */
	public void onIconClick(int i) {
		switch (i) {
		case 1:
			CommonUtils.openDailyShake(activity3);
			break;
		case 2:
			Intent intent2 = new Intent();
			intent2.setClass(activity3, CommunityActivity.class);
			intent2.putExtra("url", bbsUrl);
			intent2.putExtra("title", "用户社区");
			getActivity().startActivity(intent2);
			break;
		// 还款记录
		case 3:

			Intent intent3 = new Intent();
			intent3.setClass(activity3, ReimbursementListActivity.class);
			getActivity().startActivity(intent3);

			break;
		// 我的积分
		case 4:
			Intent intent4 = new Intent();
			intent4.setClass(activity3, MyCreditsActivity.class);
			getActivity().startActivity(intent4);
			break;
		// 活动中心
		case 5:
			Intent intent5 = new Intent();
			intent5.setClass(activity3, ActiveCenterActivity.class);
			getActivity().startActivity(intent5);
			break;
		// 消息中心
		case 6:

			Intent noticeIntent = new Intent(activity3,
					NoticeCenterActivity.class);
			noticeIntent.putExtra("NoticeIndex", 1);
			activity3.startActivity(noticeIntent);

			break;
	
		case 7:
			Intent intent7 = new Intent(activity3, AccountRemainActivity.class);
			getActivity().startActivity(intent7);
			break;
			
		case 8:
			Intent intent5_9 = new Intent(activity3, ServiceCenterActivity.class);
			intent5_9.putExtra("NoticeIndex", 1);
			startActivity(intent5_9);
		
			break;
		case 9:
			Intent more=new Intent(activity3, HomeMoreActivity.class);
			// The cast works because moreIcons is an ArrayList from its initializer.
			more.putExtra("icon",(Serializable) moreIcons);
			startActivity(more);
			break;
		case 10:
			Intent inviteIntent = new Intent(activity3,
					MyInvitationsActivity.class);
			CommonUtils.startActivity(activity3, inviteIntent);
			break;
		case 11:
			Intent memberIntent = new Intent(activity3, MyMemberActivty.class);
			CommonUtils.startActivity(activity3, memberIntent);
			break;
		// Any code outside 1 to 11 shows a network-error toast.
		default:
			DialogUtil.showToast("网络错误,请稍后重试");
			break;
		}

	}

	/**
	 * 自动滑动Handler
	 */
	static class AutoScrollHandler extends Handler {
		private int position = 0; // 图片的位置

		protected static final int MSG_SCROLL = 1;
		protected static final int MSG_PAUSE = MSG_SCROLL + 1;
		protected static final int MSG_RESUME = MSG_PAUSE + 1;
		protected static final int MSG_SET_POSITION = MSG_RESUME + 1;

		/**
		 * A weak reference in a static handler keeps pending delayed messages from holding the
		 * fragment; once it is collected, messages are dropped.
		 */
		private WeakReference<NewHomeFragmet> fragmentRef;

		protected static final long SCROLL_DELAY = 3000;


		protected AutoScrollHandler(
				WeakReference<NewHomeFragmet> fragmentRef) {
			this.fragmentRef = fragmentRef;
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			NewHomeFragmet notice = fragmentRef.get();
			if (notice != null) {
				// Every message first removes any queued scroll, so MSG_PAUSE stops the carousel
				// simply by matching no case.
				if (notice.autoScrollHandler.hasMessages(MSG_SCROLL)) {
					notice.autoScrollHandler.removeMessages(MSG_SCROLL);
				}
				switch (msg.what) {
				case MSG_SCROLL:
					// 进行轮播
					position = notice.bannerPager.getCurrentItem();
					// Reads the pager's current item and moves one page on with animation, e.g.
					// item 4 to 5.
					position++;
					notice.bannerPager.setCurrentItem(position, true);
					// Only a carousel of two or more real banners keeps scrolling.
					if (notice.bannerAdapter.getRealCount() >= 2) {
						notice.autoScrollHandler.sendEmptyMessageDelayed(MSG_SCROLL,
								SCROLL_DELAY);
					}
					break;
				case MSG_RESUME:
					
					// Restarts scrolling after 3000 ms, without the two-banner check that
					// MSG_SCROLL applies.
					notice.autoScrollHandler.sendEmptyMessageDelayed(MSG_SCROLL,
							SCROLL_DELAY);
					break;
				case MSG_SET_POSITION:
					position = msg.arg1;
					break;
				}
			}
		}
	}

	
	/**
	 * Receives the reply for each requestHome call.
	 */
	Response.Listener<JSONObject> homeListener = new HomeInfoResponseListener(
	        this);

	@Override
	public void onStart() {

		super.onStart();
	}

	@Override
	public void onResume() {

		super.onResume();
	}

	@Override
	public void onPause() {

		super.onPause();
	}

	@Override
	public void onStop() {

		super.onStop();
	}

	/**
	 * 请求首页数据并设置刷新监听
	 */
	final void requestHome() {
		// Each call sends the request again and installs a new refresh listener.
		requestGet(indexUrl, homeListener, this);

		setRefreshListener();
		
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		// Acts only when the fragment becomes visible.
		if (!isHidden()) {

			refreshIfStale();

		}
		super.onHiddenChanged(hidden);
	}

	@Override
	public void showNoNetwork() {
		if (dialog != null) {
			dialog.cancel();
		}
		dialogView.setVisibility(View.INVISIBLE);
	}

	@Override
	public void showErrReq() {
		if (dialog != null) {
			dialog.cancel();
		}
		dialogView.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		if (dialog != null) {
			dialog.cancel();
		}
		// With no products to show, the banner and grid give way to the no-network layout; rows
		// already listed stay on screen.
		if (products == null || products.size() == 0) {
			networkDisabledLayout.setVisibility(View.VISIBLE);
			bannerPager.setVisibility(View.INVISIBLE);
			gridLayout.setVisibility(View.GONE);
		}
		dialogView.setVisibility(View.INVISIBLE);
	}

	private void refreshIfStale() {
		// A missing stored time counts as 0, so it is always stale. E.g. stored 1000000 and now
		// 1700000 gives 700000 > 600000, which refreshes.
		long lastUpdate = Long.parseLong(CommonUtils
				.isEmpty(KDLCApplication.instance.getString("HomeProductRefreshTime")) ? "0"
				: KDLCApplication.instance.getString("HomeProductRefreshTime"));
		long current = System.currentTimeMillis();
		if (current - lastUpdate > refreshInterval) {
			requestHome();
			// The stored time is renewed only when a request is sent.
			KDLCApplication.instance.putString(
					"HomeProductRefreshTime",
					String.valueOf(System.currentTimeMillis()));
		}
	}

	/**
	 * 滑动刷新监听
	 */
	private void setRefreshListener() {
		refreshListView
				.setOnRefreshListener(new HomeRefreshListener(
						this));
	}

	/**
	 * Error type 0 also ends the pull-to-refresh and resets its mode; every type shows a toast and
	 * hides the loading views.
	 */
	class RequestErrorListener implements Response.ErrorListener {

		private int errorType;

		public RequestErrorListener(int errorType) {
			this.errorType = errorType;
		}

		@Override
		public void onErrorResponse(VolleyError error) {
			// Only NoConnectionError is reported as not connected.
			if (NoConnectionError.class.isInstance(error)) {
				showNetworkTip(errorType, false);
			} else {
				showNetworkTip(errorType, true);
			}
			LogUtil.log("flag:" + errorType);
			if (errorType == 0) {
				refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
				CommonUtils.completeRefresh(refreshListView);
			}
			hideLoading();
		}
	}

	/**
	 * Ends a pull: the refresh flag set by HomeRefreshListener is cleared.
	 */
	void onRefreshFinished() {
		refreshable = false;
	}

	/**
	 * Hides the loading dialog and the loading view.
	 */
	void hideLoading() {
		if (dialog != null) {
			dialog.cancel();
		}
		dialogView.setVisibility(View.INVISIBLE);
	}

	private void showNetworkTip(int flag, boolean isConnected) {
		DialogUtil.showToast(isConnected ? "" : "网络未连接，请检查设置后再试");
	}

}
