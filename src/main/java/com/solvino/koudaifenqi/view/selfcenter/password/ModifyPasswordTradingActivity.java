/*
 * Screen for changing the trading password: it collects the old password and the new one twice,
 * using a custom number keyboard, and shows the formatted account name. Submission is handed to
 * CompleteClickListener. The package-visible fields (edits, completeText, scrollView, url,
 * keyboardUtil, responseListener) are shared with the separate listener classes built from this
 * activity. A receiver registered in onCreate and unregistered in onDestroy listens for the
 * "pay_password_setted" action.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.ClearEditText;
import com.solvino.koudaifenqi.lib.ui.RelativeLayout.ResizeListener;
import com.solvino.koudaifenqi.lib.ui.RelativeLayout.ResizeRelativeLayout;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.keyboard.KeyboardNumberUtil;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONObject;

/**
 * 个人中心-修改交易密码
 *
 */

public class ModifyPasswordTradingActivity extends BaseActivity implements ResizeListener {
	private TitleView titleView;
	/**
	 * These are package-private so the listener classes constructed with this activity can reach
	 * them.
	 */
	ClearEditText oldPwdEdit, newPwdEdit, confirmPwdEdit;
	private TextView phoneNumberText;
	TextView completeText;
	private ResizeRelativeLayout parentLayout;
	ScrollView scrollView;
	String url;
	
	private View customerKeyboardView;
	KeyboardNumberUtil keyboardUtil;
	
	/**
	 * The listeners are built during field initialization, before onCreate binds any views, so
	 * their constructors see every view field as null.
	 */
	private View.OnClickListener completeClickListener = new CompleteClickListener(this);
	Response.Listener<JSONObject> responseListener = new ResponseListener(this);
	private BroadcastReceiver payPasswordSetReceiver = new PayPasswordSetReceiver(this);
	private TextWatcher textWatcher = new PasswordTextWatcher(this);
	private View.OnTouchListener touchListener = new PasswordTouchListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Feature id 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView
		// or the call throws.
		this.requestWindowFeature(1);
		setContentView(R.layout.activity_modify_password_trading);
		// The receiver is registered here and unregistered in onDestroy, so the pair spans the
		// activity's lifetime.
		registerPayPasswordReceiver();
		// The url is resolved before the listeners are attached, so it is already set when the
		// complete button can first be clicked.
		initUrl();
		bindViews();
		setupTitleBar();
		fillPhoneNumber();
		bindListeners();
		SystemBarTintAdjustManager.getInstance().setActivity(this)
				.setStatusBar(R.color.global_red_color, true);
	}

	private void fillPhoneNumber() {
		String phoneNumber = KDLCApplication.instance.getString("username");
		phoneNumber =CommonUtils.formatUserName(phoneNumber);
		phoneNumberText.setText(phoneNumber);
		
	}

	private void bindViews() {
		parentLayout = (ResizeRelativeLayout)findViewById(R.id.ParentView);
		parentLayout.setResizeListener(this);
        
		scrollView = (ScrollView) findViewById(R.id.scrollview);
		titleView = (TitleView) findViewById(R.id.title);
		oldPwdEdit = (ClearEditText) findViewById(R.id.et_old_pwd);
		newPwdEdit = (ClearEditText) findViewById(R.id.et_new_pwd);
		confirmPwdEdit = (ClearEditText) findViewById(R.id.et_new_pwd_again);
		phoneNumberText = (TextView) findViewById(R.id.tv_phone_number);
		completeText = (TextView) findViewById(R.id.tv_complete);
		customerKeyboardView = findViewById(R.id.llCustomerKb);
		
		// The number keyboard starts out targeting the old-password field.
		keyboardUtil = new KeyboardNumberUtil(this, customerKeyboardView, KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE.NUMBER, oldPwdEdit);
	}

	private void setupTitleBar() {
		titleView.setTitle("修改交易密码");
		titleView.showLeftButton(new BackClickListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		
		// 忘记交易密码
		titleView.showRightButton(new ForgetPasswordClickListener(this));
		titleView.setRightTextButton("忘记");
	}

	private void initUrl(){ 
		// Config entry 27 is used when the URL config is loaded. An unloaded config or an empty
		// value falls back to the fixed address below.
		if(getUrlConfig().isConfigLoaded()){ 
			url=getUrlConfig().getUrl(27);
		}
		if(CommonUtils.isEmpty(url)){ 
			url="https://api.app.example/user/change-paypassword";
		}
	}
	
    private void bindListeners() {
		/**
		 * 输入框监听
		 * */
		oldPwdEdit.addTextChangedListener(textWatcher);
		newPwdEdit.addTextChangedListener(textWatcher);
		confirmPwdEdit.addTextChangedListener(textWatcher);
		
		/**
		 * 设置输入法显示
		 * */
		oldPwdEdit.setOnTouchListener(touchListener);
		newPwdEdit.setOnTouchListener(touchListener);
		confirmPwdEdit.setOnTouchListener(touchListener);
		
		oldPwdEdit.setBindToCustomerKb(true);
		newPwdEdit.setBindToCustomerKb(true);
		confirmPwdEdit.setBindToCustomerKb(true);
		 /**
		 * 完成btn 监听
		 * */
		completeText.setOnClickListener(completeClickListener);
	}
	
	public void registerPayPasswordReceiver(){
		IntentFilter myIntentFilter = new IntentFilter();

		myIntentFilter.addAction("pay_password_setted");
		registerReceiver(payPasswordSetReceiver, myIntentFilter);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();

		unregisterReceiver(payPasswordSetReceiver);
	}

	@Override
	public void onBackPressed() {
		// Back first closes the custom keyboard when it is open, so leaving the screen takes a
		// second press.
		if (keyboardUtil.isKeyboardShow()) {
			keyboardUtil.hideKeyboard();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * This is required by ResizeListener; resize events are ignored.
	 */
	@Override
	public void onResize(int w, int h, int oldw, int oldh) {
		
	}
	
}
