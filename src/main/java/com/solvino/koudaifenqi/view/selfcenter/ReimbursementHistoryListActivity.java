/*
 * Shows a pull-to-refresh list of past repayments. The URL is resolved with a fallback and an
 * adapter is bound to historyList. The first load is posted 500 ms later through
 * HistoryLoadRunnable, and pull-to-refresh and reaching the last item go to their own listeners.
 * pageIndex, pageSize, hasMoreData and refreshMode hold paging state for those helpers, which are
 * each given this activity. Errors reported through HttpErrorInterface replace the list with a
 * retry layout.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.ReimbursementHistoryListAdapter;
import com.solvino.koudaifenqi.domain.ReimbursementHistoryListInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.ArrayList;

import org.json.JSONObject;

/** 历史还款列表 */
public class ReimbursementHistoryListActivity extends BaseActivity implements
		BaseHttpErrorListener.HttpErrorInterface {
	PullToRefreshListView listView;
	String historyUrl;
	private RelativeLayout errorNetLayout;
	private TextView networkLoadView;
	private TextView networkErrorText;
	ArrayList<ReimbursementHistoryListInfo> historyList = new ArrayList<ReimbursementHistoryListInfo>();
	/**
	 * Paging starts at page 1 with 10 rows per page, and more data is assumed until this flag is
	 * changed.
	 */
	int pageIndex = 1;
	int pageSize = 10;
	boolean hasMoreData = true;
	Handler handler = new Handler();
	ReimbursementHistoryListAdapter historyAdapter;
	PullToRefreshBase.Mode refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
	private int screenWidth;
	/** 标题栏边距和宽度的比例 */
	private double titlePaddingRatio = 0.046;
	Response.Listener<JSONObject> historyResponseListener = new ReimbursementHistoryResponseListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses the activity_earnings_yesterday layout, whose title, lv_earnings and error views
		// are looked up in initViews.
		setContentView(R.layout.activity_earnings_yesterday);
		loadUrl();
		initViews();
		initTitleBar();
		SystemBarTintAdjustManager.getInstance().setActivity(this)
				.setStatusBar(R.color.global_red_color, true);
	}



	/** 取得服务器地址 */
	private void loadUrl() {
		if (getUrlConfig().isConfigLoaded()) {
			// historyUrl stays null if the config has not loaded, and null or empty falls back to
			// the fixed address below.
			historyUrl = getUrlConfig().getUrl(180);
		}
		if (CommonUtils.isEmpty(historyUrl))
			historyUrl = "http://api.loanapp.example/platform-repay/daily-repayment-list";
	}

	private void initViews() {
		this.titleView = ((TitleView) findViewById(R.id.title));
		this.listView = ((PullToRefreshListView) findViewById(R.id.lv_earnings));
		this.historyAdapter = new ReimbursementHistoryListAdapter(
				this, R.layout.activity_reimbursement_history_list_item,
				this.historyList);
		this.listView.setAdapter(this.historyAdapter);
		initListeners();
		this.errorNetLayout = ((RelativeLayout) findViewById(R.id.errNetLayout));
		this.networkLoadView = ((TextView) findViewById(R.id.networkload));
		this.networkErrorText = ((TextView) findViewById(R.id.networktext));
		this.networkLoadView
				.setOnClickListener(new HistoryRetryClickListener(this));
		// The first load waits 500 ms on the main-thread handler, so it runs only after onCreate
		// has finished.
		this.handler.postDelayed(new HistoryLoadRunnable(this),
				500L);
	}

	private void initTitleBar() {
		this.titleView.setTitle("历史还款");
		this.titleView.showLeftButton(new HistoryCloseClickListener(this));
		this.titleView.setLeftImageButton(R.drawable.back);
		this.titleView.setLeftTextButton("返回");
		// screenWidth is stored as a string on the application and parsed here. For example, 1080
		// gives a title padding of (int)(1080*0.046) = 49 px, because the cast drops the .68.
		this.screenWidth = Integer.parseInt(KDLCApplication.instance.getString(
				"screenWidth"));
		// 按屏幕宽度设置标题栏的边距
		this.titleView.setTitlePadding((int) (this.screenWidth * this.titlePaddingRatio));
	}

	private void initListeners() {
		// 设置刷新响应事件
		this.listView
				.setOnRefreshListener(new HistoryRefreshListener(this));
		// 设置滑到底部事件
		this.listView.setOnLastItemVisibleListener(new HistoryLastItemVisibleListener(this));
	}

	@Override
	protected void onStart() {
		super.onStart();
		// skipRefreshOnStart is inherited. When set, a single onStart is skipped and the flag is
		// cleared; otherwise CommonUtils.completeRefresh is applied to the list.
		if (this.skipRefreshOnStart) {
			this.skipRefreshOnStart = false;
			return;
		}
		CommonUtils.completeRefresh(this.listView);
	}

	@Override
	public void showNoNetwork() {
		showErrorView(false);
	}

	@Override
	public void showErrReq() {
		showErrorView(true);
	}

	/**
	 * Only the list and the error layout are switched, since this page has no separate loading
	 * container.
	 */
	private void showErrorView(boolean err) {
		this.listView.setVisibility(View.GONE);
		this.errorNetLayout.setVisibility(View.VISIBLE);
		String message = err ? "网络出错" : "网络未连接";
		this.networkErrorText.setText(message);
	}

	final void showContent() {
		this.listView.setVisibility(View.VISIBLE);
		this.errorNetLayout.setVisibility(View.GONE);
	}
}
