/*
 * Shows a product-list screen with two modes, switched by two title tabs. The finance mode has a
 * ViewPager with one pull-to-refresh list per product channel, chosen through a horizontal
 * RadioGroup strip. The discover mode has a ViewPager holding a transfer list with a sort and
 * filter popup. onCreateView builds the views once and keeps them; onResume rebuilds the channel
 * strip and pages when the stored flag has_change_the_channel_sequence is true, then reselects the
 * transfer tab. Lists start from rows cached in KdlcDB, then load JSON through requestRemote; the
 * listeners rebuild the rows, update the pull-header totals and write rows back to the cache on a
 * single background thread.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.ProductListCessionInfoAdapter;
import com.solvino.koudaifenqi.adapter.ProductListChannel4Adapter;
import com.solvino.koudaifenqi.adapter.ProductListFinancePagerAdapter;
import com.solvino.koudaifenqi.adapter.ProductListPagerAdapter;
import com.solvino.koudaifenqi.domain.ImageResponse;
import com.solvino.koudaifenqi.domain.ProductListCessionInfo;
import com.solvino.koudaifenqi.domain.ProductListChannel4;
import com.solvino.koudaifenqi.domain.ProductListChannelCategory;
import com.solvino.koudaifenqi.domain.ProductListPagerView;
import com.solvino.koudaifenqi.lib.KDLCBroadcastReceiver;
import com.solvino.koudaifenqi.lib.SingleThreadExecutor;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.ViewLeftRight;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshPinnedSectionListView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.util.share.CardActionPopup;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.product.ProductDetailActivity;
import com.solvino.koudaifenqi.view.WebViewActivity;
import com.solvino.koudaifenqi.view.product.ProductCategoryDragActivity;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductListFragment extends BaseFragment {
    /**
     * True from API 11 up, since SDK_INT must exceed 10. It gates setScaleX and
     * setOffscreenPageLimit, and it also gates every write to KdlcDB in saveTransferList and
     * saveChannelList, so below API 11 nothing is cached.
     */
    private static final boolean isHoneycombOrLater =
            Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1;
    private String fundingUrl;
    /**
     * categoryCount is the number of category names loaded by loadCategories. categoryIds holds 0
     * to categoryCount-1, and each value becomes the id of the RadioButton at that index, so a
     * checked id doubles as a pager position.
     */
    int categoryCount, categoryIds[];
    private LayoutInflater inflater;
    /**
     * Transfer list shown on the discover pager's first page; it stays null until initChannelPages
     * first runs, which is why setTransferSummary checks it.
     */
    PullToRefreshPinnedSectionListView transferZoneListView;
    ProductListCessionInfoAdapter cessionAdapter;
    private TextView fundingTab, cessionTab, secondTab, thirdTab;
    private ImageView addDeleteCategoryIcon, dividerBelowCategory;
    private RelativeLayout categoryScrollContainer;
    RelativeLayout guideCoverLayout;
    /**
     * Category order sets both the RadioButton order and the finance pager's page order; each
     * entry's channel id is the key into channelViews.
     */
    ArrayList<ProductListChannelCategory> categories;
    RadioGroup categoryRadioGroup;
    HorizontalScrollView horizontalScrollView;
    private ProductListPagerAdapter discoverPagerAdapter;
    private ProductListFinancePagerAdapter financePagerAdapter;
    /**
     * Pages of the discover pager; initChannelPages adds the transfer page here, and only on its
     * first run after a fresh view build.
     */
    private List<View> pagerViews = new ArrayList<View>();
    /**
     * Cleared in onCreateView on a fresh build so the next initChannelPages adds the transfer page
     * and empties channelViews before rebuilding.
     */
    private boolean viewsInitialized = false; // pagerViews list and channelViews map initialized
    /**
     * One ProductListPagerView per channel id, holding that channel's view, list view, adapter,
     * rows, base URL and refresh flags. Entries are removed only when the map is cleared on the
     * first build, so a channel dropped from the category list keeps its entry.
     */
    private Map<String, ProductListPagerView> channelViews =
            new HashMap<String, ProductListPagerView>();
    boolean isScrolling;
    /**
     * Left and right x of each category tab, laid end to end; setupCategories clears and refills
     * it together with the tabs.
     */
    List<ViewLeftRight> tabBounds = new ArrayList<ViewLeftRight>();
    /**
     * Finance pager pages in category order, rebuilt from channelViews on each setupCategories.
     */
    private ArrayList<View> financePageViews = new ArrayList<View>();
    /**
     * Highlighted tab in the discover row, where 0 is the transfer tab and 1 the first link tab;
     * loadConfig derives it from the server setting and keeps it to 0 or 1.
     */
    private int selectedTabIndex = 0;
    /**
     * Server setting counted from 1, so "1" selects index 0; it is replaced by the config value
     * when the config is loaded.
     */
    private String defaultTabSetting = "1";
    /**
     * linkTitles and linkUrls come from comma-separated config strings; initTabs changes a link
     * tab only when both arrays have the same length.
     */
    private String[] linkTitles;
    private String[] linkUrls;
    /**
     * Sent to the category drag screen as the "fid" extra; here it is only ever set from
     * selectedTabIndex.
     */
    int currentTabIndex = 0;
    /**
     * Channel id of the finance page last selected, or the id handed back under
     * channelIdFromDragList; setupCategories reselects it after each rebuild.
     */
    private String selectedChannelId;
    private ImageView guideImage;
    private LinearLayout cessionRecordLayout, explainLayout;
    /**
     * Screen height and width in pixels, parsed from KDLCApplication strings in initPopups and
     * used to size the popups and the guide image.
     */
    private int screenHeight2, screenWidth2;
    private TextView financeTitle, discoverTitle;
    TextView sortTextView;
    private RelativeLayout errNetLayout, noDataLayout;
    RelativeLayout bannerLayout;
    private TextView noDataTextView, networkTextView, networkLoadView;
    private ImageView bannerAdImage, bannerAdClose;
    ImageView popArrow;
    /**
     * File name of the banner picture inside KDLCApplication's cache directory; initBanner reads
     * both its size and its pixels from there.
     */
    private static final String KDLC_BANNER_PIC = "adv_banner.png";

    ViewPager financeViewPager;
    private ViewPager discoverViewPager;
    /**
     * filterPopup holds the transfer period and amount filters; recordPopup is the small menu
     * toggled from cessionContainer.
     */
    CardActionPopup filterPopup, recordPopup;
    private View filterPopupView, cancelPopView;
    private LinearLayout cessionContainer;
    private TextView timeOneView, timeTwoView, timeThreeView, timeFourView,
            priceOneView, priceTwoView, priceThreeView, priceFourView;
    String marketUrl;
    /**
     * Resolved once in onCreateView; redColor marks the selected tab, while numBlackColor is used
     * for unselected category tabs and blackColor for unselected discover tabs.
     */
    private int redColor, blackColor, whiteColor, numBlackColor;// 字体颜色
    RelativeLayout navLayout;
    private TextView confirmView;// 排序确定
    FragmentActivity activity2;
    List<ProductListCessionInfo> cessionInfos = new ArrayList<ProductListCessionInfo>();
    private String projectListUrl = "";
    String fundInfoUrl = "";
    String personalDetailUrl = "";
    /**
     * Transfer page last requested, starting at 1. A pull or reload resets it to 1 and reaching
     * the last row increments it before the request, so with pageSize 15 the second request asks
     * for rows 16 to 30 as iPageNum=2.
     */
    int pageNumber = 1;
    int pageSize = 15;
    boolean loadMoreEnabled = false;
    boolean pullRefreshEnabled = true;
    PullToRefreshBase.Mode refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
    /**
     * 0 means no filter in that group; FilterClickListener sets 1 to 4 for the chosen option, and
     * the values go out as iCreateTime and iType on the next transfer request.
     */
    int cessionSortType = 0;
    int priceSortType = 0;
    /** Labels of the chosen period and amount filters (" | 30天以下" ...), shown in the sort header. */
    String pendingUrl = "";
    String pendingTitle = "";
    private View rootView;
    private View paddingView;
    boolean firstLoad = true;
    /**
     * Bound to the looper of the thread that creates the fragment; it runs the delayed requests in
     * refreshOnPull, refreshTransfer, reloadChannel and refreshChannel.
     */
    Handler handler2 = new Handler();

    /**
     * Puts index into the arguments bundle, which the framework restores when it recreates the
     * fragment; initScreenSize reads it back.
     */
    public static ProductListFragment newInstance(int index){
        ProductListFragment f = new ProductListFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        f.setArguments(args);
        return f;
    }

    /**
     * Returns the index stored by newInstance, or 0 when the key is absent; getArguments() returns
     * null for an instance built without arguments, so this needs newInstance.
     */
    public int initScreenSize(){
        return getArguments().getInt("index", 0);
    }

    /**
     * Builds the view tree only once per instance: later calls detach the kept contentView from
     * its old parent and return it, because a View can have only one parent. The init calls depend
     * on their order: loadConfig fills the URLs and link titles that initTabs uses, initPopups
     * reads screen sizes and creates cessionContainer and recordPopup that initTabs wires,
     * initCategoryTabs finds the RadioGroup that initViewPagers listens to, and initViewPagers
     * creates discoverPagerAdapter, which initChannelPages later fills.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        if (contentView != null) {
            View parent = (View) contentView.getParent();
            if (parent != null && parent != container) {
                ((ViewGroup) parent).removeView(contentView);
            }
            return contentView;
        }
        contentView = inflater.inflate(R.layout.fragment_product_list2, container, false);
        activity2 = getActivity();
        rootView = contentView;
        // Reset so the first setupCategories after a fresh build adds the transfer page and builds
        // every channel page anew.
        viewsInitialized = false;

        redColor = getResources().getColor(R.color.global_red_color);
        blackColor = getResources().getColor(R.color.global_black_color);
        whiteColor = getResources().getColor(R.color.white);
        numBlackColor = getResources().getColor(R.color.global_num_black_color);
        loadConfig();
        initPopups();
        initBanner();
        initTabs();
        initCategoryTabs();// 分类
        initViewPagers();
        // Both actions are attached to the same broadcastReceiver before it is registered once;
        // the first reloads the transfer list and the second redraws the banner. onDestroy
        // unregisters it.
        broadcastReceiver.setReceiverAction("CANCEL_TRANSFER_REFRESH", cancelTransferReceiver);
        getActivity().registerReceiver(broadcastReceiver, broadcastReceiver
                .setReceiverAction("banner_ad_downloaded", bannerAdReceiver));
        SystemBarTintAdjustManager.getInstance().setActivity(getActivity()).setStatusBar(R.color
                .transparent_true, true, contentView, false);
        // From API 19 the status bar is made transparent over contentView, so paddingView is given
        // the status bar height to keep the content from sitting under it.
        paddingView = rootView.findViewById(R.id.paddingView);
        // 动态修改paddingView的高度以适应不同版本手机
        if (Build.VERSION.SDK_INT >= 19) {
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) paddingView.getLayoutParams();
            rl.height = CommonUtils.getStatusBarHeight(getActivity());
            paddingView.setLayoutParams(rl);
        }
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Reruns initBanner when the banner image download is broadcast, so the banner can appear
     * without rebuilding the screen.
     */
    private KDLCBroadcastReceiver.ReceiverAction bannerAdReceiver = new KDLCBroadcastReceiver.ReceiverAction() {

        @Override
        public void receiverAction(Context context, Intent intent) {
            initBanner();
        }
    };

    /**
     * Shows the banner only when ImageResponse.shouldShow(2) is true; otherwise bannerLayout keeps
     * the visibility it already has. The banner height follows the image's aspect ratio: a 750x150
     * image gives rate 5, so on a 1080-pixel-wide screen the banner is 1080x216. If showGuide has
     * already found the guide image, it is repositioned here as well.
     */
    final void initBanner() {
        navLayout = (RelativeLayout) rootView.findViewById(R.id.nav);
        bannerLayout = (RelativeLayout) rootView.findViewById(R.id.banner);
        bannerAdImage = (ImageView) rootView.findViewById(R.id.banner_ad_content);
        bannerAdClose = (ImageView) rootView.findViewById(R.id.banner_ad_close);
        if (ImageResponse.shouldShow(2)) {
            if (guideImage != null) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) guideImage.getLayoutParams();
                // With screenHeight2 1920 and screenWidth2 1080 the guide is 702 wide and 326
                // high, 384 from the top and 76 from the left; note that the left margin is taken
                // from the height.
                layoutParams.topMargin = (int) (screenHeight2 * 0.2);
                layoutParams.width = (int) (screenWidth2 * 0.65);
                layoutParams.height = (int) (screenHeight2 * 0.17);
                layoutParams.leftMargin = (int) (screenHeight2 * 0.04);
                guideImage.setLayoutParams(layoutParams);
            }
            bannerLayout.setVisibility(View.VISIBLE);
            bannerAdClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bannerLayout.setVisibility(View.GONE);
                }
            });

            // 获取图片大小， 注意图片一定是已下载的
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes only the header, so outWidth and outHeight are filled without allocating
            // pixels; the full bitmap is decoded after the layout size is set.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(KDLCApplication.instance.cacheDirPath + "/" + KDLC_BANNER_PIC, options);
            float rate = options.outWidth / (float) options.outHeight; // 原始图片宽高比

            // 设定图片显示大小
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerLayout.getLayoutParams();
            // The screen width is stored as a string in KDLCApplication, so parseInt needs an
            // integer string there.
            layoutParams.width = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
            layoutParams.height = (int) (layoutParams.width / rate);
            bannerLayout.setLayoutParams(layoutParams);

            Bitmap bitmap1 = BitmapFactory.decodeFile(KDLCApplication.instance.cacheDirPath + "/" + KDLC_BANNER_PIC);
            bannerAdImage.setScaleType(ImageView.ScaleType.FIT_XY);
            bannerAdImage.setImageBitmap(bitmap1);
            // A tap reports an analytics event and opens WebViewActivity on the URL stored under
            // key 1002, with an empty title.
            bannerAdImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Properties p = new Properties();
                    p.setProperty("Product_list_report_credit_tab", "广告页");
                    StatService.trackCustomKVEvent(getActivity(), "Product_list_report_credit_tab", p);
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", KDLCApplication.instance.getUrl(1002));
                    intent.putExtra("title", "");
                    getActivity().startActivity(intent);
                }
            });
        }
    }

    /**
     * Reads the server URLs and tab settings only when KDLCApplication reports the config as
     * loaded. It then gives each of the five URLs that CommonUtils.isEmpty reports as empty a
     * built-in default. defaultTabSetting becomes selectedTabIndex by subtracting 1 and keeping
     * only 0 or 1: "2" gives 1, "3" gives 2 and falls back to 0, and "0" gives -1 and also falls
     * back to 0. A setting that is not an integer makes parseInt throw.
     */
    private void loadConfig() {
        if (KDLCApplication.instance.isConfigLoaded()) {
            // 获取到服务器的数据
            marketUrl = KDLCApplication.instance.getUrl(12);
            defaultTabSetting = KDLCApplication.instance.getUrl(1000);
            fundingUrl = KDLCApplication.instance.getUrl(179);
            fundInfoUrl = KDLCApplication.instance.getUrl(117);
            personalDetailUrl = KDLCApplication.instance.getUrl(219);
            String linkTitlestr = KDLCApplication.instance.getUrl(1005);
            String linkUrlstr = KDLCApplication.instance.getUrl(1006);
            // split(",") drops trailing empty strings, so "A,B," yields two titles and a string of
            // commas alone yields an empty array, which initTabs handles as its case 0.
            if (!CommonUtils.isEmpty(linkTitlestr)) {
                linkTitles = linkTitlestr.split(",");
            }
            if (!CommonUtils.isEmpty(linkUrlstr)) {
                linkUrls = linkUrlstr.split(",");
            }
        }
        // 做判断，万一地址没拿到或者为空，则引用默认地址
        if (CommonUtils.isEmpty(marketUrl)) {
            marketUrl = "http://api.finance.example/credit/market-for-app";
        }
        if (CommonUtils.isEmpty(fundingUrl)) {
            fundingUrl = "http://api.finance.example/page/with-funding";
        }
        if (CommonUtils.isEmpty(defaultTabSetting)) {
            selectedTabIndex = 0;
        } else {
            selectedTabIndex = Integer.parseInt(defaultTabSetting) - 1;
            if (selectedTabIndex > 1 || selectedTabIndex < 0) {
                selectedTabIndex = 0;
            }
        }
        // currentTabIndex starts equal to selectedTabIndex and is what the drag screen receives as
        // "fid".
        currentTabIndex = selectedTabIndex;
        projectListUrl = KDLCApplication.instance.getUrl(213);
        if (CommonUtils.isEmpty(projectListUrl)) {
            projectListUrl = "http://api.finance.example/project/project-list";
        }
        if (CommonUtils.isEmpty(fundInfoUrl)) {
            fundInfoUrl = "http://api.finance.example/fund/fund-info";
        }
        // 个人详情
        if (CommonUtils.isEmpty(personalDetailUrl)) {
            personalDetailUrl = "http://api.finance.example/personal/personal-detail-new";
        }
    }

    /**
     * Builds the transfer page (page 0 of the discover pager) and one page per category, keyed by
     * channel id, each preloaded from the local cache. It needs categories (loadCategories) and
     * discoverPagerAdapter (initViewPagers) to exist. Later calls build pages only for channels
     * missing from channelViews.
     */
    private void initChannelPages() {
        View view;
        // Builds the transfer page only on the first call after a fresh view, so repeated
        // setupCategories calls do not add it to pagerViews twice.
        if (!viewsInitialized) {

        /********************************** transfer list page *******************************/
        view = inflater.inflate(R.layout.transfer_zone_list_view, null);

        transferZoneListView = (PullToRefreshPinnedSectionListView) view.findViewById(R.id.transferZoneListView);
        cessionAdapter = new ProductListCessionInfoAdapter(activity2, R.layout.cession_list_product_info, cessionInfos);
        transferZoneListView.setAdapter(cessionAdapter);
        // These parameters are fixed when the listener is built: the default sort types, which
        // refreshTransfer and refreshOnPull also send for the first page.
        setRefreshListeners(marketUrl, "&pageSize=" + pageSize + "&iCreateTime=0&iType=0");
        errNetLayout = (RelativeLayout) view.findViewById(R.id.errNetLayout);
        noDataLayout = (RelativeLayout) view.findViewById(R.id.noDataLayout);
        networkLoadView = (TextView) view.findViewById(R.id.networkload);
        networkTextView = (TextView) view.findViewById(R.id.networktext);
        noDataTextView = (TextView) view.findViewById(R.id.nodataText);
        // Both the reload button of the error view and a tap on the empty view request page 1
        // again through refreshTransfer, with the current filters.
        networkLoadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshTransfer(0);
            }
        });
        noDataLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshTransfer(0);
            }
        });

        // The header shows zero totals first; totals from cached rows below replace them.
        setTransferSummary("0", "0");
        // 加载缓存
        List<ProductListCessionInfo> cessionInfoList = KdlcDB.findAllByClass(ProductListCessionInfo.class);
        if (cessionInfoList != null && cessionInfoList.size() != 0) {
            if (cessionInfoList.size() >= 2) {
                setTransferSummary(cessionInfoList.get(1).getAccumulatedCount(), cessionInfoList.get(1).getAccumulatedAmount());
            } else {
                setTransferSummary(CommonUtils.isEmpty(cessionInfoList.get(0).getAccumulatedCount())
                                ? "0" : cessionInfoList.get(0).getAccumulatedCount(),
                        CommonUtils.isEmpty(cessionInfoList.get(0).getAccumulatedAmount())
                                ? "0" : cessionInfoList.get(0).getAccumulatedAmount());
            }

            // Cached rows replace the list contents, so the page shows data before the network
            // answers.
            cessionInfos.clear();
            cessionInfos.addAll(cessionInfoList);
        }
        cessionAdapter.notifyDataSetChanged();
        pagerViews.add(view);
        discoverPagerAdapter.notifyDataSetChanged();// 刷新发现页
        }

        /******************************* channel list page ********************************/

        if (!viewsInitialized) {
            // Only on the first build is the map emptied; afterwards existing entries are kept and
            // only channel ids not yet in the map get a page, so a reordered category list reuses
            // pages with their loaded rows.
            channelViews.clear();
        }
        for (int i = 0; i < categories.size(); i++) {
            final String channelID = categories.get(i).getChannelID();
            if (channelViews.containsKey(channelID)) {
                continue;
            }
            ProductListPagerView channelPagerView = new ProductListPagerView();

            View channelView = inflater.inflate(R.layout.p2p_list_view, null);
            PullToRefreshPinnedSectionListView channelListview = (PullToRefreshPinnedSectionListView) channelView
                    .findViewById(R.id.p2pListView);// 列表

            setChannelSummary(channelListview, "0", "0");
            // 加载缓存
            List<ProductListChannel4> listChannelInfo = KdlcDB.findByWhere(ProductListChannel4.class,
                    "categoryId=" + channelID);

            // Cached rows are selected by categoryId equal to the channel id, the same key
            // saveChannelList deletes and rewrites; the first cached row supplies the header
            // totals.
            if (listChannelInfo != null && listChannelInfo.size() != 0) {
                channelPagerView.getChannelLists().addAll(listChannelInfo);
                setChannelSummary(channelListview, listChannelInfo.get(0).getUser_sum(), listChannelInfo.get(0)
                        .getInvest_total());
            }

            ProductListChannel4Adapter channelAdapter = new ProductListChannel4Adapter(activity2,
                    R.layout.productlist_p2p_info, channelPagerView.getChannelLists());
            channelListview.setAdapter(channelAdapter);
            RelativeLayout errNetLayoutChannel = (RelativeLayout) channelView
                    .findViewById(R.id.errNetLayout);// 网络断开
            RelativeLayout noDataLayoutChannel = (RelativeLayout) channelView
                    .findViewById(R.id.noDataLayout);// 暂无数据
            TextView finanacenetworkLoad = (TextView) channelView.findViewById(R.id.networkload);// 重新加载
            TextView finanacenetworktext = (TextView) channelView.findViewById(R.id.networktext);// 网络未连接
            TextView finanancenodataText = (TextView) channelView.findViewById(R.id.nodataText);// 暂无数据
            finanancenodataText.setText("敬请期待");
            // Retry taps on either state view call reloadChannel with this page's id, which the
            // listeners capture through the final local channelID.
            finanacenetworkLoad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reloadChannel(channelID);
                }
            });
            noDataLayoutChannel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reloadChannel(channelID);
                }
            });

            channelPagerView.setChannelView(channelView);
            channelPagerView.setChannelListView(channelListview);
            channelPagerView.setChannelAdapter(channelAdapter);
            channelPagerView.setErrNetLayoutChannel(errNetLayoutChannel);
            channelPagerView.setNoDataLayoutChannel(noDataLayoutChannel);
            channelPagerView.setNetworkLoadChannel(finanacenetworkLoad);

            channelPagerView.setNetworkTextChannel(finanacenetworktext);
            channelPagerView.setNoDataTextChannel(finanancenodataText);
            // The base URL ends in "&", so the request code appends "pageSize=..." straight after
            // it: channel 3 gives projectListUrl followed by ?channelId=3&pageSize=15. This
            // assumes projectListUrl carries no query string of its own.
            channelPagerView.setChannelUrl(projectListUrl + "?channelId=" + channelID + "&");
            channelViews.put(channelID, channelPagerView);

            // Runs after the entry is put in channelViews, because setChannelListeners looks the
            // page up there and does nothing when it is missing.
            setChannelListeners(categories.get(i).getChannelID());
        }// for end;
        viewsInitialized = true;
    }

    /**
     * Creates the record popup and the filter popup, reading the screen size first because both
     * popups' sizes derive from it, and wires the two title tabs. It also stores
     * has_change_the_channel_sequence as true, which makes the first onResume build the categories
     * and channel pages through setupCategories.
     */
    private void initPopups() {
        screenHeight2 = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
        screenWidth2 = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
        financeTitle = (TextView) rootView.findViewById(R.id.tvPLTitleFinance);
        discoverTitle = (TextView) rootView.findViewById(R.id.tvPLTitleDiscover);
        sortTextView = (TextView) rootView.findViewById(R.id.tv_paixu);

        recordPopup = new CardActionPopup(getActivity());
        // With a 1080x1920 screen the record popup is 378 wide and 345 high.
        recordPopup.setWidth((int) (screenWidth2 * 0.35));
        recordPopup.setHeight((int) (screenHeight2 * 0.18));
        recordPopup.setFocusable(true);
        recordPopup.setTouchable(true);
        // A non-null background is what lets a PopupWindow close on outside touches, which
        // setOutsideTouchable relies on.
        recordPopup.setBackgroundDrawable(new PaintDrawable(Color.TRANSPARENT));
        recordPopup.setOutsideTouchable(true);

        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.accountfinish_listview2, null);
        cessionRecordLayout = (LinearLayout) popView.findViewById(R.id.cession_recor);
        explainLayout = (LinearLayout) popView.findViewById(R.id.cession_explain);
        recordPopup.setAnimationStyle(R.style.PopupAnimationAdvance);
        recordPopup.setContentView(popView);
        cessionContainer = (LinearLayout) rootView.findViewById(R.id.rl_PLCession);

        /*************************************** 转让筛选窗口 *****************************/
        filterPopupView = inflater.inflate(R.layout.tranlafte_window, null);
        cancelPopView = filterPopupView.findViewById(R.id.cancle_pop);
        timeOneView = (TextView) filterPopupView.findViewById(R.id.time_one);
        timeTwoView = (TextView) filterPopupView.findViewById(R.id.time_two);
        timeThreeView = (TextView) filterPopupView.findViewById(R.id.time_three);
        timeFourView = (TextView) filterPopupView.findViewById(R.id.time_four);
        priceOneView = (TextView) filterPopupView.findViewById(R.id.price_one);
        priceTwoView = (TextView) filterPopupView.findViewById(R.id.price_two);
        priceThreeView = (TextView) filterPopupView.findViewById(R.id.price_three);
        priceFourView = (TextView) filterPopupView.findViewById(R.id.price_four);
        confirmView = (TextView) filterPopupView.findViewById(R.id.tv_queding);

        // Filter views map to types 1 to 4 for the period group and 5 to 8 for the amount group;
        // FilterClickListener turns these into cessionSortType and priceSortType.
        timeOneView.setOnClickListener(new FilterClickListener(1));
        timeTwoView.setOnClickListener(new FilterClickListener(2));
        timeThreeView.setOnClickListener(new FilterClickListener(3));
        timeFourView.setOnClickListener(new FilterClickListener(4));
        priceOneView.setOnClickListener(new FilterClickListener(5));
        priceTwoView.setOnClickListener(new FilterClickListener(6));
        priceThreeView.setOnClickListener(new FilterClickListener(7));
        priceFourView.setOnClickListener(new FilterClickListener(8));

        popArrow = (ImageView) rootView.findViewById(R.id.pop_jiantou);// 箭头
        filterPopup = new CardActionPopup(getActivity());
        // 排序筛选
        filterPopup.setContentView(filterPopupView);
        filterPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        filterPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        filterPopup.setFocusable(true);
        // Cancel closes the filter popup and turns the arrow back down; the dismiss listener below
        // does the same for any other way the popup closes, such as an outside touch.
        cancelPopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.dismiss();
                popArrow.setImageResource(R.drawable.arrowdown);
            }
        });

        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                popArrow.setImageResource(R.drawable.arrowdown);
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.dismiss();
                refreshTransfer(0);
            }
        });
        // The chosen filter also goes with the pulls and the next pages, as its condition.
        confirmView.setOnClickListener(new ProductFilterConfirmClickListener(this));

        // Gives the filter popup a non-null background the size of the display, again so that
        // outside touches can close it.
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        Bitmap bitmap = Bitmap.createBitmap(metric.widthPixels, metric.heightPixels,
                Bitmap.Config.ALPHA_8);
        BitmapDrawable bmpDraw = new BitmapDrawable(getResources(), bitmap);
        filterPopup.setBackgroundDrawable(bmpDraw);
        filterPopup.setOutsideTouchable(true);
        filterPopup.setAnimationStyle(R.style.PopupAnimationCount);
        // The sort button toggles the filter popup below itself and flips the arrow to match the
        // popup's state.
        sortTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (filterPopup.isShowing()) {
                    filterPopup.dismiss();
                    popArrow.setImageResource(R.drawable.arrowdown);
                } else {
                    popArrow.setImageResource(R.drawable.arrowup);
                    filterPopup.showAsDropDown(v);
                }

            }
        });
        /***************************** 风险投资相关 *************************************/
        cessionRecordLayout.setOnClickListener(new ProductListTransferRecordClickListener(this));

        // Closes the record popup before the web page opens, so it is not still showing when the
        // user returns.
        explainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordPopup.dismiss();
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", KDLCApplication.instance.getUrl(1015));
                intent.putExtra("title", "风险投资");
                getActivity().startActivity(intent);
            }
        });
        // Title index 0 selects the finance mode and 1 the discover mode; see
        // TitleTabClickListener.
        financeTitle.setOnClickListener(new TitleTabClickListener(0));
        discoverTitle.setOnClickListener(new TitleTabClickListener(1));
        KDLCApplication.instance.putBoolean("has_change_the_channel_sequence", true);
    }

    /**
     * Shows the guide cover until the user first touches it, then stores "1" under chanping_guid,
     * and while that value stays, later calls skip the guide. The top margin depends on whether
     * the banner has a height and on API 19: with screenHeight2 1920 it is 384 with a banner on
     * API 19 or later, 336 with a banner below 19, 240 without a banner on 19 or later, and 192
     * without a banner below 19.
     */
    private void showGuide(){
        String cpt = KDLCApplication.instance.getString("chanping_guid");

        if (!"1".equals(cpt)){
            guideCoverLayout = (RelativeLayout) rootView.findViewById(R.id.coverage_chanping);
            guideImage = (ImageView) rootView.findViewById(R.id.zhuanrang_guid);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) guideImage.getLayoutParams();
            layoutParams.width = (int) (screenWidth2 * 0.65);
            layoutParams.height = (int) (screenHeight2 * 0.17);
            layoutParams.leftMargin = (int) (screenHeight2 * 0.04);

            // getHeight() is above 0 only after a layout pass in which the banner was visible.
            if (bannerLayout.getHeight() > 0){
                if (Build.VERSION.SDK_INT >= 19){
                    layoutParams.topMargin = (int)(screenHeight2 * 0.20);
                } else{
                    layoutParams.topMargin = (int) (screenHeight2 * 0.175);
                }
            } else{
                if (Build.VERSION.SDK_INT >= 19){
                    layoutParams.topMargin = (int)(screenHeight2 * 0.125);
                } else{
                    layoutParams.topMargin = (int) (screenHeight2 * 0.100);
                }
            }

            guideImage.setLayoutParams(layoutParams);
            guideCoverLayout.setVisibility(View.VISIBLE);
            guideCoverLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    guideCoverLayout.setVisibility(View.GONE);
                    // 只显示一次标志位
                    KDLCApplication.instance.putString("chanping_guid", "1");
                    // Returning true consumes the touch, so it does not reach the views under the
                    // cover.
                    return true;
                }
            });
        }
    }

    /**
     * Finds the category strip views. The add and delete icon opens ProductCategoryDragActivity
     * with currentTabIndex as a string extra; setupCategories later reads channelIdFromDragList
     * from KDLCApplication.
     */
    private void initCategoryTabs() {
        addDeleteCategoryIcon = (ImageView) rootView.findViewById(R.id.ivPLAddDeleteCategory);
        categoryRadioGroup = (RadioGroup) rootView.findViewById(R.id.rgPLHorizontalScrollView);
        categoryScrollContainer = (RelativeLayout) rootView.findViewById(R.id.rlPLHorizontalScrollView);
        dividerBelowCategory = (ImageView) rootView.findViewById(R.id.ivPLDividerBelowRl1);
        horizontalScrollView = (HorizontalScrollView) rootView.findViewById(R.id.horizontalScrollViewPL);
        horizontalScrollView.setHorizontalFadingEdgeEnabled(true);
        addDeleteCategoryIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ProductCategoryDragActivity.class);
                intent.putExtra("fid", String.valueOf(currentTabIndex));
                startActivity(intent);
            }
        });
    }

    /**
     * 刷新分类和分类页面
     */
    private void setupCategories() {
        // Categories must be loaded before initChannelPages, which walks them to build any missing
        // pages.
        loadCategories();

        initChannelPages();// 设置理财和转让页面显示内容，初始化加载缓存

        // 读取拖拽排序后选中的频道ID
        String mTab = KDLCApplication.instance.getString("channelIdFromDragList");
        // "-1" marks that no channel id is waiting; a waiting id becomes the selection and is
        // reset to "-1" so it is used only once.
        if (!"-1".equals(mTab)) {
            selectedChannelId = mTab;
            KDLCApplication.instance.putString("channelIdFromDragList", "-1");
        }

        // Both the page list and the pager's child views are cleared before the new adapter is
        // set, so pages from the old order do not stay attached.
        financePageViews.clear();
        financeViewPager.removeAllViews();

        // selectedIndex stays 0 when no category matches selectedChannelId, so the first channel
        // is shown; at least one category is needed, since tab selectedIndex is checked below.
        int selectedIndex = 0;
        for (int i = 0; i < categories.size(); i++) {
            ProductListChannelCategory category = categories.get(i);
            if (category.getChannelID().equals(selectedChannelId)) {
                selectedIndex = i;
            }

            // add(i, ...) needs the list to hold at least i pages, which holds while every earlier
            // category has a page in channelViews; page order then equals tab order.
            if (channelViews.get(category.getChannelID()) != null) {
                financePageViews.add(i, channelViews.get(category.getChannelID())
                        .getChannelView());
            }
        }

        // finance viewPager
        financePagerAdapter = new ProductListFinancePagerAdapter(financePageViews);
        // An offscreen limit equal to the number of categories keeps every channel page alive, so
        // moving between tabs does not drop their views.
        if (isHoneycombOrLater) {
            financeViewPager.setOffscreenPageLimit(categoryCount);
        }
        financeViewPager.setAdapter(financePagerAdapter);

        categoryRadioGroup.removeAllViews();
        tabBounds.clear();
        int currentPosition = 0;
        RadioButton tab;
        // Each tab's width is its name length times the text size plus 12 dip. A two-character
        // name at 42-pixel text, with 12 dip at 36 pixels, gives 120, so the first tab spans 0 to
        // 120 and the next starts at 120. Each RadioButton's id is its index.
        for (int i = 0; i < categoryCount; i++) {
            tab = (RadioButton) View.inflate(getActivity(),
                    R.layout.product_list_horizontal_radio_button, null);
            tab.setId(categoryIds[i]);
            tab.setText(categories.get(i).getChannelName());
            tab.setHeight(CommonUtils.dip2px(getActivity(), 49.5f));
            int paddingW = categories.get(i).getChannelName().length() * (int) tab.getTextSize();
            int paddingL = CommonUtils.dip2px(getActivity(), 12f) + paddingW;
            ViewLeftRight tabBound = new ViewLeftRight(currentPosition, currentPosition + paddingL);
            tabBounds.add(tabBound);
            tab.setWidth(paddingL);
            categoryRadioGroup.addView(tab);
            currentPosition += paddingL;
        }
        ((RadioButton) categoryRadioGroup.getChildAt(selectedIndex)).setChecked(true);

        // Colors and the pager position are set directly here as well, without depending on the
        // checked-change callback.
        updateTabColors(categoryRadioGroup);
        financeViewPager.setCurrentItem(selectedIndex);
        // Loads the shown channel if it is marked for auto refresh; see refreshChannel.
        refreshChannel(categories.get(selectedIndex).getChannelID());
        // Cleared so later onResume calls skip this rebuild until the flag is stored as true
        // again.
        KDLCApplication.instance.putBoolean("has_change_the_channel_sequence", false);
    }

    /**
     * 初始化转让和链接标签
     */
    private void initTabs() {
        fundingTab = (TextView) rootView.findViewById(R.id.tvPLFunding);
        cessionTab = (TextView) rootView.findViewById(R.id.tvPLCession);
        secondTab = (TextView) rootView.findViewById(R.id.tv_two);// 做了判断后，可能显示也可能不显示该部件
        thirdTab = (TextView) rootView.findViewById(R.id.tv_three);// 做了判断后，可能显示也可能不显示该部件
        // Index 0 is the transfer tab and 1 the first link tab; TabClickListener handles every
        // index other than 0 like a link.
        cessionTab.setOnClickListener(new TabClickListener(0));
        fundingTab.setOnClickListener(new TabClickListener(1));
        // Tapping cessionContainer toggles the record popup beneath it.
        cessionContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recordPopup.isShowing()) {
                    recordPopup.dismiss();
                } else {
                    recordPopup.showAsDropDown(v);
                }
            }
        });
	/*
		 * 如果文字为空，就显示"我要借款"，否则就根据字数，显示title（3，2，1）
		 */
        if (linkTitles == null || linkTitles.length == 0) {
            fundingTab.setVisibility(View.VISIBLE);
            fundingTab.setText("我要借款");// 默认显示
        } else {
            // A title count takes effect only if linkUrls has the same count; with 3 titles and 2
            // URLs, or with more than 3 titles, no tab's text or visibility is changed here.
            switch (linkTitles.length) {
                case 3:
                    if (linkUrls != null && linkUrls.length == 3) {
                        fundingTab.setText(linkTitles[0]);
                        secondTab.setText(linkTitles[1]);
                        thirdTab.setText(linkTitles[2]);
                        fundingTab.setVisibility(View.VISIBLE);
                        secondTab.setVisibility(View.VISIBLE);
                        thirdTab.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    if (linkUrls != null && linkUrls.length == 2) {
                        fundingTab.setText(linkTitles[0]);
                        secondTab.setText(linkTitles[1]);
                        fundingTab.setVisibility(View.VISIBLE);
                        secondTab.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    if (linkUrls != null && linkUrls.length == 1) {
                        fundingTab.setVisibility(View.VISIBLE);
                        fundingTab.setText(linkTitles[0]);
                    }
                    break;
                // Reached when the title string holds only commas, since split then returns an
                // empty array.
                case 0:
                    fundingTab.setVisibility(View.VISIBLE);
                    fundingTab.setText("我要借款");
                    break;
                default:
                    break;
            }

            // The second and third link listeners are attached whenever any titles exist, even if
            // their tabs were not made visible.
            secondTab.setOnClickListener(new SecondLinkClickListener(2));
            thirdTab.setOnClickListener(new ThirdLinkClickListener(3));
        }
        highlightTab(selectedTabIndex);
    }

    /**
     * Creates discoverPagerAdapter over pagerViews, which is still empty here and is filled later
     * by initChannelPages. The finance pager and the category RadioGroup are linked both ways: a
     * swipe checks the tab through PageChangeListener, and a checked tab moves the pager.
     */
    private void initViewPagers() {
        discoverViewPager = (ViewPager) rootView.findViewById(R.id.vpPLDiscover);
        discoverPagerAdapter = new ProductListPagerAdapter(pagerViews);
        discoverViewPager.setAdapter(discoverPagerAdapter);
        discoverViewPager.setCurrentItem(selectedTabIndex);

        financeViewPager = (ViewPager) rootView.findViewById(R.id.vpPLFinance);
        financeViewPager.setOnPageChangeListener(new PageChangeListener());

        categoryRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Tab ids equal their indexes, so an id below categoryCount is also a valid page
                // index.
                if (checkedId < categoryCount) {
                    updateTabColors(group);
                    financeViewPager.setCurrentItem(checkedId, true);
                }
            }
        });
    }

    /**
     * 根据radioGroup设置所有tab的颜色，selectedTab红，其余黑
     */
    void updateTabColors(RadioGroup radioGroup) {
        RadioButton rb;
        for (int i = 0, count = radioGroup.getChildCount(); i < count; i++) {
            rb = (RadioButton) radioGroup.getChildAt(i);
            // Because tab ids equal their indexes, the id test holds for every tab built by
            // setupCategories; the checked tab turns red at full scale and all others are set to
            // numBlackColor and shrunk to 0.8.
            if (rb.getId() == categoryIds[i] && rb.isChecked()) {
                rb.setTextColor(redColor);
                if (isHoneycombOrLater) {
                    rb.setScaleX(1.0f);
                    rb.setScaleY(1.0f);
                }
            } else {
                rb.setTextColor(numBlackColor);
                if (isHoneycombOrLater) {
                    rb.setScaleX(0.8f);
                    rb.setScaleY(0.8f);
                }
            }
        }
    }

    /**
     * A pull sets pageNumber to 1 and requests that page in PULL_FROM_START mode. Reaching the
     * last row increments pageNumber first and requests that page in PULL_FROM_END mode, so the
     * second request carries iPageNum=2. Both requests report errors to PageErrorListener(0).
     */
    void setRefreshListeners(final String url, final String params) {
        transferZoneListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {

            @Override
            public void onRefresh(PullToRefreshBase refreshView) {
                pageNumber = 1;
                transferZoneListView.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_START);
                requestRemote(Request.Method.GET, url + params + "&iPageNum=" + pageNumber, // 转让url
                        null, responseListener, new PageErrorListener(0));
            }
        });
        transferZoneListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

            @Override
            public void onLastItemVisible() {
                pageNumber++;
                transferZoneListView.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_END);
                requestRemote(Request.Method.GET, url + params + "&iPageNum=" + pageNumber, // 转让Url
                        null, responseListener, new PageErrorListener(0));
            }
        });
        transferZoneListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0 ||
                        (position - 1 >= cessionInfos.size()) ||
                        cessionInfos.get(position - 1) == null) {
                    return;
                }

                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("cProjectId", ((ProductListCessionInfo) parent.getAdapter()
                        .getItem(position)).getId());
                startActivity(intent);
                Properties p = new Properties();
                //点击查看详情数
                p.setProperty("Product_list_details_tab", "债权转让");
                StatService.trackCustomKVEvent(activity2, "Product_list_details_tab", p);
            }
        });
        // A transfer row opens the transfer's detail, where it is bought.
        transferZoneListView.setOnItemClickListener(new CessionItemClickListener(this));
    }

    /**
     * Attaches the pull and row-tap listeners of one channel page; it does nothing for an empty id
     * or for an id not yet in channelViews.
     */
    private void setChannelListeners(final String channelId) {
        if (!CommonUtils.isEmpty(channelId)) {
            final ProductListPagerView pagerView = channelViews.get(channelId);
            if (pagerView != null) {
                pagerView.getChannelListView().setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
                    @Override
                    public void onRefresh(PullToRefreshBase refreshView) {
                        pagerView.setChannelCurMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        String url = pagerView.getChannelUrl() + "pageSize=" + pageSize;
                        ChannelResponseListener channelResponseListener = new ChannelResponseListener(channelId);
                        ChannelErrorListener errorListener = new ChannelErrorListener(channelId);
                        requestRemote(Request.Method.GET, url, null, channelResponseListener, errorListener);
                    }
                });

                pagerView.getChannelListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0 ||
                                (position - 1 >= pagerView.getChannelLists().size()) ||
                                pagerView.getChannelLists().get(position - 1) == null) {
                            return;
                        }
                        ProductListChannel4 model = pagerView.getChannelLists().get(position - 1);
                        Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                        intent.putExtra("cProjectId", model.getProductID());
                        startActivity(intent);
                        Properties p = new Properties();
                        //点击查看详情数
                        p.setProperty("Product_list_details_tab", "理财");
                        StatService.trackCustomKVEvent(activity2, "Product_list_details_tab", p);
                    }
                });
                // A product row opens the detail screen of its product type.
                pagerView.getChannelListView().setOnItemClickListener(new ProductItemClickListener(this));
                // A pull resets the sold-out and finished dividers before the channel reloads.
                pagerView.getChannelListView().setOnRefreshListener(new CessionRefreshListener(this, pagerView, channelId));

            }
        }
    }

    /**
     * 根据tab点击，设置选中tab为红色，其余为黑色
     */
    private void highlightTab(int index) {
        // Indexes outside 0 to 3 leave every tab color unchanged.
        switch (index) {
            case 0: // 转让
                cessionTab.setTextColor(redColor);
                fundingTab.setTextColor(blackColor);
                secondTab.setTextColor(blackColor);
                thirdTab.setTextColor(blackColor);
                break;
            case 1:
                cessionTab.setTextColor(blackColor);
                fundingTab.setTextColor(redColor);
                secondTab.setTextColor(blackColor);
                thirdTab.setTextColor(blackColor);
                break;
            case 2:
                secondTab.setTextColor(redColor);
                thirdTab.setTextColor(blackColor);
                cessionTab.setTextColor(blackColor);
                fundingTab.setTextColor(blackColor);
                break;
            case 3:
                thirdTab.setTextColor(redColor);
                secondTab.setTextColor(blackColor);
                cessionTab.setTextColor(blackColor);
                fundingTab.setTextColor(blackColor);
                break;
            default:
                break;
        }
    }

    /***
     * 设置转让列表下拉头显示的成功转让笔数和金额
     */
    final void setTransferSummary(String count, String amount) {
        if (transferZoneListView != null) {
            // The count label goes on the pull, refreshing and release states, and the formatted
            // amount goes on the last-updated line, so both totals show while the header is
            // dragged; HTML font tags give the grey caption and the red number.
            Spanned pullLable = Html.fromHtml("<font color=\"#999999\">" + "成功转让笔数 " + "</font>"
                    + "<font color=\"#fd5353\">" + count + "</font>");
            Spanned releaseLable = Html.fromHtml("<font color=\"#999999\">" + "成功转让金额 " + "</font>"
                    + "<font color=\"#fd5353\">" + CommonUtils.formatMoney(amount) + "</font>");
            transferZoneListView.getLoadingLayoutProxy().setPullLabel(pullLable);
            transferZoneListView.getLoadingLayoutProxy().setRefreshingLabel(pullLable);
            transferZoneListView.getLoadingLayoutProxy().setReleaseLabel(pullLable);
            transferZoneListView.getLoadingLayoutProxy().setLastUpdatedLabel(releaseLable);
        }
    }

    /**
     * The pull, refreshing and release states show a fixed heading, while the last-updated line
     * carries the user count and, after a line break, the formatted invested total; a null list is
     * ignored.
     */
    private void setChannelSummary(PullToRefreshPinnedSectionListView channelListView, String userSum, String total) {
        if (channelListView != null) {
            Spanned lab = Html.fromHtml("注册用户" + " <font color=\"#fd5353\">" + userSum + "</font>"
                    + "<br/><font color=\"#999999\">" + "投资金额 " + "</font>"
                    + "<font color=\"#fd5353\">" + CommonUtils.formatMoney(total) + "</font>");
            channelListView.getLoadingLayoutProxy().setPullLabel("最近七天平台数据");
            channelListView.getLoadingLayoutProxy().setRefreshingLabel("最近七天平台数据");
            channelListView.getLoadingLayoutProxy().setReleaseLabel("最近七天平台数据");
            channelListView.getLoadingLayoutProxy().setLastUpdatedLabel(lab);
        }
    }

    /**
     * Categories come from the JSON stored under productCategorySp, parsed by Gson with
     * ProductCategoryTypeToken's type. When nothing is stored, they come from two string arrays of
     * names and ids paired by index, stopping at the shorter array. categoryIds then holds 0 to
     * categoryCount-1, one per name.
     */
    private void loadCategories(){
        com.google.gson.Gson json = new com.google.gson.Gson();
        String loadLocalCategory = KDLCApplication.instance.getString("productCategorySp");
        List<String> menuNames;
        // 没有缓存时读本地资源
        if (CommonUtils.isEmpty(loadLocalCategory)) {
            menuNames = Arrays.asList(getResources().getStringArray(R.array.product_list_category));
            List<String> listId = Arrays.asList(getResources().getStringArray(R.array.product_list_category_id));
            int size = menuNames.size() < listId.size() ? menuNames.size() : listId.size();
            categories = new ArrayList<ProductListChannelCategory>();
            for (int i = 0; i < size; i++) {
                categories.add(new ProductListChannelCategory(menuNames.get(i), listId.get(i)));
            }
        } else {
            categories = (ArrayList<ProductListChannelCategory>) json.fromJson(loadLocalCategory,
                    new ProductCategoryTypeToken(this).getType());
            menuNames = new ArrayList<String>();
            for (ProductListChannelCategory model : categories) {
                menuNames.add(model.getChannelName());
            }
        }
        categoryCount = menuNames.size();
        categoryIds = new int[categoryCount];
        for (int i = 0; i < categoryCount; i++) {
            categoryIds[i] = i;// 设置ID
        }
    }

    /**
     * 更新浏览次数: the visit of a category is counted by the analytics, as a tab change is.
     */
    void requestGetVisitCount(String categoryId) {
        Properties prop = new Properties();
        prop.setProperty("Product_list_Financing_list", categoryId);
        StatService.trackCustomKVEvent(getActivity(), "Product_list_Financing_list", prop);
    }

    /**
     * 刷新频道列表
     */
    private void refreshChannel(final String channelId) {
        // A stored "1" under channelListAutoRefresh marks every page now in channelViews for auto
        // refresh and is reset to "0", so pages built later get the mark only from the next "1".
        if (KDLCApplication.instance.isValueEqual("channelListAutoRefresh", "1") && channelViews != null) {
            for (Map.Entry<String, ProductListPagerView> entry : channelViews.entrySet()) {
                entry.getValue().setChannelListAutoRefresh(true);
            }
            KDLCApplication.instance.putString("channelListAutoRefresh", "0");
        }

        if (!CommonUtils.isEmpty(channelId)) {
            final ProductListPagerView pagerView = channelViews.get(channelId);
            if (pagerView != null) {
                // A marked page whose list is visible is refreshed by ChannelRefreshTask after 500
                // ms; any other page only gets notifyCallback at once.
                if (pagerView.isChannelListAutoRefresh() && CommonUtils.isVisible(pagerView.getChannelListView())) {
                    handler2.postDelayed(new ChannelRefreshTask(this, pagerView), 500);
                } else{
                    notifyCallback();
                }
            }
        }
    }


    /**
     * Unless progressEnabled is set, each start ends the refresh state of the transfer list and of
     * every channel list; when it is set, this start only clears it, so the next start ends them.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!progressEnabled) {
            CommonUtils.completeRefresh(transferZoneListView);
            if (channelViews != null) {
                for (Map.Entry<String, ProductListPagerView> entry : channelViews.entrySet()) {
                    CommonUtils.completeRefresh(entry.getValue().getChannelListView());
                }
            }
        } else {
            progressEnabled = false;
        }
    }

    /**
     * Rebuilds the categories and channel pages when has_change_the_channel_sequence is true,
     * which is also its default when missing. It then clicks the transfer tab, which reselects the
     * discover pager's first page when that pager is not gone.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean hasChangeChannelSequence =
                KDLCApplication.instance.getBoolean("has_change_the_channel_sequence", true);
        if (hasChangeChannelSequence) {
            setupCategories();
        }
        cessionTab.performClick();
    }

    /**
     * 根据index刷新对应页面
     *
     * @param index
     */
    private void refreshOnPull(int index) {
        switch (index) {
            case 0:// 发现--债转
                // Only a visible transfer list is reloaded; otherwise only notifyCallback runs.
                if (CommonUtils.isVisible(transferZoneListView)) {
                    pageNumber = 1;
                    pullRefreshEnabled = true;// 刷新则置为true
                    // When rows already exist, notifyCallback runs at once, and the request still
                    // follows after 500 ms.
                    if (cessionInfos != null && cessionInfos.size() > 0) {
                        LogUtil.log("已有数据则展示");
                        notifyCallback();
                    }
                    handler2.postDelayed(new Runnable() {
                        public void run() {
                            pageNumber = 1;
                            transferZoneListView
                                    .setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            // The request uses the current filters: with cessionSortType 2 and
                            // priceSortType 0 it appends
                            // &pageSize=15&iCreateTime=2&iType=0&iPageNum=1 to marketUrl, whose
                            // own query string must come first since these parameters start with
                            // "&".
                            requestRemote(Request.Method.GET, marketUrl
                                            + "&pageSize=" + pageSize + "&iCreateTime="
                                            + cessionSortType + "&iType=" + priceSortType
                                            + "&iPageNum=" + pageNumber, null, responseListener,
                                    new PageErrorListener(0));
                        }
                    }, 500);
                } else {
                    notifyCallback();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    /**
     * On CANCEL_TRANSFER_REFRESH, reloads page 1 of the transfer list with the current filters.
     */
    private KDLCBroadcastReceiver.ReceiverAction cancelTransferReceiver = new KDLCBroadcastReceiver.ReceiverAction() {

        @Override
        public void receiverAction(Context context, Intent intent) {
            refreshTransfer(0);
        }
    };

    /**
     * Bound to one channel id. A NoConnectionError shows the not-connected text and any other
     * error the generic network error; showChannelError shows it full-page only when the page has
     * no rows, and as a toast otherwise. The listener then puts the page back in PULL_FROM_START,
     * ends its refresh and calls notifyCallback.
     */
    class ChannelErrorListener implements Response.ErrorListener {
        private String channelId;

        public ChannelErrorListener(String channelId) {
            this.channelId = channelId;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            if (NoConnectionError.class.isInstance(error)) {
                showChannelError(channelId, false);
            } else {
                showChannelError(channelId, true);
            }

            if (!CommonUtils.isEmpty(channelId)) {
                ProductListPagerView pagerView = channelViews.get(channelId);
                if (pagerView == null) {
                    return;
                }
                pagerView.setChannelCurMode(PullToRefreshBase.Mode.PULL_FROM_START);// 刷新 失败
                CommonUtils.completeRefresh(pagerView.getChannelListView());
            }
            notifyCallback();
        }
    }

    /**
     * Same handling for the transfer list: pageIndex 0 also resets refreshMode and ends the list's
     * refresh, and every index calls notifyCallback.
     */
    class PageErrorListener implements Response.ErrorListener {
        private int pageIndex;

        public PageErrorListener(int i) {
            pageIndex = i;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            if (NoConnectionError.class.isInstance(error)) {
                showTransferError(pageIndex, false);
            } else {
                showTransferError(pageIndex, true);
            }

            if (pageIndex == 0) {
                refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
                CommonUtils.completeRefresh(transferZoneListView);
            }
            notifyCallback();
        }
    }


    Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
        @Override
        public void onResponse(JSONObject response) {
            try {
                if (response.getInt("code") == 0) {
                    JSONArray modelsJsonArray = response.getJSONArray("projects");
                    boolean isManualRefresh = pageNumber == 1;
                    if (isManualRefresh) {
                        refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
                        cessionInfos.clear();
                    }

                    for (int i = 0; i < modelsJsonArray.length(); i++) {
                        JSONObject productJson = modelsJsonArray.getJSONObject(i);
                        if (!productJson.has("id")) {
                            continue;
                        }

                        if (productJson.has("date")) {
                            ProductListCessionInfo model2 = new ProductListCessionInfo();
                            String date = productJson.getString("date");
                            model2.setDate(date);
                            model2.setName(formatDateLabel(date));
                            model2.setId("0");
                            model2.setPinnedType(1);
                            cessionInfos.add(model2);
                        }

                        ProductListCessionInfo model = new ProductListCessionInfo();
                        model.setId(productJson.getString("id"));
                        model.setName(productJson.getString("name"));
                        model.setMinInvestMoney(productJson.getString("min_invest_money"));
                        model.setApr(productJson.getString("apr"));
                        model.setRemainMoney(productJson.getString("remain_money"));
                        model.setPinnedType(0);
                        cessionInfos.add(model);
                    }
                    cessionAdapter.notifyDataSetChanged();

                    // 仅保存默认排序下第一页的数据
                    if (isManualRefresh && cessionSortType == 0
                            && priceSortType == 0) {
                        saveTransferList(0);
                    }

                    if (modelsJsonArray.length() < pageSize && loadMoreEnabled) {
                        pullRefreshEnabled = false;
                        refreshMode = PullToRefreshBase.Mode.PULL_FROM_END;
                    } else {
                        pullRefreshEnabled = true;
                    }
                    transferZoneListView.onRefreshComplete();
                    // 设置没有数据的界面
                    if (cessionInfos.size() <= 0) {
                        showTransferNoData(0);
                    } else {
                        showTransferList(0);
                    }
                } else {
                    if (cessionInfos.size() <= 0) {
                        showTransferError(0, true);// 网络错误
                    }
                    dialog = DialogUtil.showMessageDialog(activity2, response.getString("message"));// 服务器弹出错误
                }
            } catch (Exception e) {
                if (cessionInfos.size() <= 0) {
                    showTransferError(0, true);
                }
            }
            notifyCallback();
        }
    };

    {
        // Transfer pages are read by CessionResponseListener: the market's totals and its items.
        responseListener = new CessionResponseListener(this);
    }

    /**
     * 显示转让列表的网络错误状态
     *
     * @param index
     */
    void showTransferError(int index, boolean serverDataEr) {
        switch (index) {
            case 0:
                // Only an empty list is replaced by the error layout; rows already shown stay, and
                // a toast follows instead, with an empty string for server errors.
                if (cessionInfos.size() <= 0) {
                    transferZoneListView.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.GONE);
                    errNetLayout.setVisibility(View.VISIBLE);
                    networkTextView.setText(serverDataEr ? "网络出错" : "网络未连接");
                } else {
                    DialogUtil.showToast(serverDataEr ? "" : "网络未连接，请检查设置后再试");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示频道列表的网络错误状态
     *
     * @param channelId
     */
    private void showChannelError(String channelId, boolean serverDataEr) {
        if (!CommonUtils.isEmpty(channelId)) {
            ProductListPagerView pagerView = channelViews.get(channelId);
            if (pagerView != null) {
                // Same rule per channel page: the full-page error appears only while the page has
                // no rows.
                if (pagerView.getChannelLists().size() <= 0) {
                    pagerView.getChannelListView().setVisibility(View.GONE);
                    pagerView.getNoDataLayoutChannel().setVisibility(View.GONE);
                    pagerView.getErrNetLayoutChannel().setVisibility(View.VISIBLE);
                    pagerView.getNetworkTextChannel().setText(serverDataEr ? "网络出错" : "网络未连接");
                } else {
                    DialogUtil.showToast(serverDataEr ? ""
                            : "网络未连接，请检查设置后再试");
                }
            }
        }
    }

    /**
     * Index 0 means the first page came back empty, and a tap on the empty view retries. Any other
     * index is the case where the filters match nothing, and the tap listener is removed.
     */
    void showTransferNoData(int index) {
        if (index == 0) { // 第一页都没有数据
            noDataLayout.setVisibility(View.VISIBLE);
            transferZoneListView.setVisibility(View.GONE);
            errNetLayout.setVisibility(View.GONE);
            noDataTextView.setText("暂无数据，轻触屏幕刷新");
            // 设置刷新点击事件
            noDataLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshTransfer(0);
                }
            });
        } else { // 债权转让 筛选没有结果
            noDataTextView.setText("没有符合条件的转让项目");
            noDataLayout.setVisibility(View.VISIBLE);
            transferZoneListView.setVisibility(View.GONE);
            errNetLayout.setVisibility(View.GONE);
            noDataLayout.setOnClickListener(null);
        }
    }

    /**
     * Drops the first five characters, the year and its dash in a yyyy-MM-dd string, and turns the
     * remaining dash into 月, so "yyyy-MM-dd" becomes "MM月dd日"; a string shorter than five
     * characters makes substring throw.
     */
    String formatDateLabel(String date) {
        String dateLabel = date.substring(5, date.length()).replace("-", "月");
        return dateLabel + "日";
    }

    /**
     * Shows the empty view for one channel page and hides its list and error view; ids without a
     * page are ignored.
     */
    private void showChannelNoData(String channelId) {
        if (!CommonUtils.isEmpty(channelId)) {
            ProductListPagerView pagerView = channelViews.get(channelId);
            if (pagerView != null) {
                pagerView.getNoDataLayoutChannel().setVisibility(View.VISIBLE);
                pagerView.getChannelListView().setVisibility(View.GONE);
                pagerView.getErrNetLayoutChannel().setVisibility(View.GONE);
            }
        }
    }

    /** Hides the network-error view, whose button reloads the transfers. */
    void hideRefreshLayout(int index) {
        if (index == 0) {
            errNetLayout.setVisibility(View.GONE);
        }
    }

    void showTransferList(int index) {
        if (index == 0) {
            errNetLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
            transferZoneListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides both state views of one channel page and shows its list again.
     */
    private void showChannelList(String channelId) {
        if (!CommonUtils.isEmpty(channelId)) {
            ProductListPagerView pagerView = channelViews.get(channelId);
            if (pagerView != null) {
                pagerView.getErrNetLayoutChannel().setVisibility(View.GONE);
                pagerView.getNoDataLayoutChannel().setVisibility(View.GONE);
                pagerView.getChannelListView().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Makes the page's list visible, ends any running refresh, and 250 ms later sets the list to
     * PULL_FROM_START and puts it into the refreshing state.
     */
    private void reloadChannel(String channelId) {
        showChannelList(channelId);
        if (!CommonUtils.isEmpty(channelId)) {
            final ProductListPagerView pagerView = channelViews.get(channelId);
            if (pagerView != null) {
                CommonUtils.completeRefresh(pagerView.getChannelListView());
                handler2.postDelayed(new Runnable() {
                    public void run() {
                        pagerView.getChannelListView().setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        pagerView.getChannelListView().setRefreshing();
                    }
                }, 250);
            }
        }
    }

    /**
     * Shows the list first, so the error and empty views give way, then after 250 ms requests page
     * 1 with the current filters; any index other than 0 does nothing.
     */
    void refreshTransfer(int i) {
        showTransferList(i);
        switch (i) {
            case 0:// 转让
                handler2.postDelayed(new Runnable() {
                    public void run() {
                        pageNumber = 1;
                        transferZoneListView.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        requestRemote(Request.Method.GET, marketUrl
                                        + "&pageSize=" + pageSize + "&iCreateTime=" + cessionSortType
                                        + "&iType=" + priceSortType + "&iPageNum=" + pageNumber, null,
                                responseListener, new PageErrorListener(0));
                    }
                }, 250);
                return;
            default:
                return;
        }
    }

    /**
     * Created for each request with its channel id, so the reply updates that page even if the
     * user has moved to another tab meanwhile.
     */
    class ChannelResponseListener implements Response.Listener {
        /**
         * Scratch slot reused for each corner-mark sub-object; it keeps the last one parsed.
         */
        private JSONObject tagObject;// 角标使用
        private String channelId;

        @Override
        public void onResponse(Object response) {
            handleResponse((JSONObject) response);
        }

        public ChannelResponseListener(String channelId) {
            this.channelId = channelId;
        }

        /**
         * 角标解析
         */
        private void parseCornerMarks(JSONObject cornerMark, ProductListChannel4 model) throws JSONException {
            // Each of the four optional sub-objects, when present, must carry an int "tag" and a
            // "tag_name"; a missing one throws JSONException up to handleResponse's catch.
            if (cornerMark != null) {
                tagObject = cornerMark.optJSONObject("novice");
                if (tagObject != null) {
                    model.setCorner_novice_tag(tagObject.getInt("tag"));
                    model.setCorner_novice_tag_name(tagObject.getString("tag_name"));
                }
                tagObject = cornerMark.optJSONObject("discount");
                if (tagObject != null) {
                    model.setCorner_discount_tag(tagObject.getInt("tag"));
                    model.setCorner_discount_tag_name(tagObject.getString("tag_name"));
                }
                tagObject = cornerMark.optJSONObject("corner_text");
                if (tagObject != null) {
                    model.setCorner_text_tag(tagObject.getInt("tag"));
                    model.setCorner_text_tag_name(tagObject.getString("tag_name"));
                }
                tagObject = cornerMark.optJSONObject("corner_text_second");
                if (tagObject != null) {
                    model.setCorner_second_tag(tagObject.getInt("tag"));
                    model.setCorner_second_tag_name(tagObject.getString("tag_name"));
                }
            }
        }

        /**
         * Rebuilds one channel page from a reply. On code 0 the rows are cleared and refilled in
         * this order: an optional explosion row (type 1832), an optional type-1 row, an optional
         * personal row (type 20), then one row per project, with pinned divider rows before the
         * first sold and the first finished project. The page is saved if it has rows. A nonzero
         * code shows the server message unless the page is auto-loading.
         */
        public void handleResponse(JSONObject response) {
            if (!CommonUtils.isEmpty(channelId)) {
                ProductListPagerView pagerView = channelViews.get(channelId);
                // A reply for a channel that has no page in channelViews is dropped.
                if (pagerView == null) return;
                try {
                    if (response.getInt("code") == 0) {
                        pagerView.getChannelLists().clear();
                        // 平台信息
                        JSONObject platformSum = response.optJSONObject("platform_sum");
                        if (platformSum != null) {
                            setChannelSummary(pagerView.getChannelListView(), platformSum.getString("user_sum"), platformSum.getString("invest_total"));
                        } else {
                            setChannelSummary(pagerView.getChannelListView(), "0", "0");
                        }
                        // Set to -1 before the optional rows; each of the first two optional rows
                        // sets it to 0 when added.
                        pagerView.getChannelAdapter().setMaxPosition(-1);

                        // 广告位--- 也是对象
                        if (response.has("explosion")) {
                            // An empty slot arrives as the text "[]" instead of an object, so the
                            // string is compared first; getJSONObject would throw on an array.
                            if (!response.getString("explosion").equals("[]")) {
                                if (response.getJSONObject("explosion") != null) {
                                    JSONObject explosion = response.getJSONObject("explosion");
                                    ProductListChannel4 modelExplosion = new ProductListChannel4();
                                    modelExplosion.setProductType(1832);
                                    modelExplosion.setProductID(explosion.getString("id"));// 返回跳转的ID
                                    modelExplosion.setTitle(explosion.getString("title"));
                                    modelExplosion.setApr(explosion.getString("apr"));
                                    modelExplosion.setSummary(explosion.getString("summary_desc"));
                                    modelExplosion.setCurInvestTimes(explosion.getString("success_number"));
                                    modelExplosion.setStatusShow(explosion.optString("status"));// 状态
                                    modelExplosion.setCategoryId(channelId);
                                    if (platformSum != null) {
                                        // Every row type gets the platform totals, and
                                        // initChannelPages reads them from whichever row was
                                        // cached first.
                                        modelExplosion.setUser_sum(platformSum.getString("user_sum"));
                                        modelExplosion.setInvest_total(platformSum.getString("invest_total"));
                                    }
                                    pagerView.getChannelLists().add(modelExplosion);
                                    pagerView.getChannelAdapter().setMaxPosition(0);
                                }
                            }
                        }

                        if (response.has("koudaibao")) {
                            if (!response.getString("koudaibao").equals("[]")) {
                                if (response.getJSONObject("koudaibao") != null) {
                                    JSONObject koudaibao = response.getJSONObject("koudaibao");
                                    ProductListChannel4 kdbModel = new ProductListChannel4(1,
                                            koudaibao.getString("status"),// 状态
                                            koudaibao.getString("total_money"),
                                            koudaibao.getString("min_invest_money"),
                                            koudaibao.getString("apr"), "随取随存",
                                            koudaibao.getString("title"),
                                            koudaibao.getString("daily_invest_limit"),
                                            koudaibao.getString("daily_invest_limit"),
                                            koudaibao.getString("interest_desc"), "0",
                                            koudaibao.optString("remain_money"),
                                            koudaibao.optString("cur_invest_times"),
                                            channelId, koudaibao.optString("start_desc"),
                                            koudaibao.optString("project_classification"));
                                    if (platformSum != null) {
                                        kdbModel.setUser_sum(platformSum.getString("user_sum"));
                                        kdbModel.setInvest_total(platformSum.getString("invest_total"));
                                    }
                                    // 角标
                                    if (koudaibao.optJSONObject("corner_mark") != null) {
                                        parseCornerMarks(koudaibao.optJSONObject("corner_mark"), kdbModel);
                                    }
                                    pagerView.getChannelLists().add(kdbModel);
                                    pagerView.getChannelAdapter().setMaxPosition(0);
                                }
                            }
                        }

                        // 个人直投
                        if (response.has("personal")) {
                            if (!response.getString("personal").equals("[]")) {
                                if (response.getJSONObject("personal") != null) {
                                    JSONObject personalObj = response.getJSONObject("personal");
                                    ProductListChannel4 personalModel
                                            = new ProductListChannel4();
                                    personalModel.setProductType(20);
                                    personalModel.setTitle(personalObj.optString("title"));
                                    personalModel.setFloatingRate(personalObj.optString("floating_rate"));
                                    personalModel.setPeriod(personalObj.optString("period"));
                                    personalModel.setMinInvestMoney(personalObj.optString("min_invest_money"));
                                    personalModel.setSuccessNumber(personalObj.optString("success_number"));

                                    personalModel.setCategoryId(channelId);
                                    personalModel.setProject_classification(personalObj.optString("project_classification"));
                                    if (platformSum != null) {
                                        personalModel.setUser_sum(platformSum.getString("user_sum"));
                                        personalModel.setInvest_total(platformSum.getString("invest_total"));
                                    }
                                    // 角标
                                    if (personalObj.optJSONObject("corner_mark") != null) {
                                        parseCornerMarks(personalObj.optJSONObject("corner_mark"), personalModel);
                                    }
                                    pagerView.getChannelLists().add(personalModel);
                                }
                            }
                        }

                        // 正常的所有项目
                        JSONArray projects = response.getJSONArray("projects");
                        for (int i = 0; i < projects.length(); i++) {
                            JSONObject product = projects.getJSONObject(i);
                            // The divider flags live on the page, not on the reply, so each
                            // divider is inserted at most once until the flags are reset. Status
                            // "7" or "5" starts the sold section and "8" the finished one, and the
                            // project that triggers a divider is still added as a row after it.
                            if (!pagerView.isChannelHasSetSolded()
                                    && ("7".equals(product.optString("status")) || "5"
                                    .equals(product.optString("status")))) {
                                ProductListChannel4 solded = new ProductListChannel4();
                                solded.setProductType(1829); // 用于区分header Or item
                                solded.setCategoryId(channelId);
                                if (platformSum != null) {
                                    solded.setUser_sum(platformSum.getString("user_sum"));
                                    solded.setInvest_total(platformSum.getString("invest_total"));
                                }
                                solded.setPinnedType(1);// 2种model存在一个adapter中 注意吸顶类型
                                pagerView.getChannelLists().add(solded);
                                pagerView.setChannelHasSetSolded(true); // 防止第二次进来
                            } else if (!pagerView.isChannelHasSetFinish() && "8".equals(product.optString("status"))) {
                                ProductListChannel4 finish = new ProductListChannel4();
                                finish.setProductType(1830); // 用于区分header Or item
                                finish.setCategoryId(channelId);
                                if (platformSum != null) {
                                    finish.setUser_sum(platformSum.getString("user_sum"));
                                    finish.setInvest_total(platformSum.getString("invest_total"));
                                }
                                finish.setPinnedType(1);// 2种model存在一个adapter中 注意吸顶类型
                                pagerView.getChannelLists().add(finish);
                                pagerView.setChannelHasSetFinish(true); // 防止第二次进来
                            }

                            // 加载item
                            if (channelId.equals(String.valueOf(12))) {
                                // Channel 12 rows use the type-12 constructor, where most fields
                                // are optional. Every other channel uses type 2, which requires
                                // status, total_money, is_day, discount, floating_rate,
                                // success_percent and the other get calls, so one missing field
                                // sends the parse to the catch.
                                ProductListChannel4 model2 = new ProductListChannel4(12,
                                        product.getString("id"),
                                        product.getString("name"),
                                        product.optString("status"),// 状态
                                        product.optString("total_money"),// 总额
                                        product.optString("success_money"),// 已投金额
                                        product.getString("success_number"),// 已投人数
                                        product.optString("is_novice"),// 1新手标
                                        product.getString("min_invest_money"),// 起投金额
                                        product.getString("period"),// 期限整数部分
                                        product.optString("is_day"), // 天数还是月数
                                        product.getString("apr"),// 年利率
                                        product.optString("summary"),
                                        product.optString("start_time"),// 起息日
                                        product.optString("discount"),// 折扣
                                        product.optString("floating_rate"),// 浮动利率
                                        product.optString("start_desc"),
                                        product.optString("status_show"),
                                        product.optInt("success_percent"),// 进度条
                                        product.has("is_discount") ? product.getString("is_discount") : "",// 折扣标签所需
                                        product.getString("discount_before"),
                                        product.getString("type"),
                                        channelId,
                                        product.optString("floating_period"),// 期限类型 天数或月数
                                        product.optString("raise_end_desc"),
                                        product.optString("is_jmjsx"),
                                        product.optString("project_classification"));
                                if (platformSum != null) {
                                    model2.setUser_sum(platformSum.getString("user_sum"));
                                    model2.setInvest_total(platformSum.getString("invest_total"));
                                }
                                // 角标
                                if (product.optJSONObject("corner_mark") != null) {
                                    parseCornerMarks(product.optJSONObject("corner_mark"), model2);

                                }
                                pagerView.getChannelLists().add(model2);
                            } else {
                                ProductListChannel4 model2 = new ProductListChannel4(2,
                                        product.getString("id"),
                                        product.getString("name"),
                                        product.getString("status"),// 状态
                                        product.getString("total_money"),// 总额
                                        product.getString("success_money"),// 已投金额
                                        product.getString("success_number"),// 已投人数
                                        product.getString("is_novice"),// 1新手标
                                        product.getString("min_invest_money"),// 起投金额
                                        product.getString("period"),// 期限整数部分
                                        product.getString("is_day"), // 天数还是月数
                                        product.getString("apr"),// 年利率
                                        product.optString("summary"),
                                        product.optString("start_time"),// 起息日
                                        product.getString("discount"),// 折扣
                                        product.getString("floating_rate"),// 浮动利率
                                        product.optString("start_desc"),
                                        product.optString("status_show"),
                                        product.getInt("success_percent"), // 进度条
                                        product.has("is_discount") ? product.getString("is_discount") : "",// 折扣标签所需
                                        product.getString("discount_before"),
                                        product.optString("type"),
                                        channelId,
                                        product.optString("floating_period"),// 期限类型 天数或月数
                                        product.optString("raise_end_desc"),
                                        product.optString("repayment_type"),
                                        product.optString("repayment_desc"),
                                        product.optString("project_classification"));
                                if (platformSum != null) {
                                    model2.setUser_sum(platformSum
                                            .getString("user_sum"));
                                    model2.setInvest_total(platformSum
                                            .getString("invest_total"));
                                }
                                // 角标
                                if (product.optJSONObject("corner_mark") != null) {
                                    parseCornerMarks(product.optJSONObject("corner_mark"), model2);

                                }
                                pagerView.getChannelLists().add(model2);
                            }
                        }

                        // Refreshes the adapter over the rebuilt rows before the empty view is
                        // chosen.
                        pagerView.getChannelAdapter().notifyDataSetChanged();
                        // 设置无数据页面 或保存刷新
                        if (pagerView.getChannelLists().size() <= 0) {
                            // 设置暂无数据的状态
                            showChannelNoData(channelId);
                        } else {
                            // Only a page with rows is written to the cache; an empty reply leaves
                            // the previously cached rows in place.
                            saveChannelList(channelId);// 保存到本地
                        }
                    } else {
                        // A nonzero code shows the error view only for an empty page, and the
                        // message dialog is skipped while the page is auto-loading.
                        if (pagerView.getChannelLists().size() <= 0) {
                            showChannelError(channelId, true);
                        }
                        // 自动刷新时不提示信息
                        if (!pagerView.isChannelAutoLoad()) {
                            dialog = DialogUtil.showMessageDialog(activity2, response.getString("message"));// 服务器弹出错误
                        }
                    }
                } catch (Exception e) {
                    // After a parse failure, rows already added stay in the list; the error view
                    // appears only if none were added.
                    e.printStackTrace();
                    if (pagerView.getChannelLists().size() <= 0) { // 请求的数据解析错误
                        showChannelError(channelId, true);
                    }
                }

                // While auto-loading, the refresh completion and notifyCallback are skipped here;
                // a page left in PULL_FROM_END is switched back to PULL_FROM_START.
                if (pagerView.getChannelListView() != null
                        && !pagerView.isChannelAutoLoad()) {
                    pagerView.getChannelListView().onRefreshComplete();
                    notifyCallback();

                    if (pagerView.getChannelCurMode().equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
                        pagerView.setChannelCurMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        pagerView.getChannelListView().setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                }
            }
        }
    }


    /**
     * Writes the transfer rows to KdlcDB on SingleThreadExecutor, first deleting every cached
     * ProductListCessionInfo so the cache holds only the last saved list. It is skipped for an
     * empty list, for indexes other than 0, and below API 11.
     */
    private void saveTransferList(int index) {
        LogUtil.log("saveProductList index" + index);
        if (isHoneycombOrLater) {
            switch (index) {
                case 0:
                    if (cessionInfos == null || cessionInfos.size() == 0) {
                        break;
                    }
                    SingleThreadExecutor.getExecutor().execute(
                            new Runnable() {
                                @Override
                                public void run() {
                                    KdlcDB.deleteAllByClass(ProductListCessionInfo.class);
                                    KdlcDB.addByEntityList(cessionInfos);
                                }
                            });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Same for one channel: only rows with this categoryId are deleted before the page's rows are
     * added, so other channels keep their caches. It is skipped below API 11, for an empty id, and
     * for a missing or empty page.
     */
    private void saveChannelList(final String channelId) {
        if ((!CommonUtils.isEmpty(channelId)) && isHoneycombOrLater) {
            final ProductListPagerView pagerView = channelViews.get(channelId);
            if (pagerView != null) {
                if (pagerView.getChannelLists() == null || pagerView.getChannelLists().size() == 0) {
                    return;
                }

                SingleThreadExecutor.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // 只删除当前ID的数据，其他ID数据保存
                        KdlcDB.deleteByWhere(ProductListChannel4.class, "categoryId=" + channelId);
                        KdlcDB.addByEntityList(pagerView.getChannelLists());
                    }
                });
            }
        }
    }

    /**
     * Index 0 reports the transfer-tab event and, when the discover pager is not gone, shows its
     * first page and the sort button. Any other index opens a web page at linkUrls[0], or at
     * fundingUrl when that entry is empty or there are no URLs, titled linkTitles[0] or the
     * default 我要借款, and hides the sort button.
     */
    private class TabClickListener implements View.OnClickListener {
        private int tabIndex = 0;

        public TabClickListener(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        @Override
        public void onClick(View v) {
            highlightTab(tabIndex);
            if (tabIndex == 0) {
                Properties prop = new Properties();
                prop.setProperty("Product_list_Find_tab", "转让专区");
                StatService.trackCustomKVEvent(getActivity(), "Product_list_Find_tab", prop);
                if (discoverViewPager.getVisibility() != View.GONE) {
                    discoverViewPager.setCurrentItem(tabIndex);
                    sortTextView.setVisibility(View.VISIBLE);
                }

            } else {
                Properties prop = new Properties();
                prop.setProperty("Product_list_Find_list", "配资");
                StatService.trackCustomKVEvent(getActivity(), "Product_list_Find_tab", prop);
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                if (linkUrls == null) {
                    intent.putExtra("url", fundingUrl);
                } else {
                    intent.putExtra("url", CommonUtils.isEmpty(linkUrls[0]) ? fundingUrl : linkUrls[0]);
                }
                intent.putExtra("title", linkTitles == null ? "我要借款" : linkTitles[0]);
                getActivity().startActivity(intent);
                sortTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Built in initTabs with index 2: it highlights the second link tab and opens linkUrls[1],
     * falling back to fundingUrl only when that entry equals "", titled linkTitles[1]; both arrays
     * need at least two entries.
     */
    private class SecondLinkClickListener implements View.OnClickListener {
        private int tabIndex = 0;

        public SecondLinkClickListener(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        @Override
        public void onClick(View v) {
            highlightTab(tabIndex);
            if (tabIndex == 0) {
                Properties prop = new Properties();
                prop.setProperty("Product_list_Find_tab", "转让专区");
                StatService.trackCustomKVEvent(getActivity(), "Product_list_Find_tab", prop);
                if (discoverViewPager.getVisibility() != View.GONE) {
                    discoverViewPager.setCurrentItem(tabIndex);
                    sortTextView.setVisibility(View.VISIBLE);
                }
            } else {
                Properties prop = new Properties();
                prop.setProperty("Product_list_Find_list", "配资");
                StatService.trackCustomKVEvent(getActivity(), "Product_list_Find_tab", prop);
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", "".equals(linkUrls[1]) ? fundingUrl : linkUrls[1]);
                intent.putExtra("title", linkTitles[1]);
                activity2.startActivity(intent);
                sortTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Built in initTabs with index 3: it highlights the third link tab and opens linkUrls[2],
     * falling back to fundingUrl only when that entry equals "", titled linkTitles[2]; both arrays
     * need at least three entries.
     */
    private class ThirdLinkClickListener implements View.OnClickListener {
        private int tabIndex = 0;

        public ThirdLinkClickListener(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        @Override
        public void onClick(View v) {
            highlightTab(tabIndex);
            if (tabIndex == 0) {
                Properties prop = new Properties();
                prop.setProperty("Product_list_Find_tab", "转让专区");
                StatService.trackCustomKVEvent(getActivity(), "Product_list_Find_tab", prop);
                if (discoverViewPager.getVisibility() != View.GONE) {
                    discoverViewPager.setCurrentItem(tabIndex);
                    sortTextView.setVisibility(View.VISIBLE);
                }

            } else {
                Properties prop = new Properties();
                prop.setProperty("Product_list_Find_list", "配资");
                StatService.trackCustomKVEvent(getActivity(), "Product_list_Find_tab", prop);
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", "".equals(linkUrls[2]) ? fundingUrl : linkUrls[2]);
                intent.putExtra("title", linkTitles[2]);
                activity2.startActivity(intent);
                sortTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Index 1 switches to the discover mode: it shows the nav row and the discover pager, hides
     * the category strip and finance pager, reloads the transfer list and may show the guide. Any
     * other index switches back to the finance mode. Both branches swap the title colors and
     * backgrounds and report an analytics event.
     */
    private class TitleTabClickListener implements View.OnClickListener {
        private int tabIndex = 0;

        public TitleTabClickListener(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        @Override
        public void onClick(View v) {
            if (tabIndex == 1) {// 发现
                discoverTitle.setTextColor(redColor);
                discoverTitle
                        .setBackgroundResource(R.drawable.activity_product_corner_rightred);
                financeTitle.setTextColor(whiteColor);
                financeTitle
                        .setBackgroundResource(R.drawable.activity_product_corner_leftnormal);
                // The discover title is disabled while its mode is shown, so tapping it again does
                // not reload; the finance branch enables it again.
                discoverTitle.setEnabled(false);
                navLayout.setVisibility(View.VISIBLE);
                discoverViewPager.setVisibility(View.VISIBLE);
                // The sort button belongs to the transfer page, so it appears only when the
                // discover pager is on its first page.
                if (discoverViewPager.getCurrentItem() == 0) {
                    sortTextView.setVisibility(View.VISIBLE);
                }
                categoryScrollContainer.setVisibility(View.GONE);
                dividerBelowCategory.setVisibility(View.GONE);
                financeViewPager.setVisibility(View.GONE);
                // Reloads the transfer list, then shows the guide if the user has not yet
                // dismissed it.
                refreshOnPull(0);
                showGuide();

                Properties prop = new Properties();
                prop.setProperty("Product_list_Financing_tab", "发现");
                StatService.trackCustomKVEvent(getActivity(), "Product_list_Financing_tab", prop);
            } else {
                discoverTitle.setEnabled(true);
                sortTextView.setVisibility(View.GONE);
                discoverTitle.setTextColor(whiteColor);
                discoverTitle
                        .setBackgroundResource(R.drawable.activity_product_corner_rightnormal);
                financeTitle.setTextColor(redColor);
                financeTitle
                        .setBackgroundResource(R.drawable.activity_product_corner_leftred);
                navLayout.setVisibility(View.GONE); // 父layout gone
                discoverViewPager.setVisibility(View.GONE);
                categoryScrollContainer.setVisibility(View.VISIBLE);
                dividerBelowCategory.setVisibility(View.VISIBLE);
                financeViewPager.setVisibility(View.VISIBLE);

                Properties prop = new Properties();
                prop.setProperty("Product_list_Financing_tab", "理财");
                StatService.trackCustomKVEvent(getActivity(), "Product_list_Financing_tab", prop);
            }
        }
    }

    /**
     * Periods and amounts work as two independent groups of four. Tapping an unselected option
     * selects it in white and sets its type, where periods 1 to 4 go to cessionSortType and
     * amounts 5 to 8 go to priceSortType as 1 to 4; tapping the selected option clears the group
     * to 0, and the other three options in the group are deselected. The second period gives
     * cessionSortType 2, and a second tap gives 0.
     */
    private class FilterClickListener implements View.OnClickListener {
        private int filterType = 0;

        public FilterClickListener(int filterType) {
            this.filterType = filterType;
        }

        @Override
        public void onClick(View v) {
            switch (filterType) {
                case 1:
                    if (timeOneView.isSelected()) {
                        timeOneView.setSelected(false);
                        cessionSortType = 0;
                        timeOneView.setTextColor(getResources().getColor(
                                R.color.global_label_color));
                    } else {
                        timeOneView.setSelected(true);
                        cessionSortType = 1;
                        timeOneView.setTextColor(getResources().getColor(
                                R.color.white));
                    }
                    timeTwoView.setSelected(false);
                    timeTwoView.setTextColor(getResources().getColor(
                            R.color.global_label_color));
                    timeThreeView.setSelected(false);
                    timeThreeView.setTextColor(getResources().getColor(
                            R.color.global_label_color));
                    timeFourView.setSelected(false);
                    timeFourView.setTextColor(getResources().getColor(
                            R.color.global_label_color));
                    break;
                case 2:
                    if (timeTwoView.isSelected()) {
                        timeTwoView.setSelected(false);
                        cessionSortType = 0;
                        timeTwoView.setTextColor(getResources().getColor(
                                R.color.global_label_color));
                    } else {
                        timeTwoView.setSelected(true);
                        cessionSortType = 2;
                        timeTwoView.setTextColor(getResources().getColor(
                                R.color.white));
                    }
                    timeOneView.setSelected(false);
                    timeOneView.setTextColor(getResources().getColor(
                            R.color.global_label_color));
                    timeThreeView.setSelected(false);
                    timeThreeView.setTextColor(getResources().getColor(
                            R.color.global_label_color));
                    timeFourView.setSelected(false);
                    timeFourView.setTextColor(getResources().getColor(
                            R.color.global_label_color));
                    break;
                case 3:
                    if (timeThreeView.isSelected()) {
                        timeThreeView.setSelected(false);
                        cessionSortType = 0;
                        timeThreeView.setTextColor(getResources().getColor(
                                R.color.global_label_color));
                    } else {
                        timeThreeView.setSelected(true);
                        cessionSortType = 3;
                        timeThreeView.setTextColor(getResources().getColor(
                                R.color.white));
                    }
                    timeOneView.setSelected(false);
                    timeOneView.setTextColor(getResources().getColor(
                            R.color.global_label_color));
                    timeTwoView.setSelected(false);
                    timeTwoView.setTextColor(getResources().getColor(
                            R.color.global_label_color));
                    timeFourView.setSelected(false);
                    timeFourView.setTextColor(getResources().getColor(
                            R.color.global_label_color));
                    break;
                case 4:
                    if (timeFourView.isSelected()) {
                        timeFourView.setSelected(false);
                        cessionSortType = 0;
                        timeFourView.setTextColor(getResources().getColor(
                                R.color.global_label_color));
                    } else {
                        timeFourView.setSelected(true);
                        cessionSortType = 4;
                        timeFourView.setTextColor(getResources().getColor(
                                R.color.white));
                    }
                    timeOneView.setSelected(false);
                    timeOneView.setTextColor(getResources().getColor(
                            R.color.global_label_color));
                    timeTwoView.setSelected(false);
                    timeTwoView.setTextColor(getResources().getColor(
                            R.color.global_label_color));
                    timeThreeView.setSelected(false);
                    timeThreeView.setTextColor(getResources().getColor(
                            R.color.global_label_color));
                    break;
                case 5:
                    if (priceOneView.isSelected()) {
                        priceOneView.setSelected(false);
                        priceSortType = 0;
                        priceOneView.setTextColor(getResources().getColor(
                                R.color.global_label_color));
                    } else {
                        priceOneView.setSelected(true);
                        priceSortType = 1;
                        priceOneView.setTextColor(getResources().getColor(
                                R.color.white));
                    }
                    priceTwoView.setSelected(false);
                    priceTwoView.setTextColor(getResources().getColor(
                            R.color.global_label_color));
                    priceThreeView.setSelected(false);
                    priceThreeView.setTextColor(getResources().getColor(
                            R.color.global_label_color));
                    priceFourView.setSelected(false);
                    priceFourView.setTextColor(getResources().getColor(
                            R.color.global_label_color));
                    break;
                case 6:
                    if (priceTwoView.isSelected()) {
                        priceTwoView.setSelected(false);
                        priceSortType = 0;
                        priceTwoView.setTextColor(getResources().getColor(
                                R.color.global_label_color));
                    } else {
                        priceTwoView.setSelected(true);
                        priceSortType = 2;
                        priceTwoView.setTextColor(getResources().getColor(
                                R.color.white));
                    }
                    priceOneView.setSelected(false);
                    priceOneView.setTextColor(getResources().getColor(
                            R.color.global_label_color));
                    priceThreeView.setSelected(false);
                    priceThreeView.setTextColor(getResources().getColor(
                            R.color.global_label_color));
                    priceFourView.setSelected(false);
                    priceFourView.setTextColor(getResources().getColor(
                            R.color.global_label_color));
                    break;
                case 7:
                    if (priceThreeView.isSelected()) {
                        priceThreeView.setSelected(false);
                        priceSortType = 0;
                        priceThreeView.setTextColor(getResources().getColor(
                                R.color.global_label_color));
                    } else {
                        priceThreeView.setSelected(true);
                        priceSortType = 3;
                        priceThreeView.setTextColor(getResources().getColor(
                                R.color.white));
                    }
                    priceOneView.setSelected(false);
                    priceOneView.setTextColor(getResources().getColor(
                            R.color.global_label_color));
                    priceTwoView.setSelected(false);
                    priceTwoView.setTextColor(getResources().getColor(
                            R.color.global_label_color));
                    priceFourView.setSelected(false);
                    priceFourView.setTextColor(getResources().getColor(
                            R.color.global_label_color));
                    break;
                case 8:
                    if (priceFourView.isSelected()) {
                        priceFourView.setSelected(false);
                        priceSortType = 0;
                        priceFourView.setTextColor(getResources().getColor(
                                R.color.global_label_color));
                    } else {
                        priceFourView.setSelected(true);
                        priceSortType = 4;
                        priceFourView.setTextColor(getResources().getColor(
                                R.color.white));
                    }
                    priceOneView.setSelected(false);
                    priceOneView.setTextColor(getResources().getColor(
                            R.color.global_label_color));
                    priceThreeView.setSelected(false);
                    priceThreeView.setTextColor(getResources().getColor(
                            R.color.global_label_color));
                    priceTwoView.setSelected(false);
                    priceTwoView.setTextColor(getResources().getColor(
                            R.color.global_label_color));
                    break;
                default:
                    break;
            }
        }
    }



    /**
     * Keeps the category strip in step with swipes of the finance pager.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                isScrolling = false;
            }
        }

        @Override
        public void onPageScrolled(int pos, float offset, int offsetPx) {
            // pos is the page on the left of the swipe, so the last page has no right neighbour to
            // blend with and is skipped.
            if (pos >= categoryCount - 1 || isScrolling) {
                return;
            }
            RadioButton rb1 = (RadioButton) categoryRadioGroup.getChildAt(pos);
            // The left tab's color is blended from red toward numBlackColor by offset and the
            // right tab's the other way round, while the scales move between 1 and 0.8: at offset
            // 0.25 the left tab is at 0.95 and the right at 0.85.
            rb1.setTextColor(CommonUtils.blendColor(redColor, numBlackColor, offset));
            if (isHoneycombOrLater) {
                rb1.setScaleX(1 - 0.2f * offset);// 从1到0.8
                rb1.setScaleY(1 - 0.2f * offset);
            }

            RadioButton rb2 = (RadioButton) categoryRadioGroup.getChildAt(pos + 1);
            rb2.setTextColor(CommonUtils.blendColor(numBlackColor, redColor, offset));
            if (isHoneycombOrLater) {
                rb2.setScaleX(0.8f + 0.2f * offset);// 从0.8到1
                rb2.setScaleY(0.8f + 0.2f * offset);
            }
        }

        @Override
        public void onPageSelected(int pos) {
            // Clicking the tab checks it, which through the RadioGroup listener recolors the strip
            // and sets the pager to this same page.
            categoryRadioGroup.getChildAt(pos).performClick();

            refreshChannel(categories.get(pos).getChannelID());
            // Remembered so setupCategories reselects this channel after a rebuild.
            selectedChannelId = categories.get(pos).getChannelID();
        }
    }
}
