/*
 * Fetches and shows the progress of a phone-number change, for the bank reserved phone when the
 * "from" extra is "bank" and for the app account otherwise. onCreate reads the screen size, builds
 * the title bar, binds the views and then calls loadProgress. That order matters: loadProgress
 * sets the title and calls showLoading, which touch views bound in the earlier steps. Three
 * methods switch between the loading, content and network-error panels, each leaving exactly one
 * visible. The POST reply goes to CheckProgressResponseListener, failures go to
 * CheckProgressErrorListener, and the retry button calls loadProgress again. getImageTop and
 * getRingOffset turn view positions and heights into pixel offsets scaled to the screen height.
 */
package com.solvino.koudaifenqi.view.register;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.CheckPhoneProgressInfos;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查看更换手机号进度界面
 * 
 */
public class CheckProgressActivity extends BaseActivity {

	TitleView titleView;

	ImageView oneRingImage, twoRingImage, threeRingImage, fourRingImage;

	RelativeLayout bigOneLayout, bigTwoLayout, bigThreeLayout, bigFourLayout;

	TextView oneBarText, twoBarText, threeBarText;

	TextView titleOneText, titleTwoText, titleThreeText, titleFourText;

	TextView contentOneText, contentTwoText, contentThreeText, contentFourText;

	private int screenHeight, screenWidth;

	String username, from, cancelUrl;

	private String processUrl;

	private RelativeLayout allContentLayout, accountCardNetLayout;

	private LinearLayout progressView;

	private TextView networkLoadButton, networkErrorText;
	/**
	 * Holds progress step records; it starts empty, and nothing in this class adds to it.
	 */
	List<CheckPhoneProgressInfos> progressInfos = new ArrayList<CheckPhoneProgressInfos>();

