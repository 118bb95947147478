/*
 * Top bar for a screen, inflated from a layout with a left button, a centred title, a right button
 * and a close text. The show methods make a button visible and attach its click listener; the set
 * methods change only its text or icon. Subclasses pass their own layout to the protected
 * constructor, which looks up the same four ids in it.
 */
package com.solvino.koudaifenqi.lib.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;

/**
 * 页面顶部标题栏：左侧返回按钮（图标 + 文字）、居中标题、右侧按钮（文字或图标）、
 * 网页用的“关闭”按钮。按钮在 show*Button 设置监听后才显示。
 */
public class TitleView extends RelativeLayout {

	protected final TextView leftButton;
	protected final TextView titleText;
	protected final TextView rightButton;
	/** “关闭”按钮（网页可后退时显示）。 */
	public final TextView closeText;

	public TitleView(Context context) {
		this(context, null);
	}

	public TitleView(Context context, AttributeSet attrs) {
		this(context, attrs, R.layout.title_view);
	}

	protected TitleView(Context context, AttributeSet attrs, int layout) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(layout, this, true);
		leftButton = (TextView) findViewById(R.id.title_left);
		titleText = (TextView) findViewById(R.id.title_text);
		rightButton = (TextView) findViewById(R.id.title_right);
		closeText = (TextView) findViewById(R.id.close_text);
		// A background set from XML attributes is kept; only a missing one is replaced with
		// title_back_color.
		if (getBackground() == null) {
			setBackgroundResource(R.color.title_back_color);
		}
	}

	public void setTitle(String title) {
		titleText.setText(title);
	}

	public void setTitle(int resId) {
		titleText.setText(resId);
	}

	/** 标题左右留白，避免长标题压到两侧按钮。 */
	public void setTitlePadding(int padding) {
		// Only the left and right padding change; the top and bottom are read back so they stay as
		// they are.
		titleText.setPadding(padding, titleText.getPaddingTop(), padding, titleText.getPaddingBottom());
	}

	public void setLeftImageButton(int resId) {
		leftButton.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
	}

	public void setLeftTextButton(String text) {
		leftButton.setText(text);
	}

	public void showLeftButton(OnClickListener listener) {
		leftButton.setVisibility(View.VISIBLE);
		leftButton.setOnClickListener(listener);
	}

	public void setRightTextButton(String text) {
		rightButton.setText(text);
	}

	public void setRightImageButton(int resId) {
		rightButton.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
	}

	/** 右侧图标按给定宽高显示。 */
	public void setRightImageBound(int width, int height) {
		// Index 0 is the left compound drawable, where setRightImageButton places the icon.
		// setCompoundDrawables then uses the bounds set here instead of the intrinsic size.
		Drawable image = rightButton.getCompoundDrawables()[0];
		if (image != null) {
			image.setBounds(0, 0, width, height);
			rightButton.setCompoundDrawables(image, null, null, null);
		}
	}

	public void showRightButton(OnClickListener listener) {
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setOnClickListener(listener);
	}

	public void hiddenRightButton() {
		rightButton.setVisibility(View.GONE);
	}

	/** 右侧（刷新）按钮转一圈。 */
	public void showRefreshRotate() {
		// One 800 ms turn about the button's centre, with no repeat.
		RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		rotate.setDuration(800);
		rotate.setInterpolator(new LinearInterpolator());
		rightButton.startAnimation(rotate);
	}

	/**
	 * The visibility is passed straight through, so callers give View.VISIBLE, INVISIBLE or GONE;
	 * each call replaces the listener.
	 */
	public void setCloseVisibility(int visibility, OnClickListener listener) {
		closeText.setVisibility(visibility);
		closeText.setOnClickListener(listener);
	}
}
