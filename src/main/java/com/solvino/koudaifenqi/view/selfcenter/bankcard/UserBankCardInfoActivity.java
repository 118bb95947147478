/*
 * Lists the user's bound bank cards. onCreate reads the entry source, then runs loadUrls (screen
 * size and endpoints), initViews (action popup, footer, list, loading state) and setupTitleBar, an
 * order that matters because sizes need the screen values and the title setup removes the footer
 * from the list. Each onResume calls loadCards, a GET to cardsUrl answered by cardsListener, and
 * failures reach showNoNetwork or showErrReq through the HttpErrorInterface this class implements
 * unless isSilent is set. showLoading, showList and showError switch between the three views, and
 * listeners built with this activity share the package fields such as cards, cardAdapter,
 * actionPopup and orderJson.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.UserBankCardAdapter;
import com.solvino.koudaifenqi.domain.BankCardBindInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.share.CardActionPopup;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.selfcenter.accountremain.ChargeWaitingActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserBankCardInfoActivity extends BaseActivity implements
		BaseHttpErrorListener.HttpErrorInterface {
	/** 头部标题 **/
	TitleView titleView;

	int screenWidth;

	private ImageView bgImage;
	/** 从哪个界面进入的 **/
	int cardSource = 0;
	private RelativeLayout errorLayout;
	/**
	 * ListView
	 */
	ListView cardListView;
	private RelativeLayout footInvestLayout;

	private TextView reloadButton;

	UserBankCardAdapter cardAdapter;
	/** 服务热线 */
	private String servicePhone;
	private TextView errorText;
	private TextView infoTextView;

	private LinearLayout progressLayout;
	/**
	 * ListView底部布局
	 */
	View footerView;
	/** 银行卡列表接口 **/
	private String cardsUrl;
	/**
	 * Passed to cardAdapter at construction, so the adapter works over this same list instance.
	 */
	List<BankCardBindInfo> cards = new ArrayList<BankCardBindInfo>();
	Handler uiHandler = createHandler();
	CardActionPopup actionPopup;
	/**
	 * True while the action popup is open; onKeyDown reads it and onPause clears it.
	 */
	boolean popupShowing = false;
	private RelativeLayout placeholderLayout;
	/** 菜单编辑项目 **/
	private LinearLayout editLayout;
	/** 菜单帮助项目 **/
	private LinearLayout helpLayout;
	/** 菜单编辑文本 **/
	private TextView editTextView;
	private ImageView arrowImage;
	private int screenHeight;
	String orderJson;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bankcard_usercard);

		// getExtras() is null when the intent carries no extras, so cardSource stays 0 in that
		// case.
		if (getIntent().getExtras() != null) {
			cardSource = getIntent().getExtras().getInt("BankCardExtrasSource");
		}
		loadUrls();
		initViews();
		setupTitleBar();
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);

	}

	private void initViews() {
		titleView = (TitleView) findViewById(R.id.owntitle);
		errorLayout = (RelativeLayout) findViewById(R.id.cardnetlayout);
		reloadButton = (TextView) findViewById(R.id.networkload);
		errorText = (TextView) findViewById(R.id.networktext);

		actionPopup = new CardActionPopup(this);
		// Popup size is a share of the screen: on a 1080 x 1920 screen it is 378 px wide (0.35)
		// and 345 px tall (0.18 * 1920 = 345.6, truncated).
		actionPopup.setWidth((int) (screenWidth * 0.35));
		actionPopup.setHeight((int) (screenHeight * 0.18));
		actionPopup.setFocusable(true);
		actionPopup.setTouchable(true);
		actionPopup.setBackgroundDrawable(new PaintDrawable(0));
		actionPopup.setOutsideTouchable(true);
		View popView = LayoutInflater.from(this).inflate(
				R.layout.addback_popwindow, null);
		editLayout = (LinearLayout) popView.findViewById(R.id.userbank_edit);
		helpLayout = (LinearLayout) popView.findViewById(R.id.userbank_help);
		editTextView = (TextView) popView.findViewById(R.id.tv_edit);
		actionPopup.setAnimationStyle(R.style.PopupAnimationAdvance);
		actionPopup.setContentView(popView);
		footerView = LayoutInflater.from(this).inflate(
				R.layout.activity_bankcard_usercard_foot, null);
		footerView.setOnClickListener(footClickListener);
		footInvestLayout = (RelativeLayout) footerView.findViewById(R.id.investBtnView);
		RelativeLayout.LayoutParams footParams = (RelativeLayout.LayoutParams) footInvestLayout.getLayoutParams();
		// Footer height is 7% of screen height, e.g. 0.07 * 1920 = 134.4, cast to 134 px.
		footParams.height = (int) (0.07f * screenHeight);

		footInvestLayout.setLayoutParams(footParams);
		cardListView = (ListView) findViewById(R.id.bankcard_list);

		cardAdapter = new UserBankCardAdapter(this, cards, 2);
		// The footer is added before setAdapter and marked not selectable, so item clicks are not
		// raised for it.
		cardListView.addFooterView(footerView, null, false);
		cardListView.setAdapter(cardAdapter);
		cardListView.setOnItemClickListener(new BankCardItemClickListener(this));
		progressLayout = (LinearLayout) findViewById(R.id.progressView);
		// The list stays hidden behind the progress view until showList or showError is called.
		showLoading();
		// 编辑项目的响应
		editLayout.setOnClickListener(editClickListener);
		// 帮助项目的响应
		helpLayout.setOnClickListener(helpClickListener);
		// 网络重新加载的响应
		reloadButton.setOnClickListener(new ReloadClickListener(this));
	}

	/** 供外部监听器调用 */
	static void access$2800(UserBankCardInfoActivity activity, int position) {
		activity.showActivateDialog(position);
	}

	/** 弹出激活银行卡的对话框 */
	void showActivateDialog(int position) {
		// The confirm listener is handed the row position, and the dialog is kept in the inherited
		// dialog field.
		dialog = DialogUtil.showConfirmDialog(this, true,
				new ActivateCardClickListener(this, position),
				"更换手机号后需要激活您的银行卡");
	}

	private void setupTitleBar() {
		// 如果从其他界面进入,改变标题
		if (cardSource != 0) {
			titleView.setTitle("选择银行卡");
		} else {
			titleView.setTitle("银行卡管理");
		}
		titleView.showLeftButton(new CloseClickListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		// The right button is first set to the management popup; for any nonzero source the help
		// listener and icon are set after it. Example: source 2 gets the selection title, the help
		// button and no footer.
		titleView.showRightButton(manageClickListener);
		titleView.setRightImageButton(R.drawable.banck_manager);

		if (cardSource == 2) {
			cardListView.removeFooterView(footerView);
		}

		if (cardSource != 0 ) {
			titleView.showRightButton(helpClickListener);
			titleView.setRightImageButton(R.drawable.selftcenter_lastday_help);
		}
	}

	private void loadUrls() {
		// 获取屏幕的高和宽
		screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
		screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
		if (getUrlConfig().isConfigLoaded()) {
			cardsUrl = getUrlConfig().getUrl(65);
			servicePhone = getUrlConfig().getUrl(50);
			unbindUrl = getUrlConfig().getUrl(168);
			// The detail page URL gets the fixed query "?id=272", and the fallback below uses the
			// same id.
			detailUrl = getUrlConfig().getUrl(62) + "?id=" + 272;
			bindUrl = getUrlConfig().getUrl(48);
		}
		// Each value falls back on its own when empty, including the service hotline.
		if(CommonUtils.isEmpty(bindUrl)) {
			bindUrl = "http://api.lender.example/user/bind-card";
		}
		if (CommonUtils.isEmpty(cardsUrl)) {
			cardsUrl = "http://api.lender.example/user/cards";
		}
		if (CommonUtils.isEmpty(servicePhone)) {
			servicePhone = "400-000-0000";
		}
		if (CommonUtils.isEmpty(unbindUrl)) {
			unbindUrl = "http://api.lender.example/user/un-bind-card";
		}
		if (CommonUtils.isEmpty(detailUrl)) {
			detailUrl = "http://api.lender.example/page/detail?id=272";
		}
	}

	boolean isSilent = false;
	private View.OnClickListener manageClickListener = new ShowPopupClickListener(this);
	private View.OnClickListener footClickListener = new AddCardClickListener(
			this);
	private View.OnClickListener helpClickListener = new HelpClickListener(this);
	private String unbindUrl;
	String detailUrl;
	private Response.Listener<JSONObject> cardsListener = new CardListListener(
			this);
	private View.OnClickListener unbindClickListener = new DismissPopupClickListener(
			this);
	private View.OnClickListener editClickListener = new ChangeCardClickListener(this);
	Response.Listener<JSONObject> bindCardListener = new BindCardListener(this);
	String bindUrl;

	final void loadCards() {
		// isSilent true passes null instead of this, so showNoNetwork and showErrReq here are not
		// registered for this request.
		httpErrorListener.setErrInterface(isSilent ? null : this);
		sendGetRequest(cardsUrl, cardsListener);
	}

	@Override
	public void showNoNetwork() {
		showError(false);
	}

	@Override
	public void showErrReq() {
		showError(true);
	}

	private void showError(boolean errReq) {
		cardListView.setVisibility(View.GONE);
		errorLayout.setVisibility(View.VISIBLE);
		progressLayout.setVisibility(View.GONE);

		// true selects the request-error message, false the not-connected message.
		errorText.setText((errReq ? "网络出错" : "网络未连接"));
	}

	final void showList() {
		progressLayout.setVisibility(View.GONE);
		cardListView.setVisibility(View.VISIBLE);
		errorLayout.setVisibility(View.GONE);
	}

	final void showLoading() {
		errorLayout.setVisibility(View.GONE);
		cardListView.setVisibility(View.GONE);
		progressLayout.setVisibility(View.VISIBLE);
	}

	private Handler createHandler() {
		return new PayResultHandler(this);
	}

	final void openChargeWaiting() {
		try {
			// orderJson must hold a JSON object; no_order and info_order are forwarded via
			// optString (empty string if absent), and finish() closes this screen once
			// ChargeWaitingActivity starts.
			JSONObject json = new JSONObject(orderJson);
			Intent intent = new Intent();
			intent.setClass(this, ChargeWaitingActivity.class);
			intent.putExtra("no_order", json.optString("no_order"));
			intent.putExtra("info_order", json.optString("info_order"));
			intent.putExtra("call_source", "card");
			startActivity(intent);
			finish();
		} catch (JSONException e) {
			e.printStackTrace();
			DialogUtil.showToast("");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading here refreshes the list each time the screen comes back to the front, not only
		// on first creation.
		loadCards();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// After a pause, onKeyDown treats the popup as closed.
		popupShowing = false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		CommonUtils.releaseImage(bgImage);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back with the popup open calls cardAdapter.isShow(2), dismisses the popup and consumes
		// the key; Back otherwise finishes the screen; other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && popupShowing) {
			cardAdapter.isShow(2);
			actionPopup.dismiss();
			popupShowing = false;
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
