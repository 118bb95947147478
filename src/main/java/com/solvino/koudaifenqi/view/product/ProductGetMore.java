/*
 * Shows a paged, pull-to-refresh list of sold-out or finished products for one channel, with
 * separate layouts for no data and for network errors. onCreate reads the type and channel id from
 * the intent and builds the list URL and title from them. It then wires the list and posts the
 * first loading task after 200 ms. Paging state (pageNo, pageSize, hasMore, refreshMode) and the
 * items list are package-visible fields shared with the handler, response listener and refresh
 * listeners built for this activity. Failures switch to the error layout through showErrorState,
 * and VolleyErrorListener also gives back the page of a failed load-more.
 */
package com.solvino.koudaifenqi.view.product;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.ProductListGetMoreAdapter;
import com.solvino.koudaifenqi.domain.ProductListChannel4;
import com.solvino.koudaifenqi.domain.ProductListChannelCategory;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Description: 产品列表获取更多数据
 * @function: ProductGetMore
 */
public class ProductGetMore extends BaseActivity implements BaseHttpErrorListener.HttpErrorInterface{
    private RelativeLayout noDataLayout; //无数据布局
    private RelativeLayout errNetLayout; //加载错误布局

    private TextView networkLoadButton, networkText, noDataText; // 加载数据控件

    private TitleView titleView; // 顶部标题栏

    private String listType; //获取item的type
	String channelId; //获取Id
	private String titleSuffix = ""; //title的加载名称

    PullToRefreshListView listView; // listView控件
    /**
     * initViews builds the adapter over this exact list instance.
     */
    List<ProductListChannel4> items = new ArrayList<ProductListChannel4>(); //获取网络列表项数组
    ProductListGetMoreAdapter adapter; //列表适配器

    String projectListUrl; //项目的ListURL
    String fundInfoUrl = "";

    /**
     * Starts at 1; VolleyErrorListener decrements it after a failed pull-from-end load.
     */
    int pageNo = 1;   //参数的pageNo
    int pageSize = 15; //参数的pageSize
    int maxCount = Integer.MAX_VALUE;//参数的maxCount
    boolean hasMore = true; //是否有更多的产品可以显示
    PullToRefreshBase.Mode refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;//listView刷新方式：拉动刷新值顶部


