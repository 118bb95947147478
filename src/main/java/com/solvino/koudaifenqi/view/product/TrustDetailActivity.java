/*
 * Shows the detail screen of a trust product and lets the user book it. onCreate registers the
 * invest_disable receiver, reads the product id and name from the intent, resolves the detail,
 * description and invest URLs, finds and sizes the views, and then loadProductInfo shows any copy
 * of the product cached in the local database and schedules a network refresh. Replies reach
 * parseData and then parseProductDetail, which replaces the inherited data field, loads the
 * description page and calls bindProductInfo to redraw the rate, tips, marquee and booking button.
 * A booking goes from the bottom button through a confirm dialog to bookProduct, which posts the
 * request behind a loading dialog. The inherited data and dialog fields are the state that all of
 * these steps share.
 */
package com.solvino.koudaifenqi.view.product;

import android.util.TypedValue;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solvino.koudaifenqi.domain.ProductDetailInfo;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.util.share.ShareBoardPopup;
import com.solvino.koudaifenqi.util.share.ShareManager;
import com.solvino.koudaifenqi.view.NetActivity;
import com.solvino.koudaifenqi.view.NetScrollViewActivity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMSsoHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信托列表项目详情页
 * <p/>
 * 需要重写父类逻辑，直接获取数据库并立即显示
 */
public class TrustDetailActivity extends NetScrollViewActivity {

    private static final int TRUST_TYPE = 2;
    /**
     * This field hides the base class's scrollView: bindProductInfo scrolls this one, while
     * showContent makes the inherited one visible.
     */
    private ScrollView scrollView;
    private RelativeLayout detailView;
    private TextView aprLabel, aprText, profitsTip;
    private RelativeLayout bottomLayout;
    private TextView investButton;
    private TextView marqueeText;
    private RelativeLayout marqueeLayout;
    private View lineAboveWebview;
    private WebView detailWebView;
    /**
     * Set in initUrls. investUrl is posted to with the id as a parameter, and descUrl gets "?id="
     * plus the id from the server reply appended.
     */
    private String investUrl;
    private String descUrl;
    /** 准确的产品ID */
    long productId;
    /** 产品名称 */
    String productName;
    /** 详情页URL */
    String detailUrl;
    /** 分享内容 */
    ShareInfo shareInfo;

    /** 完成的比例 */
    private double successRatio;
    /**
     * Successful share of the total in whole percent, rounded up, so any ratio above 0.99 already
     * counts as 100.
     */
    private int progressPercent;

    /**
     * Layout proportions used by adjustLayout. The top margins and the bottom bar height are
     * fractions of the screen height, and widthRatio is the part of the screen width that is left
     * between equal side margins.
     */
    private double aprTopRatio = 0.053;
    private double profitsTopRatio = 0.025;
    private double widthRatio = 0.919;
    private double bottomRatio = 0.1;
    private double buttonHeightRatio = 0.07;

    /** 屏幕高度和宽度 */
    private int screenHeight, screenWidth;

    /**
     * The base class's parse hook delegates here, so every detail reply is parsed, and its views
     * are bound, by parseProductDetail.
     */
    @Override
    protected Object parseData(JSONObject json) {
        return parseProductDetail(json);
    }

    /** 主线程Handler */
    Handler mainHandler = new Handler();

