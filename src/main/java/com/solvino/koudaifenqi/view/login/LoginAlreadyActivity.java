/*
 * Login screen with phone and password. onCreate first copies the caller's extras (community
 * result request, web view origin, share details) into fields, then builds the views and
 * listeners. Listeners such as LoginSubmitClickListener and LoginResponseListener then read the
 * edit texts and those fields off the activity. The phone field is prefilled from the "phone"
 * extra, or else from the saved username that saveUsername writes.
 */
package com.solvino.koudaifenqi.view.login;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.SelfCenterRecord;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.domain.UserInfoRecord;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

/**
 * 登录: 手机号 + 登录密码. 登录成功后的去向由 LoginResponseListener 决定 (返回结果 1 或 3,
 * 回到活动页, 或进入主界面).
 */
public class LoginAlreadyActivity extends BaseActivity {

	final String TAG = "LoginAlreadyActivity";

	EditText phoneEdit;
	EditText passwordEdit;
	View clearButton;
	boolean focused;
	AlertDialog progressDialog;
	String phone;
	UserInfoRecord userInfoRecord;
	SelfCenterRecord selfCenterRecord;

	/** 社区页要求返回结果 1 (extra fromCommunity). */
	boolean resultRequested;
	boolean fromWebView;
	/** 活动页登录后要回到分享页面 (extra WebViewRefresh). */
	boolean fromWebViewShare;
	String url, title, activeId, shareType;
	ShareInfo shareInfo;
	int shareFlag;

	/**
	 * Created once with the activity and reused for every submit, so each login request reports
	 * back to the same handler.
	 */
	Response.Listener loginListener = new LoginResponseListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_already);
		// readIntent fills the fields that the listeners and the response handler read; initViews
		// only builds and wires the UI.
		readIntent();
		initViews();
	}

	private void readIntent() {
		resultRequested = getIntent().getBooleanExtra("fromCommunity", false);
		fromWebView = getIntent().getBooleanExtra("fromWebView", false);
		fromWebViewShare = getIntent().getBooleanExtra("WebViewRefresh", false);
		url = getIntent().getStringExtra("url");
		title = getIntent().getStringExtra("title");
		activeId = getIntent().getStringExtra("activeId");
		shareType = getIntent().getStringExtra("shareType");
		shareInfo = getIntent().getParcelableExtra("shareInfo");
		// Missing extras fall back to defaults: false for the flags, 0 for shareFlag and null for
		// the strings and shareInfo. A plain launch therefore behaves as an ordinary login.
		shareFlag = getIntent().getIntExtra("shareFlag", 0);
	}

	private void initViews() {
		titleView = (TitleView) findViewById(R.id.alreadytitle);
		titleView.setTitle("登录");
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.showLeftButton(new LoginCloseClickListener(this));
		titleView.setRightTextButton("切换账号");
		titleView.showRightButton(new LoginAlreadySwitchAccountClickListener(this));

		phoneEdit = (EditText) findViewById(R.id.logininalready);
		passwordEdit = (EditText) findViewById(R.id.alreadylogininpassword);
		clearButton = findViewById(R.id.iv_phone);
		// 预填: 传入的手机号, 否则上次登录的用户名
		String prefill = getIntent().getStringExtra("phone");
		// The extra wins over the saved name; the saved username is used only when the extra is
		// absent or empty.
		if (CommonUtils.isEmpty(prefill)) {
			prefill = KDLCApplication.instance.getString("username");
		}
		if (!CommonUtils.isEmpty(prefill)) {
			phoneEdit.setText(prefill);
			// Puts the cursor after the prefilled text; for example, an 11-character prefill sets
			// the selection to 11 so typing continues at the end.
			phoneEdit.setSelection(prefill.length());
		}
		phoneEdit.setOnFocusChangeListener(new LoginAlreadyFocusChangeListener(this));
		clearButton.setOnClickListener(new LoginAlreadyClearClickListener(this));

		TextView registerText = (TextView) findViewById(R.id.registernew);
		// The label depends only on whether a username was ever saved: with none it offers to
		// register, and with any saved name it offers to switch accounts. The phone extra does not
		// affect it.
		registerText.setText(CommonUtils.isEmpty(KDLCApplication.instance.getString("username")) ? "注册新账号"
				: "切换账号");
		registerText.setOnClickListener(new LoginAlreadyNavigateClickListener(this));
		findViewById(R.id.alreadylostloginpassword).setOnClickListener(new LoginForgetPasswordClickListener(this));
		findViewById(R.id.alreadybuttonlogin).setOnClickListener(new LoginSubmitClickListener(this));
	}

	/** 记下最近登录的用户名, 登录页与换账号列表据此预填和标记. */
	void saveUsername(String username) {
		// Overwrites the previous value, so only the latest username is kept under the "username"
		// key.
		KDLCApplication.instance.putString("username", username);
	}
}
