/*
 * Handles a bank-card dialog button by closing the activity's dialog and opening
 * ConfirmIdentityActivity. The dialog comes from the same BankCardDialogListener as the add-card
 * button.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.selfcenter.bankcard.ConfirmIdentityActivity;

class ConfirmIdentityClickListener implements View.OnClickListener {
	final BankCardDialogListener listener;
	
	ConfirmIdentityClickListener( BankCardDialogListener listener )
	{
		this.listener = listener;
	}

	@Override
	public void onClick( View v ) {
		listener.activity.dialog.cancel();
		Intent intent = new Intent( listener.activity, ConfirmIdentityActivity.class );
		listener.activity.startActivity( intent );
	}
}
