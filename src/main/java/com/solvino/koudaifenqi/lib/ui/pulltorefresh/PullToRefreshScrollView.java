/*
 * Hosts a ScrollView as the pulled child and reports its scrolling to an optional listener.
 * Children declared in XML reach the overridden addView after construction and are moved into the
 * inner ScrollView, while the base class's own three children take the base path. Both edge checks
 * read the ScrollView's scroll offset, and the bottom check also reads its first child's height.
 */
package com.solvino.koudaifenqi.lib.ui.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.solvino.koudaifenqi.R;

/**
 * 下拉刷新的 ScrollView。布局里写在它下面的子视图放进内部的 ScrollView（id scrollview）。
 * OnScrollListener 收到滚动位置，滚到顶（0）或底（1）时收到 onReachEdge。
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

	public static final int EDGE_TOP = 0;
	public static final int EDGE_BOTTOM = 1;

	public interface OnScrollListener {
		void onScroll(int x, int y);

		void onReachEdge(int edge);
	}

	OnScrollListener onScrollListener;

	public PullToRefreshScrollView(Context context) {
		super(context);
	}

	public PullToRefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
		ScrollView scrollView = new ScrollView(context) {
			@Override
			protected void onScrollChanged(int l, int t, int oldl, int oldt) {
				super.onScrollChanged(l, t, oldl, oldt);
				if (onScrollListener != null) {
					onScrollListener.onScroll(l, t);
					// Top is reported only on arriving at 0 from another offset. Bottom is
					// reported on every change of offset while at or past the end, so it can fire
					// several times in a row.
					if (t == 0 && oldt != 0) {
						onScrollListener.onReachEdge(EDGE_TOP);
					} else if (t != oldt && isReadyForPullEnd()) {
						onScrollListener.onReachEdge(EDGE_BOTTOM);
					}
				}
			}
		};
		scrollView.setId(R.id.scrollview);
		return scrollView;
	}

	public void setOnScrollListener(OnScrollListener listener) {
		onScrollListener = listener;
	}

	/** 头部是否显示拉动时的细线。 */
	public void showPullLine(boolean show) {
		headerLayout.pullLine.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		// 布局中的子视图放进内部 ScrollView（构造时 header / 列表 / footer 之后才会到这里）
		if (mRefreshableView != null && child != headerLayout && child != footerLayout && child != mRefreshableView) {
			mRefreshableView.addView(child, index, params);
		} else {
			super.addView(child, index, params);
		}
	}

	@Override
	protected boolean isReadyForPullStart() {
		// Only an offset of exactly 0 counts as the top.
		return mRefreshableView.getScrollY() == 0;
	}

	@Override
	protected boolean isReadyForPullEnd() {
		View child = mRefreshableView.getChildAt(0);
		// A ScrollView with no content counts as already at the end. Otherwise the end is the
		// child height minus the viewport height; with a 1500 px child in a 1000 px view, pulling
		// up is allowed from offset 500.
		return child == null || mRefreshableView.getScrollY() >= child.getHeight() - mRefreshableView.getHeight();
	}
}
