/*
 * When the save-success dialog is acknowledged, this returns the edited receiver info to the
 * caller under receiver_info_extras with RESULT_OK and closes the form.
 */
package com.solvino.koudaifenqi.view.credits;

import android.content.Intent;
import android.view.View;

class AddressSaveConfirmListener implements View.OnClickListener{

	final AddressSaveResponseListener owner;
	
	AddressSaveConfirmListener(AddressSaveResponseListener owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("receiver_info_extras", owner.activity.receiverInfo);
		owner.activity.setResult(ReceiveInfoListActivity.RESULT_OK, intent);
		owner.activity.finish();
	}
	
}
