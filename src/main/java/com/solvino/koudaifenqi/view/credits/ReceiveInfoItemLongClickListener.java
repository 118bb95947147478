/*
 * Long-pressing an address row opens its swipe menu.
 */
package com.solvino.koudaifenqi.view.credits;

import android.view.View;
import android.widget.AdapterView;

import com.solvino.koudaifenqi.lib.ui.swipemenulistview.SwipeMenuLayout;

/**
 * ListView的长按事件监听器
 */
class ReceiveInfoItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final ReceiveInfoListActivity activity;

	ReceiveInfoItemLongClickListener(ReceiveInfoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		((SwipeMenuLayout) view).smoothOpenMenu();
		// Returning true consumes the long press so no further click handling follows; the cast
		// requires each row view to be a SwipeMenuLayout.
		return true;
	}

}
