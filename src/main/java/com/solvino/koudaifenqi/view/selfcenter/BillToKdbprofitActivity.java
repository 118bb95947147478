/*
 * Shows daily profit rows for the month given in the "date" extra. It extends BaseActivity, so it
 * manages its own pull-to-refresh list and error screen. onCreate resolves the address, wires up
 * the list, the adapter, the refresh listener and the retry button, and posts a first refresh 500
 * ms later. The profits list backs the adapter, and page, refreshMode, needsRefresh and
 * responseListener are package-visible fields. HTTP failures arrive through showNoNetwork or
 * showErrReq, which replace the list with the error layout; showContent switches back.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.BillKdbProfitAdapter;
import com.solvino.koudaifenqi.domain.kdbprofitInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public class BillToKdbprofitActivity extends BaseActivity implements BaseHttpErrorListener.HttpErrorInterface{

	private TitleView titleView;
	String profitUrl;
	PullToRefreshListView listView;
	BillKdbProfitAdapter adapter;
	String date;
	/**
	 * Created while the activity is being constructed on the main thread, so the runnables posted
	 * to it run on that thread.
	 */
	Handler handler = new Handler();
	ArrayList<kdbprofitInfo> profits = new ArrayList<kdbprofitInfo>();
	boolean needsRefresh = true;
	PullToRefreshBase.Mode refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
	int page = 1;
	Response.Listener<JSONObject> responseListener = new BillToKdbprofitResponseListener(BillToKdbprofitActivity.this);
	private RelativeLayout errNetLayout;
	private TextView networkLoadButton, networkTextView;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kdb_profit);
		resolveUrl();
		initViews();
		// initTitleBar needs titleView, which initViews looks up, so this order must stay.
		initTitleBar();
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(	R.color.global_red_color, true);
	}

	private void initViews() {
		// The intent must carry extras, or getExtras() returns null and this throws.
		date = getIntent().getExtras().getString("date");
		titleView = (TitleView) findViewById(R.id.kdbprofittitle);
		listView = (PullToRefreshListView) findViewById(R.id.kdbprofitlistview);		
		adapter = new BillKdbProfitAdapter(this, R.layout.activity_kdb_detailinfo, profits);
		listView.setAdapter(adapter);
		setRefreshListener();
		errNetLayout = (RelativeLayout) findViewById(R.id.errNetLayout);
		networkLoadButton = (TextView) findViewById(R.id.networkload);
		networkTextView = (TextView) findViewById(R.id.networktext);
		networkLoadButton.setOnClickListener(new BillToKdbprofitRetryListener(BillToKdbprofitActivity.this));
		// The first load is posted to run 500 ms after setup rather than immediately.
		handler.postDelayed(new BillToKdbprofitRefreshRunnable(BillToKdbprofitActivity.this), 500);
	}
	 
	private void initTitleBar(){
		titleView.setTitle(R.string.billkdbprofit);
		titleView.showLeftButton(new BillToKdbprofitCloseListener(BillToKdbprofitActivity.this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
	}

	private void resolveUrl() {
		// If the user is logged in and key 77 has a value, that value is used. If the user is
		// logged out, or key 77 is empty, the literal address below is used.
		if (getUrlConfig().isLoggedIn())
			profitUrl = getUrlConfig().getUrl(77);
		if (CommonUtils.isEmpty(profitUrl))
			profitUrl = "http://api.xinghe.example/account/user-daily-profits";
	}
	
	private void setRefreshListener() {
		listView.setOnRefreshListener(new BillToKdbprofitRefreshListener(this));
	}

	@Override
	protected void onStart() {
		super.onStart();
		// skipRefreshOnStart is an inherited flag that suppresses one onStart only. It is cleared
		// here, so the next onStart calls completeRefresh again.
		if (!skipRefreshOnStart)
			CommonUtils.completeRefresh(listView);
		else
			skipRefreshOnStart = false;
	}

	@Override
	public void showNoNetwork() {
		showNetworkError(false);
	}

	@Override
	public void showErrReq() {
		showNetworkError(true);
	}
	/**
	 * true means the device is connected but the request failed, shown as "network error". false
	 * is showNoNetwork's case, shown as "network not connected".
	 */
	private void showNetworkError(boolean isNetworkOnline) {
		listView.setVisibility(View.GONE);
		errNetLayout.setVisibility(View.VISIBLE);
		networkTextView.setText(isNetworkOnline ? "网络出错" : "网络未连接");
	}
	
	/**
	 * Reverses showNetworkError: the list becomes visible again and the error layout is hidden.
	 */
	final void showContent() {
		listView.setVisibility(View.VISIBLE);
		errNetLayout.setVisibility(View.GONE);
	}
	
}
