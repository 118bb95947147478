/*
 * Starts a main-card change for the tapped row: shows a loading dialog kept in activity.dialog,
 * then posts that card's id to mainCardUrl, with the activity's mainCardListener as the reply
 * handler.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.view.View;
import android.widget.AdapterView;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.DialogUtil;

class CardItemClickListener implements AdapterView.OnItemClickListener{

	final ChangeMainCradActivity activity;
	
	CardItemClickListener(ChangeMainCradActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		activity.dialog = DialogUtil.showLoadingDialog(activity, "正在更换");
		// Queues MSG_TIMEOUT on the activity handler 35 s from now, together with the change
		// request.
		activity.handler.sendEmptyMessageDelayed(activity.MSG_TIMEOUT, 35000L);
		HttpParams params = new HttpParams();
		// position indexes cardList, the list ChangeMainCardListener hands to the adapter, so it
		// holds only non-default cards.
		params.add("id", activity.cardList.get(position).getId());
		System.out.println("----"+activity.cardList.get(position).getBank_id());
		activity.sendPostRequest(activity.mainCardUrl, params, activity.mainCardListener);
	}
}
