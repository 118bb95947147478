/*
 * Shows a member's privilege levels. A background AsyncTask reads each level's privileges from the
 * local database and schedules a network request, then on the UI thread builds a horizontal grid
 * of levels and a ViewPager holding one content grid per level. levelViews has one entry per level
 * found, while levelList wraps those levels in blank placeholder entries for the top grid. Content
 * grids exist only after renderContent, so item click listeners are attached at its end. Tapping a
 * privilege opens a popup that is built on first use and reused later, and network errors replace
 * the content only when no level was found in the database.
 */
package com.solvino.koudaifenqi.view.member;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.MemberPriviledgeContentGridAdapter;
import com.solvino.koudaifenqi.adapter.MemberPriviledgeGridAdapter;
import com.solvino.koudaifenqi.adapter.ProductListFinancePagerAdapter;
import com.solvino.koudaifenqi.domain.MemberPriviledge;
import com.solvino.koudaifenqi.domain.MemberPriviledgeView;
import com.solvino.koudaifenqi.lib.SingleThreadExecutor;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.TouchlessViewPager;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implementing HttpErrorInterface lets httpErrorListener call showNoNetwork and showErrReq once
 * requestNetwork has registered this activity.
 */
public class MyPriviledgeActivityLowVersion extends BaseActivity implements BaseHttpErrorListener.HttpErrorInterface {
    private TitleView titleView;

    private ImageView topBgImage;
    HorizontalScrollView levelScrollView;
    MemberPriviledgeGridAdapter levelAdapter;
    private GridView levelGridView;
    TextView infoText;
    TouchlessViewPager viewPager;
    private ProductListFinancePagerAdapter pagerAdapter;
    /**
     * One content GridView per level, in the same order as levelViews, handed to the pager
     * adapter.
     */
    private List<View> pageViews;
    /**
     * Index i holds the privileges of level i, filled from level 0 upward with no gaps.
     */
    List<MemberPriviledgeView> levelViews;
    /**
     * Entries for the top level grid: two blank entries first, then one summary per level, then
     * two more blanks when any level exists.
     */
    List<MemberPriviledge> levelList;

    private LinearLayout otherContainer;
    private RelativeLayout errNetLayout;
    private TextView retryView;
    private TextView errorText;

    PopupWindow popupWindow;
    RelativeLayout popContainer;
    private RelativeLayout.LayoutParams popLayoutParams;
    View popBgView;

    private RelativeLayout popFirstLayout;
    private LinearLayout popSecondLayout;
    private TextView popNameView;
    private TextView popDetailsView;
    private Animation popInAnimation;
    Animation popOutAnimation;
    private Animation fadeInAnimation;
    Animation fadeOutAnimation;

    Response.Listener<JSONObject> responseListener;

    boolean loaded;
    String privilegeUrl;
    int privilegeCount;
    int currentLevel;
    /**
     * True only when the database held at least one row for level 0.
     */
    private boolean hasLevels;

    private LayoutInflater inflater;

    private static final String versionKey = "my_priviledge_version_string";

    private int screenHeight;
    int screenWidth;
    /**
     * A third of the screen width after 1dp is taken off, used for content grid items and the
     * popup's size.
     */
    private int itemWidth;

    public MyPriviledgeActivityLowVersion() {
        responseListener = new PrivilegeResponseListener2(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_my_priviledge);

        inflater = LayoutInflater.from(this);

        // Reads the count and current level before initViews starts the load task, because
        // renderContent uses them.
        readIntentArgs();

        initTitleBar();
        initViews();
        initStatusBar();
    }

    private void readIntentArgs() {
        if (getUrlConfig().isConfigLoaded()) {
            privilegeUrl = getUrlConfig().getUrl(215);
        }
        // Falls back to a fixed URL when the config is not loaded or has no URL under key 215.
        if (CommonUtils.isEmpty(privilegeUrl)) {
            privilegeUrl = "http://api.app.example/user-level/privilege-list";
        }
        // Both extras default to 0 when absent, so the text reads "共0项" and level 0 is selected.
        privilegeCount = getIntent().getIntExtra("privilege_count", 0);
        currentLevel = getIntent().getIntExtra("current_level", 0);
    }

    private void initStatusBar() {
        SystemBarTintAdjustManager.getInstance().setActivity(this)
                .setStatusBar(R.color.global_red_color, true);
    }

