/*
 * Shows a help-centre screen: a row of category radio buttons above a four-page ViewPager. Each
 * page is an animated expandable list of articles, with a banner grid header when that tab has
 * banners. onCreate reads the endpoints and phone number from config, builds the title bar and the
 * tabs, posts a load runnable and shows the loading layout; initPages later turns the four article
 * wrappers into Article lists, adapters and pages. Swiping a page clicks the radio button with the
 * same index. Support (like) responses update a single Article, found by tab type and group
 * position, and then refresh that tab's adapter.
 */
package com.solvino.koudaifenqi.view.more;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.ServiceCenterGridViewAdapter;
import com.solvino.koudaifenqi.domain.ServiceCenterArticle;
import com.solvino.koudaifenqi.domain.ServiceCenterArticleWrapper;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.AnimatedExpandableListView;
import com.solvino.koudaifenqi.lib.ui.MeasureItselfGridView;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.json.JSONObject;

/**
 * showNoNetwork and showErrReq, which come from BaseHttpErrorListener.HttpErrorInterface, both
 * route to showNetworkError and differ only in the text shown.
 */
public class ServiceCenterActivity extends BaseActivity implements BaseHttpErrorListener.HttpErrorInterface {

    /**
     * Codes for showToastByCode; code 0, with no constant, is the network-error toast used by
     * ErrorToastListener.
     */
    private static final int TOAST_ON_SUCCESS = 1;
    private static final int TOAST_ON_SUCCESSED_ALREADY = 2;

    /*
     * 第一Tab元素
     * */
    //可伸缩的列表
    AnimatedExpandableListView firstTabList;
    //列表数据适配器
    private ArticleListAdapter firstTabAdapter;
    //Header中的图形列表
    private MeasureItselfGridView firstBannerGrid;
    //Header列表适配器
    private ServiceCenterGridViewAdapter firstBannerAdapter;

    /*
     * 第二Tab元素
     * */
    //可伸缩的列表
    AnimatedExpandableListView secondTabList;
    //列表数据适配器
    private ArticleListAdapter secondTabAdapter;
    //Header中的图形列表
    private MeasureItselfGridView secondBannerGrid;
    //Header列表适配器
    private ServiceCenterGridViewAdapter secondBannerAdapter;

    /*
     * 第三Tab元素
     * */
    //可伸缩的列表
    AnimatedExpandableListView thirdTabList;
    //列表数据适配器
    private ArticleListAdapter thirdTabAdapter;
    //Header中的图形列表
    private MeasureItselfGridView thirdBannerGrid;
    //Header列表适配器
    private ServiceCenterGridViewAdapter thirdBannerAdapter;

    /*
     * 第四Tab元素
     * */
    //可伸缩的列表
    AnimatedExpandableListView fourthTabList;
    //列表数据适配器
    private ArticleListAdapter fourthTabAdapter;
    //Header中的图形列表
    private MeasureItselfGridView fourthBannerGrid;
    //Header列表适配器
    private ServiceCenterGridViewAdapter fourthBannerAdapter;

    /*
     * 网络不可用相关元素
     * */
    //网络不可用界面
    private RelativeLayout errorNetLayout;
    //重新加载文字
    private TextView retryText;
    //文字
    private TextView networkText;
    //错误信息显示界面
    private RelativeLayout networkErrorLayout;
    //加载状态显示界面
    private RelativeLayout loadingLayout;

    /*
     * 设备屏幕宽度
     * */
    private int screenWidth;
    /*
     * 第一个RadioButton距离左侧的距离
     * */
    private int firstRadioLeft;
    /*
     * 单个RadioButton的宽度
     * */
    int categoryItemWidth;
    /*
     * 标题控件
     * */
    TitleView titleView;
    /*
     * 小手动画
     * */
    Animation handAnimation;
    /*
     * 弹出菜单的视图
     * */
    private View gHandView;
    /*
     * 标题栏下方弹出的联系客服菜单
     * */
    PopupWindow popupWindow;
    /*
     * 从配置中读取的，发送请求的api接口
     * */
    String hallUrl;
    /*
     * 从配置中读取的，发送点赞请求的api接口
     * */
    String laudUrl;
    /*
     * 从配置中读取的客服电话
     * */
    String servicePhone;
    private String categoryTitle;
    /*
     * 顶部横向滚动分组
     * */
    RadioGroup categoryGroup;

