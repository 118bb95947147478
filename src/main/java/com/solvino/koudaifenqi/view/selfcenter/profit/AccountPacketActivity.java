/*
 * Shows the user's red-packet records in three swipeable tabs (received, rebate and sent). Each
 * tab is a pull-to-refresh list with its own adapter, data list, paging counters and error and
 * no-data layouts. onCreate resolves the endpoints, builds the title bar and tab buttons, and
 * inflates the three pages into pageViews for the ViewPager. It then posts the first load 500 ms
 * later, picking the sent tab when the stored red_point flag is "1". Tab taps only move the pager,
 * and MyOnPageChangeListener restyles the buttons and posts a delayed refresh when the newly shown
 * list is empty. Responses and LoadErrorListener report back through showList, showNoData and
 * showLoadError, which switch a page between its list, error and no-data layouts by tab index.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.AccountPacketListAdapter;
import com.solvino.koudaifenqi.adapter.SharedPacketAdapter;
import com.solvino.koudaifenqi.adapter.TransListPagerAdapter;
import com.solvino.koudaifenqi.domain.AccountPacketInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AccountPacketActivity extends BaseActivity {

	private LayoutInflater layoutInflater;
	private TransListPagerAdapter pagerAdapter;
	private ViewPager viewPager;

    /**
     * Filled once by initPages and handed to TransListPagerAdapter; its order defines the pager
     * positions.
     */
    private List<View> pageViews = new ArrayList<View>();

    private TextView receiveEnvelopeTab;
    private TextView inviteRebateTab;
    private TextView sendEnvelopeTab;

    // 收到和打赏item视图
    private RelativeLayout receiveListLayout;// 收入红包
    private RelativeLayout rebateListLayout;
    private RelativeLayout sendListLayout;// 发送红包

    /**
     * 数据来源：收到红包的数据集 打赏红包的数据集 发出的红包数据集
     */
    List<AccountPacketInfo> receivedPackets = new ArrayList<AccountPacketInfo>();
    List<AccountPacketInfo> rebatePackets = new ArrayList<AccountPacketInfo>();
    List<AccountPacketInfo> sharedPackets = new ArrayList<AccountPacketInfo>();
    /**
     * 收到红包、打赏红包、发出红包对应的适配器
     */
    AccountPacketListAdapter receivedAdapter;
    AccountPacketListAdapter rebateAdapter;
    SharedPacketAdapter sharedAdapter;

    AccountPacketInfo receivedPacketInfo;
    AccountPacketInfo rebatePacketInfo;
    AccountPacketInfo sharedPacketInfo;

    PullToRefreshListView receivedList;// 收到红包
    PullToRefreshListView rebateList;
    PullToRefreshListView sharedList;// 发送红包
    RelativeLayout rebateLayout;

    // 收到红包列表视图的3个状态status的相关控件
    private RelativeLayout receivedErrNetLayout;
    private RelativeLayout receivedNoDataLayout;
    private TextView receivedNetworkLoadText;
    private TextView receivedNetworkText;
    private TextView receivedNoDataText;

    // 打赏红包列表视图的3个状态status的相关控件
    private RelativeLayout rebateErrNetLayout;
    private RelativeLayout rebateNoDataLayout;
    private TextView rebateNetworkLoadText;
    private TextView rebateNetworkText;
    private TextView rebateNoDataText;
    
    // 发出红包列表视图的3个状态status的相关控件
    private RelativeLayout sharedErrNetLayout;
    private RelativeLayout sharedNoDataLayout;
    private TextView sharedNetworkLoadText;
    private TextView sharedNetworkText;
    private TextView sharedNoDataText;
  
    // 每页数据页数,起始页，下一页数据不为空的标记
    int receivedPage = 1;
    int receivedPageSize = 15;
    boolean receivedHasMore = true;

    int rebatePage = 1;
    int rebatePageSize = 15;
    boolean rebateHasMore = true;
    
    int sharedPage = 1;
    int sharedPageSize = 15;
    boolean sharedHasMore = true;

    // 获取数据来源的是否刷新及接口的URL:
    PullToRefreshBase.Mode receivedMode = PullToRefreshBase.Mode.PULL_FROM_START;
    PullToRefreshBase.Mode rebateMode = PullToRefreshBase.Mode.PULL_FROM_START;
    PullToRefreshBase.Mode sharedMode = PullToRefreshBase.Mode.PULL_FROM_START;
    String receivedUrl;
    String rebateUrl;
    String sharedUrl; 
    
    String regularPageUrl;

    String receiveTitle;
    String rebateTitle;
    private String sharedTitle;
    String sendUrl;
    /** Guide links from the rebate (1) and sent (2) tabs' first pages. */
    String helpUrl;
    String inviteUrl;
    String sendTitle;
    String sendContent;

    Handler handler = new Handler();
    private double titlePaddingRatio = 0.046;// 4.6% of screen width
	// 获取当前显示的tab的位置
	private static int selectedTab;
	private int screenWidth;

    /** 分享模块 **/
	private UMSocialService socialService = UMServiceFactory.getUMSocialService("com.umeng.share");

    // The reply listeners are named in the same rotation as the paging counters they read: the
    // received tab (0) pages with rebate* and its replies go to rebateListener, the rebate tab (1)
    // pages with shared* (sharedListener), the sent tab (2) pages with received* (receivedListener).
    Response.Listener<JSONObject> rebateListener = new FirstListResponseListener(this);
    Response.Listener<JSONObject> sharedListener = new SecondListResponseListener(this);
    Response.Listener<JSONObject> receivedListener = new AccountPacketResponseListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_packet);

        // The order matters: initViewPager needs the tab TextViews from initTitleAndTabs and the
        // page views from initPages, and it must read red_point before initDefaultTab resets that
        // flag to "0".
        loadUrls();
        initTitleAndTabs();
        initPages();
        initViewPager();
        initDefaultTab();
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
    }

    /**
     * 初始化接口的URL：
     */
    private void loadUrls() {
        // Config entries are read only once the application config has loaded; otherwise the
        // fields keep their initial null and go on to the empty checks below.
        if (KDLCApplication.instance.isConfigLoaded()) {
        	 receivedUrl = KDLCApplication.instance.getUrl(93);//收到红包
             // Received and rebate read the same config entry 93 and have the same fallback, so
             // both tabs request one endpoint.
             rebateUrl = KDLCApplication.instance.getUrl(93);//打赏红包
            sharedUrl = KDLCApplication.instance.getUrl(101);//发出红包
            regularPageUrl = KDLCApplication.instance.getUrl(87);
        }
        // Each field is checked on its own, so a partly filled config keeps its entries and only
        // the empty ones take the built-in defaults.
        if (CommonUtils.isEmpty(receivedUrl)) {
            receivedUrl = "http://api.lender.example/account/packet-list";
        }
        if (CommonUtils.isEmpty(rebateUrl)) {
            rebateUrl = "http://api.lender.example/account/packet-list";
        }
        if (CommonUtils.isEmpty(sharedUrl)) {
            sharedUrl = "http://api.lender.example/account/get-user-shared-packets";
        }
        if (CommonUtils.isEmpty(regularPageUrl)) {
            regularPageUrl = "http://api.lender.example/page/regular";
        }
    }

    /**
     * 初始化标题部分和Tabs
     */
    private void initTitleAndTabs() {
        titleView = (TitleView) findViewById(R.id.packettitle);
        titleView.setTitle(R.string.my_packet_list);

        // Set up back button
        titleView.showLeftButton(new BackClickListener(this));
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");

        // Set up rules button
        titleView.showRightButton(new RuleClickListener(this));
        titleView.setRightImageButton(R.drawable.selftcenter_lastday_help);
        // 获取屏幕的宽
        screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
        // titleView的内边距
        int titleViewLeftP = (int) (screenWidth * titlePaddingRatio);
        titleView.setTitlePadding(titleViewLeftP);

        receiveEnvelopeTab = (TextView) findViewById(R.id.receiveEnvelope);
        inviteRebateTab = (TextView) findViewById(R.id.InviteRebate);
        sendEnvelopeTab = (TextView) findViewById(R.id.sendEnvelope);

        // Indices match pager positions; a tap only moves the pager, and styling and loading
        // follow from onPageSelected, which ViewPager calls only when the item actually changes.
        receiveEnvelopeTab.setOnClickListener(new TabClickListener(0));
        inviteRebateTab.setOnClickListener(new TabClickListener(1));
        sendEnvelopeTab.setOnClickListener(new TabClickListener(2));
    }

    private class TabClickListener implements View.OnClickListener {
        private int tabIndex = 0;

        public TabClickListener(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(tabIndex);
        }

    }

    /**
     * 初始化3个pages:收到红包、打赏、发出红包
     */
	private void initPages() {
		layoutInflater = LayoutInflater.from(this);
		// 加载收到红包列表的整体布局----------------
		View viewReceiveEnvelope = layoutInflater.inflate(R.layout.packet_reciver_list, null);
		receiveListLayout = (RelativeLayout) viewReceiveEnvelope.findViewById(R.id.h_list);

		// 获取收到红包列表视图
		receivedList = (PullToRefreshListView) viewReceiveEnvelope.findViewById(R.id.trasactionRecordlistviewOne);
		receivedAdapter = new AccountPacketListAdapter(this, R.layout.activity_account_packet_info, receivedPackets);
		receivedList.setAdapter(receivedAdapter);
		setReceivedListeners();

		// 收到红包列表视图的3个状态status的相关控件
		receivedErrNetLayout = (RelativeLayout) viewReceiveEnvelope.findViewById(R.id.errNetLayout);
		receivedNoDataLayout = (RelativeLayout) viewReceiveEnvelope.findViewById(R.id.noDataLayout);

		receivedNetworkLoadText = (TextView) viewReceiveEnvelope.findViewById(R.id.networkload);
		receivedNetworkText = (TextView) viewReceiveEnvelope.findViewById(R.id.networktext);
		receivedNoDataText = (TextView) viewReceiveEnvelope.findViewById(R.id.nodataText);

		receivedNetworkLoadText.setOnClickListener(new FirstTabClickListener(this));
		receivedNoDataText.setOnClickListener(new PacketUrlClickListener(this));

		// -----end--------------

		// 加载赏红包列表的整体布局
		View viewRebateEnvelope = layoutInflater.inflate(R.layout.packet_rebate_list, null);
		rebateListLayout = (RelativeLayout) viewRebateEnvelope.findViewById(R.id.slist);

		// 获取赏红包列表视图
		rebateList = (PullToRefreshListView) viewRebateEnvelope.findViewById(R.id.trasactionRecordlist_s);
		// An extra block on the rebate page; showList and showNoData both hide it, and a tap on it
		// goes to InvitationClickListener.
		rebateLayout = (RelativeLayout) viewRebateEnvelope.findViewById(R.id.rebate);

		rebateAdapter = new AccountPacketListAdapter(this, R.layout.activity_account_packet_info, rebatePackets);
		rebateList.setAdapter(rebateAdapter);
		setRebateListeners();

		// 打赏列表视图的3个状态status的相关控件
		rebateErrNetLayout = (RelativeLayout) viewRebateEnvelope.findViewById(R.id.errNetLayout);
		rebateNoDataLayout = (RelativeLayout) viewRebateEnvelope.findViewById(R.id.noDataLayout);

		rebateNetworkLoadText = (TextView) viewRebateEnvelope.findViewById(R.id.networkload);
		rebateNetworkText = (TextView) viewRebateEnvelope.findViewById(R.id.networktext);
		rebateNoDataText = (TextView) viewRebateEnvelope.findViewById(R.id.nodataText);

		rebateNetworkLoadText.setOnClickListener(new SecondTabClickListener(AccountPacketActivity.this));
		rebateLayout.setOnClickListener(new InvitationClickListener(this));
		rebateNoDataText.setOnClickListener(new AccountPacketInvitationClickListener(this));

		// 加载发出红包列表的整体布局-----------
		View viewSendEnvelope = layoutInflater.inflate(R.layout.packet_send_list, null);
		sendListLayout = (RelativeLayout) viewSendEnvelope.findViewById(R.id.recordlist);

		// 获取发出红包列表视图
		sharedList = (PullToRefreshListView) viewSendEnvelope.findViewById(R.id.trasactionRecordlistview);
		sharedAdapter = new SharedPacketAdapter(AccountPacketActivity.this, this,
				R.layout.activity_account_packet_shared, sharedPackets);
		sharedList.setAdapter(sharedAdapter);
		setSharedListeners();

		// 发出红包列表视图的3个状态status的相关控件
		sharedErrNetLayout = (RelativeLayout) viewSendEnvelope.findViewById(R.id.errNetLayout);
		sharedNoDataLayout = (RelativeLayout) viewSendEnvelope.findViewById(R.id.noDataLayout);

		sharedNetworkLoadText = (TextView) viewSendEnvelope.findViewById(R.id.networkload);
		sharedNetworkText = (TextView) viewSendEnvelope.findViewById(R.id.networktext);
		sharedNoDataText = (TextView) viewSendEnvelope.findViewById(R.id.nodataText);

		sharedNetworkLoadText.setOnClickListener(new AccountPacketRetryListener(this));
		sharedNoDataText.setOnClickListener(new AccountPacketRuleClickListener(this));
		// -----end--------------

		pageViews.add(receiveListLayout);
		pageViews.add(rebateListLayout);
		pageViews.add(sendListLayout);
    }

    private void initViewPager() {
		pagerAdapter = new TransListPagerAdapter(pageViews);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		viewPager.setAdapter(pagerAdapter);
		// 设置第一次进入应用时所应该显示为哪个tab：
		int defaultPosition = 0;
		String redPoint = KDLCApplication.instance.getString("red_point");
		if ("1".equals(redPoint)) {
			defaultPosition = 2;
			receiveEnvelopeTab.setBackgroundResource(R.drawable.activity_withdraw_corner_leftnormal);
			inviteRebateTab.setBackgroundResource(R.drawable.activity_withdraw_corner_middlenormal);
			sendEnvelopeTab.setBackgroundResource(R.drawable.activity_withdraw_corner_rightred);
			receiveEnvelopeTab.setTextColor(getResources().getColor(R.color.global_red_color));
			inviteRebateTab.setTextColor(getResources().getColor(R.color.global_red_color));
			sendEnvelopeTab.setTextColor(getResources().getColor(R.color.white));
		} else {
			defaultPosition = 0;
			receiveEnvelopeTab.setBackgroundResource(R.drawable.activity_withdraw_corner_leftred);
			inviteRebateTab.setBackgroundResource(R.drawable.activity_withdraw_corner_middlenormal);
			sendEnvelopeTab.setBackgroundResource(R.drawable.activity_withdraw_corner_rightnormal);
			receiveEnvelopeTab.setTextColor(getResources().getColor(R.color.white));
			inviteRebateTab.setTextColor(getResources().getColor(R.color.global_red_color));
			sendEnvelopeTab.setTextColor(getResources().getColor(R.color.global_red_color));
		}
		selectedTab = defaultPosition;
		// Set before the page-change listener is attached, so this first selection never reaches
		// onPageSelected; that is why the tab styles are applied by hand above and the first load
		// comes from initDefaultTab.
		viewPager.setCurrentItem(defaultPosition);
		viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
	}
    /**
	 * 根据红点标记选择初始tab，并延迟启动刷新
	 */
    private void initDefaultTab() {
        String redPoint = KDLCApplication.instance.getString("red_point");
        if ("1".equals(redPoint)) {
            selectedTab = 2;
            // Cleared so the sent tab is preselected only once per raised flag; the next visit
            // opens on the received tab.
            KDLCApplication.instance.putString("red_point", "0");
            // Posted on the main-thread handler instead of run inline, so the load starts after
            // onCreate and the onStart that follows it have both returned, and onStart's
            // completeRefresh calls come before it.
            handler.postDelayed(new AccountPacketRefreshTask(this), 500L);
        } else {// 从不是红点登录的都默认是第一个界面
            selectedTab = 0;
            handler.postDelayed(new AccountPacketRewardRefreshTask(this), 500L);
        }
    }

    /**
	 * ViewPager页面切换监听，切换时更新tab样式，列表为空时延迟刷新
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		/**
		 * Holds the enclosing activity; the refresh tasks below are built with this listener
		 * itself, since this inside the inner class is the listener.
		 */
		final AccountPacketActivity activity = AccountPacketActivity.this;

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			// Each case restyles all three buttons: the selected one gets a red background and
			// white text, the other two the normal background and red text.
			switch (position) {
			case 0:
				Log.v("initIndex0", selectedTab + "");
				receiveEnvelopeTab.setBackgroundResource(R.drawable.activity_withdraw_corner_leftred);
				inviteRebateTab.setBackgroundResource(R.drawable.activity_withdraw_corner_middlenormal);
				sendEnvelopeTab.setBackgroundResource(R.drawable.activity_withdraw_corner_rightnormal);
				receiveEnvelopeTab.setTextColor(getResources().getColor(R.color.white));
				inviteRebateTab.setTextColor(getResources().getColor(R.color.global_red_color));
				sendEnvelopeTab.setTextColor(getResources().getColor(R.color.global_red_color));

				// Auto-loads only a page that is still empty and whose list is showing; once
				// showLoadError or showNoData has hidden the list, switching back to the tab posts
				// nothing.
				if (receivedPackets.size() <= 0 && CommonUtils.isVisible(receivedList)) {
					handler.postDelayed(new FirstListRefreshTask(this), 500L);
				}
				break;
			case 1:
				Log.v("initIndex1", selectedTab + "");
				receiveEnvelopeTab.setBackgroundResource(R.drawable.activity_withdraw_corner_leftnormal);
				inviteRebateTab.setBackgroundResource(R.drawable.activity_withdraw_corner_middleed);
				sendEnvelopeTab.setBackgroundResource(R.drawable.activity_withdraw_corner_rightnormal);
				receiveEnvelopeTab.setTextColor(getResources().getColor(R.color.global_red_color));
				inviteRebateTab.setTextColor(getResources().getColor(R.color.white));
				sendEnvelopeTab.setTextColor(getResources().getColor(R.color.global_red_color));

				if (rebatePackets.size() <= 0 && CommonUtils.isVisible(rebateList)) {
					// Position 1 posts ThirdListRefreshTask and position 2 posts
					// SecondListRefreshTask, so task names do not follow pager positions.
					handler.postDelayed(new ThirdListRefreshTask(this), 500L);
				}
				break;
			case 2:
				Log.v("initIndex2", selectedTab + "");
				receiveEnvelopeTab.setBackgroundResource(R.drawable.activity_withdraw_corner_leftnormal);
				inviteRebateTab.setBackgroundResource(R.drawable.activity_withdraw_corner_middlenormal);
				sendEnvelopeTab.setBackgroundResource(R.drawable.activity_withdraw_corner_rightred);
				receiveEnvelopeTab.setTextColor(getResources().getColor(R.color.global_red_color));
				inviteRebateTab.setTextColor(getResources().getColor(R.color.global_red_color));
				sendEnvelopeTab.setTextColor(getResources().getColor(R.color.white));

				if (sharedPackets.size() <= 0 && CommonUtils.isVisible(sharedList)) {
					handler.postDelayed(new SecondListRefreshTask(this), 500L);
				}
				break;
			default:
				break;
			}

		}

	}

	/**
	 * 绑定PullToRefreshListView的监听
	 */
    private void setReceivedListeners() {
		// Each list gets a pull-to-refresh listener and a listener that the pull-to-refresh list
		// calls when its last row becomes visible.
		receivedList.setOnRefreshListener(new AccountPacketPacketRefreshListener(this));
		receivedList.setOnLastItemVisibleListener(new AccountPacketLastItemListener(this));
    }

	private void setRebateListeners() {
		rebateList.setOnRefreshListener(new AccountPacketRewardRefreshListener(this));
		rebateList.setOnLastItemVisibleListener(new AccountListLoadMoreListener(this));
	}
	
    private void setSharedListeners() {
    	sharedList.setOnRefreshListener(new AccountListRefreshListener(this));
    	sharedList.setOnLastItemVisibleListener(new PacketListLoadMoreListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 取消已有的刷新
        if (!skipRefreshOnStart) {
            // Completing all three stops any running refresh indicator; when skipRefreshOnStart is
            // set, this one start leaves them alone and resets the flag, so the next start
            // completes them again.
            CommonUtils.completeRefresh(receivedList);
            CommonUtils.completeRefresh(rebateList);
            CommonUtils.completeRefresh(sharedList);
        } else {
            skipRefreshOnStart = false;
        }
    }

    /**
	 * 显示具体的加载错误视图无内容且网络故障layout显示的信息
	 */
    void showLoadError(int index, boolean responseErrorFlag) {
    	// An error replaces the list with the error layout only when that tab has no rows yet;
    	// with rows already shown, the list stays and only its refresh is completed. The flag
    	// picks the text: true gives the network-error message, false the not-connected one. Index
    	// 0 is received, 1 is rebate and any other value is sent.
    	if(index == 0 ){
    		//收到红包列表
    		if (receivedPackets.size() <= 0) {
    			receivedList.setVisibility(View.GONE);
    			receivedNoDataLayout.setVisibility(View.GONE);
    			receivedErrNetLayout.setVisibility(View.VISIBLE);
                receivedNetworkText.setText(responseErrorFlag ? "网络出错" : "网络未连接");
    				} else {
					CommonUtils.completeRefresh(receivedList);
    		}
    	}else if(index == 1){
    		// 赏列表视图
    		if (rebatePackets.size() <= 0) {
    			rebateList.setVisibility(View.GONE);
    			rebateNoDataLayout.setVisibility(View.GONE);
    			rebateErrNetLayout.setVisibility(View.VISIBLE);
                rebateNetworkText.setText(responseErrorFlag ? "网络出错" : "网络未连接");
            } else {
            	CommonUtils.completeRefresh(rebateList);
            }
    	}else{
    		//发出的红包列表视图
    		if (sharedPackets.size() <= 0) {
    			sharedList.setVisibility(View.GONE);
    			sharedNoDataLayout.setVisibility(View.GONE);
    			sharedErrNetLayout.setVisibility(View.VISIBLE);
                sharedNetworkText.setText(responseErrorFlag ? "网络出错" : "网络未连接");
            } else {
                CommonUtils.completeRefresh(sharedList);
            }
    	}

    }

	/**
	 * 显示没有数据的layout视图
	 */
    void showNoData(int index) {
        // Hides the list and error layout and shows the no-data layout; on the rebate page
        // rebateLayout is hidden too. Any index other than 0 or 1 means the sent tab.
        if (index == 0) {
            receivedList.setVisibility(View.GONE);
				receivedErrNetLayout.setVisibility(View.GONE);
            receivedNoDataLayout.setVisibility(View.VISIBLE);
        } else if (index == 1) {
            rebateList.setVisibility(View.GONE);
            rebateLayout.setVisibility(View.GONE);
				rebateErrNetLayout.setVisibility(View.GONE);
            rebateNoDataLayout.setVisibility(View.VISIBLE);
        } else {
            sharedList.setVisibility(View.GONE);
				sharedErrNetLayout.setVisibility(View.GONE);
            sharedNoDataLayout.setVisibility(View.VISIBLE);
        }
    }

	/**
	 * 显示已经加载完成的的具体的列表内容layout
	 */
    final void showList(int index) {
        // The reverse of showNoData: the list becomes visible and the error and no-data layouts
        // are hidden. rebateLayout stays hidden here as well, so these methods never show it
        // again.
        if (index == 0) {
            receivedList.setVisibility(View.VISIBLE);
				receivedErrNetLayout.setVisibility(View.GONE);
            receivedNoDataLayout.setVisibility(View.GONE);

        } else if (index == 1) {
            rebateList.setVisibility(View.VISIBLE);
            rebateLayout.setVisibility(View.GONE);
				rebateErrNetLayout.setVisibility(View.GONE);
            rebateNoDataLayout.setVisibility(View.GONE);
        } else {
            sharedList.setVisibility(View.VISIBLE);
				sharedErrNetLayout.setVisibility(View.GONE);
            sharedNoDataLayout.setVisibility(View.GONE);
        }
    }

     /**************** 分享模块 *****************/
     @Override
     protected void onActivityResult(int requestCode, int resultCode, Intent data)
     {
         super.onActivityResult(requestCode, resultCode, data);
         // Umeng keys SSO handlers by request code; a null handler means the result did not come
         // from a social login, and nothing more is done with it.
         UMSsoHandler ssoHandler = socialService.getConfig().getSsoHandler(requestCode);
         if (ssoHandler != null) {
         ssoHandler.authorizeCallBack(requestCode, resultCode, data);
         }
     }
    
    // 返回状态的，不是数据错误的；
    class LoadErrorListener implements Response.ErrorListener {

        /**
         * Tab the error is reported against: 0 is received, 1 is rebate and any other value is
         * sent.
         */
        private int index;

        public LoadErrorListener(int index) {
            this.index = index;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Volley raises NoConnectionError when no connection could be made, so false selects
            // the not-connected text; any other VolleyError, such as a timeout or server error,
            // selects the generic error text.
            if (NoConnectionError.class.isInstance(error)) {
                showLoadError(index, false);
            } else {
                showLoadError(index, true);
            }
            // Completed in every case because showLoadError completes the refresh only when rows
            // are already shown; this also stops the indicator on an empty list that was just
            // hidden.
            if (index == 0) {
                CommonUtils.completeRefresh(receivedList);
            } else if (index == 1) {
                CommonUtils.completeRefresh(rebateList);
            } else {
                CommonUtils.completeRefresh(sharedList);
            }

        }

    }

}