    private void initTitleBar() {
        titleView = (TitleView) findViewById(R.id.mpTitle);
        titleView.setTitle("我的特权");
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");
        titleView.showLeftButton(new FinishClickListener2(this));
    }

    private void initViews() {
        // The screen size is stored as strings, so parseInt throws NumberFormatException if either
        // value is missing or not numeric.
        screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
        screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
        // For example, a 1080px wide screen at density 3 gives (1080 - 3) / 3 = 359px.
        itemWidth = (screenWidth - CommonUtils.dip2px(this, 1.0F)) / 3;
        topBgImage = (ImageView) findViewById(R.id.ivMpTopBg);
        levelScrollView = (HorizontalScrollView) findViewById(R.id.hsvMpTopLevel);
        levelGridView = (GridView) findViewById(R.id.gvMpTopLevel);
        infoText = (TextView) findViewById(R.id.tvMpInfo);
        viewPager = (TouchlessViewPager) findViewById(R.id.vpMpLevelContent);

        otherContainer = (LinearLayout) findViewById(R.id.other_container);
        errNetLayout = (RelativeLayout) findViewById(R.id.errNetLayout);
        retryView = (TextView) findViewById(R.id.networkload);
        errorText = (TextView) findViewById(R.id.networktext);

        retryView.setOnClickListener(new ReloadClickListener(this));

        levelViews = new ArrayList<>(11);
        levelList = new ArrayList<>(15);

        // The content container stays visible while loading; hideErrorViews hides it again after a
        // render.
        otherContainer.setVisibility(View.VISIBLE);
        errNetLayout.setVisibility(View.GONE);

        PrivilegeLoadTask privilegeLoadTask = new PrivilegeLoadTask();
        privilegeLoadTask.execute("");
    }

    /**
     * Must run after renderContent, because getContentGridView returns the grid that renderContent
     * attaches to each level view.
     */
    private void setItemClickListeners() {
        levelGridView.setOnItemClickListener(new PrivilegeItemClickListener2(this));
        for (int i = 0; i < levelViews.size(); i++) {
            levelViews.get(i).getContentGridView().setOnItemClickListener(new PriviledgeItemClickListener(i));
        }
    }

    /**
     * Queries level=0, level=1 and so on until a query returns nothing. Each level found adds a
     * content view and a summary entry that copies integral_value and level_count from its first
     * row. With levels 0 to 2 in the database, levelViews ends with 3 entries and levelList with 2
     * + 3 + 2 = 7.
     */
    private void loadPrivilegeLevels() {
        int i = 0;

        levelList.add(0, new MemberPriviledge());
        levelList.add(0, new MemberPriviledge());
        while (true) {
            List<MemberPriviledge> priviledges = KdlcDB.findByWhere(MemberPriviledge.class, "level=" + i);
            if (priviledges != null && priviledges.size() > 0) {
                MemberPriviledgeView view = new MemberPriviledgeView(priviledges.size());
                view.getContentPriviledges().addAll(priviledges);
                levelViews.add(view);
                MemberPriviledge priviledge = new MemberPriviledge();
                priviledge.setLevel(i);
                priviledge.setIntegral_value(priviledges.get(0).getIntegral_value());
                priviledge.setLevel_count(priviledges.get(0).getLevel_count());
                levelList.add(priviledge);
            } else {
                break;
            }
            i++;
        }
        // With no level 0 rows, levelList keeps only the two leading blanks and renderContent is
        // skipped.
        if (i == 0) {
            hasLevels = false;
        } else {
            levelList.add(new MemberPriviledge());
            levelList.add(new MemberPriviledge());
            hasLevels = true;
        }
    }

