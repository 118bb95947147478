/*
 * Shows a confirmation screen for exchanging a credits item or claiming a lottery prize, and lets
 * the user pick a receiving address before confirming. onCreate reads the item or lottery data
 * from the Intent and fills the header. It then shows a loading state and posts a delayed refresh
 * task; the error callbacks swap in an error layout whose retry button repeats that step. The
 * address row and confirm button follow receiverInfo, and when there is none the row opens
 * add-address and confirming is disabled. A returned screen can set needRefresh, which makes
 * onResume reload, and leaving with an unclaimed prize asks for confirmation first.
 */
package com.solvino.koudaifenqi.view.credits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.ExechangeItem;
import com.solvino.koudaifenqi.domain.ReceiverInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.BaseActivity;

import org.json.JSONObject;

public class CreditsExchangeActivity extends BaseActivity implements BaseHttpErrorListener.HttpErrorInterface {
	private TitleView titleView;
	/**
	 * Array read from the Intent under LOTTERY_INFO_KEY; index 0 decides isLotteryWon and index 2
	 * is the prize title, so a won entry needs at least three elements.
	 */
	String[] lotteryInfo;
	private TextView merchantTitleView;
	private TextView creditsExpendView;
	ExechangeItem exchangeItem;
	private RelativeLayout receiveInfoLayout;
	private TextView receiveInfoView;
	private ImageView addIcon;
	private TextView receiveInfoChangeView;
	private TextView confirmButton;
	private LinearLayout contentLayout;
	private RelativeLayout errorLayout;
	private TextView retryButton;
	private TextView networkTextView;
	/**
	 * Taken from the URL config when it has loaded, otherwise from built-in fallback addresses.
	 */
	String addressListUrl, detailRecordUrl, convertUrl;
	/**
	 * Null until a result arrives under RECEIVER_INFO_KEY; refreshReceiverInfo switches the
	 * address row and confirm button on it.
	 */
	ReceiverInfo receiverInfo;
	boolean isLotteryWon;
	public static final String RECEIVER_INFO_KEY = "receiver_info_extras",
			LOTTERY_INFO_KEY = "LOTTERY_INFO";
	public static final int REQUEST_CODE_RECEIVER = 100;
	private LinearLayout contentContainer;
	Handler handler = new Handler();

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_credits_exchanged);
		// Must run before initViews, which reads lotteryInfo and exchangeItem and starts the first
		// request.
		loadIntentParams();
		initViews();
		initTitleBar();
		// Comes after initViews, since confirmButton is only looked up there.
		bindConfirmButton();
		SystemBarTintAdjustManager.getInstance().setActivity(this)
				.setStatusBar(R.color.global_red_color, true);
	}

	private void loadIntentParams() {
		// Each config value can still come back empty, so every URL gets its own fallback check
		// below.
		if (getUrlConfig().isConfigLoaded()) {
			addressListUrl = getUrlConfig().getUrl(197);
			detailRecordUrl = getUrlConfig().getUrl(202);
			convertUrl = getUrlConfig().getUrl(203);
		}
		if (CommonUtils.isEmpty(addressListUrl)) {
			addressListUrl = "http://api.lending.example/intergration/user-address-list";
		}
		if (CommonUtils.isEmpty(detailRecordUrl)) {
			detailRecordUrl = "http://api.lending.example/intergration/detail-record-address";
		}
		if (CommonUtils.isEmpty(convertUrl)) {
			convertUrl = "http://api.lending.example/intergration/convert";
		}
		lotteryInfo = getIntent().getStringArrayExtra(LOTTERY_INFO_KEY);
		exchangeItem = getIntent().getParcelableExtra(
				MyCreditsActivity.EXECHANGE_ITEM_KEY);
	}

	private void initTitleBar() {
		titleView = (TitleView) findViewById(R.id.tvEXTitle);
		titleView.setTitle("确认兑换");
		titleView.showLeftButton(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				confirmExit();
			}
		});
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
	}

	private void initViews() {
		merchantTitleView = (TextView) findViewById(R.id.tvEXMerchantTitle);
		creditsExpendView = (TextView) findViewById(R.id.tvEXCreditsExpend);
		receiveInfoLayout = (RelativeLayout) findViewById(R.id.rlEXReceivInfo);
		receiveInfoView = (TextView) findViewById(R.id.tvEXReceiveInfo);
		addIcon = (ImageView) findViewById(R.id.ivEXAdd);
		receiveInfoChangeView = (TextView) findViewById(R.id.tvEXReceiveInfoChange);
		confirmButton = (TextView) findViewById(R.id.tvEXComfirmExchange);
		contentLayout = (LinearLayout) findViewById(R.id.llAllInfoView);
		errorLayout = (RelativeLayout) findViewById(R.id.errNetLayout);
		contentContainer = (LinearLayout) findViewById(R.id.other_container);
		retryButton = (TextView) findViewById(R.id.networkload);
		networkTextView = (TextView) findViewById(R.id.networktext);
		retryButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showLoadingAndRequest();
			}
		});

		// Example: a null array or {"0", ...} gives false; {"3", x, "Prize"} gives true and the
		// title shows "Prize".
		if (lotteryInfo != null && !CommonUtils.isEmpty(lotteryInfo[0])
				&& !"0".equals(lotteryInfo[0])) {
			isLotteryWon = true;
		} else {
			isLotteryWon = false;
		}
		if (isLotteryWon) {
			merchantTitleView.setText("中奖商品：" + lotteryInfo[2]);
			creditsExpendView.setVisibility(View.GONE);
		} else {
			// Not a lottery win, so exchangeItem must have been passed in the Intent or getTitle
			// fails here.
			merchantTitleView.setText("兑换商品："
					+ exchangeItem.getTitle());
			creditsExpendView.setVisibility(View.VISIBLE);
			creditsExpendView.setText("消耗积分："
					+ exchangeItem.getIntergration() + "分");
		}
		// Runs last, once every view above has been looked up, because it toggles the loading,
		// content and error layouts.
		showLoadingAndRequest();
	}

	final void refreshReceiverInfo() {
		// With an address the row shows name and phone on one line and the address below, and a
		// click opens the address list; a null name shows as the text "null" because of
		// String.valueOf.
		if (receiverInfo != null) {
			addIcon.setVisibility(View.GONE);
			receiveInfoChangeView.setVisibility(View.VISIBLE);
			receiveInfoView.setText(new StringBuilder(String.valueOf(receiverInfo.getName()))
					.append(" ").append(receiverInfo.getPhone()).append("\n")
					.append(receiverInfo.getAddress()).toString());
			receiveInfoLayout.setOnClickListener(addressClickListener);
			confirmButton.setEnabled(true);
		} else {
			// Without an address the row prompts to add one and confirm stays disabled, so no
			// exchange can start without a receiver.
			addIcon.setVisibility(View.VISIBLE);
			receiveInfoChangeView.setVisibility(View.GONE);
			receiveInfoView.setText("新增地址");
			receiveInfoLayout.setOnClickListener(addAddressClickListener);
			confirmButton.setEnabled(false);
		}
	}

	@SuppressWarnings("deprecation")
	private void bindConfirmButton() {
		confirmButton.setOnClickListener(new CreditsExchangeClickListener(this));
	}

	@Override
	public void showNoNetwork() {
		showNetworkError(false);
	}

	@Override
	public void showErrReq() {
		showNetworkError(true);
	}

	/**
	 * errorRequest true shows the request-failed text, false the not-connected text; both hide the
	 * loading container and the content.
	 */
	private void showNetworkError(boolean errorRequest) {
		contentContainer.setVisibility(View.GONE);
		contentLayout.setVisibility(View.GONE);
		errorLayout.setVisibility(View.VISIBLE);
		networkTextView.setText(errorRequest ? "网络出错" : "网络未连接");
	}

	final void showContent() {
		contentLayout.setVisibility(View.VISIBLE);
		errorLayout.setVisibility(View.GONE);
		contentContainer.setVisibility(View.GONE);
	}

	final void showLoadingAndRequest() {
		contentContainer.setVisibility(View.VISIBLE);
		contentLayout.setVisibility(View.GONE);
		errorLayout.setVisibility(View.GONE);
		// Registers this activity so the shared error listener calls showNoNetwork or showErrReq
		// on failure.
		httpErrorListener.setErrInterface(this);
		// The refresh task runs 200 ms later, while the loading container is already visible.
		handler.postDelayed(new CreditsExchangeRefreshTask(this), 200);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// needRefresh is read from any returned Intent whatever the request code, and onResume,
		// which runs after this callback, then reloads.
		if (data != null) {
			needRefresh = data.getBooleanExtra(
					"receiver_info_changed_extras", false);
		}
		// Only a successful result for the receiver request replaces receiverInfo; a cancelled one
		// keeps the current address.
		if (requestCode == REQUEST_CODE_RECEIVER && resultCode == RESULT_OK
				&& data != null) {
			receiverInfo = data.getParcelableExtra(RECEIVER_INFO_KEY);
			refreshReceiverInfo();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Field initializers run at construction, before onCreate, so these listeners already exist
	 * when refreshReceiverInfo attaches them.
	 */
	private View.OnClickListener addressClickListener = new OpenReceiveInfoListListener(this);
	private View.OnClickListener addAddressClickListener = new CreditsExchangeAddAddressClickListener(this);

	private boolean needRefresh = false;
	Response.Listener<JSONObject> exchangeResponseListener = new CreditsExchangeResponseListener(this);
	Response.ErrorListener exchangeErrorListener = new CreditsExchangeErrorListener(this);
	Response.Listener<JSONObject> addressResponseListener = new DefaultAddressResponseListener(this);

	@Override
	protected void onResume() {
		if (needRefresh) {
			showLoadingAndRequest();
			// Cleared once the reload has started, so one change triggers one reload.
			needRefresh = false;
		}
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		confirmExit();
	}

	final void confirmExit() {
		// Both the back key and the title's back button land here; a pending prize needs the
		// confirm dialog before finish, anything else finishes at once.
		if (isLotteryWon) {
			DialogUtil.showConfirmDialog((Context) CreditsExchangeActivity.this,
					false, new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							finish();
						}
					}, "您有还未兑换的抽奖商品，确认退出？");
		} else {
			finish();
		}
	}
}
