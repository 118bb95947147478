/*
 * Shows the list of pending repayments with pull-to-refresh. Two URLs are resolved with fallbacks
 * and the adapter is bound to reimbursementList. The first load is posted 500 ms later through
 * ReimbursementLoadRunnable, and refresh pulls go to ReimbursementRefreshListener. The title bar
 * adds a help image with a middle button and a right button for repayment history. Errors reported
 * through HttpErrorInterface replace the list with a retry layout.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.ReimbursementListAdapter;
import com.solvino.koudaifenqi.domain.ReimbursementListInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.RemainTitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.ArrayList;

import org.json.JSONObject;

/** 待返款列表页面. */
public class ReimbursementListActivity extends BaseActivity implements
		BaseHttpErrorListener.HttpErrorInterface {

	PullToRefreshListView listView;
	/**
	 * Typed as RemainTitleView, which provides the middle and right buttons used in initTitleBar.
	 */
	private RemainTitleView titleView;
	private RelativeLayout errorNetLayout;
	private TextView networkLoadView;
	private TextView networkErrorText;

	String repayUrl;
	String regularPageUrl;

	ReimbursementListAdapter reimbursementAdapter;
	ArrayList<ReimbursementListInfo> reimbursementList = new ArrayList<ReimbursementListInfo>();
	Handler handler = new Handler();
	PullToRefreshBase.Mode refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
	/** 屏幕宽度 */
	private int screenWidth;
	/** 标题栏边距和宽度的比例 */
	private double titlePaddingRatio = 0.046;
	/**
	 * Built at construction with a reference to this activity, so it exists before the delayed
	 * load runs.
	 */
	Response.Listener<JSONObject> reimbursementResponseListener = new ReimbursementResponseListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reimbursement);
		loadUrls();
		initViews();
		initTitleBar();
		SystemBarTintAdjustManager.getInstance().setActivity(this)
				.setStatusBar(R.color.global_red_color, true);
	}

	/** 取得要连接的服务器 Url. */
	private void loadUrls() {
		// Both addresses are read only when the config has loaded; regularPageUrl comes from the
		// application object rather than from getUrlConfig. A null or empty result falls back to
		// the fixed addresses below.
		if (getUrlConfig().isConfigLoaded()) {
			repayUrl = getUrlConfig().getUrl(105);
			regularPageUrl = KDLCApplication.instance
					.getUrl(87);
		}

		if (CommonUtils.isEmpty(repayUrl)) {
			repayUrl = "http://api.loanapp.example/project/today-repay";
		}
		if (CommonUtils.isEmpty(regularPageUrl)) {
			regularPageUrl = "http://api.loanapp.example/page/regular";
		}
	}

	private void initViews() {
		this.titleView = ((RemainTitleView) findViewById(R.id.title));
		this.listView = ((PullToRefreshListView) findViewById(R.id.lv_earnings));
		// The adapter receives reimbursementList, so the rows it shows come from that field.
		this.reimbursementAdapter = new ReimbursementListAdapter(this,
				R.layout.activity_reimbursement_list_item, this.reimbursementList);
		this.listView.setAdapter(this.reimbursementAdapter);
		initListeners();
		this.errorNetLayout = ((RelativeLayout) findViewById(R.id.errNetLayout));
		this.networkLoadView = ((TextView) findViewById(R.id.networkload));
		this.networkErrorText = ((TextView) findViewById(R.id.networktext));
		this.networkLoadView.setOnClickListener(new ReimbursementRetryClickListener(this));
		// The first load waits 500 ms on the main-thread handler, so it runs only after onCreate
		// has finished.
		this.handler.postDelayed(new ReimbursementLoadRunnable(this),
				500L);
	}

	private void initTitleBar() {
		this.titleView.setTitle(R.string.eimbursement_user);
		this.titleView.showLeftButton(new ReimbursementCloseClickListener(this));
		this.titleView.setLeftImageButton(R.drawable.back);
		this.titleView.setLeftTextButton("返回");
		// Sets the help image for the middle button that is registered on the next line.
		this.titleView.Aarrw(R.drawable.selftcenter_lastday_help);
		this.titleView.showMidButton(new ReimbursementExplainClickListener(this));
		this.titleView.setRightTextButton("历史还款");
		this.titleView
				.showRightButton(new ReimbursementHistoryOpenClickListener(this));
		// screenWidth is parsed from the string stored on the application. For example, 1080 gives
		// (int)(1080*0.046) = 49 px of title padding.
		this.screenWidth = Integer.parseInt(KDLCApplication.instance.getString(
				"screenWidth"));
		// 按屏幕宽度设置标题栏的边距
		this.titleView
				.setTitlePadding((int) (this.screenWidth * this.titlePaddingRatio));
	}

	/**
	 * Only refresh pulls are handled here; this page registers no last-item listener.
	 */
	private void initListeners() {
		// 设置刷新响应事件
		this.listView
				.setOnRefreshListener(new ReimbursementRefreshListener(this));
	}

	@Override
	protected void onStart() {
		super.onStart();
		// skipRefreshOnStart is inherited. When set, one onStart is skipped and the flag is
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
	 * err true means the request failed and false means there is no connection; the list is hidden
	 * in both cases.
	 */
	private void showErrorView(boolean err) {
		this.listView.setVisibility(View.GONE);
		this.errorNetLayout.setVisibility(View.VISIBLE);
		String message = err ? "网络出错" : "网络未连接";
		this.networkErrorText.setText(message);
	}

	/**
	 * Restores the list and hides the error layout, the reverse of showErrorView.
	 */
	final void showContent() {
		this.listView.setVisibility(View.VISIBLE);
		this.errorNetLayout.setVisibility(View.GONE);
	}
}
