/*
 * Works like the plain list version, but the child is a PinnedSectionListView. The layout
 * attributes pass through to it, and it keeps the standard android.R.id.list id so callers can
 * find it.
 */
package com.solvino.koudaifenqi.lib.ui.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.PinnedSectionListView;

/**
 * 下拉刷新的分组吸顶列表（内部是 PinnedSectionListView）。
 */
public class PullToRefreshPinnedSectionListView extends PullToRefreshAdapterViewBase {

	public PullToRefreshPinnedSectionListView(Context context) {
		super(context);
	}

	public PullToRefreshPinnedSectionListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		PinnedSectionListView list = new PinnedSectionListView(context, attrs);
		list.setId(android.R.id.list);
		return list;
	}
}
