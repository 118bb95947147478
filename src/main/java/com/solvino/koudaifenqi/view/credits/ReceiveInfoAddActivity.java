/*
 * Shows a form that adds a delivery address or edits an existing one, chosen by the
 * AddOrChangeType extra (0 adds, 1 edits). onCreate fills the three fields from an optional
 * receiver_info_extras parcel. It then wires a shared watcher that gates the confirm button and a
 * touch listener that swaps between the system and custom number keyboards. Back navigation hides
 * the custom keyboard first; otherwise it goes through confirmExit, which asks before discarding
 * changes.
 */
package com.solvino.koudaifenqi.view.credits;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.ReceiverInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.ClearEditText;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.keyboard.KeyboardNumberUtil;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.BaseActivity;

import org.json.JSONObject;

public class ReceiveInfoAddActivity extends BaseActivity{
	private TitleView titleView;
	ClearEditText receiverEdit;
	ClearEditText mobileEdit;
	ClearEditText addressEdit;
	CheckBox defaultAddressCheck;
	TextView confirmButton;
	/**
	 * Defaults to add; onCreate overwrites it from the intent and falls back to 0 when the extra
	 * is missing.
	 */
	int addOrChangeType = 0; // 0: 添加；1：修改
	private View keyboardContainer;
	KeyboardNumberUtil keyboardUtil;
	/**
	 * Holds the values the fields started with. confirmExit compares against it, and a successful
	 * add stores the new nid here.
	 */
	ReceiverInfo receiverInfo;
	AlertDialog confirmDialog;
	
	String addUrl;
	String editUrl;
	
	/**
	 * Created during construction on the main thread, so anything posted to it runs on the UI
	 * thread.
	 */
	Handler handler = new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_receive_info_add);
		addOrChangeType = getIntent().getIntExtra("AddOrChangeType", 0);
		loadUrls();
		initViews();
		initTitle();
		// bindListeners has to follow initViews because it attaches listeners to the fields found
		// there.
		bindListeners();
		SystemBarTintAdjustManager.getInstance()
			.setActivity(this)
			.setStatusBar(R.color.global_red_color, true);
	}
	
	private void loadUrls() {
		// Configured URLs are used only when the config is loaded; an empty or missing entry falls
		// back to the built-in address below.
		if (getUrlConfig().isConfigLoaded()) {
			addUrl = getUrlConfig().getUrl(196);
			editUrl = getUrlConfig().getUrl(199);
		}
		if (CommonUtils.isEmpty(addUrl)) {
			addUrl = "http://api.points-mall.example/intergration/user-address-add";
		}
		if (CommonUtils.isEmpty(editUrl)) {
			editUrl = "http://api.points-mall.example/intergration/user-address-edit";
		}
	}
	
	private void initTitle() {
		titleView = (TitleView) findViewById(R.id.tvRITitle);
		String title = addOrChangeType == 0? "新增收货地址" : "修改收货地址";
		titleView.setTitle(title);
		titleView.showLeftButton(new AddressBackClickListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
	}
	
	private void initViews() {
		receiverEdit = (ClearEditText) findViewById(R.id.etRIReceiver);
		mobileEdit = (ClearEditText) findViewById(R.id.etRIMobile);
		addressEdit = (ClearEditText) findViewById(R.id.etRIAddress);
		defaultAddressCheck = (CheckBox) findViewById(R.id.cbSetDefaultAddress);
		defaultAddressCheck.setChecked(true); // checked by default
		confirmButton = (TextView) findViewById(R.id.tvRIComfirm);
		// A missing extra means an add with four empty strings, so confirmExit still has strings
		// to compare.
		receiverInfo = (ReceiverInfo) getIntent().getParcelableExtra("receiver_info_extras");
		if (receiverInfo == null) {
			receiverInfo = new ReceiverInfo("", "", "", "");
		}
		receiverEdit.setText(receiverInfo.getName());
		mobileEdit.setText(receiverInfo.getPhone());
		addressEdit.setText(receiverInfo.getAddress());
		// Applies the watcher's rule once by hand, because the watcher is not attached until
		// bindListeners runs after these setText calls.
		if (receiverEdit.getText().length() > 0 && mobileEdit.getText().length() > 0 && addressEdit.getText().length() > 0) {
			confirmButton.setEnabled(true);
		} else {
			confirmButton.setEnabled(false);
		}
		// Focuses the first empty field in the order receiver, mobile, address; a filled name with
		// an empty phone, for example, focuses mobile.
		if (receiverEdit.getText().toString().length() > 0) {
			if (mobileEdit.getText().toString().length() > 0) {
				addressEdit.requestFocus();
			} else {
				mobileEdit.requestFocus();
			}
		} else {
			receiverEdit.requestFocus();
		}
		
		// initialize keyboard
		keyboardContainer = findViewById(R.id.llCustomerKb);
		keyboardUtil = new KeyboardNumberUtil(this, keyboardContainer, KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE.NUMBER, mobileEdit);
	}
	
	private void bindListeners() {
		receiverEdit.addTextChangedListener(textWatcher);
		mobileEdit.addTextChangedListener(textWatcher);
		addressEdit.addTextChangedListener(textWatcher);
		receiverEdit.setOnTouchListener(touchListener);
		mobileEdit.setOnTouchListener(touchListener);
		addressEdit.setOnTouchListener(touchListener);
		mobileEdit.setBindToCustomerKb(true);
		confirmButton.setOnClickListener(new AddressSaveClickListener(this));
	}
	
	/**
	 * Created as a field initializer, so it exists before onCreate; it reads activity fields only
	 * when a reply arrives.
	 */
	Response.Listener<JSONObject> responseListener = new AddressSaveResponseListener(this);
	
	final void confirmExit() {
		// If all three current texts equal the values loaded at start, nothing changed and the
		// screen closes without asking.
		if (mobileEdit.getText().toString().equals(receiverInfo.getPhone()) && addressEdit.getText().toString().equals(receiverInfo.getAddress()) && receiverEdit.getText().toString().equals(receiverInfo.getName())) {
			finish();
		} else {
			confirmDialog = DialogUtil.showConfirmDialog(this,
					false, new AddressCancelClickListener(this),
					"您已经修改了信息，确认退出？");
		}
	}
	
	@Override
	public void onBackPressed() {
		// need to hide keyboard if visible
		if (keyboardUtil.isKeyboardShow()) {
			keyboardUtil.hideKeyboard();
		} else {
			confirmExit();
		}
	}
	
	private TextWatcher textWatcher = new AddressFieldWatcher(this);
	
	private View.OnTouchListener touchListener = new AddressFieldTouchListener(this);
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (hasFocus) {
			// Runs each time the window gains focus and grows the checkbox's touch area by 15dp on
			// every side.
			CommonUtils.expandTouchArea(
					defaultAddressCheck, 
					CommonUtils.dip2px(this, 15.0F),
					CommonUtils.dip2px(this, 15.0F),
					CommonUtils.dip2px(this, 15.0F),
					CommonUtils.dip2px(this, 15.0F));
		}
		super.onWindowFocusChanged(hasFocus);
	}
}
