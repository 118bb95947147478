/*
 * Shows two paged lists, notices and news, as pages of a ViewPager with two tabs above it.
 * onCreate resolves the list and detail URLs and builds both pages with their adapters, retry and
 * no-data views. It then picks the starting page from the intent or the red-dot flags and
 * schedules the first load 500 ms later. Tab clicks move the pager; page changes restyle the tabs
 * and, if that page's list is still empty and visible, post another delayed load. Loading and
 * paging go through helper listener classes that receive this activity and use its package-visible
 * lists, page counters, modes and handler. The show* methods switch each page between its list,
 * error and no-data views.
 */
package com.solvino.koudaifenqi.view.more;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.NoticeCenterAdapter;
import com.solvino.koudaifenqi.adapter.TransListPagerAdapter;
import com.solvino.koudaifenqi.domain.NoticeCenterInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.xgpush.PushManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 公告信息
 *
 */
public class NoticeCenterActivity extends BaseActivity {

    String TAG = NoticeCenterActivity.class.getName();

    private TitleView titleView;//标题view
    private TextView noticeTab,newsTab;//tab标记
    private ViewPager viewPager;
    private LinearLayout otherContainer;
    private RelativeLayout noticeListLayout;//公告list
    PullToRefreshListView noticeListView;//公告PullToRefreshListView
    NoticeCenterAdapter noticeAdapter;//公告适配器
    List<NoticeCenterInfo> noticeList = new ArrayList<NoticeCenterInfo>();//公告数据源
    private RelativeLayout noticeErrNetLayout,noticeNoDataLayout;//网络异常和无数据

    private TransListPagerAdapter pagerAdapter;
    private List<View> pageViews = new ArrayList<View>();

    private RelativeLayout newsListLayout;//新闻list
    PullToRefreshListView newsListView;//新闻PullToRefreshListView
    NoticeCenterAdapter newsAdapter;
    List<NoticeCenterInfo> newsList = new ArrayList<NoticeCenterInfo>();//新闻数据源
    /**
     * Page shown first: 0 for notices, 1 for news. It stays -1 until initViews resolves it from
     * the intent or the red-dot flags.
     */
    int selectedIndex = -1;
    private RelativeLayout newsErrNetLayout,newsNoDataLayout;//网络异常和无数据
    private TextView noticeNetworkLoadButton,noticeNetworkText;
    private TextView newsNetworkLoadButton,newsNetworkText;
    String noticeListUrl, noticeDetailUrl;//公告URL
    /**
     * noticePage is the current page number of the notice list. NetworkErrorListener steps it back
     * by one after a failure, but not below 1; newsPage below works the same way for news.
     */
    int noticePage = 1, noticePageSize = 15;
    boolean noticeHasMore = true;
    PullToRefreshBase.Mode noticeMode = PullToRefreshBase.Mode.PULL_FROM_START;
    int newsPage = 1, newsPageSize = 15;
    boolean newsHasMore = true;
    PullToRefreshBase.Mode newsMode = PullToRefreshBase.Mode.PULL_FROM_START;
    /**
     * Main-thread handler used for the delayed initial load and the page-change loads.
     */
    Handler handler = new Handler();
    /**
     * The notice list's response listener is a NewsTabResponseListener and the news list's is a
     * NoticeTabResponseListener. The same pairing holds for the refresh, last-item, item-click and
     * retry listeners wired in initViews.
     */
    Response.Listener<JSONObject> noticeResponseListener = new NewsTabResponseListener(this);
    Response.Listener<JSONObject> newsResponseListener = new NoticeTabResponseListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set first. After it, initTitleAndTabs has to run before
        // initViews and adjustTabWidths, which use the tab views, and initViews before
        // initViewPager, which needs pageViews filled and selectedIndex resolved.
        setContentView(R.layout.activity_notice_center);

