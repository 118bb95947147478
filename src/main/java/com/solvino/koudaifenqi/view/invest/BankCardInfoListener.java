/*
 * Handles a bank card picked on the payment board. A card whose bank id is "kdb" only sets
 * kdbPayFlag. Any other card is stored on the activity. It then either opens LianDongActivity with
 * that card's id and platform, when its status is "2" and its platform is not "2", or calls
 * rechargeAccount.
 */
package com.solvino.koudaifenqi.view.invest;

import android.content.Intent;

import com.solvino.koudaifenqi.domain.UserBankCardInfo;
import com.solvino.koudaifenqi.lib.ui.keyboard.CustomSelectPaymentBoard;
import com.solvino.koudaifenqi.view.selfcenter.bankcard.LianDongActivity;

class BankCardInfoListener implements CustomSelectPaymentBoard.OnGetBankCardInfo
{
	final NewInvestAccountActivity activity;

	BankCardInfoListener(NewInvestAccountActivity newInvestAccountActivity)
	{
		this.activity = newInvestAccountActivity;
	}

	@Override
	public void onGetBankCardInfo(UserBankCardInfo bankCardInfo)
	{
		if ((bankCardInfo != null) && ("kdb".equals(bankCardInfo.getBank_id())))
		{
			this.activity.kdbPayFlag = "1";
		}
		else
		{
			// The card is stored before the null check, so a null pick clears any earlier
			// selection and then returns.
			this.activity.selectedBankCard = bankCardInfo;
			if (bankCardInfo == null) return;
			if (("2".equals(this.activity.selectedBankCard.getCard_status())) && (!("2".equals(this.activity.selectedBankCard.getThird_platform()))))
			{
				Intent intent = new Intent(this.activity, LianDongActivity.class);
				intent.putExtra("id", this.activity.selectedBankCard.getId());
				intent.putExtra("third_platform", activity.selectedBankCard.getThird_platform());
				// The payment keyboard is hidden before the new screen starts.
				activity.keyboardUtil.hideKeyboard(false);
				activity.startActivity(intent);
			}
			else
			{
				activity.rechargeAccount();
			}
			
		}
	}
}
