/*
 * GridView that takes the full height of all its rows instead of the height its parent offers. It
 * measures with an AT_MOST spec of Integer.MAX_VALUE >> 2, a large limit that fits in a
 * MeasureSpec's size bits. The width spec is passed on unchanged.
 */
package com.solvino.koudaifenqi.lib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 高度随内容全部展开的 GridView（放在 ListView / ScrollView 里时不再自己滚动）。
 */
public class MeasureItselfGridView extends GridView {

	private Context mContext;

	public MeasureItselfGridView(Context context) {
		super(context);
		mContext = context;
	}

	public MeasureItselfGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	public void setmContext(Context context) {
		mContext = context;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expand = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expand);
	}
}
