/*
 * Shows the user's transaction records on two swipeable pages. Each page is a pull-to-refresh list
 * with its own error layout and no-data layout. The state of each tab (rows, page index, more
 * flag, refresh mode, URL and response listener) is kept in package-private fields, and the
 * listener and task objects built here all receive this activity. selectTab, showEmptyState and
 * showErrorState decide which of a tab's three views is visible. A tab loads the first time it is
 * shown, and RecordErrorListener decides by tab what a failed load shows.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.TransListPagerAdapter;
import com.solvino.koudaifenqi.adapter.TrasactionRecordKdbInfoAdapter;
import com.solvino.koudaifenqi.domain.TrasactionRecordKdbInfo;
import com.solvino.koudaifenqi.domain.TrasactionRecordOtherInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.constant.ApiConstants;
import com.solvino.koudaifenqi.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Transaction records in two paged pull-to-refresh lists: tab 0 the wallet trades
 * (/account/kdb-trades, config id 108), tab 1 the project trades (/account/project-trades). Each
 * page is "?page=N&pageSize=pageSize"; a pull-down reloads page 1, reaching the last row loads the
 * next page until a short page comes back.
 */
public class TransactionRecordActivity extends BaseActivity {

	String logTag = TransactionRecordActivity.class.getName();
	/**
	 * Main-thread handler used to delay the first load of each tab by 500 ms.
	 */
	Handler handler = new Handler();
	/**
	 * Index of the tab on screen, set only by selectTab.
	 */
	int currentTab = 0;
	/**
	 * Rows requested per page; at 15, three full pages hold 45 rows.
	 */
	int pageSize = 15;

	// tab 0: wallet trades
	PullToRefreshListView tradeListView;
	boolean tradeHasMore = true;
	PullToRefreshBase.Mode tradeRefreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
	int tradePageIndex = 1;
	List<TrasactionRecordKdbInfo> tradeRecordList = new ArrayList<TrasactionRecordKdbInfo>();
	TrasactionRecordKdbInfo kdbRecord;
	BaseAdapter recordAdapter;
	String tradeUrl;
	/**
	 * Created together with the activity object, before onCreate has found any view. Tab 1 has its
	 * own listener object, of a different class.
	 */
	Response.Listener tradeListener = new TransactionRecordResponseListener(this);

	// tab 1: project trades
	PullToRefreshListView otherListView;
	boolean otherHasMore = true;
	PullToRefreshBase.Mode otherRefreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
	int otherPageIndex = 1;
	List<TrasactionRecordOtherInfo> otherRecordList = new ArrayList<TrasactionRecordOtherInfo>();
	TrasactionRecordOtherInfo otherRecord;
	BaseAdapter otherAdapter;
	String otherUrl;
	Response.Listener otherListener = new TransactionOtherResponseListener(this);

