/*
 * Drives the account ("my pocket") page: a list whose header shows yesterday's profit, holdings
 * and available balance, three entry tiles above the list, the remaining entries as rows, and a
 * closable banner. onCreateView inflates the layout once, reuses it later, resolves the endpoint
 * URLs, finds and sizes the views, and loads the cached SelfCenterRecord for the stored uid.
 * onResume then calls refreshIfNeeded, which builds the entries and adapter through initAdapter
 * and starts loadData. The package-private flags (touching, canPull, itemClickLocked, dataReady
 * and others) and the final methods such as expandHeader, setDataReady, updateAdapterState and
 * onRefreshComplete are what the listener objects built with this fragment can reach. initViews
 * must run before initLayoutSizes, and initAdapter must run before updateIcons.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.SelfcenterAdapter;
import com.solvino.koudaifenqi.domain.Invite_detailInfo;
import com.solvino.koudaifenqi.domain.SelfCenterItem;
import com.solvino.koudaifenqi.domain.SelfCenterRecord;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.PullToRefreshHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.NumChangeTextView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.WebViewActivity;
import com.solvino.koudaifenqi.view.credits.MyCreditsActivity;
import com.solvino.koudaifenqi.view.member.MyMemberActivty;
import com.solvino.koudaifenqi.view.selfcenter.AccountBillActivity;
import com.solvino.koudaifenqi.view.selfcenter.AccountCenterActivity;
import com.solvino.koudaifenqi.view.selfcenter.AccountFinished;
import com.solvino.koudaifenqi.view.selfcenter.MessageListActivity;
import com.solvino.koudaifenqi.view.selfcenter.MyFundsActivity;
import com.solvino.koudaifenqi.view.selfcenter.MyInvitationsActivity;
import com.solvino.koudaifenqi.view.selfcenter.TransactionRecordActivity;
import com.solvino.koudaifenqi.view.selfcenter.accountremain.AccountRemainActivity;
import com.solvino.koudaifenqi.view.selfcenter.accountremain.BigAccountChargeActivity;
import com.solvino.koudaifenqi.view.selfcenter.bankcard.AddBankCardActivity;
import com.solvino.koudaifenqi.view.selfcenter.bankcard.UserBankCardInfoActivity;
import com.solvino.koudaifenqi.view.selfcenter.holdasset.HoldingAssetActivity;
import com.solvino.koudaifenqi.view.selfcenter.profit.AccountPacketActivity;
import com.solvino.koudaifenqi.view.selfcenter.profit.AccountVouchersListActivity;
import com.solvino.koudaifenqi.view.selfcenter.profit.LastDayProfitsActivity;
import com.solvino.koudaifenqi.view.selfcenter.profit.TotalProfitActivity;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.json.JSONObject;

/**
 * 我的口袋
 */

@SuppressWarnings("deprecation")
public class SelfCenterFragment2 extends BaseFragment implements View.OnClickListener {
	// 布局文件
	private View rootView;
	// 屏幕高度
	int screenHeight;
	// 屏幕宽度
	private int screenWidth;
	// 当前用户
	int uid;
	// 我的口袋首页接口
	private String accountHomeUrl;
	// 活动详情接口
	private String activityDetailUrl;
	// 消息大喇叭接口
	private String noticeUrl;
	// 我的红包&领取红包活动接口
	private String packetUrl;
	// 我的口袋数据缓存
	SelfCenterRecord record;
	// 0 充值 1外部跳转
	int goType;
	// 充大钱标题
	String bigCountTitle;
	// 充大钱外部跳转url
	String bigCountUrl;
	// 充大钱的显示配置
	String attentionValue;
	// 充大钱
	RelativeLayout bigAccountLayout;
	// 充大钱充值
	TextView bigCountText;
	// 关闭按钮
	private ImageView closeImage;
	// 个人中心列表
	ListView selfcenterList;
	// 充大钱可见标识
	boolean bigCountVisible;
	// 列表头部
	View headerView;
	// 三元素布局
	private RelativeLayout topThreeLayout1, topThreeLayout2, topThreeLayout3;
	/**
	 * Icon and caption of each top tile, paired by number with topItems index 0, 1 and 2 in
	 * updateIcons and onClick.
	 */
	private ImageView topThreeIcon1, topThreeIcon2, topThreeIcon3;
	private TextView topThreeText1, topThreeText2, topThreeText3;
	// 实名认证弹窗
	AlertDialog dialog;
	/**
	 * True from API level 14 up. Only when it is false does initViews put an item click listener
	 * on the list; the value is also passed to the adapter.
	 */
	static final boolean sdkAbove13 = Build.VERSION.SDK_INT > 13;
	// 上部分元素
	ArrayList<SelfCenterItem> topItems;
	// 下部分元素
	ArrayList<SelfCenterItem> listItems;
	/**
	 * Created once in initAdapter together with listItems; later calls only give it the current
	 * record and ask it to redraw.
	 */
	SelfcenterAdapter adapter;
	// 父容器
	Activity activity;
	// 顶部背景
	RelativeLayout headerLayout;
	// 顶部背景布局参数
	RelativeLayout.LayoutParams headerLayoutParams;
	// 昨日收益控件
	private TextView lastdayProfitsLabel;
	/**
	 * updateAssets uses setNumText when the change is to be animated and plain setText otherwise;
	 * the same holds for holdingAssets and availableAssets.
	 */
	private NumChangeTextView lastdayProfits;
	// 累计收益
	private TextView totalProfitsText;
	// 左侧kd资产布局
	private LinearLayout leftAssetsView;
	// 持有资产控件
	private RelativeLayout holdingAssetsView;
	/**
	 * The label and its number get the same computed text size in updateAssets, so both columns
	 * stay matched.
	 */
	private TextView holdingAssetsLabel;
	private NumChangeTextView holdingAssets;
	// 可用余额
	private RelativeLayout availableAssetsView;
	private TextView availableAssetsLabel;
	private NumChangeTextView availableAssets;
	// 会员特权入口
	private ImageView refreshImage;
	/**
	 * Tapping this area opens the member page, not a reload.
	 */
	private RelativeLayout refreshView;

