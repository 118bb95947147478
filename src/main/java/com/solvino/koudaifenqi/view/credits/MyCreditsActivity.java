/*
 * Runs the credits mall page: a banner ViewPager that scrolls itself, two copies of the
 * credits-and-history dock bar, and a paged list of exchange items. Each answer reaches parseData
 * and then parseCredits, which replaces data for page 1 or appends items for later pages, sets the
 * footer and calls bindBanners. Page 1 rebuilds both adapters and the dock bars, while later pages
 * only notify the list. BannerHandler drives auto-scroll through delayed messages and holds the
 * activity only weakly. onPause clears its scroll messages and onResume restarts them when there
 * are two or more banners.
 */
package com.solvino.koudaifenqi.view.credits;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.CreditsPageInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.HttpRequestGet;
import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.constant.ApiConstants;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.NetActivity;
import com.solvino.koudaifenqi.view.NetScrollViewActivity;
import com.solvino.koudaifenqi.view.credits.adapter.CreditImageAdapter;
import com.solvino.koudaifenqi.view.credits.adapter.ExchangeItemAdapter;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class MyCreditsActivity extends NetScrollViewActivity {

	private TextView totalCreditsTop;
	LinearLayout dockBar2;
	private TextView totalCreditsBottom;
	private TextView historyTop;
	private TextView historyBottom;
	LinearLayout dockBar1;
	public static final String EXECHANGE_ITEM_KEY = "exechange_item_extras";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cacheEnabled = false;
		// Gives data an empty CreditsPageInfo so the casts to it find an object before the first
		// answer arrives.
		initState();
		initViews2();
		SystemBarTintAdjustManager.getInstance().setActivity(this)
				.setStatusBar(R.color.global_red_color, true);
		setupTitleBar("积分商城", (View.OnClickListener) null,
				(View.OnClickListener) null, (String) null);
		bannerHandler.postDelayed(new ScrollToTopRefreshRetryTask(this), 500);
	}

	private void initViews() {
		// Logged out, both credit labels become login prompts and the history links use the
		// session-expired listeners; logged in, the history links open the history and both labels
		// show the credit count with no click action.
		if (!KDLCApplication.instance.isLoggedIn()) {
			totalCreditsTop.setText("马上登录");
			totalCreditsTop.setOnClickListener(new MyCreditsLoginClickListener(
					MyCreditsActivity.this));
			totalCreditsBottom.setText("马上登录");
			totalCreditsBottom.setOnClickListener(new MyCreditsLoginListener(
					MyCreditsActivity.this));
			historyTop
					.setOnClickListener(new ShowSessionExpiredListener(
							MyCreditsActivity.this));
			historyBottom
					.setOnClickListener(new ShowSessionExpiredPromptListener(
							MyCreditsActivity.this));
		} else {
			historyTop.setOnClickListener(new OpenCreditsHistoryListener(
					MyCreditsActivity.this));
			historyBottom
					.setOnClickListener(new OpenCreditsHistoryAltListener(
							MyCreditsActivity.this));
			if (data != null) {
				totalCreditsTop.setText(((CreditsPageInfo) data)
						.getMyCredits() + "");
				totalCreditsTop.setOnClickListener(null);
				totalCreditsBottom.setText(((CreditsPageInfo) data)
						.getMyCredits() + "");
				totalCreditsBottom.setOnClickListener(null);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 3 is checked before the request code, so it wins for any request; it closes
		// an open dialog and refreshes after 500 ms.
		if (resultCode == 3) {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			bannerHandler.postDelayed(new RefreshMyCreditsTask(this), 500);
		} else if (requestCode == 10 && resultCode == RESULT_OK) {
			scheduleRefresh();
		}
	}
	
	private void initState() {
		data = new CreditsPageInfo();
		if (data == null || ((CreditsPageInfo) data).getBannerSize() == 0) {
			container.setVisibility(View.INVISIBLE);
		}
	}

	private ListView exchangeListView;
	private ViewPager bannerPager;
	private ViewPagerIndicator bannerIndicator;
	private CreditImageAdapter bannerAdapter;
	private ExchangeItemAdapter exchangeAdapter;
	BannerHandler bannerHandler = new BannerHandler(
			new WeakReference<MyCreditsActivity>(MyCreditsActivity.this));

	/**
	 * Every message first cancels a pending MSG_SCROLL_NEXT, so at most one scroll step is queued
	 * at any time.
	 */
	static class BannerHandler extends Handler {
		// advances the banner by one page
		protected static final int MSG_SCROLL_NEXT = 1, MSG_BANNER_READY = 2,
				MSG_START_SCROLL = 3, MSG_PAGE_SELECTED = 4;
		protected static final int SCROLL_INTERVAL = 3000;
		private int position = 0;

		protected BannerHandler(WeakReference<MyCreditsActivity> creditsActivityRef) {
			this.activityRef = creditsActivityRef;
		}

		/**
		 * Weak so that delayed messages do not keep a finished activity alive; messages arriving
		 * after it is collected are ignored.
		 */
		private WeakReference<MyCreditsActivity> activityRef;

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			MyCreditsActivity activity = activityRef.get();
			if (activity != null) {
				if (activity.bannerHandler.hasMessages(MSG_SCROLL_NEXT)) {
					activity.bannerHandler.removeMessages(MSG_SCROLL_NEXT);
				}
				switch (msg.what) {
				case MSG_PAGE_SELECTED:
					position = msg.arg1;
					break;
				case MSG_SCROLL_NEXT:
					// Reads the pager's current page rather than position, so a manual swipe is
					// taken into account before adding one.
					position = activity.bannerPager.getCurrentItem();
					position++;
					activity.bannerPager.setCurrentItem(position, true);
					// With fewer than two banners the step runs once and the loop stops.
					if (activity.bannerAdapter.getBannerCount() >= 2) {
						activity.bannerHandler.sendEmptyMessageDelayed(MSG_SCROLL_NEXT, SCROLL_INTERVAL);
					}
					break;
				// Starts the loop after one full SCROLL_INTERVAL of 3000 ms; MSG_BANNER_READY has
				// no case and only cancels a pending step.
				case MSG_START_SCROLL:
					activity.bannerHandler.sendEmptyMessageDelayed(MSG_SCROLL_NEXT, SCROLL_INTERVAL);
					break;
				}
			}
		}
	}

	private void initViews2() {
		exchangeListView = (ListView) findViewById(R.id.listView);
		bannerPager = (ViewPager) findViewById(R.id.viewPager);
		hintText = (TextView) findViewById(R.id.loading_text);
		progressBar = (ProgressBar) findViewById(R.id.loading_progress);
		footerContainer = (LinearLayout) findViewById(R.id.ll_loadding);
		bannerIndicator = (ViewPagerIndicator) findViewById(R.id.vpIndicator);
		resizeBanner();
		dockBar1 = (LinearLayout) findViewById(R.id.top_dock1);
		totalCreditsTop = (TextView) dockBar1.findViewById(R.id.total_credits);
		historyTop = (TextView) dockBar1.findViewById(R.id.credits_history);
		dockBar2 = (LinearLayout) findViewById(R.id.top_dock2);
		historyBottom = (TextView) dockBar2.findViewById(R.id.credits_history);
		totalCreditsBottom = (TextView) dockBar2
				.findViewById(R.id.total_credits);
		// dockBar2 starts hidden and is moved out of its layout parent into rootContainer;
		// removeView comes first because a view that already has a parent cannot be added to
		// another.
		dockBar2.setVisibility(View.GONE);
		((ViewGroup) dockBar2.getParent()).removeView(dockBar2);
		rootContainer.addView(dockBar2);
		scrollView.setOnScrollListener(new MyCreditsScrollListener(
				MyCreditsActivity.this));
	}

	private void bindExchangeList() {
		if (data != null) {
			exchangeAdapter = new ExchangeItemAdapter(
					((CreditsPageInfo) data).getExechangeList(),
					MyCreditsActivity.this);
			exchangeListView.setAdapter(exchangeAdapter);
		}
	}

	private ViewPager.OnPageChangeListener pageChangeListener = new MyCreditsPageChangeListener(
			MyCreditsActivity.this);
	int page = 1;
	private int pageLimit = 10000;
	private void resizeBanner() {
		RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		bannerParams.width = getScreenWidth();
		// Integer arithmetic: a 1080-pixel-wide screen gives a banner 1080 * 2 / 7 = 308 pixels
		// high.
		bannerParams.height = bannerParams.width * 2 / 7;
		bannerPager.setLayoutParams(bannerParams);
	}

	void showFooterState(int state) {
		// 1 shows loading with a spinner, 2 says there is no more, 3 invites pulling up for more;
		// any other value leaves the footer as it is.
		switch (state) {
		case 1:
			footerContainer.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.VISIBLE);
			hintText.setText("正在加载...");
			break;
		case 2:
			footerContainer.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			hintText.setText("暂无更多");
			break;
		case 3:
			footerContainer.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			hintText.setText("上拉加载更多");
			break;
		}
	}

	private final int fixedCount = 10;

	@Override
	protected void onResume() {
		super.onResume();
		// Auto-scroll restarts only once banners are bound and there are at least two of them.
		if (bannerAdapter != null && bannerAdapter.getBannerCount() >= 2) {
			bannerHandler.sendEmptyMessage(BannerHandler.MSG_START_SCROLL);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Both message kinds are removed so the banner stays still while the page is paused.
		bannerHandler.removeMessages(BannerHandler.MSG_SCROLL_NEXT);
		bannerHandler.removeMessages(BannerHandler.MSG_START_SCROLL);
	}

	@Override
	protected int initStatusViews() {
		return R.layout.activity_mycredits;
	}

	boolean hasMore = true;
	boolean loadingMore = false;

	protected CreditsPageInfo parseCredits(JSONObject obj) {
		container.setVisibility(View.VISIBLE);
		CreditsPageInfo result = new CreditsPageInfo(obj);
		loadingMore = false;
		// A full page (fixedCount items) may have more after it; a shorter or empty page is the last.
		hasMore = result.getExechangeSize() >= fixedCount;
		// Example: a page of 7 items sets hasMore false and footer state 2; a page of 10 keeps
		// state 3.
		if (hasMore) {
			showFooterState(3);
		} else {
			showFooterState(2);
		}
		// Page 1 replaces data, so a reload drops earlier pages, while later pages are appended to
		// the existing data.
		if (page == 1) {
			data = result;
		} else {
			((CreditsPageInfo) data).addExechangeItems(result);
		}
		bindBanners((CreditsPageInfo) data);
		return ((CreditsPageInfo) data);
	}

	private void bindBanners(CreditsPageInfo result) {
		// Page 1 rebuilds banners, dock text and the exchange adapter, then scrolls to the top
		// after 50 ms; later pages keep the adapter and only notify it of the appended items.
		if (page == 1) {
			bannerAdapter = new CreditImageAdapter(MyCreditsActivity.this,
					((CreditsPageInfo) data).getBannerItems());
			bannerPager.setAdapter(bannerAdapter);
			// Sent before setCurrentItem, so a scroll step still queued from the old banners is
			// cancelled.
			bannerHandler.sendEmptyMessage(BannerHandler.MSG_BANNER_READY);
			bannerIndicator.setUp(bannerPager, result.getBannerItems().size());
			bannerIndicator.setOnPageScroll(pageChangeListener);
			bannerPager.setCurrentItem(0);
			initViews();
			bindExchangeList();
			bannerHandler.postDelayed(new ScrollToTopTask(this), 50);
		} else {
			exchangeAdapter.notifyDataSetChanged();
			bannerHandler.postDelayed(new ScrollDownTask(this), 50);
		}
	}
	
	@Override
	protected void onDataLoaded() {
		// A full reload always restarts from page 1; loadingMore stays true until parseCredits or
		// onErrorResponse clears it.
		page = 1;
		loadingMore = true;
		requestData(ApiConstants.integrationHomeUrl + "?page="+page);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		super.onErrorResponse(error);
		loadingMore = false;
		showFooterState(3);
		// page is lowered by one when above 1, so 3 becomes 2, and it never drops below 1.
		if (page>1) {
			page--;
		}
		// Only when nothing has been loaded is the scroll view hidden in favour of the no-network
		// status; with items on screen a failed page just restores the footer prompt.
		if (data==null||((CreditsPageInfo)data).getExechangeSize()==0) {
			scrollView.setVisibility(View.INVISIBLE);
			showStatus(otherContainer, NetActivity.ViewStatus.STATUS_NO_NETWORK);
		}
	}
	
	/**
	 * Loads a further page into the list: unlike requestData it does not start the pull-to-refresh
	 * header, whose listener would reload page 1 instead. The answer goes through handleResponse.
	 */
	void loadPage(String url) {
		HttpRequestGet request = new HttpRequestGet(CommonUtils.formatUrl(url), this, this);
		// Volley policy of a 15-second timeout, no retries and a backoff multiplier of 1.0, so a
		// slow page fails once and reaches onErrorResponse.
		request.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 0, 1.0f));
		RequestManager.addRequest(request, this);
	}

	private void scheduleRefresh() {
		// Same 500 ms delay as the result-code-3 path, but without closing the dialog.
		bannerHandler.postDelayed(new ScrollToTopRefreshTask(this), 500);
	}

	@Override
	protected Object parseData(JSONObject obj) {
		return parseCredits(obj);
	}
}
