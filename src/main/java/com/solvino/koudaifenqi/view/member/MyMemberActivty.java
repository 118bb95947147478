/*
 * Runs the member-center screen, which shows a member's avatar, level, privileges and up to three
 * missions, and lets the member claim mission rewards or open the related actions. onCreate reads
 * the redirect type and three endpoint URLs, binds the title bar and views, attaches click
 * listeners and leaves the loading state showing. onResume calls loadData only while needsRefresh
 * is set; loadData posts refreshTask to the handler. The visible state switches between content,
 * loading and error through showContent, showLoading and showError, and the dataLoaded flag gates
 * the last two. Tapping a mission goes to onMissionClick, which either posts a claim request,
 * opens a popup, or opens the mission's action, and sets needsRefresh so the next onResume
 * reloads.
 */
package com.solvino.koudaifenqi.view.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.MyMemberAdapter;
import com.solvino.koudaifenqi.domain.MyMemberInfo;
import com.solvino.koudaifenqi.domain.SignInInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.lib.ui.RoundNetworkImageView;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.constant.CommonConstants;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.MainActivity;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Implementing HttpErrorInterface supplies showNoNetwork and showErrReq, which loadData registers
 * with httpErrorListener so network failures switch this screen to its error layer.
 */
public class MyMemberActivty extends BaseActivity implements
        BaseHttpErrorListener.HttpErrorInterface{
    /**
     * Redirect type 1 is the only other value the code acts on: updateMissions then opens popup
     * type 1, and the back key returns to MainActivity instead of finishing.
     */
    private final static int DEFAULT_REDIRECT_TYPE = 0; // 默认进入我的会员页面无重定向
    public final static String REDIRECT_TYPE = "redirect_type";
    /**
     * onActivityResult acts only on this request code, and only when the result is RESULT_OK and
     * carries a non-empty avatar_path.
     */
    private final static int REQUEST_AVATAR_PICK = 10000;

    private ScrollView scrollRoot;//全屏根布局，包含所有显示项
    private LinearLayout payBottomLayout;//底部栏
    private LinearLayout loadingView;//进度显示项
    private LinearLayout otherContainer;//其他状态显示的容器
    private RelativeLayout errNetLayout;//没有网络
    private TextView networkLoadText;//没有网络时加载按钮
    private TextView networkErrorText;//没有网络时显示文字
    private TextView noDataText;//任务栏没有内容时显示文字

    private ImageView guidAvatarView;
    RelativeLayout guidLayout;//新手引导层

    RegistGiftPopup dropDownPopup;//下拉弹窗
    AwardPopupWindow pendingDialog;//提示弹窗
    MemberConfirmDialog centerDialog;
    MemberHintDialog hintDialog;
    RealNameGiftPopup realNameGiftPopup;//新手礼包领取成功弹窗
    SignInDialog signInDialog;//签到记录弹窗
    /** Lets the avatar border turn gold from level 6 up (MemberInfoResponseListener). */
    boolean goldBorderEnabled = true;

    String homeUrl;
    String missionIntegralUrl;
    String signInUrl;
    /**
     * Set false in initViews and true in showContent; once true, showLoading and showError return
     * without changing anything, so a later failed refresh keeps the old content on screen.
     */
    private boolean dataLoaded;//是否已经加载完数据
    /**
     * Starts true, so the first onResume loads data; onResume clears it before loading, and
     * onMissionClick sets it again so returning to the screen reloads.
     */
    boolean needsRefresh;

    // 等级头部显示项
    private int screenWidth;
    private int screenHeight;
    private RelativeLayout levelHeadLayout;//头像区域布局
    RoundNetworkImageView headImage;
    String avatarCacheKey;
    ImageView levelIcon;//头像旁的会员等级图标
    TextView nickNameText;//昵称
    TextView growthValueText;//成长值
    RelativeLayout privilegeLayout;//我的特权布局，用于设置点击监听
    TextView privilegeText;//我的特权说明
    private RelativeLayout signInLayout;//我要签到布局，用于设置点击监听
    private RelativeLayout mallPointsLayout;//积分商城布局

    // 签到显示项
    private RelativeLayout integralLayout;//会员任务栏布局
    TextView signInText;//签到文字
    //会员特权栏布局
    private HorizontalScrollView privilegeScrollView;
    private GridView privilegeGrid;
    MyMemberAdapter memberAdapter;

    // 任务记录显示项
    private LinearLayout missionRecordLayout1;
    private LinearLayout missionRecordLayout2;
    private LinearLayout missionRecordLayout3;
    private TextView missionTimeText1;
    private TextView missionTimeText2;
    private TextView missionTimeText3;
    private TextView missionAccountText1;
    private TextView missionAccountText2;
    private TextView missionAccountText3;
    private TextView missionAprText1;
    private TextView missionAprText2;
    private TextView missionAprText3;

    /**
     * Created with the activity, so initViews can hand its privilege list to the adapter and size
     * it before any response has arrived.
     */
    MyMemberInfo memberInfo = new MyMemberInfo();//接口获取的全部数据

    ArrayList<SignInInfo> signInList = new ArrayList<SignInInfo>();//签到信息列表
    /**
     * Taken from the intent extra in readArguments; onKeyDown reads it, while showGuide and
     * updateMissions read the same extra from the intent directly.
     */
    int redirectType = DEFAULT_REDIRECT_TYPE;//页面跳转类型
    /** The special mission (1 real name, 2 bank card) whose gift was last claimed here. */
    int missionType;

    /**
     * Posted to the handler by loadData on every refresh.
     */
    private Runnable refreshTask = new MyMemberRefreshTask(this);
    Response.Listener<JSONObject> homeListener = new MemberInfoResponseListener(this);
    private View.OnClickListener avatarClickListener = new AccountCenterResultClickListener(this);//换头像监听
    private View.OnClickListener nickNameClickListener = new AccountCenterClickListener(this);//更改昵称监听
    private View.OnClickListener growthClickListener = new GrowthValueClickListener(this);//成长值说明监听
    private View.OnClickListener privilegeClickListener = new PrivilegeClickListener(this);//特权说明监听
    private View.OnClickListener integralClickListener = new TaskHallClickListener(this);//任务大厅监听
    private View.OnClickListener signInClickListener = new SignClickListener(this);//签到监听
    private View.OnClickListener mallPointsClickListener = new MyCreditsClickListener(this);//积分商城监听
    Response.Listener<JSONObject> refreshListener = new SignInRecordListener(this);
    private Response.Listener<JSONObject> missionListener = new GrowthClaimListener(this);//做任务回复监听
    Response.Listener<JSONObject> dataListener = new MemberInfoListener(this);
    Response.Listener<JSONObject> integralListener = new MemberRewardListener(this);
    Response.ErrorListener errorListener = new MyMemberErrorListener(this);
    /**
     * 初始化会员等级页面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: readArguments sets the URLs before any request can be made, initViews
        // must find the views before bindClickListeners attaches listeners to them, and initViews
        // ends by showing the loading state.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mymember);
        readArguments();// 获取相关参数
        initTitleBar();// 初始化标题栏
        initViews();// 布局初始化
        bindClickListeners();//绑定监听
        /* 设置状态栏底色为红色 */
        SystemBarTintAdjustManager.getInstance().setActivity(this)
                .setStatusBar(R.color.global_red_color, true);
    }

    /**
     * 接收上一个页面传递过来的参数
     */
    private void readArguments() {
        redirectType = getIntent().getIntExtra(REDIRECT_TYPE, DEFAULT_REDIRECT_TYPE);
        // The three URLs are looked up only when the application config is loaded; otherwise they
        // stay null and the fallbacks below fill them in.
        if (KDLCApplication.instance.isConfigLoaded()) {
            homeUrl = KDLCApplication.instance
                    .getUrl(118);
            signInUrl = KDLCApplication.instance
                    .getUrl(120);
            missionIntegralUrl = KDLCApplication.instance
                    .getUrl(123);
        }
        // 如果获取到的URL为空，使用默认的URL
        if (CommonUtils.isEmpty(homeUrl)) {
            homeUrl = "https://api.lending-app.example/user-level/home";
        }
        if (CommonUtils.isEmpty(signInUrl)) {
            signInUrl = "https://api.lending-app.example/user-level/sign-in";
        }
        if (CommonUtils.isEmpty(missionIntegralUrl)) {
            missionIntegralUrl = "https://api.lending-app.example/user-level/get-mission-integral";
        }
    }

    /**
     * 界面上方标题栏的属性绑定
     */
    private void initTitleBar() {
        titleView = (TitleView) findViewById(R.id.mymembertitle);
        titleView.setTitle("会员中心");
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");
        titleView.showLeftButton(new BackClickListener(this));
        // 当会员等级信息存在时，加载标题栏右侧按钮规则监听
        if (memberInfo != null) {
            titleView.setRightImageButton(R.drawable.selftcenter_lastday_help);
            titleView.showRightButton(new RuleClickListener(this));
        }
    }

    /**
     * 界面布局中各项属性初始化
     */
    private void initViews() {
        // Resets both flags so the screen starts in the loading state and the first onResume
        // triggers a load.
        dataLoaded = false;
        needsRefresh = true;
        // The screen size is stored as strings; a value that is not a decimal integer makes
        // Integer.parseInt throw NumberFormatException and ends onCreate.
        screenWidth = Integer.parseInt(KDLCApplication.instance.getString(
                "screenWidth"));
        screenHeight = Integer.parseInt(KDLCApplication.instance.getString(
                "screenHeight"));

        levelHeadLayout = (RelativeLayout) findViewById(R.id.level_head_img);
        headImage = (RoundNetworkImageView) findViewById(R.id.headImg);
        levelIcon = (ImageView) findViewById(R.id.level_icon);
        nickNameText = (TextView) findViewById(R.id.nickName);
        growthValueText = (TextView) findViewById(R.id.growthValue);
        privilegeLayout = (RelativeLayout) findViewById(R.id.rl_privilege);
        privilegeText = (TextView) findViewById(R.id.myPrivilege);
        noDataText = (TextView) findViewById(R.id.nodata);
        integralLayout = (RelativeLayout) findViewById(R.id.rl_integral);
        scrollRoot = (ScrollView) findViewById(R.id.accountremainrefreshroot);
        payBottomLayout = (LinearLayout) findViewById(R.id.Paybottom);
        signInLayout = (RelativeLayout) findViewById(R.id.signIn);
        signInText = (TextView) findViewById(R.id.tvSignIn);
        mallPointsLayout = (RelativeLayout) findViewById(R.id.mallPoints);
        privilegeScrollView= (HorizontalScrollView) findViewById(R.id.ll_privilege);
        privilegeGrid= (GridView) findViewById(R.id.gridView);
        missionTimeText1 = (TextView) findViewById(R.id.missionTime1);
        missionTimeText2 = (TextView) findViewById(R.id.missionTime2);
        missionTimeText3 = (TextView) findViewById(R.id.missionTime3);
        missionAccountText1 = (TextView) findViewById(R.id.missionAccount1);
        missionAccountText2 = (TextView) findViewById(R.id.missionAccount2);
        missionAccountText3 = (TextView) findViewById(R.id.missionAccount3);
        missionAprText1 = (TextView) findViewById(R.id.missionApr1);
        missionAprText2 = (TextView) findViewById(R.id.missionApr2);
        missionAprText3 = (TextView) findViewById(R.id.missionApr3);
        missionRecordLayout1 = (LinearLayout) findViewById(R.id.missionRecord1);
        missionRecordLayout2 = (LinearLayout) findViewById(R.id.missionRecord2);
        missionRecordLayout3 = (LinearLayout) findViewById(R.id.missionRecord3);
        // The adapter receives the list object that memberInfo holds at this moment, before any
        // data has loaded.
        memberAdapter=new MyMemberAdapter(MyMemberActivty.this, R.layout.activity_mymember_item, memberInfo.getUserPrivileges());
        privilegeGrid.setAdapter(memberAdapter);
        // Sizes the grid for whatever privileges are present now; with an empty list it changes
        // nothing.
        updatePrivilegeGrid();
        // The loading view is inflated without a parent and then placed in otherContainer, so
        // showing or hiding that container shows or hides the spinner.
        loadingView = (LinearLayout) getLayoutInflater().inflate(
                R.layout.loading_view, null);
        otherContainer = (LinearLayout) findViewById(R.id.other_container);
        otherContainer.addView(loadingView);
        errNetLayout = (RelativeLayout) findViewById(R.id.errNetLayout);
        networkLoadText = (TextView) findViewById(R.id.networkload);
        networkErrorText = (TextView) findViewById(R.id.networktext);
        networkLoadText.setOnClickListener(new RefreshClickListener(this));
        headImage.setDefaultImageResId(R.drawable.toux_default);
        headImage.setErrorImageResId(R.drawable.toux_default);
        // The cache key and the URL given to setImageUrl come from the same expression, so the key
        // matches the image that is actually requested; an empty stored avatar URL gives the bare
        // scheme string for both.
        avatarCacheKey = headImage
                .getCacheKey(CommonUtils.isEmpty(KDLCApplication.instance
                        .getString("avatar_url"))
                        ? "http://"
                        : KDLCApplication.instance
                        .getString("avatar_url"));
        headImage.setImageUrl(CommonUtils.isEmpty(KDLCApplication.instance
                .getString("avatar_url"))
                ? "http://"
                : KDLCApplication.instance.getString("avatar_url"),
                RequestManager.getImageLoader());
        // dataLoaded was just set to false, so this hides the content and bottom bar and shows the
        // spinner.
        showLoading();
    }


    /*
     * 初始化数据加载
     */
    final void loadData() {
        // Registers this activity before posting the task, so errors from the refresh reach
        // showNoNetwork or showErrReq.
        httpErrorListener.setErrInterface(this);//设置网络错误提示的回调
        handler.post(refreshTask);
    }

    /**
     * 首次进入显示新手引导界面
     */
    final void showGuide() {
        // The guide is skipped when the stored member_guid flag is "1" or when the screen was
        // opened with a non-default redirect type.
        if ("1".equals(KDLCApplication.instance
                .getString("member_guid"))
                || getIntent()
                .getIntExtra(REDIRECT_TYPE,
                        DEFAULT_REDIRECT_TYPE) != DEFAULT_REDIRECT_TYPE) {
            return;
        }
        // Replaces the red status bar set in onCreate with a half-transparent one while the guide
        // overlay is shown.
        SystemBarTintAdjustManager.getInstance().setActivity(this)
                .setStatusBar(R.color.transparent_half, true);// 首次进入后设置透明状态栏
        guidLayout = (RelativeLayout) findViewById(R.id.member_guid);
        guidAvatarView = (ImageView) findViewById(R.id.member_touxiang_guid);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) guidAvatarView
                .getLayoutParams();
        // Sizes come from screen fractions, truncated by the int cast; on a 1080x1920 screen,
        // topMargin = 182 (182.4), height = 595 (595.2), width = 1026 and leftMargin = 108.
        params.topMargin = (int) (screenHeight * 0.095);
        params.height = (int) (screenHeight * 0.31);
        params.width = (int) (screenWidth * 0.95);
        params.leftMargin = (int) (screenWidth * 0.1);
        guidAvatarView.setLayoutParams(params);
        guidLayout.setVisibility(View.VISIBLE);
        guidLayout.setOnTouchListener(new MemberGuideTouchListener(this));
    }


    /**
     * 为本页面中需要相应用户触屏时间的控件设置监听，包括：
     * 头像旁头像框，昵称文字框，特权说明栏，任务大厅，签到部分，积分商城，成长值说明文字，特权栏
     */
    private void bindClickListeners() {
        levelHeadLayout.setOnClickListener(avatarClickListener);
        nickNameText.setOnClickListener(nickNameClickListener);
        privilegeLayout.setOnClickListener(privilegeClickListener);
        integralLayout.setOnClickListener(integralClickListener);
        signInLayout.setOnClickListener(signInClickListener);
        mallPointsLayout.setOnClickListener(mallPointsClickListener);
        growthValueText.setOnClickListener(growthClickListener);

        privilegeGrid.setOnItemClickListener(new MemberItemClickListener(this));//特权栏条目点击监听
    }

    /**
     * 更新任务话费显示项：
     * 任务名称，话费金额，领取状态兼链接
     */
    final void updateMissions() {
        // When the mission list is null, the rows keep their current state but the content is
        // still shown below.
        if (memberInfo.getUserMissions() != null) {
            // All three rows are hidden and the no-data text is shown first, so an empty list
            // leaves only the no-data text; each size check then reveals one more row, and
            // missions beyond the third are not displayed.
            noDataText.setVisibility(View.VISIBLE);
            missionRecordLayout1.setVisibility(View.GONE);
            missionRecordLayout2.setVisibility(View.GONE);
            missionRecordLayout3.setVisibility(View.GONE);
            // Example: with two missions, the no-data text is hidden, rows 1 and 2 are filled and
            // visible, and row 3 stays hidden.
            if (memberInfo.getUserMissions().size() >= 1) {
                noDataText.setVisibility(View.GONE);
                missionRecordLayout1.setVisibility(View.VISIBLE);
                missionTimeText1.setText(memberInfo.getUserMissions().get(0)
                        .getMission_name());
                missionAccountText1.setText(memberInfo.getUserMissions().get(0)
                        .getMission_add_integral());
                // The last argument is the mission's index, which the click listener later hands
                // to onMissionClick.
                bindMissionStatus(missionAprText1,
                        memberInfo.getUserMissions().get(0)
                                .getComplete_status(),
                        memberInfo.getUserMissions().get(0).getComplete_name(),
                        0);
            }
            if (memberInfo.getUserMissions().size() >= 2) {
                missionRecordLayout2.setVisibility(View.VISIBLE);
                missionTimeText2.setText(memberInfo.getUserMissions().get(1)
                        .getMission_name());
                missionAccountText2.setText(memberInfo.getUserMissions().get(1)
                        .getMission_add_integral());
                bindMissionStatus(missionAprText2,
                        memberInfo.getUserMissions().get(1)
                                .getComplete_status(),
                        memberInfo.getUserMissions().get(1).getComplete_name(),
                        1);
            }
            if (memberInfo.getUserMissions().size() >= 3) {
                missionRecordLayout3.setVisibility(View.VISIBLE);
                missionTimeText3.setText(memberInfo.getUserMissions().get(2)
                        .getMission_name());
                missionAccountText3.setText(memberInfo.getUserMissions().get(2)
                        .getMission_add_integral());
                bindMissionStatus(missionAprText3,
                        memberInfo.getUserMissions().get(2)
                                .getComplete_status(),
                        memberInfo.getUserMissions().get(2).getComplete_name(),
                        2);
            }
        }
        showContent();
        // Each call with redirect type 1 in the intent opens popup type 1 below the title bar once
        // the content is visible.
        if (1 == getIntent()
                .getIntExtra(REDIRECT_TYPE, DEFAULT_REDIRECT_TYPE)) {
            showPopup(1);
        }
    }
    /**
     * 更新我的专属特权，gridView
     */
    final void updatePrivilegeGrid(){
        // Lays the grid out as one row that can be wider than the screen inside the horizontal
        // scroll view, four items per screen width; with 6 items on a 1080-wide screen,
        // gridviewWidth = 1080*6/4 = 1620 and itemWidth = 270. Multiplying before dividing keeps
        // 1080*3/4 = 810 exact.
        if(memberInfo.getUserPrivileges().size()>0) {
            int item_num;
            item_num = memberInfo.getUserPrivileges().size();          //GridView的总数目
            int gridviewWidth = screenWidth * (item_num) / 4;  //计算GridView的实际宽度，即实现对item数目的自适应
            int itemWidth = screenWidth / 4;               //计算每一个条目的实际宽度
            privilegeScrollView.setHorizontalFadingEdgeEnabled(true);
            LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.FILL_PARENT);
            privilegeGrid.setLayoutParams(params);
            privilegeGrid.setColumnWidth(itemWidth);
            privilegeGrid.setStretchMode(privilegeGrid.NO_STRETCH);
            privilegeGrid.setNumColumns(item_num);
        }

    }
    /**
     * 显示页面正文部分，进度圈，网络错误图层均不显示
     */
    private void showContent() {
        // showGuide runs on every call, but it returns at once when the guide flag or the redirect
        // type says to skip it.
        showGuide();
        dataLoaded = true;
        scrollRoot.setVisibility(View.VISIBLE);
        payBottomLayout.setVisibility(View.VISIBLE);
        errNetLayout.setVisibility(View.GONE);
        otherContainer.setVisibility(View.GONE);
    }

    /**
     * 当数据未加载成功时，显示等待进度圈
     */
    final void showLoading() {
        // After content has been shown once, this does nothing, so background refreshes do not
        // blank the page.
        if (!dataLoaded) {
            scrollRoot.setVisibility(View.GONE);
            payBottomLayout.setVisibility(View.GONE);
            otherContainer.setVisibility(View.VISIBLE);
            errNetLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示网络状态
     *
     * @param bError false 表示无网络, true 表示服务器出错
     */
    private void showError(boolean bError) {
        // Same gate as showLoading: an error only replaces the screen if no data has been shown
        // yet.
        if (!dataLoaded) {
            scrollRoot.setVisibility(View.GONE);
            payBottomLayout.setVisibility(View.GONE);
            otherContainer.setVisibility(View.GONE);
            errNetLayout.setVisibility(View.VISIBLE);
            // true gives the server-error text, false the no-connection text, matching showErrReq
            // and showNoNetwork.
            networkErrorText.setText(bError ? "网络出错" : "网络未连接");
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

    @Override
    protected void onResume() {
        // Clearing the flag before loadData means one load per set flag, even if onResume runs
        // again before the response arrives.
        if (needsRefresh) {
            needsRefresh = false;
            loadData();
        }
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All four conditions must hold; a cancelled pick, a null intent or an empty path leaves
        // the current avatar untouched.
        if (REQUEST_AVATAR_PICK == requestCode && Activity.RESULT_OK == resultCode
                && null != data
                && !CommonUtils.isEmpty(data.getStringExtra("avatar_path"))) {
            // The picked file is decoded and set directly on the view, so the change shows at once
            // without waiting for a reload.
            headImage.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("avatar_path")));
            headImage.requestLayout();
            // 用户头像更换刷新视图
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 显示任务完成提示框
     */
    private void showPrompt() {
        // A new window is built on every call and replaces the previous reference.
        pendingDialog = new AwardPopupWindow(this);
        // 设置确定按钮的监听
        pendingDialog
                .setSelectListener(new SpecialMissionClickListener(this));
        pendingDialog.show();
    }

    /**
     * 根据type值显示任务话费页面
     *
     * @param type 弹窗类型
     */
    private void showPopup(int type) {
        // Uses currentActivity and anchors the popup to the title bar; the same type goes to
        // MissionClickListener so the confirm action knows which popup it came from.
        dropDownPopup = new RegistGiftPopup(currentActivity, type,
                new MissionClickListener(this, type), new RedirectClickListener(this));
        dropDownPopup.showAsDropDown(titleView);
    }

    /**
     * 设定任务话费状态，1为可领取，2已经领取，其他为任务未完成
     *
     * @param textView         两个状态分别响应不同样式的文字
     * @param missionStatus    任务的领取状态
     * @param missionStatusStr 任务状态说明
     */
    private final void bindMissionStatus(TextView textView, int missionStatus,
                                         String missionStatusStr, int tag) {
        // Status 1 (claimable) gets green underlined text and a claim listener; status 2 (claimed)
        // gets the same green text with no listener set here; any other status gets red text and a
        // listener that leads to the mission's action.
        if (missionStatus == 1) {
            textView.setText(Html.fromHtml("<font color=\"#20cd96\"><u>"
                    + missionStatusStr + "</u></font>"));
            textView.setClickable(true);
            textView.setOnClickListener(new LevelTabClickListener(this, tag));
        } else if (missionStatus == 2) {
            textView.setText(Html.fromHtml("<font color=\"#20cd96\"><u>"
                    + missionStatusStr + "</u></font>"));
        } else {
            textView.setText(Html.fromHtml("<font color=\"#fd5353\"><u>"
                    + missionStatusStr + "</u></font>"));
            textView.setOnClickListener(new LevelTabClickListener2(this, tag));
        }
    }

    /**
     * 点击任务话费领取，根据任务类型获取任务id，并按照任务窗口类型显示任务弹窗
     *
     * @param tag 被点击的任务话费条目
     */
    final void onMissionClick(int tag) {
        // Guards against a tag that no longer fits the list, for example when a reload returned
        // fewer missions than rows that were bound earlier.
        if (tag >= memberInfo.getUserMissions().size()) {
            return;
        }
        MyMemberInfo.UserMission userMission = memberInfo.getUserMissions().get(tag);

        // Only claimable missions (status 1) are claimed here; mission_pop picks how: 0 posts the
        // claim with a loading dialog, 1 and 2 open the matching popup, 3 shows the award prompt,
        // and any other value does nothing beyond setting needsRefresh.
        if (userMission.getComplete_status() == 1) {
            needsRefresh = true;// 点击任务成功刷新存在变化
            if (userMission.getMission_pop() == 0) {// 普通奖励类型进度圈显示任务奖励
                dialog = DialogUtil
                        .showLoadingDialog((Context) this);
                // MSG_TIMEOUT is queued 20,000 ms out while the loading dialog is shown during the
                // claim request.
                handler.sendEmptyMessageDelayed(MSG_TIMEOUT,
                        20000L);// 20秒超时
                HttpParams params = new HttpParams();
                params.add("id", userMission.getMission_id());
                sendPostRequest(missionIntegralUrl, params, missionListener,
                        errorListener);
            } else if (userMission.getMission_pop() == 1) {
                showPopup(1);
            } else if (userMission.getMission_pop() == 2) {
                showPopup(2);
            } else if (userMission.getMission_pop() == 3) {
                showPrompt();
            }
        } else if (userMission.getComplete_status() != 2) {
            // 根据任务链接类型和参数执行做任务跳转
            CommonUtils.openAction(
                    this,
                    userMission.getMission_action(),
                    userMission.getMission_params());
            needsRefresh = true;// 点击任务成功刷新存在变化
        }
    }


    /**
     * 监听用户选择系统回退键的操作，若进入此页的flag是有重定向，则返回主页面，无则结束此页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with redirect type 1 starts MainActivity with CLEAR_TOP and fragment index 2
        // instead of finishing this activity; otherwise the activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (1 == redirectType) {
                Intent intent = new Intent(MyMemberActivty.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra(CommonConstants.TO_FRAGMENT, 2);
                startActivity(intent);
            } else {
                finish();
            }
        }
        // Returns false for every key without calling super.onKeyDown, so no key reaches the base
        // class handling from here and back is handled only by the branch above.
        return false;
    }

}