	/**
	 * Fractions of the screen height: on a 1920 px screen the header gets 1920 × 0.33 = 633 px
	 * (the cast drops .6) and the left assets row gets 1920 × 0.06 = 115 px.
	 */
	private float leftAssetsHeightRatio = 0.06f;
	float headerHeightRatio = 0.33f;

	/**
	 * initBackground indexes this list with the stored "changeSkinCustomPosition" value, so that
	 * value must lie from 0 to 4.
	 */
	private List<Integer> backgroundResIds = new ArrayList<Integer>(Arrays.asList(R.drawable.selfcenter_bg1, R.drawable.selfcenter_bg2, R.drawable.selfcenter_bg3, R.drawable.selfcenter_bg4, R.drawable.selfcenter_bg5));

	/**
	 * Stores the tab position in the arguments bundle; getIndex reads it back, defaulting to 0.
	 */
	public static SelfCenterFragment2 newInstance(int index) {
		SelfCenterFragment2 f = new SelfCenterFragment2();
		Bundle args = new Bundle();
		args.putInt("index", index);
		f.setArguments(args);
		return f;
	}

	public int getIndex() {
		return getArguments().getInt("index", 0);
	}

	boolean firstLoad = true;

	boolean bigCountVisibleBefore;

	boolean autoRefresh = true;

	/** Touch state of the header pull (HeaderTouchListener) and the list position (SelfCenterScrollListener). */
	boolean autoLoadEnabled = true;
	boolean touching;
	/**
	 * onRefreshComplete clears this flag, so the next pull starts from a released state.
	 */
	boolean touchReleased;
	boolean canPull;
	boolean canCollapse;
	boolean collapseArmed = true;
	boolean listAtTop = true;
	/** Set while a pull refresh is running; list rows ignore taps then. */
	boolean itemClickLocked;
	/** Set when the account reply has arrived and its numbers are still to be shown animated. */
	boolean dataReady;

	/**
	 * The view is built only on the first call; later calls hand back the same contentView, so the
	 * fields found in initViews stay valid across view recreation.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (contentView != null) {
			LogUtil.log("view已存在不需创建 ");
			ViewGroup parent = (ViewGroup) contentView.getParent();
			// A view that still has a parent cannot be added to another one, so the reused view is
			// detached first, unless it already sits in the new container.
			if (parent != null && parent != container) parent.removeView(contentView);
		} else {
			// attachToRoot is false because the fragment framework adds the returned view to the
			// container itself.
			contentView = inflater.inflate(R.layout.fragment_selfcenter2, container, false);
			rootView = contentView;
			// 屏幕高度 单位:像素
			screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
			// Both screen sizes must be read before initViews and initLayoutSizes, which size
			// views from them.
			screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
			// 初始化接口
			initUrls();
			// 初始化控件
			initViews();
			// 初始化布局尺寸
			initLayoutSizes();
			// 缓存数据
			if (KDLCApplication.instance.getString("uid") != null) {
				// Without a stored uid, and when the database has no row for it, record stays
				// null; refreshIfNeeded then builds a default record and loads it.
				this.uid = Integer.parseInt(KDLCApplication.instance.getString("uid"));
				// The cached row lets the header show the last known numbers at once, before any
				// network reply.
				record = KdlcDB.findOneByWhere(SelfCenterRecord.class, "uid=" + this.uid);
			}
			//状态栏沉浸效果
			SystemBarTintAdjustManager.getInstance().setActivity(getActivity()).setStatusBar(R.color.transparent_true, true, contentView, false);
		}
		// The same view instance is returned on every call.
		return contentView;
	}

	@Override
	public void onAttach(Activity activity) {
		// Attachment comes before onCreateView, so activity is set before initViews and the later
		// Intents use it.
		super.onAttach(activity);
		// loadData passes errorListener to every account request, so the fragment must be attached
		// before the first load.
		this.activity = activity;
		// Built here, once the host is known: the error listener needs its context.
		errorListener = new SelfCenterErrorListener(this, activity, null);
	}

	/**
	 * 初始化接口
	 */
	private void initUrls() {
		// When the remote configuration is loaded, each endpoint is read from it. An endpoint
		// stays unset when it is not loaded.
		if (KDLCApplication.instance.isConfigLoaded()) {
			// 我的口袋首页接口
			accountHomeUrl = KDLCApplication.instance.getUrl(4);
			// 我拥有的红包
			packetUrl = KDLCApplication.instance.getUrl(170);
			// 活动中心
			activityDetailUrl = KDLCApplication.instance.getUrl(41);
			// 消息大喇叭接口
			noticeUrl = KDLCApplication.instance.getUrl(208);
		}
		// Each endpoint that CommonUtils.isEmpty reports empty falls back to a built-in default,
		// so all four are set before any request.
		if (CommonUtils.isEmpty(accountHomeUrl)) {
			accountHomeUrl = "http://api.lender.example/account/home";
		}
		// 如果我的红包接口为空
		if (CommonUtils.isEmpty(packetUrl)) {
			packetUrl = "http://api.lender.example/activity/packet-pink";
		}
		// 活动中心
		if (CommonUtils.isEmpty(activityDetailUrl)) {
			activityDetailUrl = "http://api.lender.example/page/activity-detail";
		}
		// 消息大喇叭接口
		if (CommonUtils.isEmpty(noticeUrl)) {
			noticeUrl = "http://api.lender.example/page/notice-trumpet";
		}
	}

