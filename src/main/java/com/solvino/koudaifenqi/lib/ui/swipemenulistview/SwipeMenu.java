/*
 * Holds the buttons of one row's swipe menu as plain data. A SwipeMenuCreator fills it with items,
 * and SwipeMenuLayout reads each item's title, size, colour, background and width to build the
 * button views and to work out how far the row slides open.
 */
package com.solvino.koudaifenqi.lib.ui.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行的侧滑菜单：若干按钮（SwipeMenuItem）。
 */
public class SwipeMenu {

	private final Context context;
	private final List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();

	public SwipeMenu(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public void addMenuItem(SwipeMenuItem item) {
		items.add(item);
	}

	public List<SwipeMenuItem> getMenuItems() {
		// Returns the live list, not a copy; the layout walks it both to build buttons and to sum
		// their widths.
		return items;
	}

	/** 菜单中的一个按钮。 */
	public static class SwipeMenuItem {
		private final Context context;
		private Drawable background;
		/**
		 * Used directly as a layout width in pixels and summed to give the slide distance, so a
		 * button left at 0 has no width.
		 */
		private int width;
		private String title;
		/**
		 * Applied in sp, and only when above 0; otherwise the TextView keeps its default size.
		 */
		private int titleSize;
		private int titleColor;

		public SwipeMenuItem(Context context) {
			this.context = context;
		}

		public Context getContext() {
			return context;
		}

		public Drawable getBackground() {
			return background;
		}

		public void setBackground(Drawable background) {
			this.background = background;
		}

		public int getWidth() {
			return width;
		}

		public void setWidth(int width) {
			this.width = width;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public int getTitleSize() {
			return titleSize;
		}

		public void setTitleSize(int titleSize) {
			this.titleSize = titleSize;
		}

		public int getTitleColor() {
			return titleColor;
		}

		public void setTitleColor(int titleColor) {
			this.titleColor = titleColor;
		}
	}
}
