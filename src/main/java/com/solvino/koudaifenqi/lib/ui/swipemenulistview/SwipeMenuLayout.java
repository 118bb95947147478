/*
 * Stacks a right-aligned row of menu buttons under the content view and slides the content left to
 * reveal them. Open state is a flag plus the content's translation: the menu is made visible
 * before opening and hidden again after closing. The list's adapter creates one per new row view
 * and calls bind on every getView, so clicks report the current position.
 */
package com.solvino.koudaifenqi.lib.ui.swipemenulistview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 列表的一行：内容视图，其右侧藏着菜单按钮；打开时内容左移露出菜单。
 */
public class SwipeMenuLayout extends FrameLayout {

	private final View contentView;
	private final LinearLayout menuView;
	private final SwipeMenu menu;
	private int position;
	private boolean open;
	private SwipeMenuListView.OnMenuItemClickListener itemClickListener;

	public SwipeMenuLayout(View contentView, SwipeMenu menu) {
		super(contentView.getContext());
		this.contentView = contentView;
		this.menu = menu;
		menuView = new LinearLayout(getContext());
		menuView.setOrientation(LinearLayout.HORIZONTAL);
		for (int i = 0; i < menu.getMenuItems().size(); i++) {
			menuView.addView(createItemView(menu.getMenuItems().get(i), i));
		}
		// Added first so it draws beneath the content view that covers it.
		addView(menuView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT, Gravity.RIGHT));
		ViewGroup.LayoutParams lp = contentView.getLayoutParams();
		addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height));
		// Stays invisible while closed. smoothOpenMenu shows it, and both close paths hide it
		// again.
		menuView.setVisibility(View.INVISIBLE);
	}

	private View createItemView(SwipeMenu.SwipeMenuItem item, final int index) {
		TextView text = new TextView(getContext());
		text.setGravity(Gravity.CENTER);
		text.setText(item.getTitle());
		if (item.getTitleSize() > 0) {
			text.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
		}
		text.setTextColor(item.getTitleColor());
		text.setBackgroundDrawable(item.getBackground());
		text.setLayoutParams(new LinearLayout.LayoutParams(item.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
		text.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (itemClickListener != null) {
					// Reports the position and listener from the latest bind, then snaps the row
					// shut without animation.
					itemClickListener.onMenuItemClick(SwipeMenuLayout.this, position, menu, index);
				}
				closeMenu();
			}
		});
		return text;
	}

	public View getContentView() {
		return contentView;
	}

	void bind(int position, SwipeMenuListView.OnMenuItemClickListener listener) {
		this.position = position;
		this.itemClickListener = listener;
	}

	public int getPosition() {
		return position;
	}

	public boolean isOpen() {
		return open;
	}

	private int menuWidth() {
		int width = 0;
		for (SwipeMenu.SwipeMenuItem item : menu.getMenuItems()) {
			width += item.getWidth();
		}
		return width;
	}

	public void smoothOpenMenu() {
		open = true;
		menuView.setVisibility(View.VISIBLE);
		// Slides by the sum of item widths; two 180 px buttons move the content to -360.
		contentView.animate().translationX(-menuWidth()).setDuration(200).start();
	}

	public void smoothCloseMenu() {
		open = false;
		contentView.animate().translationX(0).setDuration(200).withEndAction(new Runnable() {
			@Override
			public void run() {
				// Checks the flag so that reopening during the 200 ms close animation keeps the
				// menu visible.
				if (!open) {
					menuView.setVisibility(View.INVISIBLE);
				}
			}
		}).start();
	}

	public void closeMenu() {
		open = false;
		// Cancels any running slide first so it can't move the content after the reset; this is
		// the path used when a row view is recycled.
		contentView.animate().cancel();
		contentView.setTranslationX(0);
		menuView.setVisibility(View.INVISIBLE);
	}
}
