/*
 * Shows one personal-customization investment product, filled first from a locally stored record
 * and then from the server. The page has a rate headline, an optional description and marquee, a
 * details web page, and an invest button in a bottom bar. onCreate registers a broadcast receiver,
 * binds the views and sizes them from the screen dimensions. It then sets the title from
 * placeholder data, shows any stored record and posts a delayed refresh. Server responses pass
 * through parseData into parseDetailInfo, which rebuilds the inherited data object and calls
 * fillViews. fillViews re-runs the title and share setup, so the title bar follows the newest
 * data, and onDestroy unregisters the receiver registered in init.
 */
package com.solvino.koudaifenqi.view.product;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.PersonalCustomizeDetailInfo;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.util.share.ShareBoardPopup;
import com.solvino.koudaifenqi.util.share.ShareManager;
import com.solvino.koudaifenqi.view.NetActivity;
import com.solvino.koudaifenqi.view.NetScrollViewActivity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人定制详情页
 * @function: PersonalCustomizeDetailActivity
 */
public class PersonalCustomizeDetailActivity extends NetScrollViewActivity {
    private ScrollView scrollView;
    private RelativeLayout detailView;

    private TextView aprLabel;
    private TextView aprValue;
    private TextView profitsTip;
    private RelativeLayout bottomBar;
    private TextView investButton;

    private RelativeLayout marqueeLayout;

    private TextView marqueeText;

    private View dividerLine;

    private WebView detailWebView;

    String detailUrl;//详细页url

    /**
     * Fractions of the screen height or width that adjustParams applies; they are assigned there,
     * so they stay zero until it runs.
     */
    private double aprTopMarginRatio,profitsTopMarginRatio,horizontalPaddingRatio,bottomMarginRatio,buttonHeightRatio;
    private int screenHeight,screenWidth;
    /**
     * Main-thread handler used only for the two 500 ms delayed runnables, posted from
     * loadStaleDataAndRefresh and onDataLoaded.
     */
    Handler handler = new Handler();

    /**
     * Umeng social service looked up by descriptor; onActivityResult asks its config for an SSO
     * handler matching each request code.
     */
    private UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");
    ShareInfo shareInfo;

    private static final int REQUEST_SHARE_TYPE = 2;

