/*
 * Backs the "more" tab: it inflates its layout once and reuses that view each time the tab is
 * re-created, fills endpoint URLs from the application config or fixed defaults, and wires each
 * row to a listener object that holds this fragment. Each onStart refreshes the parts that depend
 * on global state: login visibility, red dots and the version line. Becoming visible may trigger a
 * rating prompt, throttled to once per three days through a stored timestamp. Share and
 * coupon-exchange dialogs are built on demand, and request failures go through the inner error
 * listener, which also resets the loading state.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.util.share.ShareBoardPopup;
import com.solvino.koudaifenqi.util.share.ShareManager;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONObject;

/**
 * Most listener classes here receive this fragment, so package-private fields such as activity,
 * shareInfo and exchangeEditText are the state they share with it.
 */
public class MoreFragment extends BaseFragment {

    /**
     * Filled by loadUrls from config key 42, else from a fixed default.
     */
    String pageUrl;
    String shareInfoUrl; // 分享信息接口地址
    String marketListUrl; // 应用市场列表地址
    /**
     * Filled by loadUrls from config key 95, else from a fixed default.
     */
    String logoutUrl;
    private TitleView titleView;
    private View paddingView;
    private TextView versionText;
    private RelativeLayout activeCenterLayout;
    private RelativeLayout messageCenterLayout;
    private RelativeLayout helpCenterLayout;
    private RelativeLayout checkUpdateLayout;
    private RelativeLayout aboutLayout;
    private RelativeLayout friendLayout;
    private RelativeLayout backLayout;
    private RelativeLayout encourageLayout;
    private RelativeLayout noticeCenterLayout;
    private RelativeLayout attentionLayout;
    private RelativeLayout exchangeLayout;
    private TextView loginButton;
    private View belowLoginView;
    /**
     * These are set by bindViews to the views of this fragment's inflated layout.
     */
    private TextView activeCenterRedDot;//活动中心红点
    private ImageView noticeCenterRedDot;//消息中心红点

    /**
     * Declared but not read anywhere in this class.
     */
    private static final int LIMIT = 6;

    String logTag = MoreFragment.class.getName();
    /**
     * Starts true, and NetworkErrorListener sets it back to true after any failed request.
     */
    boolean loading = true;

    /**
     * Use this factory rather than the constructor, because initScreenSize reads the "index"
     * argument that is stored here.
     */
    public static MoreFragment newInstance(int screenIndex) {
        MoreFragment moreFragment = new MoreFragment();

        Bundle args = new Bundle();
        args.putInt("index", screenIndex);
        moreFragment.setArguments(args);

        return moreFragment;
    }

    public int initScreenSize() {
        // Returns 0 when "index" is absent, but getArguments() is null if the fragment was built
        // without newInstance.
        return getArguments().getInt("index", 0);
    }

    /**
     * These listeners are created once per fragment instance, during field initialization, so each
     * one holds this fragment for its whole life.
     */
    Response.Listener<JSONObject> primaryResponseListener = new UpdateCheckResponseListener(
            this);
    Response.Listener<JSONObject> secondaryResponseListener = new MoreSecondaryResponseListener(this);

    Response.Listener<JSONObject> tertiaryResponseListener = new ShareInfoResponseListener(this);

    Response.Listener<JSONObject> quaternaryResponseListener = new LogResponseListener(this);

