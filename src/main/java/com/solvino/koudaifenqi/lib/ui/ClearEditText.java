/*
 * EditText with a clear icon in its right compound-drawable slot. The icon shows only while the
 * field has focus and holds text; the focus and text-change callbacks keep it in step. An
 * ACTION_UP over the icon empties the field. setBindToCustomerKb stops the system keyboard from
 * appearing on focus.
 */
package com.solvino.koudaifenqi.lib.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.solvino.koudaifenqi.R;

/**
 * 带清除按钮的输入框：有内容且获得焦点时右侧显示清除图标，点击清空。
 * 绑定自定义键盘时（setBindToCustomerKb(true)）不弹出系统输入法。
 */
public class ClearEditText extends EditText implements TextWatcher {

	private Drawable clearDrawable;
	private boolean bindToCustomerKb;

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// A right drawable given in XML becomes the icon; otherwise the bundled edittext_clear
		// drawable is used. Its bounds are set by hand because setCompoundDrawables draws with the
		// bounds the drawable already has.
		clearDrawable = getCompoundDrawables()[2];
		if (clearDrawable == null) {
			clearDrawable = getResources().getDrawable(R.drawable.edittext_clear);
		}
		clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
		setClearIconVisible(false);
		addTextChangedListener(this);
	}

	public void setBindToCustomerKb(boolean bind) {
		bindToCustomerKb = bind;
		setShowSoftInputOnFocus(!bind);
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		setClearIconVisible(focused && length() > 0);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The touch band runs from the left edge of the right drawable and padding to the inner
		// edge of the right padding, which is where the icon sits. A tap there is consumed; taps
		// elsewhere go to EditText.
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
				&& event.getX() > getWidth() - getTotalPaddingRight()
				&& event.getX() < getWidth() - getPaddingRight()) {
			// Emptying the text runs onTextChanged, which hides the icon again.
			setText("");
			return true;
		}
		return super.onTouchEvent(event);
	}

	private void setClearIconVisible(boolean visible) {
		Drawable[] d = getCompoundDrawables();
		// Only the right slot changes; the left, top and bottom drawables are passed back as they
		// were.
		setCompoundDrawables(d[0], d[1], visible ? clearDrawable : null, d[3]);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		setClearIconVisible(hasFocus() && s.length() > 0);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
