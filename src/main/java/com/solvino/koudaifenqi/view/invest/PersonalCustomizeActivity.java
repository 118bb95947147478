/*
 * Screen where the user requests a custom investment by entering an amount, a period and a rate.
 * onCreate builds the views and at once shows the loading state, which posts a task to fetch the
 * detail info. fillHints later fills the field hints and tip text from detailInfo, reveals the
 * form, and only then attaches the watchers and listeners. Three panels (the loading container,
 * the form scroll view and the network error layout) are toggled so one is visible at a time. The
 * submit button stays disabled until every field has text, and HTTP failures come back through the
 * error interface to the error panel.
 */
package com.solvino.koudaifenqi.view.invest;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.PersonalCustomizeDetailInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.ui.ClearEditText;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.keyboard.KeyboardNumberUtil;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;

import org.json.JSONObject;

public class PersonalCustomizeActivity extends BaseActivity implements BaseHttpErrorListener.HttpErrorInterface {

	private View keyboardView;
	KeyboardNumberUtil numberKeyboard;

	
	private ScrollView scrollView;


	
	ClearEditText investAccountEt;
	ClearEditText investPeriodEt;
	ClearEditText investAprEt;
	private TextView tipText;
	private TextView submitButton;
	
	private LinearLayout loadingView;
	private RelativeLayout errNetLayout;
	private TextView networkLoadText;
	private TextView networkErrorText;
	private TitleView titleView;
	private LinearLayout otherContainer;
	String agreementUrl;
	String personalDetailUrl;
	
	PersonalCustomizeDetailInfo detailInfo;
	