    /*
     * 顶部横向滚动分组的元素个数
     * */
    int categoryCount;
    /*
     * RadioGroup中的每个Item的Id
     * */
    int[] categoryIds;
    /*
     *　分类标题列表
     * */
    private List<String> categoryNames;
    /*
     * RadioGroup下面的指示条
     * */
    ImageView bannerImage;
    /*
     * 指示条偏移量
     * */
    float bannerOffset;
    /*
     *　数据的显示载体
     * */
    ViewPager contentPager;
    /*
     *　数据适配器
     * */
    private PagerAdapter pagerAdapter;
    /*
     * ViewPager中的元素集合
     * */
    private ArrayList<View> pageViews = new ArrayList<View>();
    /*
     * 第一个主题的文章数据
     * */
    ServiceCenterArticleWrapper firstTabData = new ServiceCenterArticleWrapper();
    /*
     * 第一个主题文章内容列表
     * */
    List<Article> firstTabItems = new ArrayList<Article>();
    /*
     * 第二个主题的文章数据
     * */
    ServiceCenterArticleWrapper secondTabData = new ServiceCenterArticleWrapper();
    /*
     * 第二个主题文章内容列表
     * */
    private List<Article> secondTabItems = new ArrayList<Article>();
    /*
     * 第三个主题的文章数据
     * */
    ServiceCenterArticleWrapper thirdTabData = new ServiceCenterArticleWrapper();
    /*
     * 第三个主题文章内容列表
     * */
    private List<Article> thirdTabItems = new ArrayList<Article>();
    /*
     * 第四个主题的文章数据
     * */
    ServiceCenterArticleWrapper fourthTabData = new ServiceCenterArticleWrapper();
    /*
     * 第四主题文章内容
     * */
    private List<Article> fourthTabItems = new ArrayList<Article>();
    /*
     * Handler
     * */
    private Handler handler = new Handler();
    /*
     * 文章分组项
     * */
    class Article{
        /**
         * getGroupView calls trim() on title and laudCount and equals() on supportState, so all
         * three must be non-null before the list renders this item.
         */
        String title;
        String laudCount;
        /**
         * The value "1" selects the already-supported icon; any other value, including the empty
         * string optString gives for a missing key, shows the plain icon.
         */
        String supportState;
        String articleId;
        /**
         * buildTabData adds exactly one ArticleContent to each Article, so each group expands to a
         * single child.
         */
        List<ArticleContent> contents = new ArrayList<ArticleContent>();

        /**
         * The constructor is private, but the enclosing activity can still reach it, and
         * buildTabData creates instances through it.
         */
        private Article() {}
    }
    /*
     * 文章内容
     * */
    private class ArticleContent{
        String content;
    }
    /*
     * 响应式回调监听类
     * */
    Response.Listener<JSONObject> supportListener = new ServiceCenterResponseListener(this);
    /*
     * 点赞请求的响应监听，更新点赞状态和次数
     * */
    class SupportResponseListener implements Response.Listener{
        /*
         * 点赞的文章种类
         * */
        private int type;
        /*
         * 点赞文章在文章的位置
         * */
        private int position;

        /**
         * The listener is raw-typed, so the response is cast here; any response object that is not
         * a JSONObject fails at this cast, before handleResponse's try block is entered.
         */
        @Override
        public void onResponse(Object response) {
            handleResponse((JSONObject)response);
        }

        /**
         * type 1 to 4 picks the tab's list and adapter. position is the group index that was bound
         * when the click was made.
         */
        public SupportResponseListener(int type , int position){
            this.type = type;
            this.position = position;
        }

