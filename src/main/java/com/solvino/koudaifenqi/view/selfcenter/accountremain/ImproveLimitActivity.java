/*
 * Collects a phone number to raise a bank card's payment limit. onCreate resolves the
 * change-platform endpoint, reads the card details from the intent and the real name from the
 * application store, then fills the card header and sizes three rows to 8% of screen height. The
 * submit button stays disabled until the input holds exactly 11 characters; the click handling,
 * response listener and handlers are separate classes given this activity. openWaitingPage passes
 * the returned order identifiers to ChargeWaitingActivity as a card binding and closes this
 * screen.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.IdentifyingCodePopView;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.invest.CustomerChargeQuery;

import org.json.JSONException;
import org.json.JSONObject;

public class ImproveLimitActivity extends BaseActivity {
	EditText nameInput;
	TitleView titleView;
	private TextView submitButton;
	String newPlatform;
	private TextView nameText;
	private RelativeLayout payHeadLayout;
	private RelativeLayout chikaLayout;
	private RelativeLayout editLayout;
	private String bankId;
	private String bankName;
	private String tailNumber;
	private TextView withdrawNameText;
	private TextView lastNumberText;
	private ImageView bankIcon;
	private String realName;
	private TextView safeTipText;
	private String payLimitTip;
	private int screenHeight;
	private int screenWidth;
	private CustomerChargeQuery.ChargeCallback inputListener = new ImproveLimitBindListener(
			this);
	String inputPhone;
	IdentifyingCodePopView identifyingCodePop;
	AlertDialog alertDialog;
	String changePlatformUrl;
	String recordId;
	protected String responseJson;

	/** Receives the payment SDK's result (message 1); timeouts go to BaseActivity.handler. */
	Handler payResultHandler = createHandler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_improve_limit);
		loadChangeUrl();
		readIntentExtras();
		initViews();
		SystemBarTintAdjustManager tintManager = SystemBarTintAdjustManager
				.getInstance();
		tintManager.setActivity(this).setStatusBar(R.color.global_red_color,
				true);
	}

	private void readIntentExtras() {
		recordId = getIntent().getStringExtra("id");
		bankId = getIntent().getStringExtra("bank_id");
		bankName = getIntent().getStringExtra("bank_name");
		tailNumber = getIntent().getStringExtra("tail_number");
		payLimitTip = getIntent().getStringExtra("new_pay_limit_tip");
		realName = KDLCApplication.instance.getString("realname");
		newPlatform = getIntent().getStringExtra("new_platform");
		// Logs the platform value at error level each time the screen opens.
		Log.e("getContent", "+new_platform" + newPlatform);
	}

	private void initViews() {
		titleView = (TitleView) findViewById(R.id.improvetitle);
		titleView.setTitle("额度提升");
		chikaLayout = (RelativeLayout) findViewById(R.id.chika_rl);
		payHeadLayout = (RelativeLayout) findViewById(R.id.payhead);
		nameInput = (EditText) findViewById(R.id.change_inname);

		nameInput.addTextChangedListener(new PhoneLengthWatcher());

		submitButton = (TextView) findViewById(R.id.buttontijiao);
		// Starts disabled because the field is empty; PhoneLengthWatcher enables it once the
		// length is right.
		submitButton.setEnabled(false);

		nameText = (TextView) findViewById(R.id.rela_name);
		nameText.setText(CommonUtils.formatName(realName));
		bankIcon = (ImageView) findViewById(R.id.payicon);
		bankIcon.setBackgroundResource(CommonUtils
				.getBankIconRes(bankId));
		editLayout = (RelativeLayout) findViewById(R.id.rl_editext);
		withdrawNameText = (TextView) findViewById(R.id.withdrawname);
		withdrawNameText.setText(bankName);
		lastNumberText = (TextView) findViewById(R.id.withdrawlastnumber);
		lastNumberText.setText("尾号" + tailNumber);
		safeTipText = (TextView) findViewById(R.id.safeTip);
		safeTipText.setText(payLimitTip);

		// Screen sizes are stored as strings; a missing or non-numeric value makes parseInt throw
		// and aborts setup.
		screenHeight = Integer.parseInt(KDLCApplication.instance.getString(
				"screenHeight"));// 屏幕高度
		screenWidth = Integer.parseInt(KDLCApplication.instance.getString(
				"screenWidth"));// 屏幕宽度

		RelativeLayout.LayoutParams improveTopParams = (RelativeLayout.LayoutParams) payHeadLayout
				.getLayoutParams();
		// Truncated to int: a 1920-pixel screen height gives 153 pixels (from 153.6) for each of
		// the three rows.
		improveTopParams.height = (int) (screenHeight * 0.08);
		payHeadLayout.setLayoutParams(improveTopParams);

		RelativeLayout.LayoutParams improveHeightParams = (RelativeLayout.LayoutParams) chikaLayout
				.getLayoutParams();
		improveHeightParams.height = (int) (screenHeight * 0.08);
		chikaLayout.setLayoutParams(improveHeightParams);

		RelativeLayout.LayoutParams improveSafeParams = (RelativeLayout.LayoutParams) editLayout
				.getLayoutParams();
		improveSafeParams.height = (int) (screenHeight * 0.08);
		editLayout.setLayoutParams(improveSafeParams);
		titleView.showLeftButton(new ImproveLimitBackClickListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");

		submitButton.setOnClickListener(new ImproveLimitSubmitClickListener(this));
	}
	
	/**
	 * Copies the field's text into inputPhone on every change and toggles the submit button, so
	 * inputPhone holds the latest text whenever submit is tapped.
	 */
	class PhoneLengthWatcher implements TextWatcher{

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

			inputPhone = nameInput.getText().toString();
			// Only the length is checked, not the characters: any 11 characters enable submit,
			// while 10 or 12 disable it and grey the button.
			if (inputPhone.length() == 11) {
				submitButton.setEnabled(true);
				submitButton.setBackgroundResource(R.drawable.btn_red_background);
			} else {
				submitButton.setEnabled(false);
				submitButton.setBackgroundResource(R.drawable.btn_grey_background);
			}
		}

		@Override
		public void afterTextChanged(Editable s) {
			
		}
		
	}

	private void loadChangeUrl() {
		if (getUrlConfig().isConfigLoaded()) {
			changePlatformUrl = getUrlConfig().getUrl(192);
		}
		// Falls back to a built-in endpoint when the config is not loaded or has no entry, so the
		// field is never empty after this method.
		if (CommonUtils.isEmpty(changePlatformUrl)) {
			changePlatformUrl = "http://api.lending.example/user/change-platform";
		}
	}

	/**
	 * Called from a field initializer, so it runs during construction, before onCreate.
	 */
	private Handler createHandler() {
		return new ImproveLimitHandler(this);
	}

	Response.Listener<JSONObject> responseListener = new ImproveLimitResponseListener(this);

	final void openWaitingPage() {
		try {
			// responseJson must hold a JSON object with no_order and info_order; if either key is
			// missing, getString throws JSONException, and the screen stays open and shows an
			// empty toast.
			JSONObject obj = new JSONObject(responseJson);
			Intent intent = new Intent();
			intent.setClass(ImproveLimitActivity.this,
					ChargeWaitingActivity.class);
			intent.putExtra("no_order", obj.getString("no_order"));
			intent.putExtra("info_order", obj.getString("info_order"));
			// Marks the flow as a card binding, so ChargeWaitingActivity uses its binding titles,
			// messages and success handling.
			intent.putExtra("call_source", "card");
			startActivity(intent);
			// 1012 is the code the recharge screen waits for (request 1011).
			setResult(1012);
			finish();
		} catch (JSONException e) {
			e.printStackTrace();
			DialogUtil.showToast("");

		}
	}
}
