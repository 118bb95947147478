/*
 * Handles a bank-card dialog button by closing the dialog stored on the listener's activity, then
 * opening AddBankCardActivity.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.selfcenter.bankcard.AddBankCardActivity;

class AddBankCardClickListener implements View.OnClickListener {
	final BankCardDialogListener listener;
	
	AddBankCardClickListener( BankCardDialogListener listener )
	{
		super();
		this.listener = listener;
	}

	@Override
	public void onClick( View v ) {
		// Closing the dialog first keeps it from staying open behind the new screen.
		listener.activity.dialog.cancel();
		Intent intent = new Intent( listener.activity, AddBankCardActivity.class );
		listener.activity.startActivity( intent );
	}
}
