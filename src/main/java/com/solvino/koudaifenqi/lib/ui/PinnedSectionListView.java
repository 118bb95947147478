/*
 * Draws a copy of the current section's header row over the top of the list, after the normal rows
 * are drawn. On each draw it walks back from the first visible row to the nearest row the adapter
 * marks as pinned. It builds or reuses that header through the adapter and pushes it up when the
 * next pinned row reaches it. pinnedView and pinnedPosition cache the built header between frames,
 * and handleDataChanged clears the position so new data rebuilds it.
 */
package com.solvino.koudaifenqi.lib.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 分组标题吸顶的 ListView：适配器标明哪些 view type 是分组标题，
 * 滚动时当前分组的标题画在列表顶部，被下一个标题顶上去。
 */
public class PinnedSectionListView extends ListView {

	/** 标明哪些行类型是分组标题。 */
	public interface PinnedSectionListAdapter extends ListAdapter {
		boolean isItemViewTypePinned(int viewType);
	}

	private View pinnedView;
	private int pinnedPosition = -1;

	public PinnedSectionListView(Context context) {
		super(context);
	}

	public PinnedSectionListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PinnedSectionListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Adding header views wraps the adapter in HeaderViewListAdapter, so the inner adapter is
	 * unwrapped before the type check. Returns null when the adapter does not implement the
	 * pinning interface, and then nothing is pinned.
	 */
	private PinnedSectionListAdapter pinnedAdapter() {
		ListAdapter adapter = getAdapter();
		if (adapter instanceof HeaderViewListAdapter) {
			adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
		}
		return adapter instanceof PinnedSectionListAdapter ? (PinnedSectionListAdapter) adapter : null;
	}

	/**
	 * Positions here are adapter positions; the range check keeps footer rows and positions past
	 * the data away from getItemViewType.
	 */
	private boolean isPinned(PinnedSectionListAdapter adapter, int position) {
		return position >= 0 && position < adapter.getCount()
				&& adapter.isItemViewTypePinned(adapter.getItemViewType(position));
	}

	@Override
	protected void handleDataChanged() {
		super.handleDataChanged();
		pinnedPosition = -1;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		PinnedSectionListAdapter adapter = pinnedAdapter();
		// Turns the list position into an adapter position; it is negative while a header view is
		// the first visible row, and then nothing is pinned.
		int first = getFirstVisiblePosition() - getHeaderViewsCount();
		if (adapter == null || first < 0 || getChildCount() == 0) {
			return;
		}
		int section = first;
		while (section >= 0 && !isPinned(adapter, section)) {
			section--;
		}
		if (section < 0) {
			return;
		}
		// The header is rebuilt and measured only when the section changes, and the old view goes
		// back as convertView so the adapter can reuse it.
		if (section != pinnedPosition || pinnedView == null) {
			pinnedView = adapter.getView(section, pinnedView, this);
			pinnedPosition = section;
			ViewGroup.LayoutParams lp = pinnedView.getLayoutParams();
			int heightSpec = lp != null && lp.height > 0
					? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
					: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			pinnedView.measure(MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(),
					MeasureSpec.EXACTLY), heightSpec);
			pinnedView.layout(0, 0, pinnedView.getMeasuredWidth(), pinnedView.getMeasuredHeight());
		}
		int offset = 0;
		// Starts at child 1 because child 0 is the row under the pinned header. Example: a header
		// height of 40 and a next header top of 25 give an offset of -15, sliding the copy up by
		// 15 pixels.
		for (int i = 1; i < getChildCount(); i++) {
			if (isPinned(adapter, first + i)) {
				int top = getChildAt(i).getTop();
				if (top < pinnedView.getHeight()) {
					offset = top - pinnedView.getHeight();
				}
				break;
			}
		}
		canvas.save();
		canvas.translate(getPaddingLeft(), getPaddingTop() + offset);
		pinnedView.draw(canvas);
		canvas.restore();
	}
}
