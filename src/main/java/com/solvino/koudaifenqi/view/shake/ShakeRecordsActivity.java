/*
 * Screen listing the user's shake award records in a pull-to-refresh list, paged with page and
 * pageSize. showErrorView, showEmptyView and showListView switch between the list, the error
 * layout and the empty layout. onCreate wires things in a fixed order: share handlers, views,
 * request URLs, title bar, adapter, then the refresh and last-item listeners. The first load is
 * posted 500 ms after the adapter is built. A completed share posts to shareSuccessUrl, and Back
 * returns result code 102 to the caller.
 */
package com.solvino.koudaifenqi.view.shake;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.ShakeRecordsAdapter;
import com.solvino.koudaifenqi.domain.ShakeRecordsInfo;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.share.ShareBoardPopup;
import com.solvino.koudaifenqi.util.share.ShareManager;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 摇一摇记录页面
 *
 */
public class ShakeRecordsActivity extends BaseActivity implements
        BaseHttpErrorListener.HttpErrorInterface, ShareBoardPopup.ShareCallback {

    /**
     * 通用标题栏
     */
    private TitleView titleView;

    /**
     * 摇一摇记录数据
     */
    ArrayList<ShakeRecordsInfo> records;

    /**
     * 可以刷新和加载的ListView
     */
    PullToRefreshListView listView;

    /**
     * 摇一摇记录适配器
     */
    ShakeRecordsAdapter adapter;

    /**
     * 上一次加载时间
     */
    long lastLoadTime;

    /**
     * 网络错误时显示
     */
    private RelativeLayout errorLayout;

    /**
     * 无数据时显示
     */
    private RelativeLayout noDataLayout;

    /**
     * 重新加载按钮
     */
    private TextView loadButton;

    /**
     * 网络错误提示文字
     */
    private TextView networkText;

    /**
     * 当前页码
     */
    int page = 1;

    /**
     * 列表页每页加载数据条数
     */
    int pageSize = 15;

    /**
     * 列表是否还有更多内容
     */
    boolean hasMore = true;

    /**
     * 下拉刷新模式
     */
    PullToRefreshBase.Mode refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;

    /**
     * 刷新操作处理
     */
    Handler handler = new Handler();

    private static final int SHAKE_MAX_COUNT = 7;

    /**
     * 摇一摇记录接口
     */
    String recordsUrl;

    /**
     * 分享之后的回调接口
     */
    private String shareSuccessUrl;

    ShareInfo shareInfo;

    /**
     * Set to this in onCreate, before initAdapter passes it to the adapter.
     */
    private Context context;

    /**
     * Umeng social service looked up by its descriptor; onActivityResult asks its config for an
     * SSO handler for request codes other than 1.
     */
    private UMSocialService socialService = UMServiceFactory
            .getUMSocialService("com.umeng.share");

    /**
     * Listener for record replies, created with this activity during field initialization, before
     * onCreate runs.
     */
    Response.Listener<JSONObject> recordsListener = new RecordsResponseListener(
            this);

    /**
     * Handles the reply to the share-success request that shareSuccess sends.
     */
    private Response.Listener<JSONObject> shareListener = new RecordsDialogResponseListener(
            this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context must be set before initAdapter runs below.
        context = this;
        setContentView(R.layout.activity_my_shake_result);
        initShareManager();
        // initViews must precede initTitleBar, initAdapter and initListeners, because they use the
        // titleView and listView it looks up.
        initViews();
        initUrls();
        initTitleBar();
        initAdapter();
        initListeners();
        SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
    }

    /**
     * 初始化各个视图
     */
    private void initViews() {
        titleView = (TitleView) findViewById(R.id.shake_records_title);
        listView = (PullToRefreshListView) findViewById(R.id.shake_records_listview);
        errorLayout = (RelativeLayout) findViewById(R.id.errNetLayout);
        noDataLayout = (RelativeLayout) findViewById(R.id.noDataLayout);
        loadButton = (TextView) findViewById(R.id.networkload);
        networkText = (TextView) findViewById(R.id.networktext);
        // The retry button lives on the error layout.
        loadButton.setOnClickListener(new RecordsRetryClickListener(this));
        listView.setOnItemClickListener(new RecordItemClickListener(this));
    }

    private void initUrls() {
        // Configured URLs are read only once the URL config has loaded; otherwise the fields stay
        // null and the fallbacks below apply.
        if (getUrlConfig().isConfigLoaded()) {
            recordsUrl = getUrlConfig().getUrl(160);
            shareSuccessUrl = getUrlConfig().getUrl(162);
        }
        // Covers both an unloaded config and a configured but empty entry.
        if (CommonUtils.isEmpty(recordsUrl)) {
            recordsUrl = "http://api.lender.example/daily-shake/get-award-records";
        }
        if (CommonUtils.isEmpty(shareSuccessUrl)) {
            shareSuccessUrl = "http://api.lender.example/daily-shake/share-success";
        }
    }

    /**
     * 标题栏初始化
     */
    private void initTitleBar() {
        titleView.setTitle("我的天天摇");
        titleView.setLeftTextButton("返回");
        titleView.setLeftImageButton(R.drawable.back);
        titleView.showLeftButton(new RecordsBackClickListener(this));
    }

    /**
     * 适配器初始化
     */
    private void initAdapter() {
        // A fresh list and adapter replace any earlier ones, so a second call (from
        // onActivityResult) shows the list from empty.
        records = new ArrayList<ShakeRecordsInfo>();
        adapter = new ShakeRecordsAdapter(context, R.layout.shake_records_info,
                records);
        listView.setAdapter(adapter);
        // The first load runs 500 ms later through RecordsRefreshRunnable; each call to
        // initAdapter posts another one.
        handler.postDelayed(new RecordsRefreshRunnable(this), 500);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initListeners() {
        listView.setOnRefreshListener(new RecordsRefreshListener(this));
        listView.setOnLastItemVisibleListener(new RecordsLastItemListener(
                this));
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
     * Hides the list and empty layouts and shows the error layout. errReq true gives the
     * request-error text; false gives the not-connected text used by showNoNetwork.
     */
    private void showErrorView(boolean errReq) {
        listView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        networkText.setText(errReq ? "网络出错" : "网络未连接");
    }

    /**
     * After any of these three view methods, exactly one of the list, error and empty layouts is
     * visible.
     */
    final void showEmptyView() {
        listView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }

    final void showListView() {
        listView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with result 3 rebuilds the adapter and schedules a reload. Any other
        // result for code 1 is ignored and never reaches super.
        if (requestCode == 1) {
            if (resultCode == 3) {
                initAdapter();
            }
        } else {
            // Other request codes go to super, then to the Umeng SSO handler registered for that
            // code, if one exists, to complete an authorization.
            super.onActivityResult(requestCode, resultCode, data);
            UMSsoHandler ssoHandler = socialService.getConfig().getSsoHandler(
                    requestCode);
            if (ssoHandler != null) {
                ssoHandler.authorizeCallBack(requestCode, resultCode, data);
            }
        }
    }

    /**
     * 友盟分享
     */
    private void initShareManager() {
        // Registers the share platforms on the ShareManager singleton before the views are set up;
        // two of the calls take this activity.
        ShareManager.getInstance().addWeixinHandlers(this);
        ShareManager.getInstance().addQqHandlers(this);
        ShareManager.getInstance().addSinaHandler();
        ShareManager.getInstance().addSmsHandler();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The inherited dialog is dismissed here on pause and again on destroy, so it does not
        // outlive the window.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back sets result code 102, the same code the shake screen used to open this page,
            // then finishes; super.onKeyDown still runs afterwards.
            setResult(102);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void shareSuccess(int shareWay, String channelCode) {
        // Every completed share sends the same GET to shareSuccessUrl, whatever the channel;
        // shareWay and channelCode are not sent.
        sendGetRequest(shareSuccessUrl, shareListener);
    }
}
