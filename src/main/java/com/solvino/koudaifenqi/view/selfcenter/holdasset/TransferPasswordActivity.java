package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.constant.ApiConstants;
import com.solvino.koudaifenqi.view.BaseActivity;

/**
 * 转让支付密码页面：显示转让项目与金额，输入支付密码后提交转让申请
 */
public class TransferPasswordActivity extends BaseActivity {

	// The base handler closes the dialog and shows the timeout toast for this message.
	final int timeoutWhat = MSG_TIMEOUT;
	private EditText passwordEt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_transfer_password);
		titleView = (TitleView) findViewById(R.id.transpasswordtitle);
		titleView.setTitle("输入支付密码");
		titleView.showLeftButton(new TransferPasswordCloseListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		((TextView) findViewById(R.id.transpasswordname)).setText(getIntent().getStringExtra("transferName"));
		((TextView) findViewById(R.id.transpassmoney)).setText(getIntent().getStringExtra("money"));
		passwordEt = (EditText) findViewById(R.id.transpassword);
		findViewById(R.id.transferBtn).setOnClickListener(new SubmitPasswordClickListener(this));
		findViewById(R.id.forget_password).setOnClickListener(new ForgotPayPasswordClickListener(this));
		SystemBarTintAdjustManager tintManager = SystemBarTintAdjustManager.getInstance();
		tintManager.setActivity(this).setStatusBar(R.color.global_red_color, true);
	}

	/** Applies to transfer the holding: its invest_id, the amount (yuan) and the pay password. */
	void submitTransfer() {
		HttpParams params = new HttpParams();
		params.add("invest_id", getIntent().getStringExtra("invest_id"));
		params.add("money", getIntent().getStringExtra("money"));
		params.add("pay_password", passwordEt.getText().toString());
		sendPostRequest(ApiConstants.applyAssignmentUrl, params, new TransferPasswordResponseListener(this));
	}
}
