/*
 * Shows the sub-branch banks for the city and binding passed in the intent extras, and filters
 * them by name as the user types. The list comes from one GET request whose reply goes to
 * BankListResponseListener. The screen switches between four layouts: loading, list, no data and
 * network error. Each show method hides the other three, and the search box is visible only with
 * the list. The retry, refresh and pull-to-refresh listeners and the delayed RefreshRunnable all
 * receive this activity.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.SubBranchBankListAdapter;
import com.solvino.koudaifenqi.domain.SubBranchBankListInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * <p>支行列表，支持按支行名称筛选
 * */
public class AccountBankListActivity extends BaseActivity implements
        BaseHttpErrorListener.HttpErrorInterface {
	private static final int BANK_LIST_REQUEST_CODE = 0x1234;
	private TitleView titleView;
	EditText searchInput;
	PullToRefreshListView listView;
	SubBranchBankListAdapter adapter;
	/**
	 * The full downloaded list; the unfiltered adapter shows this list itself, while filtering
	 * copies matches into a new list.
	 */
	List<SubBranchBankListInfo> bankList = new ArrayList<SubBranchBankListInfo>();
	
	/** 支行列表 URL */
	String url;
	// 进度条
	private LinearLayout progressView; // 进度条布局(进度条、加载中文字)
	Handler handler;
	// 网络出错Layout
	private RelativeLayout errorNetLayout;
	private TextView networkLoadView;
	private TextView networkTextView;
	// 暂无数据Layout
	private RelativeLayout noDataLayout; 
	/** 延时刷新 Handler */
	Handler delayHandler = new Handler(); 
	/** 银行列表加载 监听器 */ 
	Response.Listener<JSONObject> responseListener = new BankListResponseListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_banklist);
		// initUrl must run before initViews, because initViews already sends the request built
		// from url.
		initUrl();
		initViews();
		initTitle();
		// 修改状态栏
		SystemBarTintAdjustManager.getInstance().setActivity(this)
				.setStatusBar(R.color.global_red_color, true);
	}
	// 初始化界面控件
	private void initViews() {
		// 标题栏
		titleView = (TitleView) findViewById(R.id.chooseBankTitle);
		// 加载进度条布局
		progressView = (LinearLayout) findViewById(R.id.progressView);
		// 搜索框
		searchInput = (EditText) findViewById(R.id.txt_input);
		// Keeps a long search term on one line.
		searchInput.setHorizontallyScrolling(true);
		
		// 列表View
		listView = (PullToRefreshListView) findViewById(R.id.bankListView);
		// 网络错误页面
		errorNetLayout = (RelativeLayout) findViewById(R.id.errNetLayout); 
		
		// 暂无数据布局
		noDataLayout = (RelativeLayout) findViewById(R.id.noDataLayout);
		noDataLayout.setOnClickListener(new AccountBankListRefreshListener(this));
		
		// 重试按钮
		networkLoadView = (TextView) findViewById(R.id.networkload); 
		networkTextView = (TextView) findViewById(R.id.networktext);
		networkLoadView.setOnClickListener(new AccountBankListRetryListener(this));
		
		// 搜索框文字变化监听
		searchInput.addTextChangedListener(new BankSearchTextWatcher(this));
		
		// 显示加载状态
		showLoadingView();
		// 第一次请求
		requestBankList();

		adapter = new SubBranchBankListAdapter(this,R.layout.item_choose_bank_info, bankList);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(new BankListRefreshListener(this));
		listView.setOnItemClickListener(new BranchItemClickListener(this));
		handler = new BankListHandler(this);
	}

	// 按支行名称筛选列表，空输入时显示全部
	final void filterBanks(String filterText) {
        
   	 // A null or blank filter restores the full list with a fresh adapter.
   	 if (filterText==null||filterText.trim().length()==0) {
   		 adapter = new SubBranchBankListAdapter(this,R.layout.item_choose_bank_info,bankList);
   		 listView.setAdapter(adapter);
   		 return;
        }
   	 
        
        List<SubBranchBankListInfo> subBranchBankList = new ArrayList<SubBranchBankListInfo>();
        
        for (int i = 0; i < bankList.size(); i++) {
			
        	String subBranchBankName = bankList.get(i).getBrabank_name();
			// The match is a case-sensitive substring test on the untrimmed input, so "朝阳" matches
			// "北京朝阳支行". Each bank name must be non-null.
			if (subBranchBankName.indexOf(filterText)>=0) {
				subBranchBankList.add(bankList.get(i));
			}
		}
        adapter = new SubBranchBankListAdapter(this,R.layout.item_choose_bank_info, subBranchBankList);
        listView.setAdapter(adapter);
        // Redraws the list view after its adapter is replaced.
        listView.invalidate();
    }
	
	// 根据配置获取请求URL
	private void initUrl(){
		// Config entry 104 is used only once the URL config has loaded; otherwise url stays empty
		// and the default below applies.
		if (getUrlConfig().isConfigLoaded()) {
			url=getUrlConfig().getUrl(104);
		}	
		if (CommonUtils.isEmpty(url)) {
			url = "http://api.lending.example/account/sub-branch-bank-list";
		}
	}

	// 请求银行list
	private void requestBankList() {
		httpErrorListener.setRefreshView(listView);
		// The error page is used only while no banks are loaded, so a failed refresh keeps the
		// current list on screen.
		httpErrorListener.setErrInterface(bankList.size()>0 ? null : this);
		// The extras are concatenated without encoding; a missing extra is appended as the text
		// "null".
		sendGetRequest(url+"?city_code="+getIntent().getStringExtra("bankcode")+"&bind_id="+
			getIntent().getStringExtra("bind_id"), responseListener);
	}
	// 初始化titleView
	private void initTitle() {
		titleView.setTitle(R.string.subbranch_bank_list);
		titleView.showLeftButton(new FinishClickListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
	}

	/**
	 * 延时加载
	 */
	final void delayLoad(){
		// Runs RefreshRunnable after 500 ms through a Handler created with the activity, so it
		// runs on that thread's looper.
		delayHandler.postDelayed(new RefreshRunnable(this), 500L);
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
	 * true shows the request-error text (showErrReq); false shows the no-connection text
	 * (showNoNetwork).
	 */
	private void showErrorView(boolean flag) { // 网络出错
		listView.setVisibility(View.GONE); // 设置控制列表View显示或隐藏
		noDataLayout.setVisibility(View.GONE); // 设置控制暂无数据的Layout显示或隐藏
		progressView.setVisibility(View.GONE); // 设置控制加载中的View显示或隐藏
		// The search box is hidden here as in every state except the list, so filtering is
		// possible only over a loaded list.
		searchInput.setVisibility(View.GONE);
		errorNetLayout.setVisibility(View.VISIBLE);
		if (flag) {
			networkTextView.setText("网络出错");
		} else {
			networkTextView.setText("网络未连接");
		}
	}
	
	/** 显示暂无数据页面 */
	final void showNoDataView() {
		listView.setVisibility(View.GONE); // 设置控制列表View显示或隐藏
		errorNetLayout.setVisibility(View.GONE); // 设置控制网络出错页面的Layout显示或隐藏
		progressView.setVisibility(View.GONE); // 设置控制加载中的View显示或隐藏
		searchInput.setVisibility(View.GONE);
		noDataLayout.setVisibility(View.VISIBLE); // 设置控制暂无数据的Layout显示或隐藏
	}
	
	/** 显示列表 页面 */
	final void showListView() {
		listView.setVisibility(View.VISIBLE);
		searchInput.setVisibility(View.VISIBLE);
		progressView.setVisibility(View.GONE);
		errorNetLayout.setVisibility(View.GONE);
		noDataLayout.setVisibility(View.GONE); // 设置控制暂无数据的Layout显示或隐藏
	}
	
	/** 显示加载状态View！ */
	private void showLoadingView() {
		listView.setVisibility(View.GONE);
		searchInput.setVisibility(View.GONE);
		errorNetLayout.setVisibility(View.GONE);
		noDataLayout.setVisibility(View.GONE); // 设置控制暂无数据的Layout显示或隐藏
		progressView.setVisibility(View.VISIBLE);
	}
}