    Response.Listener<JSONObject> quinaryResponseListener = new MoreFragmentResponseListener(this);

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The view survives across onCreateView calls; reusing it keeps bound views and listeners,
        // so only its parent link needs repair.
        if (contentView != null) {
            LogUtil.log("view已存在不需创建 ");
            ViewGroup parent = (ViewGroup) contentView.getParent();
            // A view may have only one parent; detaching it from a stale parent stops the fragment
            // manager from failing when it adds the view to the new container.
            if (parent != null && parent != container) {
                parent.removeView(contentView);
            }
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView = inflater.inflate(R.layout.fragment_more, container, false);
            rootView = contentView;
            // Order matters here: bindViews must run before initTitle, adjustPaddingHeight and
            // bindClickListeners, which all use the fields it sets.
            loadUrls();
            bindViews();
            initTitle();
            adjustPaddingHeight();
            bindClickListeners();
            // Uses the activity field, which onAttach sets before onCreateView runs.
            initShareManager();
            SystemBarTintAdjustManager.getInstance().setActivity(getActivity()).setStatusBar(R.color.transparent_true, true, contentView, false);
        }
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    FragmentActivity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stores the host through getActivity() and not through the parameter; showShareDialog,
        // showExchangeDialog and showEncourageDialog read this field.
        this.activity = getActivity();
    }

    private void bindViews() {
        paddingView = rootView.findViewById(R.id.paddingView);
        titleView = (TitleView) rootView.findViewById(R.id.moretitle);
        activeCenterLayout = (RelativeLayout) rootView
                .findViewById(R.id.activecenter);
        messageCenterLayout = (RelativeLayout) rootView
                .findViewById(R.id.messagecenter);
        helpCenterLayout = (RelativeLayout) rootView
                .findViewById(R.id.helpcenter);
        checkUpdateLayout = (RelativeLayout) rootView
                .findViewById(R.id.checkupdate);
        versionText = (TextView) rootView
                .findViewById(R.id.curVersion);
        aboutLayout = (RelativeLayout) rootView
                .findViewById(R.id.aboutkoudai);
        friendLayout = (RelativeLayout) rootView.findViewById(R.id.friend);
        backLayout = (RelativeLayout) rootView.findViewById(R.id.back);
        encourageLayout = (RelativeLayout) rootView
                .findViewById(R.id.encourage2);
        loginButton = (TextView) rootView.findViewById(R.id.morebuttonlogin);
        belowLoginView = rootView.findViewById(R.id.viewFmPadBelowLogin);
        noticeCenterLayout = (RelativeLayout) rootView.findViewById(R.id.noticecenter);
        attentionLayout = (RelativeLayout) rootView.findViewById(R.id.attentionus);
        exchangeLayout = (RelativeLayout)rootView.findViewById(R.id.exchange);
        activeCenterRedDot = (TextView) rootView.findViewById(R.id.activecenter_reddot);
        noticeCenterRedDot = (ImageView) rootView.findViewById(R.id.noticecenter_reddot);
        // A pending update replaces the version line with a notice; otherwise it shows "v" plus
        // the installed version name.
        if (KDLCApplication.instance.updateInfo != null && (KDLCApplication.instance.updateInfo.hasUpdate())) {
            versionText.setText("发现新版本");
        } else {
            versionText.setText("当前版本v" + KDLCApplication.instance.getVersionName());
        }
    }

    private void initTitle() {
        titleView.setTitle(R.string.more_title);
    }

    /**
     * The config URLs are read only after the application config has loaded; any URL still empty
     * afterwards falls back to the hard-coded address below it.
     */
    private void loadUrls() {
        if (KDLCApplication.instance.isConfigLoaded()) {
            pageUrl = KDLCApplication.instance.getUrl(42);
            shareInfoUrl = KDLCApplication.instance.getUrl(64);
            marketListUrl = KDLCApplication.instance.getUrl(78);
            logoutUrl = KDLCApplication.instance.getUrl(95);
            // couponConvertUrl is declared further down, next to the exchange dialog that uses it.
            couponConvertUrl = KDLCApplication.instance.getUrl(122);
        }

        if (CommonUtils.isEmpty(pageUrl)) {
            pageUrl = "http://api.lending-app.example/page/fxbzj";
        }

        if (CommonUtils.isEmpty(shareInfoUrl)) {
            shareInfoUrl = "http://api.lending-app.example/page/share-info";
        }

        if (CommonUtils.isEmpty(marketListUrl)) {
            marketListUrl = "http://api.lending-app.example/app/market-list";
        }

        if (CommonUtils.isEmpty(logoutUrl)) {
            logoutUrl = "http://api.lending-app.example/user/logout";
        }

        if (CommonUtils.isEmpty(couponConvertUrl)) {
            couponConvertUrl = "http://api.lending-app.example/coupon/convert";
        }

    }

    private void bindClickListeners() {
        // Each listener gets this fragment and reads its fields and package-private methods when
        // clicked.
        activeCenterLayout.setOnClickListener(new ActiveCenterClickListener(this));
        messageCenterLayout.setOnClickListener(new RiskControlClickListener(this));
        helpCenterLayout.setOnClickListener(new ServiceCenterClickListener(this));
        checkUpdateLayout.setOnClickListener(new CheckClickListener(this));
        aboutLayout.setOnClickListener(new MoreAboutClickListener(this));
        backLayout.setOnClickListener(new MoreFeedBackClickListener(this));
        loginButton.setOnClickListener(new LogoutClickListener(this));
        friendLayout.setOnClickListener(new MoreFirstRequestClickListener(this));
        encourageLayout.setOnClickListener(new MoreSecondRequestClickListener(this));
        attentionLayout.setOnClickListener(new MoreAttentionUsClickListener(this));
        exchangeLayout.setOnClickListener(new MoreLoginClickListener(this));
        noticeCenterLayout.setOnClickListener(new MoreNoticeClickListener(this));
    }

    private void adjustPaddingHeight() {
        // From API 19 on, the status bar is drawn over the layout, so the padding view is sized to
        // the status bar height to push the content below it.
        if (Build.VERSION.SDK_INT >= 19) { // Android 4.4 以上SDK版本
            RelativeLayout.LayoutParams paddingViewLayoutParams = (RelativeLayout.LayoutParams) paddingView.getLayoutParams();
            paddingViewLayoutParams.height = CommonUtils.getStatusBarHeight(getActivity());
            paddingView.setLayoutParams(paddingViewLayoutParams);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked on every start, not just once, so logging in or out on another screen is
        // reflected when the user returns.
        loginButton.setVisibility(KDLCApplication.instance.isLoggedIn() ? View.VISIBLE : View.GONE);
        belowLoginView.setVisibility(KDLCApplication.instance.isLoggedIn() ? View.VISIBLE : View.GONE);
        updateRedDots();
        // Repeats the version logic from bindViews, because updateInfo may have changed since the
        // view was first built.
        versionText = (TextView) rootView.findViewById(R.id.curVersion);
        if (KDLCApplication.instance.updateInfo != null && (KDLCApplication.instance.updateInfo.hasUpdate())) {
            versionText.setText("发现新版本");
        } else {
            versionText.setText("当前版本v" + KDLCApplication.instance.getVersionName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(logTag, "call onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(logTag, "call onStop");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // This reads isHidden() and not the hidden argument, so the prompt check runs each time
        // the tab is shown.
        if (!isHidden()) {
            Log.e(logTag, "onHiddenChanged");
            showEncourageDialog();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(logTag, "call onDestroy");
    }

    @Override
    public void onResume() {
        super.onResume();
        notifyCallback();
    }

    ShareInfo shareInfo;

    AlertDialog encourageDialog;

    // 显示分享面板
    final void showShareDialog(int platformId) {

        ShareManager shareManager = ShareManager.getInstance();
        shareManager.setShareContent(activity, shareInfo, platformId);

        ShareBoardPopup popup = new ShareBoardPopup(activity, null, null, platformId);
        // Anchored to the decor view with zero offsets, so the popup sits along the bottom edge of
        // the window.
        popup.showAtLocation(getActivity().getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * 初始化分享接口
     */
    private void initShareManager() {
        // ShareManager is a singleton, so these handlers are registered on the same instance that
        // showShareDialog later uses.
        ShareManager shareManager = ShareManager.getInstance();
        shareManager.addWeixinHandlers(activity);
        shareManager.addQqHandlers(activity);
        shareManager.addSinaHandler();
        shareManager.addSmsHandler();
    }

    /**
     * 显示小红点
     */
    private void updateRedDots() {
        // Flags are stored as strings; only the exact value "true" shows a dot, and anything else,
        // including a missing value, hides it with INVISIBLE so the row layout does not shift.
        if (KDLCApplication.instance.isValueEqual("isActiveCenterRedDot", "true")) {
            activeCenterRedDot.setVisibility(View.VISIBLE);
        } else {
            activeCenterRedDot.setVisibility(View.INVISIBLE);
        }
        // One dot stands for two flags, shown if either the notice or the news flag is "true".
        if (KDLCApplication.instance.isValueEqual("isNoticeCenterRedDot", "true") || KDLCApplication.instance.isValueEqual("isNewsCenterRedDot", "true")) {
            noticeCenterRedDot.setVisibility(View.VISIBLE);
        } else {
            noticeCenterRedDot.setVisibility(View.INVISIBLE);
        }
        clearRedDotFlag();
    }

    private void clearRedDotFlag() {
        // The global "isRedDot" flag is cleared only when all three page flags are off; the
        // indicator is then told to refresh its own dot.
        if (!KDLCApplication.instance.isValueEqual("isActiveCenterRedDot", "true")
                && !KDLCApplication.instance.isValueEqual("isNewsCenterRedDot", "true")
                && !KDLCApplication.instance.isValueEqual("isNoticeCenterRedDot", "true")) {
            KDLCApplication.instance.putString("isRedDot", "false");
            FragmentIndicator.refreshRedDot();
        }
    }

    private void showEncourageDialog() {
        String encourageTime = KDLCApplication.instance.getString("NoticeEncourageTime");
        // A missing timestamp counts as 0, so the first check always passes because the current
        // time is far past 0 + SHOW_INTERVAL_MS.
        if (CommonUtils.isEmpty(encourageTime)) {
            encourageTime = "0";
        }
        // A stored value that is not a decimal long makes Long.parseLong throw
        // NumberFormatException.
        long l_encourageTime = Long.parseLong(encourageTime);
        if (System.currentTimeMillis() - l_encourageTime > SHOW_INTERVAL_MS) {
            encourageDialog = DialogUtil.showMessageDialog(activity, true, new MoreSecondRequestDismissListener(this), "袋王亲，如果您觉得我们做的还不错，请给我一些鼓励吧！");
            // The timestamp is written when the dialog is shown, not when it is dismissed, so the
            // next prompt comes no sooner than three days later whatever the user chose.
            KDLCApplication.instance.putString("NoticeEncourageTime", String.valueOf(System.currentTimeMillis()));
        }
    }

    /**
     * 3 × 24 × 3600 × 1000 = 259,200,000 ms; the L suffix makes the final product a long.
     */
    private static final long SHOW_INTERVAL_MS = 3 * 24 * 3600 * 1000L; // 间隔三天

    // 优惠券兑换
    EditText exchangeEditText;
    private TextView exchangeLeftButton;
    private TextView exchangeRightButton;
    String couponConvertUrl;

    /**
     * Builds a new dialog on every call; the left and right buttons get listeners that hold both
     * this fragment and that dialog.
     */
    final void showExchangeDialog() {
        View mMenuView = LayoutInflater.from(activity).inflate(R.layout.exchange_dialog_confirm, null);
        exchangeLeftButton = (TextView) mMenuView.findViewById(R.id.btn_left);
        exchangeEditText = (EditText) mMenuView.findViewById(R.id.et_exchange);
        exchangeRightButton = (TextView) mMenuView.findViewById(R.id.btn_right);
        mMenuView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final Dialog mConfirmDialog = new Dialog(activity);
        Window window = mConfirmDialog.getWindow();  // 获取窗口
        WindowManager.LayoutParams params = window.getAttributes();//获取窗口属性
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // A transparent window background lets the inflated layout's own background and shape show
        // instead of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT)); //设置window背景
        // requestWindowFeature must come before setContentView, otherwise Android throws once
        // content has been added.
        mConfirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mConfirmDialog.setContentView(mMenuView);

        exchangeLeftButton.setOnClickListener(new DialogDismissClickListener(this, mConfirmDialog));
        exchangeRightButton.setOnClickListener(new VoucherRedeemClickListener(this, mConfirmDialog));

        Window exchangeDialogWindow = mConfirmDialog.getWindow();
        exchangeDialogWindow.setGravity(Gravity.CENTER);
        mConfirmDialog.show();
    }

    /**
     * 网络请求出错时给出提示，并重置加载状态
     */
    public class NetworkErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            // isInstance also matches subclasses of NoConnectionError, so they get the no-network
            // message as well.
            if (NoConnectionError.class.isInstance(error)) {
                DialogUtil.showToast("网络未连接，请检查网络设置后再试");
            } else {
                DialogUtil.showToast("网络出错，请稍后再试");
            }

            // An inner, non-static class, so it writes the enclosing fragment's loading flag
            // directly.
            loading = true;
            // Each cleanup step is guarded by a null check, so a failure that arrives without a
            // dialog or handler still shows its toast.
            if (dialog != null) {
                dialog.cancel();
            }

            if (handler != null) {
                // Removes pending messages that carry requestCode, so no queued step for the
                // failed request runs afterwards.
                handler.removeMessages(requestCode);
            }
        }
    }
}
