/*
 * Pull-to-refresh wrapper around an inherited ListView: it adds an empty header row and forwards
 * the adapter and item clicks. When scrolling stops near the end, it tells
 * OnLastItemVisibleListener. The isReadyFor checks tell the base class when the list sits at its
 * top or bottom edge, so a pull may start there.
 */
package com.solvino.koudaifenqi.lib.ui.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 包裹 ListView 的下拉刷新：转发适配器和点击监听，滚到最后一项时通知 OnLastItemVisibleListener。
 */
public abstract class PullToRefreshAdapterViewBase extends PullToRefreshBase<ListView> implements AbsListView.OnScrollListener {

	private OnLastItemVisibleListener lastItemVisibleListener;
	private boolean lastItemVisible;

	public PullToRefreshAdapterViewBase(Context context) {
		this(context, null);
	}

	public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		// An empty first row: the screens read their rows from position 1 on.
		mRefreshableView.addHeaderView(new FrameLayout(context), null, false);
		mRefreshableView.setOnScrollListener(this);
	}

	public void setAdapter(ListAdapter adapter) {
		mRefreshableView.setAdapter(adapter);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		mRefreshableView.setOnItemClickListener(listener);
	}

	public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
		lastItemVisibleListener = listener;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Counts include the header row. Example: 20 items, first visible 10 and 9 visible give
		// 19, which reaches 20 - 1. The flag is then set while the last row may still be just
		// off-screen.
		lastItemVisible = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Reported only when scrolling comes to rest, not on each scroll frame.
		if (scrollState == SCROLL_STATE_IDLE && lastItemVisible && lastItemVisibleListener != null) {
			lastItemVisibleListener.onLastItemVisible();
		}
	}

	@Override
	protected boolean isReadyForPullStart() {
		ListView list = mRefreshableView;
		// An empty list, or one not yet laid out, counts as being at both edges.
		if (list.getCount() == 0 || list.getChildCount() == 0) {
			return true;
		}
		// The empty first row has no height, so the list may lay out from row 1: at the top either way.
		return list.getFirstVisiblePosition() <= 1 && list.getChildAt(0).getTop() >= list.getPaddingTop();
	}

	@Override
	protected boolean isReadyForPullEnd() {
		ListView list = mRefreshableView;
		if (list.getCount() == 0 || list.getChildCount() == 0) {
			return true;
		}
		View last = list.getChildAt(list.getChildCount() - 1);
		// At the bottom only when the last row is visible and its bottom sits inside the bottom
		// padding.
		return list.getLastVisiblePosition() == list.getCount() - 1
				&& last.getBottom() <= list.getHeight() - list.getPaddingBottom();
	}
}
