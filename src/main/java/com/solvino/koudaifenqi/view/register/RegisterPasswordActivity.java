/*
 * Second registration step: takes the SMS code and a password for the phone passed in the intent,
 * and runs a 60-second countdown that blocks resending. Helper listener classes work through this
 * activity's package-private fields. CountdownRunnable ticks countdown via handler and calls
 * startCountdown(false) at zero. RegisterDoneClickListener reads registered, which saveLogin sets
 * only after the login data has been stored.
 */
package com.solvino.koudaifenqi.view.register;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.LoginMoreuserInfo;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.constant.ApiConstants;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册第二步: 短信验证码 + 登录密码 (可显示/隐藏) + 同意协议. 验证码可在 60 秒倒计时后重发.
 * 注册成功即以新账号登录.
 */
public class RegisterPasswordActivity extends BaseActivity {

	EditText codeEdit, passwordEdit;
	ImageView visibilityImage;
	boolean passwordHidden = true;
	/**
	 * Starts true and is pushed into the checkbox in onCreate; AgreementCheckListener keeps it in
	 * step with the box after that.
	 */
	boolean agreeProtocol = true;
	TextView registerButton;
	TextView resendButton;
	AlertDialog promptDialog;
	String phone;
	String registerUrl = ApiConstants.registerUrl;
	String sendCodeUrl = ApiConstants.regGetCodeUrl;
	/**
	 * Seconds left before resend; CountdownRunnable shows this value and then decrements it once a
	 * second.
	 */
	int countdown;
	/** 注册成功并已保存登录信息. */
	boolean registered;
	Response.Listener<JSONObject> responseListener = new RegisterResultResponseListener(this);
	Response.Listener<JSONObject> sendCodeListener = new SendCodeResponseListener(this);
	Runnable countdownRunnable = new CountdownRunnable(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_pwd);
		phone = getIntent().getStringExtra("phone");
		titleView = (TitleView) findViewById(R.id.register_top);
		titleView.setTitle("设置密码");
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.showLeftButton(new RegisterPasswordBackClick(this));

		codeEdit = (EditText) findViewById(R.id.et_verification);
		passwordEdit = (EditText) findViewById(R.id.et_password);
		visibilityImage = (ImageView) findViewById(R.id.iv_password_see);
		registerButton = (TextView) findViewById(R.id.tv_submit);
		resendButton = (TextView) findViewById(R.id.tv_verification);
		CheckBox agreeBox = (CheckBox) findViewById(R.id.cb_agreement);
		// The state is set before the change listener is attached, so this initial setChecked does
		// not fire it.
		agreeBox.setChecked(agreeProtocol);
		agreeBox.setOnCheckedChangeListener(new AgreementCheckListener(this));

		RegisterPasswordTextWatcher watcher = new RegisterPasswordTextWatcher(this);
		codeEdit.addTextChangedListener(watcher);
		passwordEdit.addTextChangedListener(watcher);
		registerButton.setEnabled(false);
		registerButton.setOnClickListener(new RegisterPasswordSubmitClick(this));
		visibilityImage.setOnClickListener(new PasswordVisibilityToggleClick(this));
		resendButton.setOnClickListener(new ResendCodeClickListener(this));
		// 上一步刚发送了验证码
		startCountdown(true);
	}

	/** true: 开始 60 秒倒计时, 期间不能重发; false: 倒计时结束, 可以重新发送. */
	void startCountdown(boolean sending) {
		// Removing any pending tick first keeps a single countdown chain; without it, two chains
		// would each decrement countdown every second.
		handler.removeCallbacks(countdownRunnable);
		if (sending) {
			countdown = 60;
			resendButton.setEnabled(false);
			// The first tick runs at once. Counting from 60, the ticks show 60秒 down to 1秒, and
			// the tick that finds 0 calls startCountdown(false), about 60 s after the start.
			handler.post(countdownRunnable);
		} else {
			resendButton.setText("重新发送");
			resendButton.setEnabled(true);
		}
	}

	/** 注册结果提示; 注册成功时点确定进入主界面. */
	void showMessage(String message) {
		promptDialog = DialogUtil.showMessageDialog(this, new RegisterDoneClickListener(this), message);
	}

	/** 注册成功的应答带有新账号的登录信息: 与登录相同地保存, 用户随即处于登录状态. */
	void saveLogin(JSONObject data) throws JSONException {
		// Every field is read before putAll, so a missing one throws JSONException before anything
		// is stored and registered stays false.
		JSONObject user = data.getJSONObject("user");
		Map<String, String> userMap = new HashMap<String, String>();
		userMap.put("username", user.getString("username"));
		userMap.put("uid", user.getString("uid"));
		userMap.put("realname", user.getString("realname"));
		userMap.put("sessionid", data.getString("sessionid"));
		userMap.put("isLogin", "1");
		userMap.put("real_verify_status", user.getString("real_verify_status"));
		userMap.put("id_card", user.getString("id_card"));
		userMap.put("set_paypwd_status", user.getString("set_paypwd_status"));
		userMap.put("card_bind_status", user.getString("card_bind_status"));
		userMap.put("gesture", "0");
		userMap.put("is_novice", user.getString("is_novice"));
		userMap.put("selfCenterAutoRefresh", "1");
		KDLCApplication.instance.putAll(userMap);
		// 本机账号列表里没有这个用户名时才添加
		boolean saved = false;
		// Scans every saved account; the |= keeps saved true once any user name matches, so the
		// same name is never added twice.
		for (LoginMoreuserInfo info : KdlcDB.findAllByClass(LoginMoreuserInfo.class)) {
			saved |= user.getString("username").equals(info.getUserName());
		}
		if (!saved) {
			KdlcDB.addByEntity(new LoginMoreuserInfo(user.getString("username")));
		}
		// Set last, so it is true only once the login info has been stored.
		registered = true;
	}

	@Override
	protected void onDestroy() {
		// Stops the self-reposting countdown so that it does not keep running on the handler after
		// the screen is gone.
		handler.removeCallbacks(countdownRunnable);
		super.onDestroy();
	}
}