        // 加载URL
        loadUrls();
        // 推送
        PushManager.onPageStart(currentActivity);
        // 初始化标题
        initTitleAndTabs();
        // 初始化界面
        initViews();
        // 根据屏幕大小调整公告/新闻标题长度
        adjustTabWidths();
        // 初始化ViewPager
        initViewPager();
        // 延迟执行初始加载
        scheduleInitialLoad();
        //状态栏颜色
        SystemBarTintAdjustManager tintManager = SystemBarTintAdjustManager.getInstance();
        // The tint manager is a shared instance, so it is pointed at this activity before the
        // status bar color is set.
        tintManager.setActivity(this);
        // 设置状态栏颜色及透明度
        tintManager.setStatusBar(R.color.global_red_color, true);
    }

    /**
     *  加载URL
     */
    private void loadUrls() {
        // URLs come from config ids 80 (list) and 62 (detail) only once the config has loaded.
        // Otherwise, or when a value comes back empty, the built-in defaults below are used.
        if(getUrlConfig().isConfigLoaded()){
            noticeListUrl = getUrlConfig().getUrl(80);
            noticeDetailUrl = getUrlConfig().getUrl(62);
        }
        // 获取URL失败, 则使用默认URL
        if (CommonUtils.isEmpty(noticeListUrl)){
            noticeListUrl = "http://api.finance-app.example/page/notice-list";
        }
        if (CommonUtils.isEmpty(noticeDetailUrl)){
            noticeDetailUrl = "http://api.finance-app.example/page/detail";
        }
    }

    /**
     *  初始化标题
     */
    private void initTitleAndTabs() {
        // 标题
        this.titleView = (TitleView) this.findViewById(R.id.helptitle);
        this.titleView.setTitle("新闻公告");
        this.titleView.showLeftButton(new NoticeCenterPushClickListener(this));
        this.titleView.setLeftImageButton(R.drawable.back);
        this.titleView.setLeftTextButton("返回");
        // Tab
        this.noticeTab = (TextView) this.findViewById(R.id.notice_textview);
        this.newsTab = (TextView) this.findViewById(R.id.news_textview);
        // Tab indexes match pager pages: 0 is the notice page and 1 the news page, in the order
        // initViews adds them to pageViews.
        this.noticeTab.setOnClickListener(new TabClickListener(0));
        this.newsTab.setOnClickListener(new TabClickListener(1));
    }

    /**
     *  初始化界面
     */
    private void initViews() {
        //未指定tab时，根据新闻中心和公告中心的小红点状态选择tab
        selectedIndex = (getIntent().getIntExtra("NoticeIndex", -1)); //哪个tab处于选中状态
        // With no NoticeIndex extra, the notice tab is chosen only when the news red dot is set
        // and the notice red dot is not. Every other combination, including both set, opens the
        // news tab.
        if (selectedIndex == -1) {
            if (KDLCApplication.instance.isValueEqual("isNewsCenterRedDot", "true") && !KDLCApplication.instance.isValueEqual("isNoticeCenterRedDot","true")) {
                selectedIndex = 0;
            } else {
                selectedIndex = 1;
            }
        }
        // The selected tab gets the red background and white text, the other a plain background
        // and red text; onPageSelected repeats this styling when the page changes.
        if (selectedIndex == 0) {
            this.noticeTab.setBackgroundResource(R.drawable.activity_withdraw_corner_leftred);
            this.newsTab.setBackgroundResource(R.drawable.activity_withdraw_corner_rightnormal);
            this.noticeTab.setTextColor(getResources().getColor(R.color.white));
            this.newsTab.setTextColor(getResources().getColor(R.color.global_red_color));
        }
        else {
            this.noticeTab.setBackgroundResource(R.drawable.activity_withdraw_corner_leftnormal);
            this.noticeTab.setTextColor(getResources().getColor(R.color.global_red_color));
            this.newsTab.setBackgroundResource(R.drawable.activity_withdraw_corner_rightred);
            this.newsTab.setTextColor(getResources().getColor(R.color.white));
        }

        // 其他信息
        LayoutInflater mLi = LayoutInflater.from(this);
        this.otherContainer = (LinearLayout)this.findViewById(R.id.other_container);
        View noticeView = mLi.inflate(R.layout.noticecenter_notice_list,null);
        this.noticeListLayout = (RelativeLayout)noticeView.findViewById(R.id.noticecenter_notice_list_lay);
        this.noticeListView = (PullToRefreshListView)noticeView.findViewById(R.id.noticecenter_notice_list);
        this.noticeTab = (TextView)this.findViewById(R.id.notice_textview);
        this.noticeAdapter = new NoticeCenterAdapter(NoticeCenterActivity.this, R.layout.activity_notice_info, this.noticeList);
        this.noticeListView.setAdapter(noticeAdapter);
        setupNoticeListeners();

        // The error and no-data views are looked up inside each page's own inflated view, since
        // both page layouts use the same ids.
        noticeErrNetLayout = (RelativeLayout)noticeView.findViewById(R.id.errNetLayout);
        noticeNoDataLayout = (RelativeLayout)noticeView.findViewById(R.id.noDataLayout);
        noticeNetworkLoadButton = (TextView)noticeView.findViewById(R.id.networkload);
        noticeNetworkText = (TextView)noticeView.findViewById(R.id.networktext);
        this.noticeListView.setOnItemClickListener(new NewsTabItemClickListener(this));
        this.noticeNetworkLoadButton.setOnClickListener(new NewsTabRetryClickListener(this));
        this.noticeNoDataLayout.setOnClickListener(new NewsTabErrorRetryClickListener(this));
        // Add order fixes the pager index: the notice layout is page 0 here and the news layout
        // below is page 1.
        pageViews.add(this.noticeListLayout);

        View newsView = mLi.inflate(R.layout.noticecenter_news_list,null);
        this.newsListLayout = (RelativeLayout)newsView.findViewById(R.id.noticecenter_news_list_lay);
        this.newsListView = (PullToRefreshListView)newsView.findViewById(R.id.noticecenter_news_list);
        this.newsAdapter = new NoticeCenterAdapter(NoticeCenterActivity.this, R.layout.activity_notice_info, this.newsList);
        this.newsListView.setAdapter(newsAdapter);
        setupNewsListeners();

        newsErrNetLayout = (RelativeLayout)newsView.findViewById(R.id.errNetLayout);
        newsNoDataLayout = (RelativeLayout)newsView.findViewById(R.id.noDataLayout);
        newsNetworkLoadButton = (TextView)newsView.findViewById(R.id.networkload);
        newsNetworkText = (TextView)newsView.findViewById(R.id.networktext);
        this.newsListView.setOnItemClickListener(new NoticeTabItemClickListener(this));
        this.newsNetworkLoadButton.setOnClickListener(new NoticeTabRetryClickListener(this));
        this.newsNoDataLayout.setOnClickListener(new NoticeTabErrorRetryClickListener(this));
        pageViews.add(this.newsListLayout);
    }

    /**
     * 延迟执行初始加载
     */
    private void scheduleInitialLoad(){
        // The first load runs 500 ms after onCreate through the shared handler.
        handler.postDelayed(new NoticeCenterLoadRunnable(this), 500);
    }

    /**
     *  根据屏幕大小动态调整Tab标题长度
     */
    private void adjustTabWidths() {
        String mhheight = KDLCApplication.instance.getString(
                "screenHeight"); //屏幕高
        // Screen size is read as strings stored on the application object; Integer.parseInt throws
        // NumberFormatException if a value is null or not an integer.
        int height = Integer.parseInt(mhheight);

        String mwidth = KDLCApplication.instance.getString("screenWidth"); //屏幕宽
        int width = Integer.parseInt(mwidth);

        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) this.noticeTab.getLayoutParams();
        // Each tab takes 46.9% of the screen width, truncated, e.g. a 1080 px wide screen gives
        // (int) 506.52 = 506 px.
        p.width = (int) (width * 0.469);
        this.noticeTab.setLayoutParams(p);
        // The news tab gets the same share of the screen width, through its own params.
        LinearLayout.LayoutParams newsParams = (LinearLayout.LayoutParams) this.newsTab.getLayoutParams();
        newsParams.width = (int) (width * 0.469);
        this.newsTab.setLayoutParams(newsParams);
    }

    /**
     * 公告列表事件监听
     */
    private void setupNoticeListeners() {
        // Pull-to-refresh and reaching the last visible row are both handled by classes that
        // receive this activity.
        this.noticeListView.setOnRefreshListener(new NewsTabRefreshListener(this));
        this.noticeListView.setOnLastItemVisibleListener(new NewsTabLastItemListener(this));
    }

    /**
     * 新闻列表事件监听
     */
    private void setupNewsListeners() {
        this.newsListView.setOnRefreshListener(new NoticeTabRefreshListener(this));
        this.newsListView.setOnLastItemVisibleListener(new NoticeTabLastItemListener(this));
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        this.viewPager = (ViewPager)this.findViewById(R.id.viewPager);
        this.pagerAdapter = new TransListPagerAdapter(pageViews);
        this.viewPager.setAdapter(pagerAdapter);
        // The start page is set before the page-change listener is attached, so its tab styling
        // comes from initViews rather than onPageSelected.
        this.viewPager.setCurrentItem(selectedIndex);
        this.viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    /**
     * tab点击事件
     */
    private class TabClickListener implements View.OnClickListener{

        /**
         * Pager index this tab selects; the click only moves the pager, and restyling follows from
         * onPageSelected.
         */
        private int tabIndex = 0;

        public TabClickListener(int index){
            this.tabIndex = index;
        }

        @Override
        public void onClick(View view) {
            viewPager.setCurrentItem(tabIndex);
        }
    }

    /**
     * 页面滑动时动作处理
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Outer activity reference, kept on the listener that is passed to the page-change
         * runnables below.
         */
        final NoticeCenterActivity activity = NoticeCenterActivity.this;

        @Override
        public void onPageScrollStateChanged(int state) {
        }
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:{
                    noticeTab.setBackgroundResource(R.drawable.activity_withdraw_corner_leftred);
                    newsTab.setBackgroundResource(R.drawable.activity_withdraw_corner_rightnormal);
                    noticeTab.setTextColor(getResources().getColor(R.color.white));
                    newsTab.setTextColor(getResources().getColor(R.color.global_red_color));
                    // A delayed load is posted only if the page has no rows yet and its list view
                    // is visible. A page that already holds rows, or is showing its error or
                    // no-data view, is not reloaded by swiping.
                    if ((noticeList.size() <= 0) && CommonUtils.isVisible(noticeListView) ) {
                        handler.postDelayed(new NewsPageChangeRunnable(this),500);
                    }
                    break;
                }
                case 1:{
                    noticeTab.setBackgroundResource(R.drawable.activity_withdraw_corner_leftnormal);
                    noticeTab.setTextColor(getResources().getColor(R.color.global_red_color));
                    newsTab.setBackgroundResource(R.drawable.activity_withdraw_corner_rightred);
                    newsTab.setTextColor(getResources().getColor(R.color.white));
                    if ((newsList.size() <= 0) && CommonUtils.isVisible(newsListView) ) {
                        handler.postDelayed(new NoticePageChangeRunnable(this),500);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    protected void onStart() {
        // Unless skipRefreshOnStart is set, any refresh state left on either list is ended. When
        // it is set, this one start skips that and the flag is cleared.
        super.onStart();
        // 根据标记决定是否停止列表刷新状态
        if (!skipRefreshOnStart) {
            // 停止加载
            CommonUtils.completeRefresh(this.noticeListView);
            CommonUtils.completeRefresh(this.newsListView);
        } else {
            skipRefreshOnStart = false;
        }
    }

    /**
     * 数据加载失败
     *
     * @param tab 0为公告，1为新闻
     * @param errNet true为网络出错，false为网络未连接
     */
    final void showError(int tab, boolean errNet){
        // If the tab already holds rows, the error view is not shown; only the refresh is ended,
        // so the existing rows stay on screen.
        if (tab == 0) {
            if (this.noticeList.size() > 0) {
                CommonUtils.completeRefresh(this.noticeListView);
                return;
            }
            this.noticeListView.setVisibility(View.GONE);
            this.noticeNoDataLayout.setVisibility(View.GONE);
            this.noticeErrNetLayout.setVisibility(View.VISIBLE);
            this.noticeNetworkText.setText(errNet?"网络出错":"网络未连接");
        } else {
            if (this.newsList.size() > 0) {
                CommonUtils.completeRefresh(this.newsListView);
                return;
            }
            this.newsListView.setVisibility(View.GONE);
            this.newsNoDataLayout.setVisibility(View.GONE);
            this.newsErrNetLayout.setVisibility(View.VISIBLE);
            this.newsNetworkText.setText(errNet?"网络出错":"网络未连接");
        }
    }

    /**
     * 返回空数据
     *
     * @param tab 0为公告，1为新闻
     */
    final void showEmpty(int tab){
        // Each show* method makes exactly one of the list, error and no-data views visible for the
        // chosen tab; any tab value other than 0 is treated as news.
        if (tab == 0) {
            this.noticeListView.setVisibility(View.GONE);
            this.noticeErrNetLayout.setVisibility(View.GONE);
            this.noticeNoDataLayout.setVisibility(View.VISIBLE);
        } else {
            this.newsListView.setVisibility(View.GONE);
            this.newsErrNetLayout.setVisibility(View.GONE);
            this.newsNoDataLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示加载对象
     *
     * @param tab 0为公告，1为新闻
     */
    final void showList(int tab){
        if (tab == 0) {
            this.noticeListView.setVisibility(View.VISIBLE);
            this.noticeErrNetLayout.setVisibility(View.GONE);
            this.noticeNoDataLayout.setVisibility(View.GONE);
        } else {
            this.newsListView.setVisibility(View.VISIBLE);
            this.newsErrNetLayout.setVisibility(View.GONE);
            this.newsNoDataLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 请求失败处理
     */
    class NetworkErrorListener implements Response.ErrorListener{

        /**
         * 0 for the notice page, 1 for news, passed on as showError's tab.
         */
        private int errorType = 0;

        public NetworkErrorListener(int _errorType) {
            this.errorType = _errorType;
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // NoConnectionError maps to errNet false (not connected); any other VolleyError maps
            // to true (network error).
            if (NoConnectionError.class.isInstance(volleyError)) {
                showError(this.errorType, false);
            }else{
                showError(this.errorType, true);
            }
            // 停止加载
            // A failed later page is asked for again on the next load-more.
            if (this.errorType == 0) {
                // E.g. a failed load of page 3 leaves noticePage at 2, while page 1 stays 1.
                if (noticePage > 1)
                    noticePage -= 1;
                CommonUtils.completeRefresh(noticeListView);
            } else {
                if (newsPage > 1)
                    newsPage -= 1;
                CommonUtils.completeRefresh(newsListView);
            }
        }
    }

    /**
     * 监听键盘事件
     * @param keyCode 键盘事件
     * @param event 事件Event
     * @return 是否处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键通知推送模块
            PushManager.onPageBack(this, currentActivity);
        }
        // The event still goes to the superclass, so back keeps its normal behavior after the push
        // module has been told.
        return super.onKeyDown(keyCode, event);
    }

}
