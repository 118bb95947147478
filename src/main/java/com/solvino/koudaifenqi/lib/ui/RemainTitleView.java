/*
 * TitleView inflated from remain_title_view instead of the default layout. It adds a clickable
 * title area and an arrow image beside the title, shown by Aarrw and hidden by hideArrawImage.
 */
package com.solvino.koudaifenqi.lib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.solvino.koudaifenqi.R;

/**
 * 标题可点击的标题栏（账单月份下拉、还款说明）：标题旁带一个箭头 / 说明图标。
 */
public class RemainTitleView extends TitleView {

	private final View midButton;
	private final ImageView arrowImage;

	public RemainTitleView(Context context) {
		this(context, null);
	}

	public RemainTitleView(Context context, AttributeSet attrs) {
		super(context, attrs, R.layout.remain_title_view);
		// These lookups rely on the super constructor having already inflated remain_title_view
		// into this view.
		midButton = findViewById(R.id.rl_title_text);
		arrowImage = (ImageView) findViewById(R.id.title_arrow);
	}

	/** 设置标题旁的箭头图标。 */
	public void Aarrw(int resId) {
		arrowImage.setVisibility(View.VISIBLE);
		arrowImage.setImageResource(resId);
	}

	public void hideArrawImage() {
		arrowImage.setVisibility(View.GONE);
	}

	/** 点击标题（及箭头）时的监听。 */
	public void showMidButton(OnClickListener listener) {
		midButton.setOnClickListener(listener);
	}
}
