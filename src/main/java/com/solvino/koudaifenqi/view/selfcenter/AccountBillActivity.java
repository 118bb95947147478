/*
 * Shows the monthly account bill: onCreate picks the request URL, builds the views, switches to a
 * loading state and sends a GET request whose JSON reply goes to billResponseListener, while
 * network failures come back through showNoNetwork or showErrReq. showLoadingState,
 * showBillContent and showErrorState each make one of the loading container, bill content or error
 * layout visible and hide the other two. Package-private fields and final helpers let listener
 * classes in this package, built with this activity, drive reloading, the title dropdown and bill
 * selection; openGroupPopup opens the private popup setup to them.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.AccountBillAdapter;
import com.solvino.koudaifenqi.adapter.GroupAdapter;
import com.solvino.koudaifenqi.domain.AccountBillInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.RemainTitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AccountBillActivity extends BaseActivity implements
		BaseHttpErrorListener.HttpErrorInterface {

	ArrayList<AccountBillInfo> billList = new ArrayList<AccountBillInfo>();
	/**
	 * Fallback endpoint, used when the URL configuration is not loaded or yields an empty value
	 * for entry 106.
	 */
	final static String url = "http://api.lending.example/account/monthly-bill";
	RemainTitleView billTitleView;
	TextView investmentText, intoText, totalText, topUpText, withdrawalText;
	private RelativeLayout investmentLayout, intoLayout;
	private RelativeLayout errorLayout, billContentLayout;
	private LinearLayout topUpRecordLayout, withdrawalRecordLayout;
	private TextView retryText;
	private TextView errorText;
	private LinearLayout otherContainer;
	private LinearLayout loadingView;
	private Handler handler = new Handler();

	AccountBillAdapter billAdapter;

	private ListView billListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_bill);
		// Must run before initViews, because initViews ends by calling loadBills, which sends the
		// request to billUrl.
		resolveBillUrl();
		initViews();
		initTitle();
		bindClicks();
		SystemBarTintAdjustManager.getInstance().setActivity(this)
				.setStatusBar(R.color.global_red_color, true);
	}

	/**
	 * If the configuration is not loaded, billUrl keeps its prior value and the emptiness check
	 * decides whether the constant replaces it.
	 */
	private void resolveBillUrl() {
		if (getUrlConfig().isConfigLoaded()) {
			billUrl = getUrlConfig().getUrl(106);
		}
		if (CommonUtils.isEmpty(billUrl)) {
			billUrl = url;
		}
	}

	@SuppressLint("InflateParams")
	private void initViews() {
		billListView = (ListView) findViewById(R.id.billListview);
		billContentLayout = (RelativeLayout) findViewById(R.id.rl_bill);
		investmentText = (TextView) findViewById(R.id.investment_data);
		intoText = (TextView) findViewById(R.id.into_data);
		totalText = (TextView) findViewById(R.id.total_data);
		topUpText = (TextView) findViewById(R.id.total_top_up);
		withdrawalText = (TextView) findViewById(R.id.total_withdrawal);
		topUpText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
		topUpText.getPaint().setAntiAlias(true);// 抗锯齿
		withdrawalText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
		withdrawalText.getPaint().setAntiAlias(true);// 抗锯齿
		topUpRecordLayout = (LinearLayout) findViewById(R.id.topUpRecord);
		withdrawalRecordLayout = (LinearLayout) findViewById(R.id.withdrawalRecord);
		// Inflated with no parent, hence the lint suppression, then added to otherContainer, which
		// serves as the loading panel that showLoadingState reveals.
		loadingView = (LinearLayout) getLayoutInflater().inflate(
				R.layout.loading_view, null);
		otherContainer = (LinearLayout) findViewById(R.id.other_container);
		otherContainer.addView(loadingView);
		

		// The adapter is given the same billList instance this activity keeps in a field.
		billAdapter = new AccountBillAdapter(this,
				R.layout.activity_account_packet_info, billList);
		billListView.setAdapter(billAdapter);

		errorLayout = (RelativeLayout) findViewById(R.id.errNetLayout);
		retryText = (TextView) findViewById(R.id.networkload);
		errorText = (TextView) findViewById(R.id.networktext);

		investmentLayout = (RelativeLayout) findViewById(R.id.investment_lay);
		intoLayout = (RelativeLayout) findViewById(R.id.into_lay);
		// The retry listener holds this activity; loadBills is package-visible and final so such a
		// listener can call it.
		retryText.setOnClickListener(new AccountBillReloadClickListener(this));
		// Loading state is set before the request goes out, so neither content nor the error panel
		// shows while waiting.
		showLoadingState();
		loadBills();
	}

	private void initTitle() {
		billTitleView = (RemainTitleView) findViewById(R.id.billTitle);
		billTitleView.setTitle(R.string.account_bill);
		billTitleView.showLeftButton(new AccountBillBackClickListener(this));
		billTitleView.setLeftImageButton(R.drawable.back);
		billTitleView.setLeftTextButton("返回");
	}

	// 绑定标题栏中间按钮
	final void bindMidButton() {
		billTitleView.showMidButton(new AccountBillDropdownClickListener(this));
	}

	private void bindClicks() {
		// Both listener fields are set by field initializers during construction, before onCreate,
		// so they are non-null here.
		topUpRecordLayout.setOnClickListener(topUpClickListener);
		withdrawalRecordLayout.setOnClickListener(withdrawalClickListener);
		investmentLayout.setOnClickListener(new AccountBillInvestHintClickListener(this));
		intoLayout.setOnClickListener(new AccountBillRepayHintClickListener(this));
	}

	//充值按钮
	android.view.View.OnClickListener topUpClickListener = new BillChargeClickListener(this);
	//取现按钮
	android.view.View.OnClickListener withdrawalClickListener = new AccountBillWithdrawClickListener(this);

	final void loadBills() {
		// Registered before sending so a failure of this request lands in showNoNetwork or
		// showErrReq of this activity.
		httpErrorListener.setErrInterface(this);
		sendGetRequest(billUrl, billResponseListener);
	}

	// 供同包的监听器打开分组弹窗
	static void openGroupPopup(AccountBillActivity activity, View view) {
		activity.showGroupPopup(view);
	}

	private void showErrorState(boolean isErrReq) {
		otherContainer.setVisibility(View.GONE);
		billContentLayout.setVisibility(View.GONE);
		errorLayout.setVisibility(View.VISIBLE);
		// true selects the network-error text, false the not-connected text.
		errorText.setText(isErrReq ? "网络出错" : "网络未连接");
	}

	final void showBillContent() {
		billContentLayout.setVisibility(View.VISIBLE);
		errorLayout.setVisibility(View.GONE);
		otherContainer.setVisibility(View.GONE);
	}

	final void showLoadingState() {
		otherContainer.setVisibility(View.VISIBLE);
		billContentLayout.setVisibility(View.GONE);
		errorLayout.setVisibility(View.GONE);
	}

	// 分组列表弹出窗口
	PopupWindow groupPopup;
	private View groupPopupView;
	private ListView groupListView;
	List<String> groupList;
	ArrayList<String> groupNames = new ArrayList<String>();
	int pageIndex = 0;

	private GroupAdapter groupAdapter;
	String filterKey = "";
	AccountBillInfo selectedBill;
	String billUrl;
	String billCategory;

	/**
	 * A new layout is inflated on each call, but the list view, adapter and PopupWindow are built
	 * only while groupPopup is null, and groupList copies groupNames as they are at that moment.
	 * The window settings and listeners below are reapplied on every call.
	 */
	private void showGroupPopup(View view) {
		// 加载popupWindow的布局文件
		groupPopupView = getLayoutInflater().inflate(R.layout.bill_group_list,
				null);
		((TextView) groupPopupView.findViewById(R.id.lvview))
				.setOnClickListener(new AccountBillDropdownDismissClickListener(this));
		// 第一次
		if (groupPopup == null) {
			groupListView = (ListView) groupPopupView
					.findViewById(R.id.lvGroup);
			groupList =new  ArrayList<String>();
			 groupList.addAll(groupNames);
			groupAdapter = new GroupAdapter(this, groupList);
			groupListView.setAdapter(groupAdapter);
			groupPopup = new PopupWindow(groupPopupView,
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		groupPopup.setOutsideTouchable(true);
		// A background drawable is set along with outside-touchable so a touch outside the window
		// can dismiss it.
		groupPopup.setBackgroundDrawable(new BitmapDrawable());
		groupPopup.setFocusable(true);
		groupPopup.setOnDismissListener(new ArrowResetDismissListener(this));
		groupListView.setOnItemClickListener(new AccountBillItemClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels an inherited dialog that is still showing so it does not outlive the destroyed
		// activity window.
		if (dialog != null && dialog.isShowing()) {
			dialog.cancel();
		}
	}

	@Override
	public void showNoNetwork() {
		showErrorState(false);
	}

	@Override
	public void showErrReq() {
		showErrorState(true);
	}

	/**
	 * Though declared last, it is set during construction, before onCreate runs loadBills, so the
	 * request always gets a non-null listener.
	 */
	Response.Listener<JSONObject> billResponseListener = new AccountBillResponseListener(this);
}