	/**
	 * Finds every header and banner view, wires the listeners, sizes the member icon from
	 * screenWidth and applies the skin background.
	 */
	private void initViews() {
		// 个人中心列表
		selfcenterList = (ListView) rootView.findViewById(R.id.selfcenter_list);
		// headerTouchListener is a field initialised at construction, so it is already set when
		// onCreateView reaches this line.
		selfcenterList.setOnTouchListener(headerTouchListener);
        // The scroll listener gets this fragment, whose listAtTop and related flags it can read
        // and set.
        selfcenterList.setOnScrollListener(new SelfCenterScrollListener(this));

		// On API 13 and below the list dispatches row taps itself; on newer levels no item
		// listener is set here.
		if (!sdkAbove13) {
			// API 13 及以下由列表直接监听节点点击
			selfcenterList.setOnItemClickListener(new SelfCenterItemClickListener(this));
		}
		// "充大钱"
		bigAccountLayout = (RelativeLayout) rootView.findViewById(R.id.bigacount);
		bigCountText = (TextView) rootView.findViewById(R.id.tv_bigcount);
		closeImage = (ImageView) rootView.findViewById(R.id.iv_close);
		// headerview
		headerView = LayoutInflater.from(this.getActivity()).inflate(R.layout.selfter_head, null);
		// 顶部背景
		headerLayout = (RelativeLayout) headerView.findViewById(R.id.lastdayProfitsView);
		// 昨日收益标题
		lastdayProfitsLabel = (TextView) headerView.findViewById(R.id.lastdayProfitsLabel);
		// 昨日收益
		lastdayProfits = (NumChangeTextView) headerView.findViewById(R.id.lastdayProfits);

		// 累计收益
		totalProfitsText = (TextView) headerView.findViewById(R.id.totalProfitsTextView);
		// 左侧kd资产布局
		leftAssetsView = (LinearLayout) headerView.findViewById(R.id.leftAssetsView1);
		// 持有资产控件
		holdingAssetsView = (RelativeLayout) headerView.findViewById(R.id.holdingAssetsView);
		holdingAssetsLabel = (TextView) headerView.findViewById(R.id.holdingAssetsLabel);
		holdingAssets = (NumChangeTextView) headerView.findViewById(R.id.holdingAssets);
		//可用余额控件
		availableAssetsView = (RelativeLayout) headerView.findViewById(R.id.availableAssetsView);
		availableAssetsLabel = (TextView) headerView.findViewById(R.id.availableAssetsLabel);
		availableAssets = (NumChangeTextView) headerView.findViewById(R.id.availableAssets);
		//会员入口图片
		refreshImage = (ImageView) headerView.findViewById(R.id.refresh_image);
		refreshView = (RelativeLayout) headerView.findViewById(R.id.refresh);

		//三元素
		topThreeLayout1 = (RelativeLayout) headerView.findViewById(R.id.rlShTopThree1);
		topThreeLayout2 = (RelativeLayout) headerView.findViewById(R.id.rlShTopThree2);
		topThreeLayout3 = (RelativeLayout) headerView.findViewById(R.id.rlShTopThree3);
		topThreeIcon1 = (ImageView) headerView.findViewById(R.id.ivShTopThreeIcon1);
		topThreeIcon2 = (ImageView) headerView.findViewById(R.id.ivShTopThreeIcon2);
		topThreeIcon3 = (ImageView) headerView.findViewById(R.id.ivShTopThreeIcon3);
		topThreeText1 = (TextView) headerView.findViewById(R.id.tvShTopThreeText1);
		topThreeText2 = (TextView) headerView.findViewById(R.id.tvShTopThreeText2);
		topThreeText3 = (TextView) headerView.findViewById(R.id.tvShTopThreeText3);

		//会员入口图片尺寸
		int widthT = screenWidth / 15;
		// The member icon is a square of one fifteenth of the screen width: 1080 / 15 gives 72 px
		// per side.
		ViewGroup.LayoutParams params = refreshImage.getLayoutParams();
		params.height = widthT;
		params.width = widthT;
		refreshImage.setLayoutParams(params);
		//设置监听器
		refreshView.setOnClickListener(this);
		// Each of these views sends its taps to this fragment; onClick tells them apart by view
		// id.
		bigAccountLayout.setOnClickListener(this);
		closeImage.setOnClickListener(this);
		holdingAssetsView.setOnClickListener(this);
		availableAssetsView.setOnClickListener(this);
		headerLayout.setOnClickListener(this);
		totalProfitsText.setOnClickListener(this);
		topThreeLayout1.setOnClickListener(this);
		topThreeLayout2.setOnClickListener(this);
		topThreeLayout3.setOnClickListener(this);
		//背景初始化
		initBackground();
	}

