/*
 * Lets the user set the unlock gesture in two steps. The screen hands a GestureEditCallback to the
 * lock view; that callback keeps the first valid drawing in firstPattern and compares the second
 * drawing against it. The reset link and restart() both return to step one. firstPattern is the
 * state these helpers share, so it is always reset together with the tip text, the reset link and
 * the dots.
 */
package com.solvino.koudaifenqi.view.selfcenter.Gesture;

import android.os.Bundle;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.view.BaseActivity;

/**
 * 设置手势密码: 绘制两次相同的图案 (至少连接 4 个点) 即保存; 之后启动或回到前台时需用它解锁.
 */
public class GestureEditActivity extends BaseActivity {

	/** 一个图案至少连接的点数. */
	static final int MIN_POINTS = 4;

	/**
	 * Package-private so that the callback and the listeners in this package can change the dots,
	 * the tip and the reset link.
	 */
	GestureLockView lockView;
	TextView tipText;
	TextView resetText;
	/** 第一次绘制的图案; null 表示还在第一步. */
	String firstPattern;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gesture_edit);
		titleView = (TitleView) findViewById(R.id.gesture_edit_bg);
		titleView.setTitle("设置手势密码");
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.showLeftButton(new GestureEditCloseClickListener(this));
		tipText = (TextView) findViewById(R.id.text_tip);
		resetText = (TextView) findViewById(R.id.text_reset);
		resetText.setOnClickListener(new GestureResetClickListener(this));
		lockView = (GestureLockView) findViewById(R.id.gesture_container);
		lockView.setCallback(new GestureEditCallback(this));
		// Runs last, after lockView and both texts have been found, because restart() uses all
		// three. It puts up the step-one tip and hides the reset link, since step one has no
		// drawing to drop.
		restart();
	}

	/** 回到第一步. */
	void restart() {
		firstPattern = null;
		tipText.setText(R.string.set_gesture_pattern);
		resetText.setVisibility(android.view.View.INVISIBLE);
		lockView.clear();
	}
}
