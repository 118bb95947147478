/*
 * Shows yesterday's profits as a paged pull-to-refresh list, with an error page that replaces the
 * list when a request fails. initViews wires the refresh, last-item, item-click and retry
 * listeners, then schedules a first refresh. The listeners call requestData with responseListener,
 * which fills items, updates the paging fields and ends the refresh. Failures reach errorHelper,
 * which calls showNoNetwork or showErrReq.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.EarningsYesterdayAdapter;
import com.solvino.koudaifenqi.domain.EarningsYesterdayInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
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
 * 昨日收益界面: a summary row (the day and its total), then one row per investment, paged. A row
 * opens the savings daily profits (item id "0") or the investment's profit detail.
 */
public class LastDayProfitsActivity extends BaseActivity implements BaseHttpErrorListener.HttpErrorInterface {

	/** The reply listener fills items and the refresh and item listeners read profitList: one list. */
	List<EarningsYesterdayInfo> profitList = new ArrayList<EarningsYesterdayInfo>();
	/**
	 * This holds the same list object as profitList, and the adapter is built on it, so filling
	 * items changes what the adapter shows.
	 */
	List<EarningsYesterdayInfo> items = profitList;
	BaseAdapter adapter;
	/** The reply listener ends listView's refresh, the others drive refreshListView: one view. */
	PullToRefreshListView refreshListView;
	/**
	 * Both names hold one PullToRefreshListView, assigned together in initViews.
	 */
	PullToRefreshListView listView;
	/**
	 * The mode records which end was pulled, since the refresh listener branches on it to tell a
	 * reload from a next-page load.
	 */
	PullToRefreshBase.Mode refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
	BaseHttpErrorListener errorHelper;
	/**
	 * currentPage, pageSize and hasMore drive paging: the last-item listener loads more only while
	 * hasMore is true.
	 */
	int currentPage = 1;
	int pageSize = 15;
	boolean hasMore = true;
	String profitUrl;
	String lastDate;
	String lastDayProfits;
	/**
	 * This field is created with the activity, so it already exists when the delayed refresh first
	 * calls requestData.
	 */
	Response.Listener<JSONObject> responseListener = new LastDayProfitsResponseListener(this);
	private RelativeLayout errorLayout;
	private TextView errorText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_earnings_yesterday);
		// errorHelper holds the httpErrorListener from the base activity, and requestData passes
		// it to sendGetRequest.
		errorHelper = httpErrorListener;
		profitUrl = ApiConstants.lastdayProfitsUrl;
		initViews();
		initTitleBar();
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
	}

	private void initViews() {
		titleView = (TitleView) findViewById(R.id.title);
		// The view must be found before the adapter and listeners are attached to it.
		listView = refreshListView = (PullToRefreshListView) findViewById(R.id.lv_earnings);
		adapter = new EarningsYesterdayAdapter(this, R.layout.activity_earnings_yesterday_info, items);
		refreshListView.setAdapter(adapter);
		refreshListView.setOnRefreshListener(new LastDayProfitsRefreshListener(this));
		refreshListView.setOnLastItemVisibleListener(new LastDayProfitsLastItemListener(this));
		refreshListView.setOnItemClickListener(new LastDayProfitsItemClickListener(this));
		errorLayout = (RelativeLayout) findViewById(R.id.errNetLayout);
		errorText = (TextView) findViewById(R.id.networktext);
		findViewById(R.id.networkload).setOnClickListener(new LastDayProfitsRetryListener(this));
		// The first load starts 500 ms after initViews instead of directly inside onCreate.
		handler.postDelayed(new LastDayProfitsRefreshTask(this), 500);
	}

	private void initTitleBar() {
		titleView.setTitle(R.string.lastday_profits);
		titleView.showLeftButton(new LastDayProfitsBackListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
	}

	/** GET one page; failures go to errorHelper, which shows the error page while nothing is listed. */
	void requestData(String url, Response.Listener<JSONObject> listener) {
		// This takes a URL and a listener so each caller can build the page query it needs.
		sendGetRequest(url, listener, errorHelper);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// skipRefreshOnStart lets one onStart pass without ending a refresh, and the flag is
		// cleared so the next onStart does end it.
		if (!skipRefreshOnStart) {
			CommonUtils.completeRefresh(refreshListView);
		} else {
			skipRefreshOnStart = false;
		}
	}

	@Override
	public void showNoNetwork() {
		showError(false);
	}

	@Override
	public void showErrReq() {
		showError(true);
	}

	/**
	 * serverError picks the text: "网络出错" for a failed request and "网络未连接" for no connection.
	 */
	private void showError(boolean serverError) {
		refreshListView.setVisibility(View.GONE);
		errorLayout.setVisibility(View.VISIBLE);
		errorText.setText(serverError ? "网络出错" : "网络未连接");
	}

	/**
	 * This reverses showError, bringing the list back and hiding the error page.
	 */
	final void showContent() {
		refreshListView.setVisibility(View.VISIBLE);
		errorLayout.setVisibility(View.GONE);
	}
}
