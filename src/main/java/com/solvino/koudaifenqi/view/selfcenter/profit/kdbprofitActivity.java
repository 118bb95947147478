/*
 * Resolves the request address, binds a pull-to-refresh list to an adapter over the profits list,
 * and posts the first refresh 500 ms after setup. Refresh, load-more, retry, back and response
 * handling live in separate Kdb* helper classes that hold this activity and reach its
 * package-visible fields. Failures reported through HttpErrorInterface swap the list for an error
 * panel, and showContent swaps it back.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.kdbprofitAdapter;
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

/**
 * 每日收益列表界面
 */
public class kdbprofitActivity extends BaseActivity implements BaseHttpErrorListener.HttpErrorInterface {

	/**
	 * Created with the activity on the main thread, so the runnables it posts run on the main
	 * thread's queue.
	 */
	Handler handler=new Handler();
	PullToRefreshListView profitListView;
	kdbprofitAdapter profitAdapter;
	/**
	 * Handed to profitAdapter, which displays this same list.
	 */
	ArrayList<kdbprofitInfo> profits=new ArrayList<kdbprofitInfo>();
    /**
     * Paging state starts at page 1 with 15 rows per page, and stays package-visible for the
     * helper classes.
     */
    int currentPage=1;
    int pageSize=15;
	PullToRefreshBase.Mode refreshMode= PullToRefreshBase.Mode.PULL_FROM_START;
	boolean pendingRefresh=true;
	private TitleView titleView;
    private RelativeLayout errorLayout;
    private TextView reloadButton;
	private TextView errorText;
    String profitUrl;
    /**
     * Built during field initialisation, before onCreate, so it already exists when the first
     * response arrives.
     */
    Response.Listener<JSONObject> profitResponseListener=new KdbProfitResponseListener(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kdb_profit);
        // The address is set before initViews posts the delayed first refresh.
        loadProfitUrl();
		initViews();
		initTitleBar();
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color,true);
	}
	private void initViews(){
		//初始化页面控件
		titleView = (TitleView) findViewById(R.id.kdbprofittitle);		
		profitListView=(PullToRefreshListView)findViewById(R.id.kdbprofitlistview);
		profitAdapter=new kdbprofitAdapter(this,R.layout.activity_kdb_detailinfo,profits);
		profitListView.setAdapter(profitAdapter);
		bindRefreshListener();		
		errorLayout=(RelativeLayout)findViewById(R.id.errNetLayout);
		reloadButton=(TextView)findViewById(R.id.networkload);
		errorText=(TextView)findViewById(R.id.networktext);
		reloadButton.setOnClickListener(new KdbProfitRetryListener(this));
		// Posted to run 500 ms later on the main thread instead of running inside onCreate.
		handler.postDelayed(new KdbProfitRefreshTask(this),500);
	}
	private void initTitleBar() {
		//初始化头部导航栏
		titleView.setTitle(R.string.kdbprofit);
		titleView.showLeftButton(new KdbProfitBackListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
	}
    private void loadProfitUrl(){
        // Config entry 77 is used only once the URL config is loaded. If that entry is absent, or
        // CommonUtils.isEmpty reports it empty, a fixed default address is used instead.
        if(getUrlConfig().isConfigLoaded()){
            profitUrl=getUrlConfig().getUrl(77);
        }
        if(CommonUtils.isEmpty(profitUrl)){
            profitUrl="http://api.finance.example/account/user-daily-profits";
        }
    }

	private void bindRefreshListener(){
		profitListView.setOnRefreshListener(new KdbProfitRefreshListener(this));
		profitListView.setOnLastItemVisibleListener(new KdbProfitLastItemListener(this));
	}
    @Override
    protected void onStart() {
        super.onStart();
        // skipRefreshOnStart, inherited from BaseActivity, suppresses one completeRefresh call and
        // is then cleared, so later starts call it again.
        if(!skipRefreshOnStart){
            CommonUtils.completeRefresh(profitListView);
        }else{
            skipRefreshOnStart=false;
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
	 * The list is hidden while the error panel shows. serError picks the server-error message;
	 * otherwise the no-connection message is shown.
	 */
	private void showError(boolean serError){
		profitListView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setText(serError ? "网络出错" : "网络未连接");
	}
	/**
	 * Reverse of showError, package-visible so the helper classes can restore the list.
	 */
	final void showContent(){
        profitListView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
	}
}
