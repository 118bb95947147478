/*
 * Adds a swipe-to-reveal menu to each row of a ListView by wrapping the caller's adapter and
 * reading touches itself. setAdapter swaps in MenuAdapter, whose rows are SwipeMenuLayouts.
 * onTouchEvent remembers the row under ACTION_DOWN, treats a mostly horizontal move past the touch
 * slop as a swipe, and opens or closes that row on release. Only one row is tracked at a time, and
 * touching a different row animates the previously tracked row closed if it is open.
 */
package com.solvino.koudaifenqi.lib.ui.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 每行可左滑露出菜单的 ListView。setAdapter 的每一行都包成 SwipeMenuLayout，
 * 菜单由 SwipeMenuCreator 生成；左滑打开，右滑或点别处关闭。
 */
public class SwipeMenuListView extends ListView {

	public interface SwipeMenuCreator {
		void create(SwipeMenu menu);
	}

	public interface OnMenuItemClickListener {
		void onMenuItemClick(SwipeMenuLayout layout, int position, SwipeMenu menu, int index);
	}

	private SwipeMenuCreator menuCreator;
	private OnMenuItemClickListener menuItemClickListener;
	/**
	 * The row under the last ACTION_DOWN, or null when the touch missed every row.
	 */
	private SwipeMenuLayout touchedRow;
	private float downX;
	private float downY;
	private boolean swiping;
	private final int touchSlop;

	public SwipeMenuListView(Context context) {
		this(context, null);
	}

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setMenuCreator(SwipeMenuCreator creator) {
		menuCreator = creator;
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		menuItemClickListener = listener;
	}

	@Override
	public void setAdapter(final ListAdapter adapter) {
		// Null is passed through unwrapped, which clears the list.
		super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			swiping = false;
			int position = pointToPosition((int) downX, (int) downY);
			// When the touch lands outside any row, the computed index is out of range, getChildAt
			// returns null and no row is tracked.
			View row = getChildAt(position - getFirstVisiblePosition());
			SwipeMenuLayout newRow = row instanceof SwipeMenuLayout ? (SwipeMenuLayout) row : null;
			if (touchedRow != null && touchedRow != newRow && touchedRow.isOpen()) {
				touchedRow.smoothCloseMenu();
			}
			touchedRow = newRow;
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = ev.getX() - downX;
			// A swipe needs a row, horizontal travel past the slop, and more horizontal than
			// vertical travel. For example, with a 16 px slop, dx 40 and dy 10 qualifies.
			if (touchedRow != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
				swiping = true;
			}
			// Once swiping, moves are consumed here and never reach ListView, so the list doesn't
			// scroll during the swipe.
			if (swiping) {
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
			if (swiping) {
				// Direction is judged only by the release point against the down point: any net
				// move to the left opens, anything else closes.
				if (ev.getX() < downX) {
					touchedRow.smoothOpenMenu();
				} else {
					touchedRow.smoothCloseMenu();
				}
				swiping = false;
				// Rewriting the release as a cancel lets ListView end its own gesture without
				// treating it as a tap on the row.
				ev.setAction(MotionEvent.ACTION_CANCEL);
				super.onTouchEvent(ev);
				return true;
			}
			break;
		default:
			break;
		}
		return super.onTouchEvent(ev);
	}

	/** 把原适配器的每一行包进 SwipeMenuLayout。 */
	private class MenuAdapter implements ListAdapter {
		private final ListAdapter adapter;

		MenuAdapter(ListAdapter adapter) {
			this.adapter = adapter;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The wrapped adapter gets back its own content view to recycle, never the wrapper.
			View content = adapter.getView(position,
					convertView instanceof SwipeMenuLayout ? ((SwipeMenuLayout) convertView).getContentView() : null, parent);
			SwipeMenuLayout layout;
			// The wrapper is reused only if the adapter returned that same content view, and the
			// menu is then snapped shut so a recycled row never appears open.
			if (convertView instanceof SwipeMenuLayout && ((SwipeMenuLayout) convertView).getContentView() == content) {
				layout = (SwipeMenuLayout) convertView;
				layout.closeMenu();
			} else {
				// A view can have only one parent, so content taken from another wrapper is
				// detached before it is wrapped again.
				if (content.getParent() instanceof ViewGroup) {
					((ViewGroup) content.getParent()).removeView(content);
				}
				// The creator runs once per new wrapper, not once per position, and gets no row
				// index, so a recycled wrapper keeps the menu it was built with.
				SwipeMenu menu = new SwipeMenu(getContext());
				if (menuCreator != null) {
					menuCreator.create(menu);
				}
				layout = new SwipeMenuLayout(content, menu);
			}
			// Rebinding on every call keeps the reported position correct after recycling.
			layout.bind(position, menuItemClickListener);
			return layout;
		}

		@Override
		public boolean areAllItemsEnabled() {
			return adapter.areAllItemsEnabled();
		}

		@Override
		public boolean isEnabled(int position) {
			return adapter.isEnabled(position);
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
			adapter.registerDataSetObserver(observer);
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
			adapter.unregisterDataSetObserver(observer);
		}

		@Override
		public int getCount() {
			return adapter.getCount();
		}

		@Override
		public Object getItem(int position) {
			return adapter.getItem(position);
		}

		@Override
		public long getItemId(int position) {
			return adapter.getItemId(position);
		}

		@Override
		public boolean hasStableIds() {
			return adapter.hasStableIds();
		}

		@Override
		public int getItemViewType(int position) {
			// View types pass through unchanged, so the list offers a recycled wrapper only for
			// content of the matching type.
			return adapter.getItemViewType(position);
		}

		@Override
		public int getViewTypeCount() {
			return adapter.getViewTypeCount();
		}

		@Override
		public boolean isEmpty() {
			return adapter.isEmpty();
		}
	}
}
