/*
 * Handles the invest button. It logs a click event and closes any open dialog. Then, only when
 * canInvest is set, it checks the typed amount and the account setup before calling
 * checkVoucherAndInvest. Amount errors appear as a toast, the kdb quota error as a dialog. A
 * missing real-name, card or pay-password step opens the verify dialog with index 0, 1 or 2.
 */
package com.solvino.koudaifenqi.view.invest;

import android.app.Activity;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.tencent.stat.StatService;

import java.util.Properties;

class InvestClickListener implements View.OnClickListener
{
	final NewInvestAccountActivity activity;

	InvestClickListener(NewInvestAccountActivity newInvestAccountActivity)
	{
		this.activity = newInvestAccountActivity;
	}
	
	public void onClick(View view)
	{
		Properties p = new Properties();
		p.setProperty("Product_invest", "click_" + this.activity.product.getName());
		StatService.trackCustomKVEvent(this.activity, "Product_invest", p);
		if ((this.activity.dialog != null) && (this.activity.dialog.isShowing()))
			this.activity.dialog.dismiss();
		if (this.activity.canInvest)
		{
			this.activity.extraInfo = this.activity.amountInput.getText().toString().trim();
			String s = "";
			// Only the first failing amount rule sets s. The verify checks below run only when no
			// message is set, in order real-name, bank card, pay password.
			if (CommonUtils.isEmpty(this.activity.extraInfo))
			{
				s = "请输入购买金额";
			}
			else if ((this.activity.isKdb) && (Double.parseDouble(this.activity.extraInfo) < Double.parseDouble(this.activity.product.getMinMoney())))
			{
				// For kdb the amount only has to reach the minimum, e.g. minimum "100" rejects
				// 99.5.
				s = "口袋宝的起投金额为"+this.activity.product.getMinMoney()+"元";
			}
			else if ((!this.activity.isKdb) && (
				(Integer.parseInt(this.activity.extraInfo) == 0) || (Integer.parseInt(this.activity.extraInfo) % Integer.parseInt(this.activity.product.getMinMoney()) != 0)))
			{
				// Other products need a nonzero whole multiple of the minimum, e.g. with minimum
				// 100, 300 passes while 250 and 0 fail.
				s = ("购买金额必须是"+this.activity.product.getMinMoney()+"元的整数倍");
			}
			else if ((this.activity.product.getLeftMoney() != null) && (Double.parseDouble(this.activity.product.getLeftMoney()) < Double.parseDouble(this.activity.extraInfo)))
			{
				s = ("购买金额不能大于剩余金额："+CommonUtils.formatMoneyText(this.activity.product.getLeftMoney())+"元");
			}
			// The kdb quota check runs even when s is already set, unless the amount is empty, and
			// it wins. A quota of -1 turns the check off.
			if ((((this.activity.isKdb))) && ((this.activity.bestVoucherDeduction != -1.0D)) && (!CommonUtils.isEmpty(this.activity.extraInfo)) && (Double.parseDouble(this.activity.extraInfo) > this.activity.bestVoucherDeduction))
			{
				this.activity.dialog = DialogUtil.showMessageDialog((Activity)(activity), 
			"购买金额不能大于您口袋宝剩余交易额度："
			+ CommonUtils.formatMoney(this.activity.bestVoucherDeduction)+"元");
			}
			else if (!CommonUtils.isEmpty(s))
			{ 
				// The last argument is 8% of screen height plus 20, e.g. a height of 1920 gives
				// (int)173.6 = 173.
				DialogUtil.showToast(s, 48, 0,
					(int)(this.activity.screenHeight * 0.08D + 20.0D));
			}
			else if (!(KDLCApplication.instance.isValueEqual("real_verify_status", "1")))
			{
				DialogUtil.showVerifyDialog(this.activity, 0);
			}
			else if (!(KDLCApplication.instance.isValueEqual("card_bind_status", "1")))
			{
				DialogUtil.showVerifyDialog(this.activity, 1);
			}
			else if (!(KDLCApplication.instance.isValueEqual("set_paypwd_status", "1")))
			{
				DialogUtil.showVerifyDialog(this.activity, 2);
			}
			else
			{
					this.activity.checkVoucherAndInvest();
			}
		}
	}
}
