/*
 * Handles a tap in the month list: it takes the tapped entry as the filter, shows the loading
 * state and requests that month's bill. Once the request is sent, it closes the group popup.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.view.View;
import android.widget.AdapterView;

import com.solvino.koudaifenqi.R;

// 月份列表的item点击事件处理类
class AccountBillItemClickListener implements AdapterView.OnItemClickListener {

	final AccountBillActivity activity;

	AccountBillItemClickListener(AccountBillActivity activity) {
		this.activity = activity;
	}

	// item项的点击刷新事件
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.billTitleView.Aarrw(R.drawable.arrow_down);
		// The tapped position indexes groupList, so position 0 uses the first entry, and that
		// entry goes out as the date parameter.
		activity.filterKey = activity.groupList.get(position);
		
		activity.showLoadingState();
		activity.httpErrorListener.setErrInterface(activity);
		activity.sendGetRequest(
				activity.billUrl + "?date=" + activity.filterKey,
				activity.billResponseListener);

		// The popup may be null here, so dismiss is called only when one exists.
		if (activity.groupPopup != null)
			activity.groupPopup.dismiss();
	}
	
}