    final void renderContent() {
        SpannableString spannableString = new SpannableString("我的特权 共" + privilegeCount + "项");
        // The span runs from character 5 to the end. With a count of 7 the text is "我的特权 共7项"
        // and the span covers "共7项".
        spannableString.setSpan(new ForegroundColorSpan(0xFF666666), 5, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(0.8f), 5, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        infoText.setText(spannableString);

        // Each column is a fifth of the screen, so five fit on screen and the grid is as wide as
        // all its columns. With 7 entries on a 1080px screen, the grid is 1512px wide inside the
        // HorizontalScrollView. Scrolled to the start, level 0 sits in the middle of the five
        // visible columns.
        int itemCount = levelList.size();
        LinearLayout.LayoutParams layoutParams;
        layoutParams = new LinearLayout.LayoutParams(screenWidth * itemCount / 5, LinearLayout.LayoutParams.MATCH_PARENT);
        levelGridView.setLayoutParams(layoutParams);
        levelGridView.setNumColumns(itemCount);
        levelGridView.setColumnWidth(screenWidth / 5);
        levelGridView.setStretchMode(GridView.NO_STRETCH);
        levelAdapter = new MemberPriviledgeGridAdapter(this, levelList, screenWidth / 5, currentLevel);
        levelGridView.setAdapter(levelAdapter);

        RelativeLayout.LayoutParams topBgImageLayoutParams = (RelativeLayout.LayoutParams) topBgImage.getLayoutParams();
        // The header image and the level strip share a height of 22% of the screen width, for
        // example 237px on a 1080px screen.
        topBgImageLayoutParams.height = (int) (screenWidth * 0.22f);
        topBgImage.setLayoutParams(topBgImageLayoutParams);

        RelativeLayout.LayoutParams horizontalScrollViewParams = (RelativeLayout.LayoutParams) levelScrollView.getLayoutParams();
        horizontalScrollViewParams.height = (int) (screenWidth * 0.22f);
        levelScrollView.setLayoutParams(horizontalScrollViewParams);

        GridView gridView;
        pageViews = new ArrayList<>(levelViews.size());
        // Clears any pages from an earlier render before new grids are added.
        viewPager.removeAllViews();
        for (int i = 0; i < levelViews.size(); i++) {
            // The layout's root must be a GridView for this cast to succeed.
            gridView = (GridView) inflater.inflate(R.layout.activity_my_priviledge_vp_content, null);
            levelViews.get(i).setContentGridView(gridView);
            MemberPriviledgeContentGridAdapter contentGridAdapter = new MemberPriviledgeContentGridAdapter(this,
                    levelViews.get(i).getContentPriviledges(),
                    itemWidth);
            levelViews.get(i).getContentGridView().setAdapter(contentGridAdapter);

            pageViews.add(levelViews.get(i).getContentGridView());
        }
        pagerAdapter = new ProductListFinancePagerAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);
        // Page i shows level i, so currentLevel doubles as the page index.
        viewPager.setCurrentItem(currentLevel, true);  //设置当前位置
        // Posted to the handler rather than run here, so the scroll happens after the new layout
        // params and adapter have been applied.
        handler.post(new ScrollToLevelTask(this));

        // Hides both the loading container and the error layout once content is shown.
        hideErrorViews();
        setItemClickListeners();
    }

    final void requestNetwork() {
        // The error interface is set before the fetch is scheduled, so failures from that request
        // reach showNoNetwork or showErrReq; the fetch itself starts 200ms later.
        httpErrorListener.setErrInterface(this);
        handler.postDelayed(new FetchConfigTask(this), 200);
    }

