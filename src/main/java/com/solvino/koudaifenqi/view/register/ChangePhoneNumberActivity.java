/*
 * Shows the change-phone start screen: the user's formatted name plus one row for changing the app
 * account and one for the bank's reserved phone number. Intent extras drive the screen: "name"
 * feeds the name label, and "show_process" and "show_process_bank" decide whether each row starts
 * a change or opens its progress page. onCreate must run readIntent before initViews, because
 * initViews formats the name. loadUrls must run before onResume, which sends a GET to the
 * change-phone-info URL on every resume and hands the reply to ChangePhoneResponseListener. Every
 * click and response handler is a separate class given this activity.
 */
package com.solvino.koudaifenqi.view.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONObject;

/**
 * 更换手机号的初始页面
 */
public class ChangePhoneNumberActivity extends BaseActivity{

	private TitleView titleView;
	private RelativeLayout changeNumberLayout, changeBankNumberLayout;
	private RelativeLayout changeNumberAccountLayout;
	private TextView changePhoneProgressText, changeBankNumberText;
	private TextView realNameText;
	/**
	 * Starts empty, but readIntent replaces it with null when the intent has no "name" extra, and
	 * that null is passed to CommonUtils.formatName.
	 */
	String name = "";
	/**
	 * showProcess and showProcessBank are read in initViews; only the exact value "0" selects the
	 * start-change action.
	 */
	String changeNumberUrl, introUrl, showProcess,showProcessBank;
	private String changePhoneInfoUrl;

	private int screenHeight;

	Response.Listener<JSONObject> pageListener = new PageLoadListener(this);

	private Response.Listener<JSONObject> changePhoneInfoListener = new ChangePhoneResponseListener(this);

	/**
	 * initViews attaches one of these two to the account row, depending on showProcess.
	 */
	private View.OnClickListener changeNumberClickListener = new OpenPutChangeNumberClick(this);
	private View.OnClickListener changeProgressClickListener = new OpenCheckProgressPhoneClick(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_phone_number);
		readIntent();
		loadUrls();
		initViews();
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color,true);
	}

	//读取传进来的参数
	private void readIntent() {
		Intent intent = getIntent();
		if (intent != null) {
			name = intent.getStringExtra("name");
		}
	}

	//获取需要加载的URL
	private void loadUrls() {
		// When the config is not loaded, the three fields stay null, so every URL falls through to
		// its fallback address below.
		if (getUrlConfig().isConfigLoaded()) {
			changeNumberUrl = getUrlConfig().getUrl(194);
			introUrl = getUrlConfig().getUrl(87);
			changePhoneInfoUrl = getUrlConfig().getUrl(214);
		}
		if (CommonUtils.isEmpty(changeNumberUrl)) {
			changeNumberUrl = "http://api.lender.example/user/apply-change-bank-phone";
		}
		if (CommonUtils.isEmpty(introUrl)) {
			introUrl = "http://api.lender.example/page/regular";
		}
		if (CommonUtils.isEmpty(changePhoneInfoUrl)) {
			changePhoneInfoUrl = "http://api.lender.example/user/change-phone-info";
		}
		// The query is appended after the fallback check, so a configured URL and the fallback
		// both get it; loadUrls runs once per onCreate, so it is added only once.
		introUrl = introUrl + "?type=tel_intro";
	}

	void initViews() {
		// Integer.parseInt throws NumberFormatException if the stored value is missing or not
		// numeric.
		screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
		//查看更换账号和更换银行绑定手机号进度时传来的用来标记界面显示的字符串
		showProcess = getIntent().getStringExtra("show_process");
		showProcessBank = getIntent().getStringExtra("show_process_bank");
		titleView = (TitleView) findViewById(R.id.title_change_phonenumber);
		changeNumberLayout = (RelativeLayout) findViewById(R.id.change_number);
		changeBankNumberLayout = (RelativeLayout) findViewById(R.id.change_banknumber);
		changeBankNumberText = (TextView) findViewById(R.id.tv_change_banknumber);
		realNameText = (TextView) findViewById(R.id.tv_account_real);
		String realNameTs = CommonUtils.formatName(name);
		realNameText.setText(realNameTs);

		RelativeLayout.LayoutParams changeNumberLayoutParams = (RelativeLayout.LayoutParams) changeNumberLayout.getLayoutParams();
		// Rows get 9.1% of the screen height, truncated by the int cast: a height of 1920 gives
		// 174.72, so 174 px; the same value is reused for all three rows.
		double changeNumberHeight = screenHeight * 0.091;
		changeNumberLayoutParams.height = (int) changeNumberHeight;
		changePhoneProgressText = (TextView) findViewById(R.id.tv_change_phonenumber);
		// A null or any other value shows the progress label and listener, so a missing extra
		// means "view progress".
		if ("0".equals(showProcess)) {
			changePhoneProgressText.setText("更换星河账号");
			changeNumberLayout.setOnClickListener(changeNumberClickListener);
		} else {
			changePhoneProgressText.setText("查看更换星河账号进度");
			changeNumberLayout.setOnClickListener(changeProgressClickListener);
		}

		if ("0".equals(showProcessBank)) {
			changeBankNumberText.setText("更换银行预留手机号");
			changeBankNumberLayout.setOnClickListener(new BankPhoneChangeDialogClick(this));
		} else {
			changeBankNumberText.setText("查看更换银行预留手机号进度");
			changeBankNumberLayout.setOnClickListener(new OpenCheckProgressBankClick(this));
		}

		changeNumberAccountLayout = (RelativeLayout) findViewById(R.id.change_number_account);
		// The params object was changed in place; setting it back makes the layout apply the new
		// height.
		changeNumberLayout.setLayoutParams(changeNumberLayoutParams);
		RelativeLayout.LayoutParams changeNumberAccountParams = (RelativeLayout.LayoutParams) changeNumberAccountLayout.getLayoutParams();
		changeNumberAccountParams.height = (int) changeNumberHeight;
		changeNumberAccountLayout.setLayoutParams(changeNumberAccountParams);
		RelativeLayout.LayoutParams changeBankNumberAccountParams = (RelativeLayout.LayoutParams) changeBankNumberLayout.getLayoutParams();
		changeBankNumberAccountParams.height = (int) changeNumberHeight;
		changeBankNumberLayout.setLayoutParams(changeBankNumberAccountParams);

		titleView.showLeftButton(new CloseActivityClick(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.setTitle("更换手机");
		titleView.setRightImageButton(R.drawable.selftcenter_lastday_help);
		titleView.showRightButton(new OpenChangeAccountExplainClick(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs after onCreate and again on each return to this screen, so the change info is
		// fetched again every time.
		sendGetRequest(changePhoneInfoUrl, changePhoneInfoListener);
	}
}
