/*
 * Screen for setting a trading password with a custom number keyboard. Touching either field opens
 * the keyboard for that field. InputWatcher enables the complete button only while both fields
 * hold text, and SetPasswordClickListener checks and submits the password. A separate award flow
 * starts in showAwardPopup, where choosing an award requests mission data and dismissing the popup
 * finishes the screen. The listener classes read this activity's package-private fields directly.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.keyboard.KeyboardNumberUtil;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.member.AwardPopupWindow;

import org.json.JSONObject;

/**
 * 设置交易密码
 */
public class SetTradPwdActivity extends BaseActivity {
	// 输入交易密码
	EditText passwordEditText;
	// 再次输入交易密码
	EditText confirmEditText;
	// 完成
	TextView completeButton;
	//奖励弹窗
	AwardPopupWindow awardPopup;
	//任务积分地址
	String missionUrl;
	//设置密码地址
	String setPwdUrl;
	//键盘的佈局
	private View keyboardView;
	//键盘所需工具類
	KeyboardNumberUtil keyboardUtil;
	private TitleView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_trading_pwd);
		initUrls();
		// findViews must run before initTitleBar and setListeners, because those use the views it
		// looks up.
		findViews();
		initTitleBar();
		setListeners();
		// 设置状态栏颜色
		SystemBarTintAdjustManager manager = SystemBarTintAdjustManager.getInstance();
		manager.setActivity(this).setStatusBar(R.color.global_red_color, true);
	}

	private void findViews() {
		titleView = (TitleView) findViewById(R.id.title);
		passwordEditText = (EditText) findViewById(R.id.et_set_trading_password);
		confirmEditText = (EditText) findViewById(R.id.et_set_trading_password_again);
		completeButton = (TextView) findViewById(R.id.tv_set_trading_complete);
		keyboardView = findViewById(R.id.llCustomerKb);
		// The keyboard starts bound to the first password field, and KeyboardTouchListener rebinds
		// it on each touch.
		keyboardUtil = new KeyboardNumberUtil(this, keyboardView, KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE.NUMBER, passwordEditText);
	}

	private void initTitleBar() {
		titleView.setTitle("设置交易密码");
		titleView.showLeftButton(new BackClickListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
	}

	private void initUrls() {
		// URLs come from configuration only for a logged-in session, and any URL that
		// CommonUtils.isEmpty reports empty falls back to a fixed address.
		if (getUrlConfig().isLoggedIn()) {
			setPwdUrl = getUrlConfig().getUrl(40);
			missionUrl = KDLCApplication.instance.getUrl(123);
		}
		if (CommonUtils.isEmpty(setPwdUrl)) {
			setPwdUrl = "https://api.app.example/user/set-paypassword";
		}
		if (CommonUtils.isEmpty(missionUrl)) {
			missionUrl = "https://api.app.example/user-level/get-mission-integral";
		}

	}

	private void setListeners() {
		passwordEditText.addTextChangedListener(inputWatcher);
		confirmEditText.addTextChangedListener(inputWatcher);
		passwordEditText.setOnTouchListener(keyboardTouchListener);
		confirmEditText.setOnTouchListener(keyboardTouchListener);
		completeButton.setOnClickListener(setPasswordListener);
	}

	/**
	 * These listeners are built during construction, before onCreate runs. They only store this
	 * reference and read the views when an event fires, so they need the views only once events
	 * arrive.
	 */
	private View.OnClickListener setPasswordListener = new SetPasswordClickListener(this);
	Response.Listener<JSONObject> identityTouchListener = new SetPasswordResponseListener(this);

	private TextWatcher inputWatcher = new InputWatcher(this);
	private View.OnTouchListener keyboardTouchListener = new KeyboardTouchListener(this);
	Response.Listener<JSONObject> passwordResponseListener = new PasswordResponseListener(this);

	@Override
	public void onBackPressed() {
		// A back press while the keyboard is up only hides the keyboard, and a second press leaves
		// the screen.
		if (keyboardUtil.isKeyboardShow()) {
			keyboardUtil.hideKeyboard();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Must run before any mission reply arrives, because PasswordResponseListener and
	 * ErrorDialogClickListener use the awardPopup assigned here. The popup is shown below the
	 * title bar.
	 */
	final void showAwardPopup(){
		awardPopup = new AwardPopupWindow(this);
		awardPopup.setSelectListener(new MissionPopupItemListener(this));
		awardPopup.setOnDismissListener(new PopupDismissListener(this));
		awardPopup.showAsDropDown(titleView);
	}

}