	Response.Listener<JSONObject> detailListener = new CustomizeDetailListener(this);
	Response.Listener<JSONObject> configListener = new InvestSubmitListener(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_customize);
		initViews();
		initTitle();
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
	}

	private void initTitle() {
		titleView = (TitleView) findViewById(R.id.title);
		titleView.setTitle("申请订制");
		titleView.showLeftButton(new PersonalCustomizeCloseListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
	}

	private void initViews() {
		// URL entries 61 and 207 are read only once the config is loaded; otherwise the defaults
		// below apply.
		if(getUrlConfig().isConfigLoaded()){
			agreementUrl = getUrlConfig().getUrl(61);
			personalDetailUrl = getUrlConfig().getUrl(207);
		} 
		// Empty or missing config values fall back to fixed defaults, so both URLs are non-empty
		// after these checks.
		if (CommonUtils.isEmpty(agreementUrl)) {
			agreementUrl = "http://api.sample-lending.example/page/agreement";
		}
		if(CommonUtils.isEmpty(personalDetailUrl)){
			personalDetailUrl = "http://api.sample-lending.example/personal/personal-detail";	
		}
		scrollView = (ScrollView) findViewById(R.id.scrollview);

		investAccountEt = (ClearEditText) findViewById(R.id.investAccount);
		investPeriodEt = (ClearEditText) findViewById(R.id.investPeriod);
		investAprEt = (ClearEditText) findViewById(R.id.investApr);
		tipText = (TextView) findViewById(R.id.tvPersonalCustomizeTip);
		submitButton = (TextView) findViewById(R.id.customizeBtn);
		// The loading view is inflated without a parent and added to otherContainer, which
		// therefore shows the loading state.
		loadingView = (LinearLayout) this.getLayoutInflater().inflate(R.layout.loading_view, null);
		
		otherContainer = (LinearLayout) findViewById(R.id.other_container);
		otherContainer.addView(loadingView);
		
		errNetLayout = (RelativeLayout) findViewById(R.id.errNetLayout);
		networkLoadText = (TextView) findViewById(R.id.networkload);
		networkErrorText = (TextView) findViewById(R.id.networktext);
		// Taps on the network-load text go to PersonalCustomizeActionListener.
		networkLoadText.setOnClickListener(new PersonalCustomizeActionListener(this));
		
		
		keyboardView = findViewById(R.id.llCustomerKb);
		// The keyboard starts bound to the amount field; the other fields bind through
		// setBindToCustomerKb once details arrive.
		numberKeyboard = new KeyboardNumberUtil(this,keyboardView,
				KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE.NUMBER,investAccountEt);
		
		

		submitButton.setText("申请订制");
		// The button stays disabled until updateSubmitState finds all three fields filled.
		submitButton.setEnabled(false);
		investAccountEt.requestFocus();
		
		// Showing the loading panel also starts the detail fetch.
		showLoading();
	}
	private void loadDetail(){
		// Registers this activity so that failures reach showNoNetwork or showErrReq.
		httpErrorListener.setErrInterface(this);
		// The fetch runs in a task posted 10 ms later rather than inline.
		handler.postDelayed(new PersonalCustomizeUpdateTask(this), 10);
	}
	final void fillHints(){
		// Without detail info nothing changes and the loading panel stays up.
		if (detailInfo != null) {
			investAccountEt.setHint(detailInfo.getMin_invest_money_desc());
			investPeriodEt.setHint(detailInfo.getPeriod_desc());
			investAprEt.setHint(detailInfo.getFloating_rate());
			String text = detailInfo.getInvest_desc();
			tipText.setText(text);
			// Watchers and touch handlers are attached only after details arrive, so edits before
			// then do not update the submit button.
			showContent();
			bindListeners();
			

		}
	}
	/**
	 * Amount and period share this watcher, and the rate field gets its own.
	 */
	private TextWatcher accountWatcher = new SimpleTextWatcher(this);

	private TextWatcher rateWatcher = new DecimalTextWatcher(this);
	/**
	 * One touch listener instance serves all three fields.
	 */
	private View.OnTouchListener fieldTouchListener = new PersonalCustomizeTouchListener(this);
	private void bindListeners() {
		investAccountEt.addTextChangedListener(accountWatcher);
		investPeriodEt.addTextChangedListener(accountWatcher);
		investAprEt.addTextChangedListener(rateWatcher);
		
		investAccountEt.setBindToCustomerKb(true);
		investPeriodEt.setBindToCustomerKb(true);
		investAprEt.setBindToCustomerKb(true);
		
		investAccountEt.setOnTouchListener(fieldTouchListener);
		investPeriodEt.setOnTouchListener(fieldTouchListener);
		investAprEt.setOnTouchListener(fieldTouchListener);
		
		tipText.setOnClickListener(new PersonalCustomizeAgreementListener(this));
		
		submitButton.setOnClickListener(new CustomizeSubmitListener(this));
	}
	final void updateSubmitState() {
		// This is only an emptiness check: a single space counts as text and enables the button.
		if ((investAccountEt.getText().length() <= 0)
				|| (investPeriodEt.getText().length() <= 0)
				|| (investAprEt.getText().length() <= 0)) {
			submitButton.setEnabled(false);

		} else {

			submitButton.setEnabled(true);

		}
	}
	private void showError(boolean isReqErr) {
		// The error state hides both the loading container and the form.
		otherContainer.setVisibility(View.GONE);
		scrollView.setVisibility(View.GONE);
		errNetLayout.setVisibility(View.VISIBLE);

		// true means the request failed; false means there is no connection.
		if (isReqErr) {
			networkErrorText.setText("网络出错");
		} else {
			networkErrorText.setText("网络未连接");
		}
	}
	private void showContent() {
		scrollView.setVisibility(View.VISIBLE);
		errNetLayout.setVisibility(View.GONE);
		otherContainer.setVisibility(View.GONE);
	}
	final void showLoading() {
		otherContainer.setVisibility(View.VISIBLE);
		scrollView.setVisibility(View.GONE);
		errNetLayout.setVisibility(View.GONE);
		loadDetail();
	}
	@Override
	public void showNoNetwork() {
		showError(false);
	}

	@Override
	public void showErrReq() {
		showError(true);

	}
		
	/**
	 * 页面关闭时关闭键盘
	 */
	@Override
	public void onBackPressed() {
		// Back first hides an open number keyboard, and a second press leaves the screen.
		if(numberKeyboard.isKeyboardShow()){
			numberKeyboard.hideKeyboard();
		}else{
			super.onBackPressed();
		}
	}
}