    /**
     * The first call builds the popup and shows it with this privilege's texts. Later calls only
     * refresh the texts and show it again, and they do nothing while it is still showing.
     */
    private void showPrivilegePopup(MemberPriviledge memberPriviledge) {
        if (popupWindow == null) {
            View view = inflater.inflate(R.layout.activity_my_priviledge_content_pop, null);
            popBgView = view.findViewById(R.id.viewMpcpAllBg);
            popContainer = (RelativeLayout) view.findViewById(R.id.rlMpcpContainer);

            popFirstLayout = (RelativeLayout) view.findViewById(R.id.rlMpcpFirst);
            popSecondLayout = (LinearLayout) view.findViewById(R.id.llMpcpSecond);
            popNameView = (TextView) view.findViewById(R.id.tvMpcpName);
            popDetailsView = (TextView) view.findViewById(R.id.tvMpcpDetails);

            popLayoutParams = (RelativeLayout.LayoutParams) popContainer.getLayoutParams();
            // With itemWidth 359 the box is 718 by 538px with a 179px left margin. Half an item,
            // two items and half an item add up to the three-item screen width, so the box is
            // centred horizontally, a third of the way down the screen.
            popLayoutParams.width = itemWidth * 2;
            popLayoutParams.height = (int) (1.5f * itemWidth);
            popLayoutParams.leftMargin = (int) (0.5f * itemWidth);
            popLayoutParams.topMargin = (int) (screenHeight / 3.0f);
            popContainer.setLayoutParams(popLayoutParams);

            LinearLayout.LayoutParams pdLayoutParams = (LinearLayout.LayoutParams) popDetailsView.getLayoutParams();
            pdLayoutParams.width = (int) (1.64f * itemWidth);
            popDetailsView.setLayoutParams(pdLayoutParams);

            // Long details scroll inside the fixed-size text view instead of being cut off.
            popDetailsView.setMovementMethod(ScrollingMovementMethod.getInstance());

            // Only the second layout is used. This setup runs only when the popup is first built,
            // so reuse only changes the texts.
            popFirstLayout.setVisibility(View.GONE);
            popNameView.setText(memberPriviledge.getData_name());
            popDetailsView.setText(memberPriviledge.getData_details());
            popSecondLayout.setVisibility(View.VISIBLE);

            popInAnimation = AnimationUtils.loadAnimation(this, R.anim.cumstom_payment_board_animation_in);
            popOutAnimation = AnimationUtils.loadAnimation(this, R.anim.cumstom_payment_board_animation_out);
            fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
            // Each animation is set to 300ms, whatever duration its resource gives.
            popInAnimation.setDuration(300);
            popOutAnimation.setDuration(300);
            fadeInAnimation.setDuration(300);
            fadeOutAnimation.setDuration(300);
            popInAnimation.setAnimationListener(new FlagAnimationListener(this));
            popOutAnimation.setAnimationListener(new DismissAnimationListener(this));

            // Window animation is turned off, so only the view animations started below run. The
            // focusable flag lets the popup take input focus.
            popupWindow = new PopupWindow(view, screenWidth, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setAnimationStyle(0);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0);

            popBgView.setOnClickListener(new StartAnimationClickListener(this));
            popContainer.setOnKeyListener(new BackKeyListener2(this));
            popContainer.startAnimation(popInAnimation);
            popBgView.startAnimation(fadeInAnimation);
        } else if (!popupWindow.isShowing()) {
            popNameView.setText(memberPriviledge.getData_name());
            popDetailsView.setText(memberPriviledge.getData_details());
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0);
            popContainer.startAnimation(popInAnimation);
            popBgView.startAnimation(fadeInAnimation);
        }
    }

    private void hideErrorViews() {
        otherContainer.setVisibility(View.GONE);
        errNetLayout.setVisibility(View.GONE);
    }

    /**
     * serverErr true shows "网络出错"; false shows "网络未连接".
     */
    final void showNetworkError(boolean serverErr) {
        otherContainer.setVisibility(View.GONE);
        errNetLayout.setVisibility(View.VISIBLE);
        errorText.setText(serverErr ? "网络出错" : "网络未连接");
    }

    @Override
    public void showNoNetwork() {
        // With levels already loaded from the database, the cached content stays on screen and the
        // error is not shown.
        if (!hasLevels)
            showNetworkError(false);
    }

    @Override
    public void showErrReq() {
        if (!hasLevels)
            showNetworkError(true);
    }

    /**
     * Queues a PrivilegeSaveTask for each level with a non-empty privilege list. It stops at the
     * first level whose list is null, since the levels are read as an unbroken sequence.
     */
    final void preloadLevelContent() {
        List<MemberPriviledge> priviledges;
        for (int i = 0; i < levelViews.size(); i++) {
            priviledges = levelViews.get(i).getContentPriviledges();
            if (priviledges == null) {
                //现在获取的是连续的几个等级的特权信息，如果获取失败就break
                break;
            }
            if (priviledges != null && priviledges.size() != 0) {
                PrivilegeSaveTask task = new PrivilegeSaveTask(this, i, priviledges);
                SingleThreadExecutor.getExecutor().execute(task);
            }
        }
    }

    /**
     * position is the level index fixed when the listener is created; the clicked index i picks
     * the privilege within that level's grid.
     */
    private class PriviledgeItemClickListener implements AdapterView.OnItemClickListener {
        private int position;

        public PriviledgeItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
            showPrivilegePopup(levelViews.get(position).getContentPriviledges().get(i));
        }
    }

    private class PrivilegeLoadTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            // Database reads run off the UI thread; requestNetwork only schedules the fetch
            // through the handler.
            loadPrivilegeLevels();
            requestNetwork();
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread. With no levels loaded nothing is rendered, and the error
            // views are left to the network callbacks.
            if (hasLevels)
                renderContent();
        }
    }
}