	/** Sizes the bars once the steps are laid out; the timeout stays on BaseActivity's handler. */
	Handler layoutHandler = new CheckProgressLayoutHandler(this);
	/**
	 * Receives the reply to the cancel request made from the title bar's "取消" button.
	 */
	Response.Listener<JSONObject> changeProgressListener = new CancelResponseListener(this);
	private Response.Listener<JSONObject> progressLoadListener = new CheckProgressResponseListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_progress);
		// Both dimensions are parsed once here; a missing or non-numeric stored value makes
		// parseInt throw NumberFormatException.
		screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));
		screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
		initTitleBar();
		bindViews();
		loadProgress();
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color,true);
	}
	
	final void loadProgress() {
		// The extras are read again on every call, so a retry asks for the same change type.
		username = getIntent().getStringExtra("username");
		from = getIntent().getStringExtra("from");
		// A retry starts from the plain URL again, so "?change_type=" is added only once.
		processUrl = null;
		if (getUrlConfig().isConfigLoaded()) {
			processUrl = getUrlConfig().getUrl(184);
			// cancelUrl is not reset on retry; once set, a later call keeps it unless the config
			// supplies a new value.
			cancelUrl = getUrlConfig().getUrl(212);
		}
		if (CommonUtils.isEmpty(processUrl)) {
			processUrl = "http://api.lender.example/user/get-change-process";
		}
		if (CommonUtils.isEmpty(cancelUrl)) {
			cancelUrl = "http://api.lender.example/user/cancel-change-phone";
		}

		// Only the exact string "bank" selects change_type=1; null or any other value sends
		// change_type=0.
		if ("bank".equals(from)) {
			processUrl = processUrl + "?change_type=1";
			titleView.setTitle("更换银行预留手机号进度");
		} else {
			processUrl = processUrl + "?change_type=0";
			titleView.setTitle("更换星河账号进度");
		}
		Response.ErrorListener errorListener = new CheckProgressErrorListener(this);
		// The request has no body, and showLoading runs right after sending, so the spinner stays
		// until a listener switches panels.
		sendPostRequest(processUrl, null, progressLoadListener, errorListener);
		showLoading();
	}
	
	private void bindViews() {
		oneRingImage = (ImageView) findViewById(R.id.one_ring);
		twoRingImage = (ImageView) findViewById(R.id.two_ring);
		threeRingImage = (ImageView) findViewById(R.id.three_ring);
		fourRingImage = (ImageView) findViewById(R.id.four_ring);

		bigOneLayout = (RelativeLayout) findViewById(R.id.rl_bigone);
		bigTwoLayout = (RelativeLayout) findViewById(R.id.rl_bigtwo);
		bigThreeLayout = (RelativeLayout) findViewById(R.id.rl_bigthree);
		bigFourLayout = (RelativeLayout) findViewById(R.id.rl_bigfour);

		oneBarText = (TextView) findViewById(R.id.one_bar);
		twoBarText = (TextView) findViewById(R.id.two_bar);
		threeBarText = (TextView) findViewById(R.id.three_bar);

		titleOneText = (TextView) findViewById(R.id.title_one);
		titleTwoText = (TextView) findViewById(R.id.title_two);
		titleThreeText = (TextView) findViewById(R.id.title_three);
		titleFourText = (TextView) findViewById(R.id.title_four);

		contentOneText = (TextView) findViewById(R.id.content_one);
		contentTwoText = (TextView) findViewById(R.id.content_two);
		contentThreeText = (TextView) findViewById(R.id.content_three);
		contentFourText = (TextView) findViewById(R.id.content_four);

		allContentLayout = (RelativeLayout) findViewById(R.id.rl_zong);

		accountCardNetLayout = (RelativeLayout) findViewById(R.id.account_cardnetlayout);

		networkLoadButton = (TextView) findViewById(R.id.networkload);
		// Retry re-enters loadProgress, which rebuilds processUrl from scratch.
		networkLoadButton.setOnClickListener(new RetryClickListener(this));

		networkErrorText = (TextView) findViewById(R.id.networktext);

		progressView = (LinearLayout) findViewById(R.id.account_progressView);
	}
	private void initTitleBar() {
		titleView = (TitleView) findViewById(R.id.title_checkprogress);
		titleView.showLeftButton(new FinishClickListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.setRightTextButton("取消");
		titleView.showRightButton(new CancelChangeClickListener(this));
	}
	/**
	 * 加载出错的时候调用
	 * 
	 */
	void showNetworkError(boolean is) {
		allContentLayout.setVisibility(View.GONE);
		accountCardNetLayout.setVisibility(View.VISIBLE);
		progressView.setVisibility(View.GONE);
		if (is) {
			networkErrorText.setText("网络出错");
		} else {
			networkErrorText.setText("网络未连接");
		}
	}
	final void showProgressContent() {
		progressView.setVisibility(View.GONE);
		allContentLayout.setVisibility(View.VISIBLE);
		accountCardNetLayout.setVisibility(View.GONE);
	}
	private void showLoading() {
		accountCardNetLayout.setVisibility(View.GONE);
		allContentLayout.setVisibility(View.GONE);
		progressView.setVisibility(View.VISIBLE);
	}
	/**
	 * 获取当前小图标在窗口中的纵向位置（减去偏移量）
	 * 
	 * @param view
	 */
	int getImageTop(ImageView view) {
		// location[1] is the window y coordinate; the result is lifted by 50/760 of the screen
		// height. The multiply happens first because 50 / 760 alone is 0 in int math: with a
		// height of 1520, 1520 * 50 / 760 = 100.
		int[] location = new int[2];
		view.getLocationInWindow(location);
		return location[1] - screenHeight * 50 / 760;
	}

	/**
	 * 根据两个视图的高度计算偏移量
	 * 
	 * @param bigLayout
	 * @param nameText
	 */
	int getRingOffset(View bigLayout, View nameText) {

		// Half the combined heights minus 20/760 of the screen: heights 200 and 40 with a screen
		// height of 1520 give 120 - 40 = 80. Before layout both getHeight calls return 0, leaving
		// only the negative term.
		int offset = (bigLayout.getHeight() + nameText.getHeight()) / 2 - screenHeight * 20 / 760;

		return offset;
	}

	/**
	 * 去p标签
	 * 
	 * @param str
	 */
	public String stripParagraphTags(String str) {
		// Removes only the literal lowercase "<p>" and "</p>", so "<p>a</p><p>b</p>" becomes "ab"
		// but "<p class=x>" stays; a null argument throws NullPointerException.
		return str.replace("<p>", "").replace("</p>", "");
	}
}