        /*
         * 处理响应结果
         * */
        public void handleResponse(JSONObject response){
            // The catch covers getInt on a missing "code" key and get(position) on an index past
            // the end of the list; in both cases nothing is updated.
            try {
                //表示响应成功
                if(response.getInt("code") == 0){
                    // Example: type 2 and position 3 write "mark" and "num" into
                    // secondTabItems.get(3) and redraw secondTabAdapter. A type outside 1 to 4
                    // matches no case and is ignored.
                    switch (type){
                        case 1 :
                            // The adapter holds this same list object, so changing the item in
                            // place and then calling notifyDataSetChanged is enough to redraw the
                            // row.
                            firstTabItems.get(position).supportState = response.optString("mark");
                            firstTabItems.get(position).laudCount = response.optString("num");
                            firstTabAdapter.notifyDataSetChanged();
                            break;
                        case 2 :
                            secondTabItems.get(position).supportState = response.optString("mark");
                            secondTabItems.get(position).laudCount = response.optString("num");
                            secondTabAdapter.notifyDataSetChanged();
                            break;
                        case 3:
                            thirdTabItems.get(position).supportState = response.optString("mark");
                            thirdTabItems.get(position).laudCount = response.optString("num");
                            thirdTabAdapter.notifyDataSetChanged();
                            break;
                        case 4:
                            fourthTabItems.get(position).supportState = response.optString("mark");
                            fourthTabItems.get(position).laudCount = response.optString("num");
                            fourthTabAdapter.notifyDataSetChanged();
                            break;
                    }
                }else if(response.getInt("code") == -2){
                    dialog = DialogUtil.showLoginDialog(ServiceCenterActivity.this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /*
    * 服务中心文章列表适配器,适用于可活动的ExpandableListView
    * */
    class ArticleListAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

        final ServiceCenterActivity activity = ServiceCenterActivity.this;
        private LayoutInflater inflater;
        private List<Article> articles;
        /*
        * Tab的类型
        * */
        int tabType;

        /**
         * The context is used only to get the inflater. setArticles must be called before the list
         * queries the adapter, because every count and lookup dereferences articles.
         */
        public ArticleListAdapter(Context context, int tabType) {
            inflater = LayoutInflater.from(context);
            this.tabType = tabType;
        }

        /**
         * Stores the caller's list reference, so later changes made to that list in place show up
         * after notifyDataSetChanged.
         */
        public void setArticles(List<Article> articles) {
            this.articles = articles;
        }

        //获取某一组的子项内容
        public ArticleContent getContentItem(int groupPosition, int childPosition) {
            return articles.get(groupPosition).contents.get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // The child id is just the child's index within its group.
            return childPosition;
        }

        /**
         * Uses the usual holder pattern: a new row is inflated and its TextView cached in the tag,
         * and a recycled convertView reuses the cached view.
         */
        @Override
        public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            //ExpandableListView子项的展开部分
            ArticleContent article = getContentItem(groupPosition, childPosition);

            ContentViewHolder holder;
            if (convertView == null) {
                holder = new ContentViewHolder();
                // Passing parent with attachToRoot false makes the parent's layout params apply
                // without adding the row to the parent here.
                convertView = inflater.inflate(R.layout.sc_list_item, parent, false);
                holder.contentText = (TextView) convertView
                        .findViewById(R.id.tvLIContent);
                convertView.setTag(holder);
            } else {
                holder = (ContentViewHolder) convertView.getTag();
            }

            holder.contentText.setText(article.content);

            return convertView;
        }

        @Override
        public int getRealChildrenCount(int groupPosition) {
            // This is always 1 for lists built by buildTabData.
            return articles.get(groupPosition).contents.size();
        }

        //获取某一组的内容
        public Article getGroupItem(int groupPosition) {
            return articles.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return getContentItem(groupPosition, childPosition);
        }

        @Override
        public Object getGroup(int groupPosition) {
            return getGroupItem(groupPosition);
        }

        @Override
        public int getGroupCount() {
            // An empty article list gives zero groups, so only the optional banner header shows on
            // that page.
            return articles.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        /**
         * Binds the title row: the arrow follows the expanded state, the support icon follows
         * supportState, and a new click listener is attached on every bind.
         */
        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            //ExpandableListView列表中的每个Item
            final Article article = getGroupItem(groupPosition);
            GroupViewHolder holder;

            if (convertView == null) {
                holder = new GroupViewHolder();
                convertView = inflater.inflate(R.layout.sc_list_group_item,
                        parent, false);
                holder.titleText = (TextView) convertView.findViewById(R.id.tvGITitle);
                holder.arrowImage = (ImageView) convertView.findViewById(R.id.ivGIArrow);
                holder.laudText = (TextView) convertView.findViewById(R.id.tvGISupportTimes);
                holder.supportLayout = (LinearLayout)convertView.findViewById(R.id.rlGISupport);
                holder.supportImage = (ImageView)convertView.findViewById(R.id.ivGISupport);
                convertView.setTag(holder);
            } else {
                holder = (GroupViewHolder) convertView.getTag();
            }
            //判断展开状态
            final ImageView supportImage = holder.supportImage;
            if (isExpanded) {
                holder.arrowImage.setImageResource(R.drawable.sc_arrowdown);
            } else {
                holder.arrowImage.setImageResource(R.drawable.sc_arrowright);
            }
            //设定点赞图标
            if(article.supportState.equals("1"))
                holder.supportImage.setImageResource(R.drawable.sc_support_done);
            else
                holder.supportImage.setImageResource(R.drawable.sc_support);

            holder.titleText.setText(article.title.trim());
            holder.laudText.setText(article.laudCount.trim());
            // A fresh listener is set on each bind, which replaces the old one on a recycled row;
            // it is given this adapter, the current Article, its icon and groupPosition.
            holder.supportLayout.setOnClickListener(new ArticleLaudClickListener(this, article, supportImage, groupPosition));

            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

    }

    /*
    * 组Item的ViewHolder
    * */
    private class GroupViewHolder {
        /**
         * Caches the row's child views in the view tag so recycled rows skip findViewById.
         */
        TextView titleText;
        TextView laudText;
        ImageView arrowImage;
        ImageView supportImage;
        LinearLayout supportLayout;
    }
    /*
    * 内容Item的ViewHolder
    * */
    private class ContentViewHolder {
        TextView contentText;
    }

    /*
     * ViewPager适配器类,与ViewPager进行绑定
     * */
    private class ViewPagerAdapter extends PagerAdapter {

        /**
         * This is the activity's pageViews list itself, so clearing or refilling that list changes
         * what the adapter returns.
         */
        List<View> views;

        public ViewPagerAdapter(List<View> views) {
            this.views = views;
        }

        /**
         * The page View is added to the container and also returned as the page key; that is why
         * isViewFromObject compares by identity.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(views.get(position), 0);
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page matches its key only when they are the same View object.
            boolean flag = false;
            if (view == object)
                flag = true;
            return flag;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        /**
         * Only detaches the page; the View stays in the list and can be added again later.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }
    }

    /**
     * Any Volley error on this request shows the "not connected" variant of the error layout.
     */
    class NetworkErrorListener implements Response.ErrorListener {

        @Override
        public void onErrorResponse(VolleyError error) {
            showNetworkError(false);
        }
    }

    /**
     * Any Volley error on this request shows the code-0 network-error toast.
     */
    class ErrorToastListener implements Response.ErrorListener{
        public ErrorToastListener(){}

        @Override
        public void onErrorResponse(VolleyError volleyError){
            showToastByCode(0);
        }
    }

    /*
     * 页面切换监听类
     * */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Clicking the radio button at the swiped index keeps the category bar in step with the
         * pager. This needs at least as many radio buttons as pages, otherwise getChildAt returns
         * null.
         */
        @Override
        public void onPageSelected(int position) {
            categoryGroup.getChildAt(position).performClick();

            Properties properties = new Properties();
            // Example: swiping to the third page records "HelpID=2", since position is zero-based.
            properties.setProperty("Self_help_list", "HelpID=" + position);

            StatService.trackCustomKVEvent(ServiceCenterActivity.this, "Self_help_list", properties);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView. setRetryListener has to follow
        // initViews, which looks up retryText, or it would hit a null field.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_service_center);
        // loadUrls runs first so the URL and phone fields are set before initViews posts the load
        // runnable and before the popup reads servicePhone.
        loadUrls();
        initViews();
        initTitle();
        setRetryListener();

        SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
    }

    /**
     * Sets up a back button on the left and a phone icon on the right, which toggles the contact
     * popup.
     */
    private void initTitle(){
        titleView = (TitleView)findViewById(R.id.title_service_center);
        titleView.setTitle(R.string.sevice_center_title);
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");
        titleView.showLeftButton(new BackClickListener(this));

        titleView.setRightImageButton(R.drawable.service_center_phone);
        titleView.showRightButton(new PopupToggleClickListener(this));
    }

    /**
     * 从配置读取url和客服电话，未配置时使用默认值
     */
    private void loadUrls() {
        // Config values are read only when the config has loaded. Each field that is still empty
        // afterwards gets a fixed fallback below.
        if (getUrlConfig().isConfigLoaded()) {
            hallUrl = getUrlConfig().getUrl(174);
            laudUrl = getUrlConfig().getUrl(175);
            servicePhone = getUrlConfig().getUrl(50);
        }
        if (CommonUtils.isEmpty(hallUrl))
            hallUrl = "http://api.lender.example/page/hall";
        if(CommonUtils.isEmpty(laudUrl))
            laudUrl = "http://api.lender.example/page/laud";
        if(CommonUtils.isEmpty(servicePhone))
            servicePhone = "400-000-0000";
    }

    /**
     * The tab width divides the screen minus 15dp into four. Example: 1080px width at density 3
     * gives 15dp = 45px, so (1080 - 45) / 4 = 258px after integer division. The indicator bar gets
     * this same width.
     */
    private void initViews() {
        screenWidth = getScreenWidth();
        categoryItemWidth = (screenWidth - CommonUtils.dip2px(
                ServiceCenterActivity.this, 15)) / 4;
        handAnimation = AnimationUtils.loadAnimation(this, R.anim.service_center_hand);
        categoryGroup = (RadioGroup) findViewById(R.id.rgSCCategoryView);
        bannerImage = (ImageView) findViewById(R.id.ivSCScrollBanner);
        contentPager = (ViewPager) findViewById(R.id.vpSCWebView);

        errorNetLayout = (RelativeLayout) findViewById(R.id.errNetLayout);
        retryText = (TextView) findViewById(R.id.networkload);
        networkText = (TextView) findViewById(R.id.networktext);
        networkErrorLayout = (RelativeLayout) findViewById(R.id.rlNetError);
        loadingLayout = (RelativeLayout) findViewById(R.id.rlIsLoading);

        //设定指示条的宽度
        ViewGroup.LayoutParams p = bannerImage.getLayoutParams();
        p.width = categoryItemWidth;
        bannerImage.setLayoutParams(p);

        // post() queues the runnable on the main thread, so it runs only after onCreate returns,
        // after showLoading and initCategoryTabs below.
        handler.post(new ServiceCenterLoadRunnable(ServiceCenterActivity.this));
        // The loading layout stays up until the content or error view is shown. initCategoryTabs
        // runs before the checked-change listener is attached, so checking the first button there
        // does not fire that listener.
        showLoading();

        //初始化顶部标题
        initCategoryTabs();

        //为顶部标题添加监听事件
        categoryGroup
                .setOnCheckedChangeListener(new TabCheckedChangeListener(this));
    }

    /*
    * 在标题栏下方显示联系客服弹窗
    * */
    final void showPopupWindow(){
        //加载弹窗视图
        gHandView = ((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.activity_service_center_drop_view , null, false);
        // A new focusable popup is built on each call and replaces the reference held in
        // popupWindow.
        popupWindow = new PopupWindow(gHandView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Giving the popup a non-null background, here transparent colour 0, lets a touch outside
        // it or the back key dismiss the focusable popup.
        popupWindow.setBackgroundDrawable(new PaintDrawable(0));

        //电话和QQ联系入口
        LinearLayout telContract = (LinearLayout)gHandView.findViewById(R.id.llSCTelContract);
        LinearLayout qqContract = (LinearLayout)gHandView.findViewById(R.id.llSCQqContract);

        TextView telText = (TextView)gHandView.findViewById(R.id.tvScDwTel);
        // Shows the configured phone number, or the fallback from loadUrls.
        telText.setText(servicePhone);

        //为联系入口添加点击监听事件
        telContract.setOnClickListener(new CallServiceClickListener(this));
        // Each contact entry gets its own listener that holds the activity.
        qqContract.setOnClickListener(new QqServiceClickListener(this));
        //在标题栏下方显示
        popupWindow.showAsDropDown(titleView);

    }

    /*
    * 为重试按钮添加点击事件
    * */
    private void setRetryListener() {
        // Clicking the retry text in the error layout runs RetryClickListener.
        retryText.setOnClickListener(new RetryClickListener(this));
    }

    /*
     * 更新分类标题颜色，选中项为红色
     * */
    final void updateCategoryColors(RadioGroup categoryCollection) {
        // Resets every button to black, then colours red the checked one whose id equals its
        // index. initCategoryTabs sets id = index, so that check passes for every button it
        // builds.
        int cLength = categoryCollection.getChildCount();
        for (int i = 0; i < cLength; i++) {
            RadioButton radioBtn = (RadioButton) categoryCollection
                    .getChildAt(i);
            radioBtn.setTextColor(getResources().getColor(
                            R.color.global_black_color));
            if (radioBtn.getId() == categoryIds[i]) {
                if (radioBtn.isChecked()) {
                    radioBtn.setTextColor(getResources().getColor(
                            R.color.global_red_color));
                }
            }
        }
    }

    /*
    * 得到指示条偏移位置
    * */
    final float getIndicatorOffset(RadioGroup categoryCollection) {
        // Gives the indicator's x offset from the checked button's index. Example: width 258 with
        // the third button checked (i = 2) gives 516. With no button checked it returns 0, the
        // same as the first tab.
        int cLength = categoryCollection.getChildCount();
        for (int i = 0; i < cLength; i++) {
            RadioButton radioBtn = (RadioButton) categoryCollection
                    .getChildAt(i);
            if (radioBtn.getId() == categoryIds[i]) {
                if (radioBtn.isChecked()) {
                    return categoryItemWidth * i;
                }
            }
        }
        return 0.0F;
    }

    /*
    * 初始化分类列表
    * */
    private void initCategoryTabs() {
        // The category names come from a string array resource. getChildAt(0) below requires the
        // array to have at least one entry.
        categoryNames = Arrays.asList(getResources().getStringArray(
                R.array.service_center_list));
        categoryCount = categoryNames.size();
        categoryIds = new int[categoryCount];
        for (int i = 0; i < categoryCount; i++) {
            // Each button's id equals its index; updateCategoryColors and getIndicatorOffset
            // depend on this.
            categoryIds[i] = i;
        }

        // Clears any existing children so that rebuilding the group does not duplicate buttons.
        categoryGroup.removeAllViews();

        for (int i = 0; i < categoryCount; i++) {
            RadioButton radioButton = (RadioButton) View.inflate(
                    ServiceCenterActivity.this,
                    R.layout.service_center_horizontal_radio_button, null);

            radioButton.setId(categoryIds[i]);
            radioButton.setText(categoryNames.get(i));
            // Every button gets the quarter-screen width computed in initViews, whatever
            // categoryCount is.
            radioButton.setWidth(categoryItemWidth);
            categoryGroup.addView(radioButton);
        }

        ((RadioButton) categoryGroup.getChildAt(0)).setChecked(true);

        // Run after the first button is checked, so it starts out red.
        updateCategoryColors(categoryGroup);
    }

    /*
    * 初始化ViewPager各个元素
    * */
    final void  initPages() {
        //初始化各个Tab数据
        buildTabData();
        // buildTabData has just made new adapters. Clearing the list means each call rebuilds
        // exactly four pages instead of adding more.
        pageViews.clear();

        //第一个页面
        View viewPagerLayout = getLayoutInflater().inflate(
                R.layout.sc_view_pager_layout, null);
        firstTabList = (AnimatedExpandableListView) viewPagerLayout
                .findViewById(R.id.listView);
        // The header is added only when this tab has banners; getServiceCenterBannerList must not
        // return null, since size() is called on it.
        if (firstTabData.getServiceCenterBannerList().size() != 0) {
            View mHeader = getLayoutInflater().inflate(
                    R.layout.sc_grid_view_in_header, null, false);
            firstBannerGrid = (MeasureItselfGridView) mHeader
                    .findViewById(R.id.gvScImageShow);
            firstBannerGrid.setmContext(this);
            if (firstBannerAdapter != null) {
                firstBannerGrid.setAdapter(firstBannerAdapter);
            }
            firstBannerGrid
                    .setOnItemClickListener(new BannerItemClickListener(this));
            // The header is added before setAdapter, because older ListView versions reject
            // addHeaderView after an adapter is set.
            firstTabList.addHeaderView(mHeader);
        }

        firstTabList.setAdapter(firstTabAdapter);
        // Each tab has its own group-click listener type, and each is given the activity.
        firstTabList
                .setOnGroupClickListener(new SelfHelpGroupClickListener(
                        this));
        pageViews.add(viewPagerLayout);

        //第二个页面
        View viewPagerLayout2 = getLayoutInflater().inflate(
                R.layout.sc_view_pager_layout, null);
        secondTabList = (AnimatedExpandableListView) viewPagerLayout2
                .findViewById(R.id.listView);
        // Same steps as the first page, using the second tab's data, adapter and listeners.
        if (secondTabData.getServiceCenterBannerList().size() != 0) {
            View mHeader2 = getLayoutInflater().inflate(
                    R.layout.sc_grid_view_in_header, null, false);
            secondBannerGrid = (MeasureItselfGridView) mHeader2
                    .findViewById(R.id.gvScImageShow);
            secondBannerGrid.setmContext(this);
            if (secondBannerAdapter != null) {
                secondBannerGrid.setAdapter(secondBannerAdapter);
            }
            secondBannerGrid
                    .setOnItemClickListener(new FunctionBannerClickListener(
                            this));
            secondTabList.addHeaderView(mHeader2);
        }
        secondTabList.setAdapter(secondTabAdapter);
        secondTabList
                .setOnGroupClickListener(new SectionToggleClickListener(this));
        pageViews.add(viewPagerLayout2);

        //第三个页面
        View viewPagerLayout3 = getLayoutInflater().inflate(
                R.layout.sc_view_pager_layout, null);
        thirdTabList = (AnimatedExpandableListView) viewPagerLayout3
                .findViewById(R.id.listView);
        // Same steps as the first page, using the third tab's data.
        if (thirdTabData.getServiceCenterBannerList().size() != 0) {
            View mHeader3 = getLayoutInflater().inflate(
                    R.layout.sc_grid_view_in_header, null, false);
            thirdBannerGrid = (MeasureItselfGridView) mHeader3
                    .findViewById(R.id.gvScImageShow);
            thirdBannerGrid.setmContext(this);
            if (thirdBannerAdapter != null) {
                thirdBannerGrid.setAdapter(thirdBannerAdapter);
            }
            thirdBannerGrid
                    .setOnItemClickListener(new GoodsBannerClickListener(
                            this));
            thirdTabList.addHeaderView(mHeader3);
        }
        thirdTabList.setAdapter(thirdTabAdapter);
        thirdTabList
                .setOnGroupClickListener(new GoodsSectionToggleClickListener(
                        this));
        pageViews.add(viewPagerLayout3);

        //第四个页面
        View viewPagerLayout4 = getLayoutInflater().inflate(
                R.layout.sc_view_pager_layout, null);
        fourthTabList = (AnimatedExpandableListView) viewPagerLayout4
                .findViewById(R.id.listView);
        // Same steps as the first page, using the fourth tab's data.
        if (fourthTabData.getServiceCenterBannerList().size() != 0) {
            View mHeader4 = getLayoutInflater().inflate(
                    R.layout.sc_grid_view_in_header, null, false);
            fourthBannerGrid = (MeasureItselfGridView) mHeader4
                    .findViewById(R.id.gvScImageShow);
            fourthBannerGrid.setmContext(this);
            if (fourthBannerAdapter != null) {
                fourthBannerGrid.setAdapter(fourthBannerAdapter);
            }
            fourthBannerGrid
                    .setOnItemClickListener(new SafetyBannerClickListener(this));
            fourthTabList.addHeaderView(mHeader4);
        }
        fourthTabList.setAdapter(fourthTabAdapter);
        fourthTabList
                .setOnGroupClickListener(new SafetySectionToggleClickListener(this));
        pageViews.add(viewPagerLayout4);

        // The adapter wraps the shared pageViews list, which now holds four pages in tab order.
        pagerAdapter = new ViewPagerAdapter(pageViews);
        contentPager.setAdapter(pagerAdapter);
        // Starts on the first page to match the first radio button, which initCategoryTabs
        // checked.
        contentPager.setCurrentItem(0);
        // Attached after the pages are set, so the page-selected callback drives the category bar
        // from here on.
        contentPager.setOnPageChangeListener(new PageChangeListener());
    }

    /**
     * Turns each tab's wrapper into an Article list. The server's users value becomes
     * supportState, and the content becomes a single child. Tab types 1 to 4 follow the same order
     * as the cases in SupportResponseListener.handleResponse.
     */
    private void buildTabData() {

        //加入Header中的Banner图
        if (firstTabData.getServiceCenterBannerList().size() > 0) {
            // A banner adapter is created only when banners exist; otherwise the earlier adapter,
            // if any, is kept but not used, since initPages adds no header.
            firstBannerAdapter = new ServiceCenterGridViewAdapter(this,
                    firstTabData.getServiceCenterBannerList());
        }
        //标题内容
        firstTabItems.clear();
        List<ServiceCenterArticle> articles = firstTabData.getServiceCenterArticleList();
        // A null article list leaves this tab's list empty, and the adapter then reports zero
        // groups.
        if (articles != null) {
            for (int i = 0; i < articles.size(); i++) {
                ServiceCenterArticle mb = articles.get(i);

                Article item = new Article();
                item.title = mb.getTitle();
                item.laudCount = mb.getLaud();
                item.articleId = mb.getId();
                item.supportState = mb.getUsers();

                ArticleContent article = new ArticleContent();
                article.content = mb.getContent();
                item.contents.add(article);

                firstTabItems.add(item);
            }
        }
        // A new adapter is made on every call, and it wraps the same firstTabItems list object.
        firstTabAdapter = new ArticleListAdapter(this, 1);
        firstTabAdapter.setArticles(firstTabItems);

        //加入第二Tab的Header
        if (secondTabData.getServiceCenterBannerList().size() > 0) {
            secondBannerAdapter = new ServiceCenterGridViewAdapter(this,
                    secondTabData.getServiceCenterBannerList());
        }

        secondTabItems.clear();
        List<ServiceCenterArticle> articles2 = secondTabData.getServiceCenterArticleList();
        if (articles2 != null) {
            for (int i = 0; i < articles2.size(); i++) {
                ServiceCenterArticle mb2 = articles2.get(i);

                Article item2 = new Article();
                item2.title = mb2.getTitle();
                item2.laudCount = mb2.getLaud();
                item2.articleId = mb2.getId();
                item2.supportState = mb2.getUsers();

                ArticleContent article2 = new ArticleContent();
                article2.content = mb2.getContent();
                item2.contents.add(article2);

                secondTabItems.add(item2);
            }
        }
        secondTabAdapter = new ArticleListAdapter(this, 2);
        secondTabAdapter.setArticles(secondTabItems);

        //加入第三个Tab中的Header
        if (thirdTabData.getServiceCenterBannerList().size() > 0) {
            thirdBannerAdapter = new ServiceCenterGridViewAdapter(this,
                    thirdTabData.getServiceCenterBannerList());
        }

        thirdTabItems.clear();
        List<ServiceCenterArticle> articles3 = thirdTabData.getServiceCenterArticleList();
        if (articles3 != null) {
            for (int i = 0; i < articles3.size(); i++) {
                ServiceCenterArticle mb3 = articles3.get(i);

                Article item3 = new Article();
                item3.title = mb3.getTitle();
                item3.laudCount = mb3.getLaud();
                item3.articleId = mb3.getId();
                item3.supportState = mb3.getUsers();

                ArticleContent article3 = new ArticleContent();
                article3.content = mb3.getContent();
                item3.contents.add(article3);

                thirdTabItems.add(item3);
            }
        }
        thirdTabAdapter = new ArticleListAdapter(this, 3);
        thirdTabAdapter.setArticles(thirdTabItems);

        //合入第四个Tab中的数据
        if (fourthTabData.getServiceCenterBannerList().size() > 0) {
            fourthBannerAdapter = new ServiceCenterGridViewAdapter(this,
                    fourthTabData.getServiceCenterBannerList());
        }

        fourthTabItems.clear();
        List<ServiceCenterArticle> articles4 = fourthTabData.getServiceCenterArticleList();
        if (articles4 != null) {
            for (int i = 0; i < articles4.size(); i++) {
                ServiceCenterArticle mb4 = articles4.get(i);

                Article item4 = new Article();
                item4.title = mb4.getTitle();
                item4.laudCount = mb4.getLaud();
                item4.articleId = mb4.getId();
                item4.supportState = mb4.getUsers();

                ArticleContent article4 = new ArticleContent();
                article4.content = mb4.getContent();
                item4.contents.add(article4);

                fourthTabItems.add(item4);
            }
        }
        fourthTabAdapter = new ArticleListAdapter(this, 4);
        fourthTabAdapter.setArticles(fourthTabItems);
    }

    /*
    * 根据代码显示点赞结果提示
    * */
    private void showToastByCode(int code){
        // Codes 0 to 2 select a message. Any other code falls through and shows an empty toast.
        String result = "";
        switch (code){
            case 0:
                result = "网络出错!";
                break;
            case TOAST_ON_SUCCESS :
                result = "点赞成功！";
                break;
            case TOAST_ON_SUCCESSED_ALREADY :
                result = "您已经点过赞了！";
                break;
        }
        Toast.makeText(this,result,Toast.LENGTH_SHORT).show();
    }

    /*
    * 常见的文字消息提示
    * */
    final void showToast(String text){
        // Null or empty text is shown as an empty toast.
        Toast.makeText(ServiceCenterActivity.this, (CommonUtils.isEmpty(text)? "":text), Toast.LENGTH_SHORT).show();
    }

    /*
    * 显示加载界面
    * */
    final void showLoading() {
        // The error container holds both the loading and error layouts, so it is shown here with
        // only the loading layout visible.
        contentPager.setVisibility(View.GONE);
        errorNetLayout.setVisibility(View.VISIBLE);
        networkErrorLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    /*
     * 显示网络错误提示,根据代码来显示不同的文字
     * */
    private void showNetworkError(boolean cat) {
        // true shows the request-error text, false the not-connected text; the retry text stays
        // reachable in this layout.
        contentPager.setVisibility(View.GONE);
        errorNetLayout.setVisibility(View.VISIBLE);
        networkErrorLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        networkText.setText((cat ? "网络出错" : "网络未连接"));
    }

    /*
     * 显示内容界面
     * */
    final void showContent() {
        // Only the pager and the outer container are switched; the inner layouts keep their state,
        // and the next showLoading or showNetworkError sets them again.
        contentPager.setVisibility(View.VISIBLE);
        errorNetLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetwork() {
        showNetworkError(false);
    }

    @Override
    public void showErrReq() {
        showNetworkError(true);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // getLeft is valid only after layout, and window focus comes after the first layout pass.
        // This moves the indicator's left margin under the first button each time focus changes.
        // The cast requires the indicator's params to be MarginLayoutParams.
        firstRadioLeft = ((RadioButton) categoryGroup.getChildAt(0)).getLeft();
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) bannerImage
                .getLayoutParams();
        p.leftMargin = firstRadioLeft;
        bannerImage.setLayoutParams(p);
        super.onWindowFocusChanged(hasFocus);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a popup that may still be showing, so its window does not outlive the
        // activity.
        if(popupWindow != null){
            popupWindow.dismiss();
        }
        super.onDestroy();
    }
}
