package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.ClearEditText;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.keyboard.KeyboardNumberUtil;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.constant.ApiConstants;
import com.solvino.koudaifenqi.view.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

/**
 * 申请转让页面：显示持有项目的转让信息（申请转让的信息接口），输入转让金额后去输入支付密码
 */
public class TransferMoneyActivity extends BaseActivity implements
		BaseHttpErrorListener.HttpErrorInterface {

	View errorLayout;
	View loadingLayout;
	ScrollView scrollView;
	EditText transferAccountEt;
	View transferButton;
	KeyboardNumberUtil keyboardUtil;
	View spaceView;
	ViewGroup.LayoutParams spaceParams;
	private TextView networkText;
	private TextView nameText, aprText, buyerAprText, maxMoneyText, feeText, costText, explainText;
	private HoldAssetRefreshReceiver refreshReceiver;
	// 持有项目的投资id
	private String investId;
	private String projectName;
	// 可转让本金（元）与手续费率（百分比）
	private BigDecimal maxMoney = BigDecimal.ZERO;
	private BigDecimal feeRate = BigDecimal.ZERO;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.transfer_money);
		investId = getIntent().getStringExtra("invest_id");
		titleView = (TitleView) findViewById(R.id.transfertitle);
		titleView.setTitle("申请转让");
		titleView.showLeftButton(new TransferActivityCloseListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		scrollView = (ScrollView) findViewById(R.id.transferscrollview);
		errorLayout = findViewById(R.id.errNetLayout);
		loadingLayout = findViewById(R.id.progressView);
		networkText = (TextView) findViewById(R.id.networktext);
		findViewById(R.id.networkload).setOnClickListener(new ShowTransferPanelListener(this));
		nameText = (TextView) findViewById(R.id.transferName);
		aprText = (TextView) findViewById(R.id.apr_my);
		buyerAprText = (TextView) findViewById(R.id.apr_buyer);
		maxMoneyText = (TextView) findViewById(R.id.transferAccountMoney);
		feeText = (TextView) findViewById(R.id.transferfee);
		costText = (TextView) findViewById(R.id.transfer_cost);
		explainText = (TextView) findViewById(R.id.tranfort_explain);
		transferAccountEt = (EditText) findViewById(R.id.transferAccount);
		((ClearEditText) transferAccountEt).setBindToCustomerKb(true);
		transferButton = findViewById(R.id.transferBtn);
		transferButton.setEnabled(false);
		transferButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goPassword();
			}
		});
		spaceView = findViewById(R.id.spaceView);
		spaceParams = spaceView.getLayoutParams();
		keyboardUtil = new KeyboardNumberUtil(this, findViewById(R.id.llCustomerKb),
				KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE.DECIMAL, transferAccountEt);
		keyboardUtil.setmKeyboardClickListenr(new TransferKeyboardListener(this));
		transferAccountEt.setOnTouchListener(new TransferAccountTouchListener(this));
		transferAccountEt.addTextChangedListener(new TransferAmountWatcher(this));

		// A finished transfer (TransferSuccessActivity) closes this screen too.
		refreshReceiver = new HoldAssetRefreshReceiver(this);
		IntentFilter filter = new IntentFilter("hold_asset_refresh");
		if (Build.VERSION.SDK_INT >= 33) {
			registerReceiver(refreshReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(refreshReceiver, filter);
		}
		SystemBarTintAdjustManager tintManager = SystemBarTintAdjustManager.getInstance();
		tintManager.setActivity(this).setStatusBar(R.color.global_red_color, true);
		scrollView.setVisibility(View.GONE);
		errorLayout.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
		loadData();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(refreshReceiver);
		super.onDestroy();
	}

	/** Loads the transfer info of the holding (invest_id). */
	void loadData() {
		httpErrorListener.setErrInterface(this);
		sendGetRequest(ApiConstants.assignUrl + "?invest_id=" + investId, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				showInfo(response);
			}
		});
	}

	private void showInfo(JSONObject json) {
		if (isFinishing()) {
			return;
		}
		int code = json.optInt("code", -1);
		JSONObject info = json.optJSONObject("assign");
		if (code == 0 && info != null) {
			projectName = info.optString("project_name");
			nameText.setText(projectName);
			aprText.setText(info.optString("apr") + "%");
			buyerAprText.setText(info.optString("buyer_apr", info.optString("apr")) + "%");
			// Amounts arrive in cents.
			maxMoney = new BigDecimal(CommonUtils.formatMoney(info.optString("money")));
			maxMoneyText.setText(maxMoney.toPlainString() + "元");
			feeRate = parse(info.optString("fee_rate"));
			explainText.setText(info.optString("explain"));
			onAmountChanged(transferAccountEt.getText().toString());
			loadingLayout.setVisibility(View.GONE);
			errorLayout.setVisibility(View.GONE);
			scrollView.setVisibility(View.VISIBLE);
		} else if (code == -2) {
			loadingLayout.setVisibility(View.GONE);
			dialog = DialogUtil.showLoginDialog(this);
		} else {
			showError(json.optString("message", "网络出错"));
		}
	}

	/** Shows the fee and the amount that reaches the account for the typed transfer amount. */
	void onAmountChanged(String text) {
		BigDecimal amount = parse(text);
		BigDecimal fee = amount.multiply(feeRate).movePointLeft(2).setScale(2, RoundingMode.HALF_UP);
		feeText.setText(fee.toPlainString() + "元");
		costText.setText(amount.subtract(fee).setScale(2, RoundingMode.HALF_UP).toPlainString() + "元");
	}

	// 下一步：检查金额后输入支付密码
	private void goPassword() {
		BigDecimal amount = parse(transferAccountEt.getText().toString().trim());
		if (amount.signum() <= 0) {
			DialogUtil.showToast("转让金额必须大于0", 17, 0, 0);
		} else if (amount.compareTo(maxMoney) > 0) {
			DialogUtil.showToast("转让金额不能大于可转让金额", 17, 0, 0);
		} else {
			keyboardUtil.hideKeyboard();
			Intent intent = new Intent(this, TransferPasswordActivity.class);
			intent.putExtra("invest_id", investId);
			intent.putExtra("transferName", projectName);
			intent.putExtra("money", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
			startActivity(intent);
		}
	}

	private static BigDecimal parse(String text) {
		try {
			return new BigDecimal(text.trim());
		} catch (RuntimeException e) {
			return BigDecimal.ZERO;
		}
	}

	private void showError(String text) {
		scrollView.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.GONE);
		errorLayout.setVisibility(View.VISIBLE);
		networkText.setText(text);
	}

	@Override
	public void showNoNetwork() {
		showError("网络未连接");
	}

	@Override
	public void showErrReq() {
		showError("网络出错");
	}

	@Override
	public void onBackPressed() {
		if (keyboardUtil.isKeyboardShow()) {
			keyboardUtil.hideKeyboard();
		} else {
			super.onBackPressed();
		}
	}
}
