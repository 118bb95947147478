/*
 * Click handler for the "forgot pay password" link on the transfer password screen: it opens the
 * password recovery screen and leaves the transfer password screen open underneath.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.selfcenter.password.BackPasswordActivity;

class ForgotPayPasswordClickListener implements View.OnClickListener
{
	final TransferPasswordActivity activity;
	ForgotPayPasswordClickListener(TransferPasswordActivity activity){this.activity=activity;}
	@Override
	public void onClick(View v)
	{
		//忘记支付密码
		Intent intentpaypassword = new Intent(activity, BackPasswordActivity.class);
		// The "find_pwd" extra set to "find_pay_pwd" tells the recovery screen which password is
		// being recovered.
		intentpaypassword.putExtra("find_pwd", "find_pay_pwd");
		activity.startActivity(intentpaypassword);
	}
}