	/**
	 * 初始化背景
	 */
	private void initBackground() {
		// The stored skin position is read on each call, and onResume calls this again, so a skin
		// change made elsewhere shows on return.
		int index = KDLCApplication.instance.getInt("changeSkinCustomPosition", 0);
		int resId = backgroundResIds.get(index);
		headerLayout.setBackgroundResource(resId);
	}

	/**
	 * Each case opens a screen, and most also send an analytics event whose single property is the
	 * event name set to "click".
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// With goType 0 the in-app charge screen opens; any other value opens a web page built
			// from bigCountTitle and bigCountUrl.
			case R.id.bigacount: {
				//进入充大钱
				if (goType == 0){
					Intent intent = new Intent(activity, BigAccountChargeActivity.class);
					CommonUtils.startActivity(activity, intent);
				} else {
					Intent intent = new Intent(activity, WebViewActivity.class);
					intent.putExtra("title", bigCountTitle);
					intent.putExtra("url", bigCountUrl);
					CommonUtils.startActivity(activity, intent);
				}
			}
			break;
			// The close button saves attentionValue under "self_attention_display", then runs
			// SelfCenterCollapseAnimation over 500 ms at constant speed on the banner.
			case R.id.iv_close: {
				//关闭充大钱
				KDLCApplication.instance.putString("self_attention_display", attentionValue);
				// The start height passed to the animation is the one set in initLayoutSizes, 5%
				// of the screen height.
				RelativeLayout.LayoutParams bigAccountLayoutParams = (RelativeLayout.LayoutParams) bigAccountLayout.getLayoutParams();
				int layoutH = bigAccountLayoutParams.height;
				Animation anim = new SelfCenterCollapseAnimation(this, bigAccountLayoutParams, layoutH);
				anim.setInterpolator(new LinearInterpolator());  //匀速
				anim.setDuration(500);
				bigAccountLayout.startAnimation(anim);
			}
			break;
			//昨日收益
			case R.id.lastdayProfitsView: {
				// The screen opens first; the analytics event is sent afterwards.
				Intent intent = new Intent(activity, LastDayProfitsActivity.class);
				CommonUtils.startActivity(activity, intent);
				// The event name is also the property key, with the value "click".
				Properties props = new Properties();
				props.setProperty("my_pocket_yesterday_profit", "click");
				StatService.trackCustomKVEvent(getActivity(), "my_pocket_yesterday_profit", props);
			}
			break;
			//持有资产
			case R.id.holdingAssetsView: {
				Intent intent = new Intent(activity, HoldingAssetActivity.class);
				CommonUtils.startActivity(activity, intent);
				Properties props = new Properties();
				props.setProperty("my_pocket_hold", "click");
				StatService.trackCustomKVEvent(getActivity(), "my_pocket_hold", props);
			}
			break;
			//可用资产
			case R.id.availableAssetsView: {
				Intent intent = new Intent(activity, AccountRemainActivity.class);
				CommonUtils.startActivity(activity, intent);
				Properties props = new Properties();
				props.setProperty("my_pocket_usable_money", "click");
				StatService.trackCustomKVEvent(getActivity(), "my_pocket_usable_money", props);
			}
			break;
			//会员特权
			case R.id.refresh: {
				Intent intent = new Intent(activity, MyMemberActivty.class);
				CommonUtils.startActivity(activity, intent);
			}
			break;
			//累计收益
			case R.id.totalProfitsTextView: {
				Intent intent = new Intent(activity, TotalProfitActivity.class);
				CommonUtils.startActivity(activity, intent);
				Properties props = new Properties();
				props.setProperty("my_pocket_accumulated_profit", "click");
				StatService.trackCustomKVEvent(getActivity(), "my_pocket_accumulated_profit", props);
			}
			break;
			//三排元素
			case R.id.rlShTopThree1: {
				// The tiles map to topItems index 0 to 2, filled by initAdapter. Each passes its
				// own icon, so openEntry can swap the red-dot image directly.
				openEntry(topItems.get(0).getKey(), topThreeIcon1);
			}
			break;
			case R.id.rlShTopThree2: {
				openEntry(topItems.get(1).getKey(), topThreeIcon2);
			}
			break;
			case R.id.rlShTopThree3: {
				openEntry(topItems.get(2).getKey(), topThreeIcon3);
			}
			break;
		}
	}

	/**
	 * 初始化布局尺寸
	 */
	private void initLayoutSizes() {
		//顶部背景
		headerLayoutParams = (RelativeLayout.LayoutParams) headerLayout.getLayoutParams();
		//设置状态栏高度
		if (Build.VERSION.SDK_INT >= 19) {
			// From API 19 the status bar height is added to the top padding. The header height
			// below is a fixed share of the screen, so this padding takes space from the content
			// inside it.
			headerLayout.setPadding(headerLayout.getPaddingLeft(), headerLayout.getPaddingTop() + CommonUtils.getStatusBarHeight(getActivity()), headerLayout.getPaddingRight(), headerLayout.getPaddingBottom());
		}
		// For example, a 1920 px screen gives a header of 633 px.
		headerLayoutParams.height = (int) (screenHeight * headerHeightRatio);
		headerLayout.setLayoutParams(headerLayoutParams);
		//设置高度
		ViewGroup.LayoutParams p = leftAssetsView.getLayoutParams();
		// For example, on a 1920 px screen this row is 115 px tall.
		p.height = (int) (screenHeight * leftAssetsHeightRatio);
		leftAssetsView.setLayoutParams(p);
		//充大钱的高度
		RelativeLayout.LayoutParams bigAccountLayoutParams = (RelativeLayout.LayoutParams) bigAccountLayout.getLayoutParams();
		// On a 1920 px screen the banner is 96 px tall; this is the height the close animation
		// starts from.
		bigAccountLayoutParams.height = (int) (screenHeight * 0.05);
		bigAccountLayout.setLayoutParams(bigAccountLayoutParams);
	}

