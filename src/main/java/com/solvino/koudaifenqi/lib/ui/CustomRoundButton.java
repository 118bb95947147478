/*
 * Draws its own rounded button and replaces Button's normal click handling. onDraw paints a white
 * rounded rectangle, then another in the focused or normal color, and centers the label in white.
 * Touch handling marks the button focused while pressed. It calls the round click listener only
 * when the finger lifts within 20 px of where it went down on both axes. onLayout stores the size
 * that onDraw uses.
 */
package com.solvino.koudaifenqi.lib.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.solvino.koudaifenqi.AppResourceIds;

/**
 * 自定义按钮组件
 */
public class CustomRoundButton extends Button {

	/**
	 * Read from attribute index 0 of the styleable array. 0 means onDraw uses half the height,
	 * which gives pill-shaped ends.
	 */
	private int mRadius;
	private int mWidth;
	private int mHeight;
	private int focusedColor = 0xFF09B7F8;//默认聚焦颜色
	private int normalColor = 0xFF45C1EF;//默认非聚焦颜色
	
	private CustomerRoundClickListener mCustomerRoundClickListener;
	
	/**
	 * Allowed movement per axis in pixels for a press to still count as a click.
	 */
	private static final int mSlop = 20;
	/**
	 * True from ACTION_DOWN to ACTION_UP, and picks the fill color.
	 */
	private boolean isFocused = false;
	private PointF pointF = new PointF();
	
	public CustomRoundButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, AppResourceIds.StyleableAttrs.CustomRoundButton, defStyle, 0);
		mRadius = a.getDimensionPixelSize(0, 0);
		a.recycle();
	}

	public CustomRoundButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomRoundButton(Context context) {
		this(context, null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A disabled button takes the touch, as a plain Button does, but neither shows it nor clicks.
		if (!isEnabled()) {
			return true;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			isFocused = true;
			pointF.x = event.getX();
			pointF.y = event.getY();
			break;
		case MotionEvent.ACTION_UP:
			isFocused = false;
			float moveX = Math.abs(event.getX() - pointF.x);
			float moveY = Math.abs(event.getY() - pointF.y);
			// For example, down at (10,10) and up at (25,12) moves 15 and 2 px, both under 20, so
			// the listener fires.
			if (moveX < mSlop && moveY < mSlop) {
				if (mCustomerRoundClickListener != null) {
					mCustomerRoundClickListener.click();
				}
			}
			break;
		default:
			break;
		}

		// Redraws after every event so the color follows the pressed state.
		invalidate();
		return true;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

		// Width and height are updated only when the bounds change.
		if (changed) {
			mWidth = getWidth();
			mHeight = getHeight();
		}
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		// Once replaced, the radius is kept. A height of 100 px fixes it at 50 even if the height
		// changes later.
		mRadius = (mRadius == 0) ? mHeight / 2 : mRadius;
		RectF rect = new RectF(0, 0, mWidth, mHeight);
		
		// 先绘制白色背景
		paint.setColor(Color.WHITE);
		canvas.drawRoundRect(rect, mRadius, mRadius, paint);
		// 再绘制颜色背景
		paint.setColor(isFocused ? focusedColor : normalColor);
		canvas.drawRoundRect(rect, mRadius, mRadius, paint);
		
		paint.setColor(Color.WHITE);
		
		// The text band is the height minus padding and both corner radii. With height 100, no
		// padding and radius 50 it is 0.
		int availableHeight = mHeight - getPaddingTop() - getPaddingBottom() - 2 * mRadius;
		paint.setTextSize(mHeight * 0.5f);
		Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		
		// Places the baseline so the text's font box is centered in that band. With a zero band,
		// the text centers on the middle line.
		float baseY = getPaddingTop() + mRadius + (availableHeight - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(getText().toString(), mWidth / 2.0f, baseY, paint);
	}

	public int getFocusedColor() {
		return focusedColor;
	}

	public void setFocusedColor(int focusedColor) {
		this.focusedColor = focusedColor;
	}

	public int getNormalColor() {
		return normalColor;
	}

	public void setNormalColor(int normalColor) {
		this.normalColor = normalColor;
	}

	/**
	 * 设置自定义圆角按钮点击事件接口
	 * 
	 * @param customerRoundClickListener
	 * 
	 * */
	public void setCustomerRoundClickListener(CustomerRoundClickListener customerRoundClickListener) {
		// A null listener is ignored, so once one is set it cannot be cleared this way.
		if (customerRoundClickListener != null) {
			this.mCustomerRoundClickListener = customerRoundClickListener;
		}
	}
	
	public interface CustomerRoundClickListener {

		void click();
	}
}