	private TextView firstTab;
	private TextView secondTab;
	private ViewPager viewPager;
	/**
	 * Index 0 and index 1 match the tab numbers. bindStates fills both slots in onCreate;
	 * selectTab and the show methods read them, so none of those may run before that.
	 */
	private final RelativeLayout[] errorLayouts = new RelativeLayout[2];
	private final RelativeLayout[] noDataLayouts = new RelativeLayout[2];
	private final TextView[] errorTexts = new TextView[2];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trasaction_record_list);
		tradeUrl = CommonUtils.getConfigUrl(108, ApiConstants.savingsTradesUrl);
		otherUrl = ApiConstants.projectTradesUrl;

		titleView = (TitleView) findViewById(R.id.title);
		titleView.setTitle("交易记录");
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.showLeftButton(new TransactionCloseClickListener(this));
		firstTab = (TextView) findViewById(R.id.current_title);
		secondTab = (TextView) findViewById(R.id.regular);
		firstTab.setOnClickListener(new TransactionFirstTabClickListener(this));
		secondTab.setOnClickListener(new TransactionSecondTabClickListener(this));

		LayoutInflater inflater = LayoutInflater.from(this);
		List<View> pages = new ArrayList<View>();
		// Inflated with no parent. The list, the state layouts and the retry views are looked up
		// inside it, and its recordlist view becomes the pager page.
		View tradePage = inflater.inflate(R.layout.trasaction_record_list_h, null);
		tradeListView = (PullToRefreshListView) tradePage.findViewById(R.id.trasactionRecordlistview);
		recordAdapter = new TrasactionRecordKdbInfoAdapter(this, R.layout.trasaction_record_list_item_h, tradeRecordList);
		tradeListView.setAdapter(recordAdapter);
		tradeListView.setOnRefreshListener(new TransactionRecordRefreshListener(this));
		tradeListView.setOnLastItemVisibleListener(new TransactionLastItemVisibleListener(this));
		// The retry button and a tap on the no-data layout share one retry listener for this tab.
		bindStates(0, tradePage, new TransactionRetryClickListener(this));
		pages.add(tradePage.findViewById(R.id.recordlist));

		View otherPage = inflater.inflate(R.layout.trasaction_record_list_d, null);
		otherListView = (PullToRefreshListView) otherPage.findViewById(R.id.trasactionRecordlistviewOne);
		otherAdapter = new OtherRecordAdapter();
		otherListView.setAdapter(otherAdapter);
		otherListView.setOnRefreshListener(new TransactionRefreshListener(this));
		otherListView.setOnLastItemVisibleListener(new TransactionLogLastItemListener(this));
		bindStates(1, otherPage, new TransactionRecordRetryListener(this));
		pages.add(otherPage.findViewById(R.id.h_list));

		viewPager = (ViewPager) findViewById(R.id.viewPager);
		viewPager.setAdapter(new TransListPagerAdapter(pages));
		viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
		// The pager already stands at item 0 here, so this call only shows the list and styles the
		// tabs before any data arrives.
		selectTab(0);
		// The first page is not announced by onPageSelected, so its first load is posted here.
		handler.postDelayed(new TransactionRecordRefreshTask(this), 500);
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
	}

	/**
	 * Stores a tab's error layout, no-data layout and error text under the tab index. The network
	 * retry button and the no-data layout both get the retry listener.
	 */
	private void bindStates(int tab, View page, View.OnClickListener retry) {
		errorLayouts[tab] = (RelativeLayout) page.findViewById(R.id.errNetLayout);
		noDataLayouts[tab] = (RelativeLayout) page.findViewById(R.id.noDataLayout);
		errorTexts[tab] = (TextView) page.findViewById(R.id.networktext);
		page.findViewById(R.id.networkload).setOnClickListener(retry);
		noDataLayouts[tab].setOnClickListener(retry);
	}

	private PullToRefreshListView listOf(int tab) {
		// Any tab other than 0 maps to the project list.
		return tab == 0 ? tradeListView : otherListView;
	}

	/** Shows the tab's page with its list (hiding its error and no-data layouts) and styles the tabs. */
	void selectTab(int tab) {
		currentTab = tab;
		// Skipped when the pager is already on this tab, as it is when a swipe calls this from
		// onPageSelected, so setCurrentItem is not repeated.
		if (viewPager.getCurrentItem() != tab) {
			viewPager.setCurrentItem(tab);
		}
		// Every selection switches the tab back to its list, even if it showed an error before;
		// the error layout returns only after another failed load.
		listOf(tab).setVisibility(View.VISIBLE);
		errorLayouts[tab].setVisibility(View.GONE);
		noDataLayouts[tab].setVisibility(View.GONE);
		// The selected tab gets the red background and white text, the other tab the normal
		// background and red text.
		firstTab.setBackgroundResource(tab == 0 ? R.drawable.activity_withdraw_corner_leftred : R.drawable.activity_withdraw_corner_leftnormal);
		secondTab.setBackgroundResource(tab == 1 ? R.drawable.activity_withdraw_corner_rightred : R.drawable.activity_withdraw_corner_rightnormal);
		firstTab.setTextColor(getResources().getColor(tab == 0 ? R.color.white : R.color.global_red_color));
		secondTab.setTextColor(getResources().getColor(tab == 1 ? R.color.white : R.color.global_red_color));
	}

	/** The tab has no records: its no-data layout replaces the list. */
	void showEmptyState(int tab) {
		// The list, the error layout and the no-data layout are mutually exclusive; each show
		// method makes exactly one of them visible.
		listOf(tab).setVisibility(View.GONE);
		errorLayouts[tab].setVisibility(View.GONE);
		noDataLayouts[tab].setVisibility(View.VISIBLE);
	}

	/** The load failed: the error layout replaces the list ("网络出错", or "网络未连接" when not connected). */
	void showErrorState(int tab, boolean isServerError) {
		listOf(tab).setVisibility(View.GONE);
		noDataLayouts[tab].setVisibility(View.GONE);
		errorLayouts[tab].setVisibility(View.VISIBLE);
		errorTexts[tab].setText(isServerError ? "网络出错" : "网络未连接");
	}

	void loadRecords(String url, Response.Listener listener, Response.ErrorListener errorListener) {
		// Sends the GET through the inherited sendGetRequest, using the listeners the caller
		// passes in.
		sendGetRequest(url, listener, errorListener);
	}

	/** A failed page of tab 0 or 1: the error layout shows when the tab has no rows yet. */
	class RecordErrorListener implements Response.ErrorListener {
		private final int tab;

		RecordErrorListener(int tab) {
			this.tab = tab;
		}

		@Override
		public void onErrorResponse(VolleyError error) {
			// A failure after rows are loaded keeps those rows on screen; the error layout appears
			// only for a tab that is still empty.
			if ((tab == 0 ? tradeRecordList : otherRecordList).isEmpty()) {
				// Only NoConnectionError counts as "not connected". Any other VolleyError, a
				// timeout for example, shows the server-error text.
				showErrorState(tab, !(error instanceof NoConnectionError));
			}
			// Called on every failure, whether or not the error layout was shown.
			CommonUtils.completeRefresh(listOf(tab));
		}
	}

	/** A swipe to a tab selects it, and loads it when it has no rows yet. */
	class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		/**
		 * The tasks posted below receive this listener and reach the activity through this field.
		 */
		final TransactionRecordActivity activity = TransactionRecordActivity.this;

		@Override
		public void onPageSelected(int position) {
			// A swipe updates currentTab and the tab styling before any load starts.
			selectTab(position);
			if (position == 0 && tradeRecordList.isEmpty()) {
				// A swipe loads only an empty tab, after 500 ms. Swiping back to a tab that has
				// rows does not reload it.
				handler.postDelayed(new PageChangeHeaderRefreshTask(this), 500);
			} else if (position == 1 && otherRecordList.isEmpty()) {
				handler.postDelayed(new PageChangeFooterRefreshTask(this), 500);
			}
		}

		@Override
		public void onPageScrolled(int position, float offset, int offsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	}

	/** Rows of tab 1: project name, date, amount and status. */
	private class OtherRecordAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			// Reads the live list, so the adapter must be notified whenever otherRecordList
			// changes.
			return otherRecordList.size();
		}

		@Override
		public Object getItem(int position) {
			return otherRecordList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return otherRecordList.get(position).getId();
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// A recycled row is reused as it is. All four fields are set on every call, so no
			// values from another row remain.
			if (view == null) {
				view = LayoutInflater.from(TransactionRecordActivity.this).inflate(R.layout.trasaction_record_list_item_d, parent, false);
			}
			TrasactionRecordOtherInfo info = otherRecordList.get(position);
			((TextView) view.findViewById(R.id.time_name)).setText(info.getInvestName());
			((TextView) view.findViewById(R.id.time)).setText(info.getCreatdAt());
			((TextView) view.findViewById(R.id.money)).setText(CommonUtils.formatMoney(info.getInvestMoney()) + "元");
			((TextView) view.findViewById(R.id.status)).setText(info.getStatus());
			return view;
		}
	}
}