    /**
     * Both the handler and the response listener are built at construction, holding this activity.
     */
    Handler handler = new ProductGetMoreHandler(ProductGetMore.this); //依照ProductGetMore的Handler
    Response.Listener<JSONObject> responseListener = new ProductListResponseListener(ProductGetMore.this); //列表数据请求的返回监听

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* 不显示标题栏 */
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.product_get_more_view);

        readIntentParams();
        buildListUrl();
        setupTitle();
        initViews();
        SystemBarTintAdjustManager.getInstance().setActivity(this)
                .setStatusBar(R.color.global_red_color, true);

        // The first load is posted 200 ms after creation, once the views and URL are ready.
        handler.postDelayed(new ProductGetMoreLoadingTask(ProductGetMore.this), 200);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The first onStart after skipRefreshOnStart is set only clears the flag. Every later start stops
        // any pull-refresh indicator still running.
        if (!skipRefreshOnStart) {
            CommonUtils.completeRefresh(listView);
        } else {
            skipRefreshOnStart = false;
        }
    }

    private void readIntentParams() {
        // Empty extras fall back to type "1" and channel "4".
        listType = getIntent().getExtras().getString("Type");
        channelId = getIntent().getExtras().getString("ChannelId");
        if (CommonUtils.isEmpty(listType)) {
            listType = "1";
        }
        if (CommonUtils.isEmpty(channelId)) {
            channelId = "4";
        }
    }

    /**
     * 创建项目的列表url
     */
    private void buildListUrl() {
        // Config URLs are used only when the config is loaded; an empty result falls back to the
        // built-in addresses.
        if (getUrlConfig().isConfigLoaded()) {
            projectListUrl = getUrlConfig().getUrl(177);
            fundInfoUrl = getUrlConfig().getUrl(117);
        }
        if (CommonUtils.isEmpty(projectListUrl)) {
            projectListUrl = "http://api.credit-app.example/project/project-done-list";
        }
        if (CommonUtils.isEmpty(fundInfoUrl)) {
            fundInfoUrl = "http://api.credit-app.example/fund/fund-info";
        }
        // With type "1" and channel "4" the query becomes "?iType=1&iChannelId=4&". The trailing
        // '&' lets further parameters be appended directly.
        projectListUrl += "?iType=" + listType + "&iChannelId=" + channelId + "&";
    }

    /**
     * 创建项目的标题头
     */
    private void setupTitle() {
        titleView = (TitleView) findViewById(R.id.title_get_more);
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");

        titleView.showLeftButton(new ProductGetMoreFinishClickListener(this));
        // Type "1" gets the sold-out suffix and any other value gets the finished one.
        // resolveTitleSuffix then prepends the channel name, giving, for example, name + "(已售罄)";
        // with no matching channel only the suffix shows.
        if ("1".equals(listType)) {
            titleSuffix = "(已售罄)";
        } else {
            titleSuffix = "(已完结)";
        }
        resolveTitleSuffix();
        titleView.setTitle(titleSuffix);
    }

    /**
     *  初始化列表视图
     */
    private void initViews() {
        listView = (PullToRefreshListView) findViewById(R.id.getMoreListView);
        adapter = new ProductListGetMoreAdapter(ProductGetMore.this, R.layout.productlist_p2p_info, items);
        listView.setAdapter(adapter);

        bindListeners();

        errNetLayout = (RelativeLayout) findViewById(R.id.errNetLayout);
        noDataLayout = (RelativeLayout) findViewById(R.id.noDataLayout);
        networkLoadButton = (TextView) findViewById(R.id.networkload);
        networkText = (TextView) findViewById(R.id.networktext);
        noDataText = (TextView) findViewById(R.id.nodataText);
        noDataText.setText("敬请期待");
        // A failed load offers the retry button, and tapping the empty-state layout triggers a
        // reload.
        networkLoadButton.setOnClickListener(new ProductGetMoreRetryClickListener(this));
        noDataLayout.setOnClickListener(new ProductGetMoreReloadClickListener(this));
    }

    private void bindListeners() {
        listView.setOnRefreshListener(new ProductGetMoreRefreshListener(this));
        listView.setOnLastItemVisibleListener(new ProductGetMoreLastItemListener(this));
        listView.setOnItemClickListener(new ProductGetMoreItemClickListener(this));
    }

    private void resolveTitleSuffix() {
        // Reads the same "productCategorySp" key that the category drag screen writes, so a
        // reordered or renamed list is honoured here.
        com.google.gson.Gson jsonParser = new com.google.gson.Gson();
        String productCategorySp = KDLCApplication.instance.getString(
                "productCategorySp");
        ArrayList<ProductListChannelCategory> fullCategories;
        if (CommonUtils.isEmpty(productCategorySp)) {
            String[] categoryNames = getResources().getStringArray(
                    R.array.product_list_category);
            String[] categoryIds = getResources().getStringArray(
                    R.array.product_list_category_id);
            List<String> channelNames = Arrays.asList(categoryNames);
            List<String> channelIds = Arrays.asList(categoryIds);

            // Pairs names and ids up to the shorter array, as the drag screen does, and stops at
            // the first id equal to channelId.
            int size = channelNames.size() < channelIds.size() ? channelNames
                    .size() : channelIds.size();
            for (int i = 0; i < size; i++) {
                if (channelId.equals(channelIds.get(i))) {
                    titleSuffix = channelNames.get(i) + titleSuffix;
                    break;
                }
            }
        } else {
            Type typeOfT = new ChannelListTypeToken(this).getType();
            fullCategories = (ArrayList) jsonParser.fromJson(productCategorySp, typeOfT);
            ArrayList<ProductListChannelCategory> focusedChannels = new ArrayList<ProductListChannelCategory>();
            // Takes the first saved category whose id equals channelId.
            for (ProductListChannelCategory category : fullCategories) {
                String channelName = category.getChannelName();
                String currChannelId = category.getChannelID();
                if (currChannelId.equals(channelId)) {
                    titleSuffix = channelName + titleSuffix;
                    break;
                }
            }
        }
    }

    /**
     * 重新加载
     */
    final void reloadList() {
        // The list is made visible first so the refresh indicator set next can be seen.
        showListState(true);
        this.listView.setLoadRefreshing();
    }

    /**
     * 没有联通网络
     */
    @Override
    public void showNoNetwork() {
        showErrorState(false);
    }

    /**
     * 连接服务器请求错误
     */
    @Override
    public void showErrReq() {
        showErrorState(true);
    }

    /**
     * 显示错误状态
     *
     * @param isServerSuffered 是否服务器错误
     */
    void showErrorState(boolean isServerSuffered) {
        // The error layout replaces both the list and the no-data layout; the flag picks "网络出错"
        // over "网络未连接".
        this.listView.setVisibility(View.GONE);
        this.noDataLayout.setVisibility(View.GONE);
        this.errNetLayout.setVisibility(View.VISIBLE);
        this.networkText.setText(isServerSuffered ? "网络出错" : "网络未连接");
    }

    /**
     * 显示列表状态
     *
     * @param hasData 是否有数据
     */
    final void showListState(boolean hasData) {
        // Shows either the list or the no-data layout, and always hides the error layout.
        if (hasData) {
            this.listView.setVisibility(View.VISIBLE);
            this.noDataLayout.setVisibility(View.GONE);
        } else {
            this.listView.setVisibility(View.GONE);
            this.noDataLayout.setVisibility(View.VISIBLE);
        }
        this.errNetLayout.setVisibility(View.GONE);
    }

    class VolleyErrorListener implements Response.ErrorListener {
        public VolleyErrorListener() {
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Volley's NoConnectionError maps to the "网络未连接" message; every other error shows
            // "网络出错".
            if (NoConnectionError.class.isInstance(error)) {
                showErrorState(false);
            } else {
                showErrorState(true);
            }
            // After any failure the list returns to pull-from-top mode and the refresh indicator
            // is stopped; a failed load-more gives its page back, so the next one asks for it again.
            if (refreshMode == PullToRefreshBase.Mode.PULL_FROM_END) {
                pageNo--;
            }
            refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
            CommonUtils.completeRefresh(listView);
        }
    }

}