    View.OnClickListener detailClickListener = new PersonalCustomizeDetailClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initViews must run before adjustParams and bindBottomBar, which
        // dereference the views it looks up. setupTitleAndShare runs before any data exists, so it
        // installs the placeholder title.
        init();
        initViews();
        adjustParams();
        setupTitleAndShare();
        bindBottomBar();
        loadStaleDataAndRefresh();

//        android 状态栏
        SystemBarTintAdjustManager.getInstance().setActivity(this)
                .setStatusBar(R.color.global_red_color, true);
    }

    @Override
    protected int initStatusViews() {
        return R.layout.activity_trust_detail;
    }

    /**
     * Listens for the "invest_disable" action with the receiver held in investDisableReceiver;
     * onDestroy unregisters that same instance, so each registration is paired with one removal.
     */
    public void init() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("invest_disable");
        registerReceiver(investDisableReceiver, filter);
    }

    /**
     * Passes a key and a hardcoded fallback literal to the inherited resolveString lookup.
     */
    private void initDetailUrl() {
        detailUrl = resolveString(207, "http://api.credit-app.example/personal/personal-detail");
    }

    private void initViews() {
        initDetailUrl();
        scrollView =(ScrollView) findViewById(R.id.scrollview);
        detailView = (RelativeLayout) findViewById(R.id.detailView);

        dividerLine = findViewById(R.id.lineAboveWebview);

        detailWebView = (WebView) findViewById(R.id.detail_web);
        // Scripts are enabled so pages later loaded from detail_url can run JavaScript.
        detailWebView.getSettings().setJavaScriptEnabled(true);

        aprLabel = (TextView) findViewById(R.id.aprLabel);
        aprValue = (TextView) findViewById(R.id.apr);
        profitsTip =(TextView) findViewById(R.id.profitsTip);

        marqueeText =(TextView) findViewById(R.id.tvTtYellowMarqueeInfo);
        marqueeLayout =(RelativeLayout) findViewById(R.id.rlTtYellowMarqueeInfo);

        // The bar is inflated without a parent and appended to the first child of the content
        // frame. The following cast to RelativeLayout.LayoutParams needs that child to be a
        // RelativeLayout, which is what lets the bar be pinned to the parent's bottom.
        bottomBar =(RelativeLayout) getLayoutInflater().inflate(R.layout.sublayout_btn_bottom, null);
        ViewGroup rootView = (ViewGroup) ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        rootView.addView(bottomBar);
        ((RelativeLayout.LayoutParams)bottomBar.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        investButton = (TextView) bottomBar.findViewById(R.id.investBtn);

        cacheEnabled=false;//不缓存到本地
    }

    /**
     * 设置标题和分享文案
     */
    private void setupTitleAndShare(){
        // With no data yet, a placeholder info object holding only the title "私人订制" fills the
        // inherited data field. Parse results later overwrite it.
        if(data == null) {
            data = new PersonalCustomizeDetailInfo();
            ((PersonalCustomizeDetailInfo)data).setTitle("私人订制");
        }

        // Sharing is offered only when project_is_share equals "1"; comparing from the literal
        // also covers a null value. The share info uses the summary both as its text and as its
        // fourth argument, and the title bar gains a right-hand "分享" button.
        if("1".equals(((PersonalCustomizeDetailInfo)data).getProject_is_share())){
            // 分享文案和内容
            shareInfo = new ShareInfo(((PersonalCustomizeDetailInfo)data).getTitle(),
                    ((PersonalCustomizeDetailInfo)data).getSummary(),
                    ((PersonalCustomizeDetailInfo)data).getProject_share_url(),
                    ((PersonalCustomizeDetailInfo)data).getSummary(), null);
            // Runs every time this branch is taken, which includes each fillViews call, so the
            // share handlers are re-added on every refresh.
            configureShare();
            setupTitleBar(((PersonalCustomizeDetailInfo)data).getTitle(), null, new PersonalCustomizeRefreshClickListener(this), "分享");
        } else {
            setupTitleBar(((PersonalCustomizeDetailInfo)data).getTitle(), (View.OnClickListener) null, (View.OnClickListener) null, (String) null);
        }
    }

    /**
     * 根据屏幕大小调整布局高宽
     */
    private void adjustParams(){
        // On a 1920x1080 screen the aprLabel top margin is (int)(1920*0.053)=101 px and the
        // profitsTip and divider top margins are (int)(1920*0.025)=48 px. The side inset is
        // (1080-1080*0.919)/2=43.74, which truncates to 43 px.
        aprTopMarginRatio=0.053;
        profitsTopMarginRatio=0.025;
        horizontalPaddingRatio=0.919;
        bottomMarginRatio=0.100;
        buttonHeightRatio=0.07;

        screenHeight = getScreenHeight();
        screenWidth = getScreenWidth();
        RelativeLayout.LayoutParams aprLabelLayoutParams = (RelativeLayout.LayoutParams) aprLabel.getLayoutParams();
        aprLabelLayoutParams.topMargin = (int)(screenHeight * aprTopMarginRatio);
        aprLabel.setLayoutParams(aprLabelLayoutParams);

        RelativeLayout.LayoutParams tipLayoutParams = (RelativeLayout.LayoutParams) profitsTip.getLayoutParams();
        tipLayoutParams.topMargin = (int)(screenHeight * profitsTopMarginRatio);
        profitsTip.setLayoutParams(tipLayoutParams);

        marqueeText.setPadding((int)((screenWidth-screenWidth*horizontalPaddingRatio)/2), 0, (int)((screenWidth-screenWidth*horizontalPaddingRatio)/2), 0);

        RelativeLayout.LayoutParams lineLayoutParams = (RelativeLayout.LayoutParams) dividerLine.getLayoutParams();
        lineLayoutParams.topMargin = (int)(screenHeight * profitsTopMarginRatio);
        dividerLine.setLayoutParams(lineLayoutParams);

        RelativeLayout.LayoutParams webLayoutParams =(RelativeLayout.LayoutParams) detailWebView.getLayoutParams();

        // The web view's bottom margin equals the bottom bar's height (192 px on a 1920 px
        // screen), so the end of the web content stays above the overlaid bar.
        webLayoutParams.bottomMargin = (int)(screenHeight * bottomMarginRatio);
        detailWebView.setLayoutParams(webLayoutParams);

        RelativeLayout.LayoutParams bottomBarLayoutParams = (RelativeLayout.LayoutParams) bottomBar.getLayoutParams();
        bottomBarLayoutParams.height=(int)(screenHeight * bottomMarginRatio);
        bottomBar.setLayoutParams(bottomBarLayoutParams);

        RelativeLayout.LayoutParams investButtonLayoutParams = (RelativeLayout.LayoutParams) investButton.getLayoutParams();
        // A button of 0.07 of the height (134 px on 1920) fits inside the 0.100 bar, and its side
        // margins match the marquee padding.
        investButtonLayoutParams.height = (int)(screenHeight * buttonHeightRatio);
        investButtonLayoutParams.leftMargin=(int)((screenWidth-screenWidth*horizontalPaddingRatio)/2);
        investButtonLayoutParams.rightMargin=(int)((screenWidth-screenWidth*horizontalPaddingRatio)/2);
        investButton.setLayoutParams(investButtonLayoutParams);
    }

    private void bindBottomBar() {
        investButton.setOnClickListener(investClickListener);
    }

    /**
     * Field initializers run before onCreate, so this listener already exists when bindBottomBar
     * and fillViews attach it.
     */
    private View.OnClickListener investClickListener = new PersonalCustomizeBuyClickListener(this);

    /**
     * 链接加载本地信息并刷新
     */
    private void loadStaleDataAndRefresh(){
        //若本地有先加载本地数据
        List<PersonalCustomizeDetailInfo> stale = KdlcDB.findAllByClass(PersonalCustomizeDetailInfo.class);
        // Only the first stored record is shown, and fillViews(false) marks it as not coming from
        // the network. Whether or not a record exists, a refresh runnable is posted for 500 ms
        // later.
        if(stale != null && stale.size()>0){
            data = stale.get(0);
            fillViews(false);
        }
        //timer到一定时间刷新
        handler.postDelayed(new PersonalCustomizeRefreshRunnable(this), 500);
    }

    /**
     * When data is null no content view changes, but the scroll view still returns to the top.
     */
    private void fillViews(boolean isNetwork){

        if(data != null) {
            setupTitleAndShare();

            detailView.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);

            // Every '%' in floating_rate is drawn at 0.4 of the text size; for "8.5%+1.2%" spans
            // cover indexes 3 and 8. Each search restarts one past the previous hit, and the loop
            // ends when indexOf returns -1.
            SpannableString ss = new SpannableString(((PersonalCustomizeDetailInfo)data).getFloating_rate());

            for(int startIndex = ((PersonalCustomizeDetailInfo)data).getFloating_rate().indexOf("%");
                startIndex > -1;
                startIndex = ((PersonalCustomizeDetailInfo)data).getFloating_rate().indexOf("%",startIndex+1)) {
                ss.setSpan(new RelativeSizeSpan(0.4f), startIndex, startIndex+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            aprValue.setText(ss);

            // The base size is 40sp, so each shrunk '%' renders at 16sp.
            aprValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);

            if(!CommonUtils.isEmpty(((PersonalCustomizeDetailInfo)data).getDetail_desc())){
                profitsTip.setText(((PersonalCustomizeDetailInfo)data).getDetail_desc());
                profitsTip.setVisibility(View.VISIBLE);
            }else{
                profitsTip.setVisibility(View.GONE);
            }

            // The marquee shows only with non-empty activity_content. A click listener is attached
            // only when activity_url is also non-empty, and selecting the TextView lets a
            // marquee-ellipsized label scroll.
            if(!CommonUtils.isEmpty(((PersonalCustomizeDetailInfo)data).getActivity_content())){
                marqueeLayout.setVisibility(View.VISIBLE);

                marqueeText.setText(((PersonalCustomizeDetailInfo)data).getActivity_content());

                if(!CommonUtils.isEmpty(((PersonalCustomizeDetailInfo)data).getActivity_url())){
                    marqueeLayout.setOnClickListener(new PersonalCustomizeShareClickListener(this));
                }

                marqueeText.setSelected(true);
            } else {
                marqueeLayout.setVisibility(View.GONE);
            }

            // Falls back to "立即预约" when btn_desc is empty; the background and click listener are
            // reapplied on every fill.
            investButton.setText(
                    CommonUtils.isEmpty(((PersonalCustomizeDetailInfo)data).getBtn_desc())?
                            "立即预约" : ((PersonalCustomizeDetailInfo)data).getBtn_desc());

            investButton.setBackgroundResource(R.drawable.btn_red_background);
            investButton.setOnClickListener(investClickListener);
        }

        scrollView.scrollTo(0, 0);
    }

    @Override
    protected Object parseData(JSONObject response) {
        return parseDetailInfo(response);
    }

    protected PersonalCustomizeDetailInfo parseDetailInfo(JSONObject result){
        try {
            // Only code 0 builds a new record; any other code leaves data untouched and returns
            // it. Fields read with getX must exist, otherwise a JSONException shows the
            // network-error status. Fields read with optX default to empty or zero, and
            // activity_content is trimmed.
            if(result.getInt("code") == 0) {
                JSONObject info = result.getJSONObject("info");
                // data is replaced before any field is read, so after an exception the returned
                // value is whatever object data holds at that moment.
                data = new PersonalCustomizeDetailInfo();
                ((PersonalCustomizeDetailInfo)data).setTitle(info.getString("title"));
                ((PersonalCustomizeDetailInfo)data).setFloating_rate(info.getString("floating_rate"));
                ((PersonalCustomizeDetailInfo)data).setApr(info.getDouble("apr"));
                ((PersonalCustomizeDetailInfo)data).setPeriod(info.getInt("period"));
                ((PersonalCustomizeDetailInfo)data).setPeriod_desc(info.getString("period_desc"));
                ((PersonalCustomizeDetailInfo)data).setMin_invest_money(info.getLong("min_invest_money"));
                ((PersonalCustomizeDetailInfo)data).setMin_invest_money_desc(info.getString("min_invest_money_desc"));
                ((PersonalCustomizeDetailInfo)data).setSys_time(info.optLong("sys_time"));
                ((PersonalCustomizeDetailInfo)data).setDetail_desc(info.optString("detail_desc"));
                ((PersonalCustomizeDetailInfo)data).setBtn_desc(info.getString("btn_desc"));
                ((PersonalCustomizeDetailInfo)data).setInvest_desc(info.optString("invest_desc"));
                ((PersonalCustomizeDetailInfo)data).setDetail_url(info.optString("detail_url"));
                ((PersonalCustomizeDetailInfo)data).setPersonal_invest(info.getString("personal_invest"));
                ((PersonalCustomizeDetailInfo)data).setProject_is_share(info.optString("project_is_share"));
                ((PersonalCustomizeDetailInfo)data).setProject_share_url(info.optString("project_share_url"));
                ((PersonalCustomizeDetailInfo)data).setSummary(info.optString("summary"));
                ((PersonalCustomizeDetailInfo)data).setActivity_content(info.optString("activity_content").trim());
                ((PersonalCustomizeDetailInfo)data).setActivity_url(info.optString("activity_url"));
                ((PersonalCustomizeDetailInfo)data).setActivity_title(info.optString("activity_title"));
                ((PersonalCustomizeDetailInfo)data).setShare_url(info.optString("share_url"));

                //如果detail_url有链接地址把内容写上
                if(!CommonUtils.isEmpty(((PersonalCustomizeDetailInfo)data).getDetail_url())) {
                    // The page starts loading before fillViews runs. With an empty detail_url the
                    // web view keeps whatever it showed before.
                    detailWebView.loadUrl(((PersonalCustomizeDetailInfo)data).getDetail_url());
                }

                fillViews(true);
            }
        } catch (JSONException e) {
            showStatus(otherContainer, NetActivity.ViewStatus.STATUS_ERR_NETWORK);
        }
        return ((PersonalCustomizeDetailInfo)data);
    }


    /**
     * Content is staged on the ShareManager singleton before the popup opens, so the popup built
     * with the same itemId finds it. The popup is anchored to the bottom of the decor view.
     */
    void showShareDialog(ShareInfo shareInfo, final int itemId, ShareBoardPopup.ShareCallback callback){
        ShareManager.getInstance().setShareContent(PersonalCustomizeDetailActivity.this, shareInfo, itemId);
        final ShareBoardPopup sbp = new ShareBoardPopup(PersonalCustomizeDetailActivity.this, callback, null, itemId) ;
        sbp.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /*配置分享平台参数*/
    private void configureShare() {
        // Registers the Weixin, Qq, Sina and Sms share handlers on the ShareManager singleton.
        ShareManager.getInstance().addWeixinHandlers(this);
        ShareManager.getInstance().addQqHandlers(this);
        ShareManager.getInstance().addSinaHandler();
        ShareManager.getInstance().addSmsHandler();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SSO logins started while sharing return here. The Umeng config yields a handler only for
        // request codes it knows, so other results stop after super.
        UMSsoHandler ssoHandler = shareService.getConfig().getSsoHandler(requestCode) ;
        if(ssoHandler != null){
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    private BroadcastReceiver investDisableReceiver = new PersonalCustomizeFinishReceiver(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in init.
        unregisterReceiver(investDisableReceiver);
    }

    @Override
    protected void onDataLoaded() {
        // Once the inherited loader reports completion, the load runnable runs 500 ms later on the
        // same handler.
        handler.postDelayed(new PersonalCustomizeLoadRunnable(this), 500);
    }
}
