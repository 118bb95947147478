/*
 * Collects the invest SMS code: the screen shows the reserved phone from the intent, can request a
 * code for that phone and token, and returns the entered code to the caller. One handler serves
 * two jobs. Message 1 drives the resend countdown. Message 10 carries codes that the SMS content
 * observer reads from incoming messages. Submit packs inputCode into the result extra "code" and
 * finishes. The observer registered in onCreate is unregistered in onDestroy, which also drops
 * pending countdown ticks.
 */
package com.solvino.koudaifenqi.view.invest;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.constant.ApiConstants;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.register.SmsContentObserver;

/**
 * 投资短信验证：向预留手机（extra "phone"，凭 extra "token"）发送投资验证码，输入 6 位验证码后
 * 以 RESULT_OK 返回，验证码放在 extra "code" 中
 */
public class InvestCodeActivity extends BaseActivity {

	/** 重新发送的倒计时（秒） */
	int countdown = 60;
	TextView resendButton;
	EditText codeInput;
	/** 短信观察者，读到验证码后发消息 10 填入输入框 */
	SmsContentObserver codeFill;
	Dialog progressDialog;
	String phone;
	String token;
	/**
	 * Starts empty, so a submit before any input would return an empty code; submit is disabled at
	 * creation to prevent that.
	 */
	String inputCode = "";
	View contentView;
	ScrollView scrollView;
	private TextView submitButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invest_code);
		// Message 1 ticks the countdown and message 10 fills the code read from the SMS.
		handler = new InvestCodeHandler(this);
		phone = getIntent().getStringExtra("phone");
		token = getIntent().getStringExtra("token");
		TitleView title = (TitleView) findViewById(R.id.title);
		title.setTitle("短信验证");
		title.setLeftImageButton(R.drawable.back);
		title.setLeftTextButton("返回");
		title.showLeftButton(new InvestCodeCloseListener(this));
		scrollView = (ScrollView) findViewById(R.id.scrollview);
		contentView = findViewById(R.id.contentView);
		((TextView) findViewById(R.id.telText)).setText(CommonUtils.isEmpty(phone) ? "" : phone);
		codeInput = (EditText) findViewById(R.id.codeText);
		codeInput.addTextChangedListener(new InvestCodeTextWatcher(this));
		codeInput.setOnClickListener(new InvestCodeScrollListener(this));
		resendButton = (TextView) findViewById(R.id.sendBtn);
		resendButton.setOnClickListener(new InvestCodeSendListener(this));
		submitButton = (TextView) findViewById(R.id.investBtn);
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent data = new Intent();
				data.putExtra("code", inputCode);
				setResult(RESULT_OK, data);
				finish();
			}
		});
		// Submit begins disabled with the grey background and stays so until
		// setSubmitEnabled(true) is called.
		setSubmitEnabled(false);
		codeFill = new SmsContentObserver(handler);
		// Registered with notifyForDescendants true, so changes under any SMS sub-URI also reach
		// the observer.
		getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, codeFill);
		// The scroll adjustment is posted 300 ms later rather than run inside onCreate.
		handler.postDelayed(new InvestCodeScrollRunnable(this), 300);
	}

	/** 发送投资验证码；应答由 InvestCodeResponseListener 处理 */
	void sendCode(String phone, String token) {
		HttpParams params = new HttpParams();
		params.add("phone", phone);
		params.add("token", token);
		sendPostRequest(ApiConstants.projectInvestCaptchaUrl, params, new InvestCodeResponseListener(this));
	}

	/** true 开始 60 秒倒计时（发送按钮不可点），false 结束倒计时，可重新发送 */
	void setCountdownActive(boolean active) {
		// Pending ticks are removed first, so calling this twice never leaves two countdown chains
		// running; a second activation restarts at 60 instead of doubling the ticks.
		handler.removeMessages(1);
		if (active) {
			countdown = 60;
			resendButton.setEnabled(false);
			handler.sendEmptyMessage(1);
		} else {
			resendButton.setEnabled(true);
			// Restores the send label, so the button no longer shows the countdown text.
			resendButton.setText(R.string.invest_send_btn);
		}
	}

	void setSubmitEnabled(boolean enabled) {
		submitButton.setEnabled(enabled);
		submitButton.setBackgroundResource(enabled ? R.drawable.global_redclick_selector : R.drawable.btn_grey_background);
	}

	@Override
	protected void onDestroy() {
		// Stops pending ticks so the handler no longer updates views after destruction, and
		// unregisters the observer added in onCreate so the content resolver stops calling into
		// this screen.
		handler.removeMessages(1);
		getContentResolver().unregisterContentObserver(codeFill);
		super.onDestroy();
	}
}
