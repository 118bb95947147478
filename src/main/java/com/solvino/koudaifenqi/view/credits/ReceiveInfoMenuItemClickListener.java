/*
 * Dispatches taps on the address rows' swipe menu by item index: index 0 opens
 * ReceiveInfoAddActivity in change mode with that row's data, index 1 deletes the row, and other
 * indices do nothing.
 */
package com.solvino.koudaifenqi.view.credits;

import android.content.Intent;
import android.os.Parcelable;

import com.solvino.koudaifenqi.lib.ui.swipemenulistview.SwipeMenu;
import com.solvino.koudaifenqi.lib.ui.swipemenulistview.SwipeMenuLayout;
import com.solvino.koudaifenqi.lib.ui.swipemenulistview.SwipeMenuListView;

/**
 * 左滑侧拉菜单的点击事件监听器<br>
 * 删除或者编辑收货信息
 */
class ReceiveInfoMenuItemClickListener implements
		SwipeMenuListView.OnMenuItemClickListener {
	final ReceiveInfoListActivity activity;

	ReceiveInfoMenuItemClickListener(ReceiveInfoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMenuItemClick(SwipeMenuLayout mLayout, int position,
			SwipeMenu menu, int index) {
		switch (index) {
		case 0:
			// 通过Intent跳转到ReceiveInfoAddActivity
			Intent intent = new Intent(activity,
				ReceiveInfoAddActivity.class);
			
			// 通知跳转到ReceiveInfoAddActivity页面做修改操作
			intent.putExtra("AddOrChangeType", 1);

			// 向修改页面传递原始信息
			intent.putExtra("receiver_info_extras",
				(Parcelable) activity.receiverInfos.get(position));

			// Uses request code 100, while the list screen's add button uses 101.
			activity.startActivityForResult(intent, 100);
			break;
		case 1:
			// 删除收货地址
			activity.selectedPosition = position;
			activity.handler.post(new DeleteReceiveInfoTask(this));
			break;
		}
	}

}
