/*
 * Feedback form. onCreate resolves the service phone and submit URL, sets up the title, then wires
 * the type picker, the content and phone inputs, the custom number keyboard and the call link.
 * Both inputs share one FeedBackTextWatcher and one FeedBackTouchListener, which reach the form's
 * state through this activity. Submit starts disabled. showPopupWindow only builds the type popup;
 * FeedBackPopupToggleListener then shows it. FeedBackResponseListener handles the submit reply.
 */
package com.solvino.koudaifenqi.view.more;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Response;
import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.keyboard.KeyboardNumberUtil;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.constant.ApiConstants;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 意见反馈：选择反馈类型，填写内容（160字计数）和手机号（数字键盘），提交；底部可拨打客服电话。
 */
public class FeedBackActivity extends BaseActivity {

	/** 客服电话 */
	String phoneNumber;
	/** 提交地址 */
	String submitUrl;
	/** 反馈类型 "1" 功能问题, "2" 用户体验, "3" 您的需求, "4" 其他 */
	String feedbackType = "1";
	/** 登录用户的信息（手机号），未填手机号时随反馈提交 */
	String userInfo;
	boolean isLoggedIn;
	boolean hasContent;
	boolean hasPhone;

	ScrollView scrollView;
	View bottomLayout;
	/** 键盘弹出时撑开滚动区域的占位 */
	View keyboardSpaceView;
	ViewGroup.LayoutParams keyboardSpaceParams;
	KeyboardNumberUtil keyboardHelper;

	TextView typeText;
	View anchorView;
	/**
	 * Listed in the same order as the feedbackType codes "1" to "4", so the first entry matches
	 * the default type "1".
	 */
	List<String> typeList = new ArrayList<String>(Arrays.asList("功能问题", "用户体验", "您的需求", "其他"));
	/** 反馈类型弹出框 */
	PopupWindow popupWindow;

	EditText contentEdit;
	EditText phoneEdit;
	TextView counterText;
	View submitButton;

	/**
	 * A single listener instance handles every submit reply.
	 */
	Response.Listener submitListener = new FeedBackResponseListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feed_back);
		loadUrls();
		initTitle();
		initViews();
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
	}

	private void loadUrls() {
		// The configured entry is read only once the URL config reports it is loaded; if it is
		// unloaded or empty, a fixed fallback number is used.
		if (getUrlConfig().isConfigLoaded()) {
			phoneNumber = getUrlConfig().getUrl(50);
		}
		if (CommonUtils.isEmpty(phoneNumber)) {
			phoneNumber = "400-000-0000";
		}
		submitUrl = ApiConstants.addSuggestUrl;
		// Login state and saved username are read once at creation, so a login made while this
		// screen is open is not picked up.
		isLoggedIn = KDLCApplication.instance.isLoggedIn();
		userInfo = KDLCApplication.instance.getString("username");
	}

	private void initTitle() {
		titleView = (TitleView) findViewById(R.id.feedbacktitle);
		titleView.setTitle("意见反馈");
		titleView.showLeftButton(new FeedBackCloseListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
	}

	private void initViews() {
		scrollView = (ScrollView) findViewById(R.id.feedbackscrollview);
		bottomLayout = findViewById(R.id.feedback_bottom);
		keyboardSpaceView = findViewById(R.id.viewFdTianchong);
		keyboardSpaceParams = keyboardSpaceView.getLayoutParams();

		typeText = (TextView) findViewById(R.id.feedbacktype);
		anchorView = typeText;
		typeText.setOnClickListener(new FeedBackPopupToggleListener(this));

		contentEdit = (EditText) findViewById(R.id.input_feedback);
		phoneEdit = (EditText) findViewById(R.id.input_phone);
		counterText = (TextView) findViewById(R.id.number);
		submitButton = findViewById(R.id.buttonlogin);
		// Submit starts disabled, so an untouched form cannot be sent.
		submitButton.setEnabled(false);
		submitButton.setOnClickListener(new FeedBackSubmitListener(this));

		// The same watcher and touch listener instances serve both fields, so they react to
		// changes in either one.
		FeedBackTextWatcher watcher = new FeedBackTextWatcher(this);
		contentEdit.addTextChangedListener(watcher);
		phoneEdit.addTextChangedListener(watcher);
		FeedBackTouchListener touchListener = new FeedBackTouchListener(this);
		contentEdit.setOnTouchListener(touchListener);
		phoneEdit.setOnTouchListener(touchListener);

		// Only phoneEdit is handed to the number keyboard; nothing here binds contentEdit to it.
		keyboardHelper = new KeyboardNumberUtil(this, findViewById(R.id.llCustomerKb),
				KeyboardNumberUtil.CUSTOMER_KEYBOARD_TYPE.NUMBER, phoneEdit);
		keyboardHelper.setmKeyboardClickListenr(new FeedBackKeyboardListener(this));

		TextView callText = (TextView) findViewById(R.id.tip);
		callText.setText("客服电话：" + phoneNumber);
		callText.setOnClickListener(new CallPhoneClickListener(this));
	}

	/**
	 * 创建反馈类型弹出框（FeedBackPopupToggleListener 随后在 anchor 下方显示它）
	 */
	final void showPopupWindow(View anchor) {
		// Each call builds a new ListView and popup and replaces any earlier popupWindow
		// reference.
		ListView typeListView = new ListView(this);
		typeListView.setBackgroundColor(getResources().getColor(R.color.white));
		typeListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, typeList));
		typeListView.setOnItemClickListener(new FeedBackTypeItemClickListener(this));
		// The popup takes the anchor's width once it has been laid out. Before layout getWidth()
		// returns 0, so the width falls back to MATCH_PARENT. The final true makes the popup
		// focusable, so it takes touches and back.
		popupWindow = new PopupWindow(typeListView, anchor.getWidth() > 0 ? anchor.getWidth()
				: ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A background drawable is set because on older platform versions PopupWindow needs one
		// for outside touches and back to dismiss it.
		popupWindow.setBackgroundDrawable(new ColorDrawable(0));
		popupWindow.setOutsideTouchable(true);
	}
}