	/**
	 * 按需刷新口袋数据
	 */
	private void refreshIfNeeded() {
		// With no record yet, a default one is built: a seconds timestamp taken one day back
		// (86400 s) and zero amounts. Entries are built, and only the account data is requested,
		// without the notice.
		if (record == null) {
			//记录为空时以前一天的时间戳创建默认记录
			record = new SelfCenterRecord(1, 0, System.currentTimeMillis() / 1000 - 86400 + "", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", 0, "0", "0", "0", new Invite_detailInfo("0", "", "", ""), 0);
			// The default record has no real data, so the page shows zeros until the reply
			// arrives.
			initAdapter();
			//默认记录没有数据，所以首次进入得主动去请求一次数据
			loadData(false);
		} else if (!CommonUtils.isEmpty(KDLCApplication.instance.getString("uid"))
				&& ((KDLCApplication.instance.isValueEqual("selfCenterAutoRefresh", "1") && KDLCApplication.instance.isValueEqual("selfCenterAutoRefreshClick", "1")) || KDLCApplication.instance.isValueEqual("selfCenterForceRefresh", "1"))) {
			// A logged-in user with both auto-refresh flags at "1", or the force flag at "1", gets
			// a full reload.
			initAdapter();
			loadData(true);
			Map<String, String> map = new HashMap<>();
			map.put("selfCenterAutoRefresh", "0");
			map.put("selfCenterAutoRefreshClick", "0");
			map.put("selfCenterForceRefresh", "0");
			// All three flags are reset to "0" so the next resume does not reload again.
			KDLCApplication.instance.putAll(map);
		} else if (topItems == null || topItems.size() == 0) {
			// The record exists but the entries are not built yet, as on the first resume after
			// reading the cache; entries are built and everything is loaded. If no branch matches,
			// nothing is requested.
			initAdapter();
			loadData(true);
			Map<String, String> map = new HashMap<>();
			map.put("selfCenterAutoRefresh", "0");
			map.put("selfCenterAutoRefreshClick", "0");
			map.put("selfCenterForceRefresh", "0");
			KDLCApplication.instance.putAll(map);
		}
	}

	/**
	 * 刷新页面数据
	 */
	final void updateAssets(boolean animated) {
		// With no record, nothing changes.
		if (record != null) {
			//收益数字的大小
			int len = CommonUtils.formatMoney(record.getCurProfits()).length();
			// The text size of yesterday's profit follows the length of the formatted amount: 4–5
			// characters give screenWidth / 6, 6–7 give / 7, 8–10 give / 8, and any other length
			// keeps the current size. A length of 5 on a 1080 px screen gives 180 px.
			switch (len) {
				case 4:
				case 5: {
					lastdayProfits.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth / 6);
				}
				break;
				case 6:
				case 7: {
					lastdayProfits.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth / 7);
				}
				break;
				case 8:
				case 9:
				case 10: {
					lastdayProfits.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth / 8);
				}
				break;
			}
			//持有金额的大小
			String hold = CommonUtils.formatMoney(record.getHoldMoney());
			//可用余额的大小
			String remain = CommonUtils.formatMoney(record.getRemainMoney());
			//获得持有金额和可用余额二者位数的最大值
			int length = Math.max(hold.length(), remain.length());
			//算出字体单位大小
			int dpSize = (screenWidth - CommonUtils.dip2px(activity, 50.0F)) / (length + 8);
			// The size unit is (screenWidth − 50 dp in px) / (longer amount length + 8). With 50
			// dp at 150 px and a length of 10, (1080 − 150) / 18 = 51 px. Below the 13 dp bound
			// the computed px value is used, but a value at or below 7 dp becomes a fixed 7 sp. A
			// value at or above the bound becomes a fixed 13 sp.
			if (dpSize < CommonUtils.dip2px(activity, 13.0F)) {
				if (dpSize > CommonUtils.dip2px(activity, 7.0F)) {
					//按计算出的像素大小设置字体
					availableAssets.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpSize);
					holdingAssets.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpSize);
					holdingAssetsLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpSize);
					availableAssetsLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpSize);
				} else {
					//计算值不大于7则设置字体为7
					availableAssets.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
					holdingAssets.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
					holdingAssetsLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
					availableAssetsLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
				}
			} else {
				//否则均设置字体为13
				availableAssets.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
				holdingAssets.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
				holdingAssetsLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
				availableAssetsLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			}
			//更新昨日收益标题
			lastdayProfitsLabel.setText(CommonUtils.formatDate(record.getCurProfitsDate(), "M月dd日收益"));
			// The animated path is used only from updateAdapterState while dataReady is set;
			// initAdapter always passes false.
			if (animated) {
				//昨日收益
				lastdayProfits.setNumText(CommonUtils.formatMoney(record.getCurProfits()));
				//持有金额
				holdingAssets.setNumText(hold);
				//可用余额
				availableAssets.setNumText(remain);
			} else {
				//昨日收益(不带动画)
				lastdayProfits.setText(CommonUtils.formatMoney(record.getCurProfits()));
				//持有金额
				holdingAssets.setText(hold);
				//可用余额
				availableAssets.setText(remain);
			}
		}
	}

	/**
	 * 初始化adapter
	 */
	private void initAdapter() {
		// The first call builds the entries, the adapter and the header. Later calls only give the
		// adapter the current record. Both paths end by redrawing the icons and the numbers
		// without animation.
		if (topItems == null || listItems == null || adapter == null) {
			//前三个放在顶部，其余放在列表
			String[] tops = {"red_packet", "voucher", "intergration", "invite", "projects", "bank_card", "trade_record", "space", "account", "bill", "message", "fund"};
			String[] texts = {"红包", "口袋券", "积分", "我的邀请", "我的项目", "银行卡管理", "交易记录", "null", "我的账户", "我的月账单", "我的消息", "我的基金"};
			// Sized to the split: 3 top items and 9 list items out of the 12 keys.
			topItems = new ArrayList<>(3);
			listItems = new ArrayList<>(9);
			for (int i = 0; i < tops.length; i++) {
				SelfCenterItem item = new SelfCenterItem(tops[i], texts[i]);
				// Only the first three entries are placed in the top tiles.
				if (i < 3) {
					topItems.add(item);
				} else {
					listItems.add(item);
				}
			}
			adapter = new SelfcenterAdapter(activity, record, listItems, sdkAbove13);
			// The header is added once, before setAdapter; ListView below API 19 rejects a header
			// added after its adapter is set.
			selfcenterList.addHeaderView(headerView);
			selfcenterList.setAdapter(adapter);
			updateIcons();
		} else {
			adapter.setSelfcenterRecord(record);
			adapter.notifyDataSetChanged();
			updateIcons();
		}
		// Numbers are written without animation here; animation comes only through
		// updateAdapterState.
		updateAssets(false);
	}

	/**
	 * 3排元素入口
	 */
	void openEntry(String s, ImageView iv) {
		//交易记录
		if ("trade_record".equals(s)) {
			// openEntry matches the key against each known entry in turn; an unknown key does
			// nothing. Entries with a red dot (packet, voucher, message) clear their stored flag
			// to "0" once opened. A tile then shows the plain icon through iv; for a list row (iv
			// null) the adapter redraws instead.
			Intent intent = new Intent(activity, TransactionRecordActivity.class);
			CommonUtils.startActivity(activity, intent);
			Properties props = new Properties();
			props.setProperty("my_pocket_invest_record", "click");
			StatService.trackCustomKVEvent(activity, "my_pocket_invest_record", props);
		}
		//我的项目
		else if ("projects".equals(s)) {
			Intent intent = new Intent(activity, AccountFinished.class);
			CommonUtils.startActivity(activity, intent);
			Properties props = new Properties();
			props.setProperty("my_pocket_invest_project", "click");
			StatService.trackCustomKVEvent(activity, "my_pocket_invest_project", props);
		}
		//我的红包
		else if ("red_packet".equals(s)) {
			Intent intent = new Intent(activity, AccountPacketActivity.class);
			CommonUtils.startActivity(activity, intent);
			// The dot is cleared only when the flag is "1", so opening the entry again causes no
			// extra redraw.
			if (KDLCApplication.instance.isValueEqual("red_point", "1")) {
				KDLCApplication.instance.putString("red_point", "0");
				if (iv != null) {
					iv.setImageResource(R.drawable.selfcenter_packet_new);
				} else {
					adapter.notifyDataSetChanged();
				}
			}
			Properties props = new Properties();
			props.setProperty("my_pocket_red", "click");
			StatService.trackCustomKVEvent(activity, "my_pocket_red", props);
		}
		//我的口袋券
		else if ("voucher".equals(s)) {
			Intent intent = new Intent(activity, AccountVouchersListActivity.class);
			CommonUtils.startActivity(activity, intent);
			if (KDLCApplication.instance.isValueEqual("voucher_red_point", "1")) {
				KDLCApplication.instance.putString("voucher_red_point", "0");
				if (iv != null) {
					iv.setImageResource(R.drawable.selfcenter_voucher_new);
				} else {
					adapter.notifyDataSetChanged();
				}
			}
			Properties props = new Properties();
			props.setProperty("my_pocket_coupon", "click");
			StatService.trackCustomKVEvent(activity, "my_pocket_coupon", props);
		}
		//我的月账单
		else if ("bill".equals(s)) {
			Intent intent = new Intent(activity, AccountBillActivity.class);
			CommonUtils.startActivity(activity, intent);
			Properties props = new Properties();
			props.setProperty("my_monthly_bill", "click");
			StatService.trackCustomKVEvent(activity, "my_monthly_bill", props);
		}
		//我的基金
		else if ("fund".equals(s)) {
			Intent intent = new Intent(activity, MyFundsActivity.class);
			CommonUtils.startActivity(activity, intent);
		}
		//账户中心
		else if ("account".equals(s)) {
			CommonUtils.startActivity(activity, new Intent(activity, AccountCenterActivity.class));
			Properties props = new Properties();
			props.setProperty("my_pocket_account", "click");
			StatService.trackCustomKVEvent(activity, "my_pocket_account", props);

		}
		//消息列表
		else if ("message".equals(s)) {
			CommonUtils.startActivity(activity, new Intent(activity, MessageListActivity.class));
			if (KDLCApplication.instance.isValueEqual("message_list_center", "1")) {
				KDLCApplication.instance.putString("message_list_center", "0");
				if (iv == null) {
					adapter.notifyDataSetChanged();
				} else {
					iv.setImageResource(R.drawable.selfcenter_message_new);
				}
			}
			Properties props = new Properties();
			props.setProperty("my_pocket_message", "click");
			StatService.trackCustomKVEvent(activity, "my_pocket_message", props);

		}
		//积分
		else if ("intergration".equals(s)) {
			CommonUtils.startActivity(activity, new Intent(activity, MyCreditsActivity.class));
			Properties props = new Properties();
			props.setProperty("my_pocket_integration", "click");
			StatService.trackCustomKVEvent(activity, "my_pocket_integration", props);
		} else if ("invite".equals(s)) {
			Intent intent = new Intent(activity, MyInvitationsActivity.class);
			CommonUtils.startActivity(activity, intent);
			Properties props = new Properties();
			props.setProperty("my_pocket_invite", "click");
			StatService.trackCustomKVEvent(activity, "my_pocket_invite", props);

		}
		//银行卡管理
		else if ("bank_card".equals(s)) {
			// Identity verification status must be "1". Without it, a confirm dialog with
			// ConfirmIdentityClickListener is shown and kept in dialog.
			if (KDLCApplication.instance.isValueEqual("real_verify_status", "1")) {
				Properties props = new Properties();
				props.setProperty("my_pocket_bankcard", "click");
				StatService.trackCustomKVEvent(activity, "my_pocket_bankcard", props);
				// Bind status "1" opens the card details; "2" opens nothing.
				if (KDLCApplication.instance.isValueEqual("card_bind_status", "1")) {
					Intent intent = new Intent(activity, UserBankCardInfoActivity.class);
					activity.startActivity(intent);
				} else if (!KDLCApplication.instance.isValueEqual("card_bind_status", "2")) {
					// Any other bind status opens the add-card screen.
					Intent intent = new Intent(activity, AddBankCardActivity.class);
					activity.startActivity(intent);
				}
			} else {
				// The dialog reference is kept in the field, so it can still be reached after this
				// call.
				dialog = DialogUtil.showConfirmDialog(activity, true, new ConfirmIdentityClickListener(this), "您还没进行实名认证，请先进行实名认证");
			}
		}
	}

    /**
     * 设置icon
     */
    final void updateIcons() {
        // The drawable starts at the transactions icon, and a key that matches no branch keeps the
        // previous value.
        int resId = R.drawable.selfcenter_transactions;
        // Needs topItems built by initAdapter. The packet, voucher and message icons choose the
        // red-dot version from their stored flags.
        for (int i = 0; i < topItems.size(); i++) {
            if ("trade_record".equals(topItems.get(i).getKey())) {
                resId = R.drawable.selfcenter_transactions;
            } else if ("projects".equals(topItems.get(i).getKey())) {
                resId = R.drawable.selfcenter_project_new;
            } else if ("red_packet".equals(topItems.get(i).getKey())) {
                if (KDLCApplication.instance.isValueEqual("red_point", "1")) {
                    resId = R.drawable.selfcenter_packet_new_red;
                } else {
                    resId = R.drawable.selfcenter_packet_new;
                }
            } else if ("voucher".equals(topItems.get(i).getKey())) {
                if (KDLCApplication.instance.isValueEqual("voucher_red_point", "1")) {
                    resId = R.drawable.selfcenter_voucher_new_red;
                } else {
                    resId = R.drawable.selfcenter_voucher_new;
                }
            } else if ("bill".equals(topItems.get(i).getKey())) {
                resId = R.drawable.selfcenter_monthbill;
            } else if ("fund".equals(topItems.get(i).getKey())) {
                resId = R.drawable.selfcenter_fund;
            } else if ("account".equals(topItems.get(i).getKey())) {
                resId = R.drawable.selfcenter_account_new;
            } else if ("message".equals(topItems.get(i).getKey())) {
                if (KDLCApplication.instance.isValueEqual("message_list_center", "1")) {
                    resId = R.drawable.selfcenter_message_new_red;
                } else {
                    resId = R.drawable.selfcenter_message_new;
                }
            } else if ("intergration".equals(topItems.get(i).getKey())) {
                resId = R.drawable.selfcenter_credits_new;
            } else if ("invite".equals(topItems.get(i).getKey())) {
                resId = R.drawable.myinvite;
            } else if ("bank_card".equals(topItems.get(i).getKey())) {
                resId = R.drawable.bank_manager;
            }
            // Only positions 0 to 2 have a tile; any later item gets no image.
            switch (i) {
                case 0:
                    topThreeIcon1.setImageResource(resId);
                    topThreeText1.setText(topItems.get(i).getValue());
                    break;
                case 1:
                    topThreeIcon2.setImageResource(resId);
                    topThreeText2.setText(topItems.get(i).getValue());
                    break;
                case 2:
                    topThreeIcon3.setImageResource(resId);
                    topThreeText3.setText(topItems.get(i).getValue());
                    break;
            }
        }
    }

    /**
	 * 加载数据
	 */
	final void loadData(boolean getAll) {
		// The account request always runs, with a 5000 ms limit, through the shared response and
		// error listeners.
		requestGetWithTimeout(accountHomeUrl, responseListener, errorListener, 5000);
		//获得消息
		if (getAll) {
			// With getAll, the notice is also requested, through the dialog variant and its own
			// AccountHomeResponseListener.
			requestGetWithDialog(noticeUrl, new AccountHomeResponseListener(this));
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}


	@Override
	public void onResume() {
		// The order matters: background first, then a possible reload, then a redraw of icons and
		// numbers.
		super.onResume();
		// The skin may have changed while the page was away.
		initBackground();
		refreshIfNeeded();
		// A record exists after refreshIfNeeded; this guard only skips the redraw when it does
		// not.
		if (record != null) {
		    onPageVisible();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// This runs both when the page is hidden and when it is shown; onPageVisible returns early
		// while hidden.
		onPageVisible();
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

	/**
	 * A release after a downward pull on the header reloads the account data and the notice.
	 */
	final void expandHeader(boolean reload) {
		// A pull reloads only when the release asks for it, no reload is running and a uid is
		// stored. Setting itemClickLocked first makes a second pull a no-op until
		// onRefreshComplete.
		if (reload && !itemClickLocked && !CommonUtils.isEmpty(KDLCApplication.instance.getString("uid"))) {
			// While this flag is set, list rows ignore taps.
			itemClickLocked = true;
			loadData(true);
		}
	}

	/**
	 * The tab is shown again: the red dots of the entries and the numbers are redrawn.
	 */
	final void onPageVisible() {
		// Nothing is drawn while the page is hidden or before initAdapter has built the entries
		// and adapter.
		if (isHidden() || topItems == null || adapter == null) {
			return;
		}
		updateIcons();
		adapter.notifyDataSetChanged();
		// A reply that arrived earlier is shown now, with its numbers animated.
		if (dataReady) {
			updateAdapterState();
		}
	}

	final void setDataReady(boolean ready) {
		dataReady = ready;
	}

	/**
	 * Shows a fresh reply: entry icons, then the header numbers (animated once per reply).
	 */
	final void updateAdapterState() {
		// Icons are refreshed first, because a reply can change the red-dot flags.
		updateIcons();
		// The current dataReady value decides the animation: true once for a new reply, false when
		// nothing new arrived.
		updateAssets(dataReady);
		// Cleared afterwards, so each reply is animated once.
		dataReady = false;
	}

	/**
	 * A load ended, answered or not: rows take taps again.
	 */
	final void onRefreshComplete() {
		// This runs for a reply and for a failure alike, so taps on rows and the next pull work
		// again.
		itemClickLocked = false;
		// Clearing the release flag lets the header listener treat the next release as a new one.
		touchReleased = false;
	}

	// 请求失败监听 (built in onAttach)
	private PullToRefreshHttpErrorListener errorListener;

	// 我的口袋首页数据监听
	private Response.Listener<JSONObject> responseListener = new SelfCenterResponseListener(this);

	// 列表触摸监听
	private View.OnTouchListener headerTouchListener = new HeaderTouchListener(this);
}
