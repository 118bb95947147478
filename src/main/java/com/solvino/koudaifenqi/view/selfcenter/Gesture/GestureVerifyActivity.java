package com.solvino.koudaifenqi.view.selfcenter.Gesture;

import android.os.Bundle;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;

/**
 * 手势解锁: 启动时 (进入主界面之前) 或页面在后台超时后回到前台时 (extra gestureFlag="2", 解锁后
 * 回到原页面). "忘记手势密码" 与 "其他账号" 都要退出登录, 再登录或注册.
 */
public class GestureVerifyActivity extends BaseActivity {

	GestureLockView lockView;
	TextView tipText;
	/** 解锁后回到打开本页的页面, 而不是进入主界面. */
	boolean backToPage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gesture_verify);
		backToPage = "2".equals(getIntent().getStringExtra("gestureFlag"));
		((TextView) findViewById(R.id.gestureverify)).setText(
				CommonUtils.formatUserName(KDLCApplication.instance.getString("username")));
		tipText = (TextView) findViewById(R.id.text1_tip);
		tipText.setText("请绘制解锁图案");
		lockView = (GestureLockView) findViewById(R.id.gesture_container);
		lockView.setCallback(new GestureVerifyCallback(this));
		findViewById(R.id.text_forget_gesture).setOnClickListener(
				new GestureForgetClickListener(this, "忘记手势密码，需要重新登录"));
		findViewById(R.id.text_other_account).setOnClickListener(
				new GestureForgetClickListener(this, "使用其他账号，需要重新登录"));
	}

	/** The lock is not stepped over with the back key: the app goes to the background instead. */
	@Override
	public void onBackPressed() {
		moveTaskToBack(true);
	}
}
