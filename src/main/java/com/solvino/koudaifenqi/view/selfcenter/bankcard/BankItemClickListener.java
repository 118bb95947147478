/*
 * Returns the tapped bank to the caller: the row's BankSupportInfo is read from the adapter, and
 * its code, name, bind-card tip and third platform go into a "set_bank_id" intent. That intent is
 * set as the RESULT_OK result before the activity finishes.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solvino.koudaifenqi.domain.BankSupportInfo;
import com.solvino.koudaifenqi.util.CommonUtils;

class BankItemClickListener implements AdapterView.OnItemClickListener{
	
	final ChooseBankNameActivity activity;
	
	BankItemClickListener(ChooseBankNameActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		BankSupportInfo bankSupportInfo = (BankSupportInfo) parent.getItemAtPosition(position);
		// Taps do nothing and keep the screen open when the row is null, its code is "0", or
		// isMaintenanceOver returns false for its maintain_time.
		if(bankSupportInfo != null && !"0".equals(bankSupportInfo.getCode()) && CommonUtils.isMaintenanceOver(bankSupportInfo.getMaintain_time())) {
			Intent data = new Intent("set_bank_id");
			data.putExtra("bankCode", bankSupportInfo.getCode());
			data.putExtra("bankName", bankSupportInfo.getName());
			data.putExtra("addcard_tip", bankSupportInfo.getBind_card_tip());
			data.putExtra("third_platform", bankSupportInfo.getThird_platform());
			activity.setResult(Activity.RESULT_OK, data);
			activity.finish();
		}
	
	}
}
