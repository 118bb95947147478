/*
 * Builds each address row's swipe menu with two buttons, 修改 then 删除, each with its own background
 * color, white title text of size 14, and a width from CommonUtils.dip2px of 60.
 */
package com.solvino.koudaifenqi.view.credits;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.solvino.koudaifenqi.lib.ui.swipemenulistview.SwipeMenu;
import com.solvino.koudaifenqi.lib.ui.swipemenulistview.SwipeMenuListView;
import com.solvino.koudaifenqi.util.CommonUtils;

/**
 * 左滑菜单的数据
 */
class ReceiveInfoSwipeMenuCreator implements SwipeMenuListView.SwipeMenuCreator {
	final ReceiveInfoListActivity activity;

	ReceiveInfoSwipeMenuCreator(ReceiveInfoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void create(SwipeMenu menu) {
		SwipeMenu.SwipeMenuItem editItem = new SwipeMenu.SwipeMenuItem(
			activity);
		editItem.setBackground(new ColorDrawable(0xFFFEAC56));
		editItem.setWidth(CommonUtils.dip2px(
			activity, 60.0F));
		editItem.setTitle("修改");
		editItem.setTitleSize(14);
		editItem.setTitleColor(Color.WHITE);
		// ReceiveInfoMenuItemClickListener maps index 0 to edit and 1 to delete, matching this add
		// order; swapping the two additions would swap what the buttons do.
		menu.addMenuItem(editItem);

		SwipeMenu.SwipeMenuItem deleteItem = new SwipeMenu.SwipeMenuItem(
			activity);
		deleteItem.setBackground(new ColorDrawable(0xFFFD5353));
		deleteItem.setWidth(CommonUtils.dip2px(
			activity, 60.0F));
		deleteItem.setTitle("删除");
		deleteItem.setTitleSize(14);
		deleteItem.setTitleColor(Color.WHITE);
		menu.addMenuItem(deleteItem);
	}

}