    /**
     * The order matters: findViews must run before adjustLayout and bindListeners, which read the
     * view fields. initUrls must run before loadProductInfo, which needs productId and the URLs.
     * initTitleBar needs productName, which initUrls sets.
     */
    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        initViews();
        initUrls();
        findViews();
        adjustLayout();
        initTitleBar();
        bindListeners();
        loadProductInfo();
        SystemBarTintAdjustManager
                .getInstance()
                .setActivity(this)
                .setStatusBar(com.solvino.koudaifenqi.R.color.global_red_color,
                        true);
    }

    /** 初始化 */
    private void initUrls() {
        // getLongExtra returns 0 when the extra is absent, and loadProductInfo treats 0 as "no
        // product" and shows a failure message instead of loading.
        productId = getIntent().getLongExtra("productId", 0);
        productName = getIntent().getStringExtra("productName");
        // detailUrl is later used as detailUrl + "?id=" + productId by both the refresh listener
        // and LoadRunnable.
        detailUrl = resolveString(
                173,
                "http://api.lender.example/project/project-detail");
        descUrl = resolveString(
                45,
                "http://api.lender.example/project/desc-detail");
        investUrl = resolveString(
                94,
                "http://api.lender.example/project/trust-invest");
    }

    /** 查找page内各View */
    private void findViews() {
        scrollView = (ScrollView) findViewById(com.solvino.koudaifenqi.R.id.scrollview);
        detailView = (RelativeLayout) findViewById(com.solvino.koudaifenqi.R.id.detailView);
        lineAboveWebview = findViewById(com.solvino.koudaifenqi.R.id.lineAboveWebview);
        detailWebView = (WebView) findViewById(com.solvino.koudaifenqi.R.id.detail_web);
        // JavaScript is enabled before parseProductDetail loads the description page into this
        // WebView.
        detailWebView.getSettings().setJavaScriptEnabled(true);
        aprLabel = (TextView) findViewById(com.solvino.koudaifenqi.R.id.aprLabel);
        aprText = (TextView) findViewById(com.solvino.koudaifenqi.R.id.apr);
        profitsTip = (TextView) findViewById(com.solvino.koudaifenqi.R.id.profitsTip);
        marqueeText = (TextView) findViewById(com.solvino.koudaifenqi.R.id.tvTtYellowMarqueeInfo);
        marqueeLayout = (RelativeLayout) findViewById(com.solvino.koudaifenqi.R.id.rlTtYellowMarqueeInfo);
        // The bottom bar is inflated without a parent and added to the first child of the content
        // view, so addView gives it default layout params. The cast on the next lines works only
        // if that child is a RelativeLayout, and ALIGN_PARENT_BOTTOM pins the bar to its bottom
        // edge.
        bottomLayout = (RelativeLayout) getLayoutInflater().inflate(com.solvino.koudaifenqi.R.layout.sublayout_btn_bottom, null);
        ((ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0)).addView(bottomLayout);
        ((RelativeLayout.LayoutParams) bottomLayout.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        investButton = (TextView) bottomLayout.findViewById(com.solvino.koudaifenqi.R.id.investBtn);
    }

    /** 初始化titleBar */
    private void initTitleBar() {
        // A placeholder object lets the share check below run before any data is loaded. Because
        // equals is called on the literal, a null share flag simply selects the plain title bar.
        if (null == data) {
            data = new ProductDetailInfo();
        }
        // A share button, and the share handlers, are set up only when the server flag is exactly
        // "1". shareInfo stays null in every other case.
        if ("1".equals(((ProductDetailInfo) data).getProject_is_share())) {
            shareInfo = new ShareInfo(productName, ((ProductDetailInfo) data).getSummary(),
                    ((ProductDetailInfo) data).getProject_share_url(),
                    ((ProductDetailInfo) data).getSummary(), null);
            initShareSdk();
            setupTitleBar(productName, null, new TrustDetailRefreshClickListener(this), "分享");

        } else {
            setupTitleBar(productName, (OnClickListener) null, (OnClickListener) null, (String) null);
        }
    }

    /** 调整布局 */
    private void adjustLayout() {
        // Example for a 1080x1920 screen: the rate label's top margin is (int)(1920*0.053)=101,
        // the tip margin is (int)(1920*0.025)=48, the bottom bar is (int)(1920*0.1)=192 high and
        // the button is (int)(1920*0.07)=134 high. The side margins are (int)((1080-992.52)/2)=43.
        screenHeight = getScreenHeight();
        screenWidth = getScreenWidth();

        RelativeLayout.LayoutParams aprLabelLayoutParams = (RelativeLayout.LayoutParams) aprLabel
                .getLayoutParams();
        aprLabelLayoutParams.topMargin = (int) (screenHeight * aprTopRatio);
        aprLabel.setLayoutParams(aprLabelLayoutParams);

        RelativeLayout.LayoutParams profitsTipLayoutParams = (RelativeLayout.LayoutParams) profitsTip
                .getLayoutParams();
        profitsTipLayoutParams.topMargin = (int) (screenHeight * profitsTopRatio);
        profitsTip.setLayoutParams(profitsTipLayoutParams);

        // The marquee uses the same side inset as the invest button, so its text lines up with the
        // button edges.
        marqueeText.setPadding(
                (int) ((screenWidth - (screenWidth * widthRatio)) / 2), 0,
                (int) ((screenWidth - (screenWidth * widthRatio)) / 2), 0);

        RelativeLayout.LayoutParams lineAboveWebviewParams = (RelativeLayout.LayoutParams) lineAboveWebview
                .getLayoutParams();
        lineAboveWebviewParams.topMargin = (int) (screenHeight
                * profitsTopRatio);
        lineAboveWebview.setLayoutParams(lineAboveWebviewParams);

        RelativeLayout.LayoutParams detailWebViewParams = (RelativeLayout.LayoutParams) detailWebView
                .getLayoutParams();
        // The WebView's bottom margin equals the bottom bar height, so the bar, which overlays the
        // bottom of the screen, does not hide the end of the page.
        detailWebViewParams.bottomMargin = (int) (screenHeight * bottomRatio);
        detailWebView.setLayoutParams(detailWebViewParams);

        RelativeLayout.LayoutParams bottomLayoutParams = (RelativeLayout.LayoutParams) bottomLayout
                .getLayoutParams();
        bottomLayoutParams.height = (int) (screenHeight * bottomRatio);
        bottomLayout.setLayoutParams(bottomLayoutParams);

        RelativeLayout.LayoutParams investBtnParams = (RelativeLayout.LayoutParams) investButton
                .getLayoutParams();
        investBtnParams.height = (int) (screenHeight * buttonHeightRatio);
        investBtnParams.leftMargin = (int) ((screenWidth - (screenWidth * widthRatio)) / 2);
        investBtnParams.rightMargin = (int) ((screenWidth - (screenWidth * widthRatio)) / 2);
        investButton.setLayoutParams(investBtnParams);

    }

    /** 绑定监听 */
    private void bindListeners() {
        // This first binding is replaced in bindProductInfo, which either re-sets this listener or
        // clears it according to the progress and status.
        investButton.setOnClickListener(bookClickListener);
    }

    /** 确认预约 */
    final void bookProduct() {
        // The server gets the product id and iType "1". The reply is handled by
        // TrustSubscribeResponseListener.
        HttpParams params = new HttpParams();
        params.add("id", productId + "");
        params.add("iType", "1");
        dialog = DialogUtil.showLoadingDialog(this, "正在预约");
        // MSG_TIMEOUT is queued on the inherited handler 15000 ms after the request is sent,
        // alongside the loading dialog.
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, 15000L);
        LogUtil.log(investUrl + "?id=" + productId);
        sendPostRequest(investUrl, params, new TrustSubscribeResponseListener(this));

    }

    /** Opens the real-name verification (the confirm of the "not verified" prompt). */
    View.OnClickListener verifyClickListener = new TrustDetailConfirmListener(this);

    /** Hides the status views and shows the detail. */
    final void showContent() {
        // Marks the inherited status views as OK and makes the inherited scroll container visible.
        showStatus(otherContainer, NetActivity.ViewStatus.STATUS_OK);
        super.scrollView.setVisibility(View.VISIBLE);
    }

    /** 请求预约的监听类 */
    private View.OnClickListener bookClickListener = new OnClickListener() {

        @Override
        public void onClick(View view) {
            // Only status "3" is bookable. For any other status, or before data exists, a tap does
            // nothing.
            if (null != data && ((ProductDetailInfo) data).getStatus().equals("3")) {
                // The confirm dialog is kept in dialog so confirmListener can dismiss it before
                // bookProduct replaces it with the "正在预约" loading dialog.
                dialog = DialogUtil.showTitledConfirmDialog(
                        TrustDetailActivity.this, true, confirmListener,
                        "信托项目",
                        "您将预约\n" + ((ProductDetailInfo) data).getName()
                                + "\n确认预约？");
            }
        }
    };

    /** 根据查询到的信息更新页面 */
    private void loadProductInfo() {
        // The cached row is bound at once, so the page has content before the network reply. When
        // there is no row, the page stays empty until the refresh arrives, and the refresh is
        // scheduled in both cases.
        if (0 != productId) {
            data = KdlcDB.findOneByWhere(ProductDetailInfo.class, "productId=" + productId);
            LogUtil.log("productId=" + productId);
            if (null != data) {
                LogUtil.log("get info from database"
                        + ((ProductDetailInfo) data).getName());
                bindProductInfo(false);
            } else {
                LogUtil.log("no info");
            }
            // Starting the pull refresh loads the detail (onDataLoaded).
            mainHandler.postDelayed(new TrustDetailRefreshRunnable(this), 500);

        } else {
            // No product id means there is nothing to query, so a message dialog is shown and no
            // refresh is scheduled.
            dialog = DialogUtil.showMessageDialog(this,
                    "获取项目信息失败，请稍后再试");
        }
    }

    /** 根据产品信息来更新页面信息 */
    private void bindProductInfo(boolean isInvest) {
        // With no data, only the scroll reset at the end runs. Otherwise the title bar is rebuilt
        // first, because the share flag may have changed with new data.
        if (null != data) {
            initTitleBar();
            detailView.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            investButton.setText("立即预约");
            // Example: a success money of "750000" and a total money of "1000000" give 0.75.
            // parseDouble throws if either string is null or not numeric.
            successRatio = Double
                    .parseDouble(((ProductDetailInfo) data).getSuccessMoney())
                    / Double.parseDouble(((ProductDetailInfo) data)
                    .getTotalMoney());
            // Every '%' in a floating rate is shrunk to 0.4 of the text size. For example, "6%+2%"
            // gets spans at indexes 1 and 4. The loop restarts the search just past each match.
            if (!CommonUtils.isEmpty(((ProductDetailInfo) data).getFloating_rate())) {
                SpannableString msp = new SpannableString(((ProductDetailInfo) data).getFloating_rate());
                int indexOf = ((ProductDetailInfo) data).getFloating_rate().indexOf("%");
                while (indexOf > -1) {
                    msp.setSpan(new RelativeSizeSpan(0.4f), indexOf, indexOf + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    indexOf = ((ProductDetailInfo) data).getFloating_rate().indexOf("%", indexOf + 1);
                }
                aprText.setText(msp);
                // A floating rate shows at 40sp and a plain apr at 60sp.
                aprText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
            } else {
                // A plain rate gets a '%' appended and shrunk to 0.3. For example, "8.5" becomes
                // "8.5%" with the span covering index 3 to 4.
                SpannableString msp = new SpannableString(((ProductDetailInfo) data).getApr() + "%");
                msp.setSpan(new RelativeSizeSpan(0.3f), ((ProductDetailInfo) data).getApr().length(), ((ProductDetailInfo) data).getApr().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                aprText.setText(msp);
                aprText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
            }

            // The extra-profit tip is shown only when additionalContent is non-empty, and is
            // removed from the layout otherwise.
            if (!CommonUtils.isEmpty(((ProductDetailInfo) data).getAdditionalContent())) {
                profitsTip.setVisibility(View.VISIBLE);
                profitsTip.setText(((ProductDetailInfo) data).getAdditionalContent());
            } else {
                profitsTip.setVisibility(View.GONE);
            }
            if (!CommonUtils.isEmpty(((ProductDetailInfo) data).getActivity_content())) {
                marqueeLayout.setVisibility(View.VISIBLE);
                marqueeText.setText(((ProductDetailInfo) data).getActivity_content());
                // The marquee click is wired only when activity_url is non-empty; it opens the
                // activity page, as on the project detail screen.
                if (!CommonUtils.isEmpty(((ProductDetailInfo) data).getActivity_url())) {
                    marqueeLayout.setOnClickListener(new TrustDetailShareClickListener(this));
                }
                // Selecting the TextView lets a marquee-ellipsized line start scrolling.
                marqueeText.setSelected(true);
            } else {
                marqueeLayout.setVisibility(View.GONE);
            }
            // Example: 0.75 gives 75, but 0.991 gives ceil(99.1)=100, which already greys out the
            // button. A ratio above 1 gives more than 100 and falls through to the status check.
            progressPercent = (int) Math.ceil(successRatio * 100);
            // The button becomes bookable (red, with the listener) only when the progress is not
            // exactly 100 and the status is "3". The other two branches set the same grey,
            // unclickable state.
            if (progressPercent == 100) {
                investButton
                        .setBackgroundResource(com.solvino.koudaifenqi.R.drawable.btn_grey_background);
                investButton.setOnClickListener(null);
                investButton.setText("已满额");
            } else if (!((ProductDetailInfo) data).getStatus().equals("3")) {

                investButton
                        .setBackgroundResource(com.solvino.koudaifenqi.R.drawable.btn_grey_background);
                investButton.setOnClickListener(null);
                investButton.setText("已满额");
            } else {
                investButton
                        .setBackgroundResource(com.solvino.koudaifenqi.R.drawable.btn_red_background);
                investButton.setOnClickListener(bookClickListener);
            }
        }
        // Runs even without data, so every bind leaves the page at the top.
        scrollView.scrollTo(0, 0);
    }

    /**
     * The share content is handed to ShareManager for the chosen platform before the popup opens,
     * and the popup is anchored to the bottom of the window's decor view.
     */
    void showShareBoard(ShareInfo shareInfo, int platform, ShareBoardPopup.ShareCallback shareCallback) {
        ShareManager.getInstance().setShareContent(this, shareInfo, platform);
        ShareBoardPopup popup = new ShareBoardPopup(this, shareCallback, null, platform);
        popup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,0,0);
    }


    /**
     * Used only in onActivityResult to find the SSO handler for a returning login activity.
     */
    private UMSocialService socialService = UMServiceFactory
            .getUMSocialService("com.umeng.share");

    /**
     * Registers the WeChat, QQ, Sina and SMS share handlers. It is called from initTitleBar each
     * time the share flag is "1".
     */
    private void initShareSdk() {
        ShareManager.getInstance().addWeixinHandlers(this);
        ShareManager.getInstance().addQqHandlers(this);
        ShareManager.getInstance().addSinaHandler();
        ShareManager.getInstance().addSmsHandler();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** 使用SSO授权必须添加如下代码 */
        UMSsoHandler ssoHandler = socialService.getConfig().getSsoHandler(requestCode);
        // getSsoHandler returns null for request codes that do not belong to an SSO login, and
        // such results are ignored here.
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    /** 刷新 */
    class RefreshClickListener implements OnClickListener {

        /**
         * Starts the title bar's refresh animation and then requests the detail for the current
         * productId.
         */
        @Override
        public void onClick(View v) {
            ((com.solvino.koudaifenqi.lib.ui.TitleView) findViewById(com.solvino.koudaifenqi.R.id.title)).showRefreshRotate();
            requestData(detailUrl + "?id=" + productId);
        }
    }

    class LoadRunnable implements Runnable {

        @Override
        public void run() {
            // Posted by onDataLoaded with a 500 ms delay, and it requests the same detail URL as
            // the refresh listener.
            requestData(detailUrl + "?id=" + productId);
        }

    }

    /** 请求预约的确认监听 */
    View.OnClickListener confirmListener = new OnClickListener() {

        @Override
        public void onClick(View view) {
            DialogUtil.dismiss(dialog);
            bookProduct();
        }
    };

    /** 解析返回后的HTTP数据 */
    protected ProductDetailInfo parseProductDetail(JSONObject json) {
        // The old value is kept so a malformed reply can put it back after data has already been
        // replaced midway through parsing.
        ProductDetailInfo previous = (ProductDetailInfo) data;
        try {
            // A non-zero code leaves data and the page unchanged, and the current data is
            // returned.
            if (json.getInt("code") == 0) {
                // getString throws JSONException for any missing required key, while the optString
                // fields below fall back to "" when absent. The activity content is trimmed, so
                // whitespace-only text counts as empty when the marquee is bound.
                JSONObject productObject = json.getJSONObject("project");
                data = new ProductDetailInfo();
                ((ProductDetailInfo) data).setProductId(Integer
                        .parseInt(productObject.getString("id")));
                ((ProductDetailInfo) data).setName(productObject.getString("name"));
                ((ProductDetailInfo) data).setType(productObject.getString("type"));
                ((ProductDetailInfo) data).setProductType(productObject
                        .getString("product_type"));
                ((ProductDetailInfo) data).setStatus(productObject.getString("status"));
                ((ProductDetailInfo) data).setPeriod(productObject.getString("period"));
                ((ProductDetailInfo) data).setIsDay(productObject.getString("is_day"));
                ((ProductDetailInfo) data).setPublishAt(productObject.getString("publish_at"));
                ((ProductDetailInfo) data).setEffectTime(productObject.getString("effect_time"));
                ((ProductDetailInfo) data).setTotalMoney(productObject.getString("total_money"));
                ((ProductDetailInfo) data).setSuccessMoney(productObject.getString("success_money"));
                ((ProductDetailInfo) data).setSuccessNum(productObject.getString("success_number"));
                ((ProductDetailInfo) data).setMinInvestMoney(productObject.getString("min_invest_money"));
                ((ProductDetailInfo) data).setApr(productObject.getString("apr"));
                ((ProductDetailInfo) data).setBankApr(productObject.getString("bank_apr"));
                ((ProductDetailInfo) data).setSummary(productObject.getString("summary"));
                ((ProductDetailInfo) data).setIsNovice(productObject.getString("is_novice"));
                ((ProductDetailInfo) data).setRepaymentMark(productObject
                        .getString("repayment_remark"));
                ((ProductDetailInfo) data).setInterestDate(productObject
                        .getString("interest_date"));
                ((ProductDetailInfo) data).setRepayDate(productObject.getString("repay_date"));
                ((ProductDetailInfo) data).setRiskControlManaged(productObject
                        .getString("risk_control_managed"));
                ((ProductDetailInfo) data).setRiskControlWarrant(productObject
                        .getString("risk_control_warrant"));
                ((ProductDetailInfo) data).setRiskControlRepay(productObject
                        .getString("risk_control_repay"));
                ((ProductDetailInfo) data).setLastRepayDate(productObject
                        .getString("last_repay_date"));
                ((ProductDetailInfo) data).setHot_service(productObject
                        .optString("hot_service"));
                ((ProductDetailInfo) data).setEarly_invest_word(productObject
                        .optString("early_invest_word"));
                ((ProductDetailInfo) data).setMax_invest_word(productObject
                        .optString("max_invest_word"));
                ((ProductDetailInfo) data).setLast_invest_word(productObject
                        .optString("last_invest_word"));
                ((ProductDetailInfo) data).setStart_desc(productObject
                        .optString("start_desc"));
                ((ProductDetailInfo) data).setInstruction(productObject
                        .optString("instruction"));
                ((ProductDetailInfo) data).setRisk_control_desc(productObject
                        .optString("risk_control_desc"));
                ((ProductDetailInfo) data).setBenefits_desc(productObject
                        .optString("benefits_desc"));
                ((ProductDetailInfo) data).setFloating_rate(productObject
                        .optString("floating_rate"));
                ((ProductDetailInfo) data).setAdditionalContent(productObject
                        .optString("additionalContent"));
                ((ProductDetailInfo) data).setProject_is_share(productObject
                        .optString("project_is_share"));
                ((ProductDetailInfo) data).setProject_share_url(productObject
                        .optString("project_share_url"));
                ((ProductDetailInfo) data).setActivity_content(productObject
                        .optString("activity_content").trim());
                ((ProductDetailInfo) data).setActivity_url(productObject
                        .optString("activity_url"));
                ((ProductDetailInfo) data).setActivity_title(productObject
                        .optString("activity_title"));
                ((ProductDetailInfo) data).setShare_url(productObject.optString("share_url"));

                // 设置详版彩图h5的链接地址
                detailWebView.loadUrl(descUrl + "?id="
                        + ((ProductDetailInfo) data).getProductId());
                // 绑定数据
                bindProductInfo(true);
            }

        } catch (JSONException e) {
            // Restores the last good data and shows the network-error status. The page keeps
            // whatever was already bound.
            data = previous;
            showStatus(otherContainer, NetActivity.ViewStatus.STATUS_ERR_NETWORK);
        }
        // Returns the new object on success, and otherwise the previous one, which may be null.
        return (ProductDetailInfo) data;
    }

    class ShareClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Overwrites the shared shareInfo with the activity's title, text, image and link. It
            // relies on shareInfo having been built by initTitleBar, which happens only when
            // project_is_share is "1".
            shareInfo.setTitle(((ProductDetailInfo) data).getActivity_title());
            shareInfo.setDesc(((ProductDetailInfo) data).getActivity_content());
            shareInfo.setLocalImage(new UMImage(TrustDetailActivity.this, com.solvino.koudaifenqi.R.drawable.ic_share_kdjf));
            shareInfo.setUrl(((ProductDetailInfo) data).getActivity_url());
            showShareBoard(shareInfo, ShareManager.PLATFORM_ALL, null);
        }
    }

    /**
     * Called first in onCreate. The receiver registered here is unregistered in onDestroy, so the
     * two calls must stay paired.
     */
    public void initViews() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("invest_disable");
        registerReceiver(finishReceiver, intentFilter);
    }

    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // When the "invest_disable" broadcast arrives, the button is re-evaluated from the
            // current status alone: "3" makes it orange and bookable, and anything else makes it
            // grey and unclickable. data must be non-null by then.
            if (((ProductDetailInfo) data).getStatus().equals("3")) {
                investButton.setBackgroundResource(com.solvino.koudaifenqi.R.drawable.btn_orange_backgroud);
                investButton.setOnClickListener(bookClickListener);
            } else {
                investButton.setBackgroundResource(com.solvino.koudaifenqi.R.drawable.btn_grey_background);
                investButton.setOnClickListener(null);
                investButton.setText("已满额");
            }

        }
    };

    @Override
    protected int initStatusViews() {
        // Supplies the layout resource to the base class. The ids that findViews looks up are
        // expected in this layout.
        return com.solvino.koudaifenqi.R.layout.activity_trust_detail;
    }

    @Override
    protected void onDataLoaded() {
        // Each time the base class reports loaded data, another detail request is scheduled 500 ms
        // later on the main handler.
        mainHandler.postDelayed(new LoadRunnable(), 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in initViews.
        unregisterReceiver(finishReceiver);
    }


}
