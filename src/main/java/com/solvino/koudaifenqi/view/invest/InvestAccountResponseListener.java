/*
 * Applies the account-info response to the invest screen. For the kdb product it reads the
 * remaining daily quota and stores it as the cap that InvestClickListener checks. It shows that
 * quota in red in the tip and warns when it is zero, and it also takes the balance and protocol
 * text. Other products read the balance and voucher flag from the nested data object. In both
 * cases the invest-all-balance row is shown only for a positive balance of at least the product
 * minimum.
 */
package com.solvino.koudaifenqi.view.invest;

import android.view.View;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONObject;

class InvestAccountResponseListener implements Response.Listener<JSONObject>
{
	final NewInvestAccountActivity activity;

	InvestAccountResponseListener(NewInvestAccountActivity newInvestAccountActivity)
	{
		this.activity = newInvestAccountActivity;
	}

	public void onResponse(JSONObject response)
	{
		updateInvestInfo(response);
	}

	public void updateInvestInfo(JSONObject json)
	{
		try
		{
			if (json.getInt("code") == 0)
			{
				if (this.activity.isKdb)
				{
					String str = json.getString("today_remain");
					if (!CommonUtils.isEmpty(str))
					{
						this.activity.bestVoucherDeduction = Double.parseDouble(CommonUtils.formatMoney(str));
						String s = "您的购买额度仅剩"+CommonUtils.formatMoney(str)+"元";
						SpannableString string = new SpannableString(s);
						// The span starts at 8, the length of the fixed prefix, and covers exactly
						// the formatted amount.
						string.setSpan(new ForegroundColorSpan(Color.parseColor("#fd5353")), 8, 8+CommonUtils.formatMoney(str).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						this.activity.investTip.setText(string);
						// The zero test parses the raw today_remain string, not the formatted one.
						if (Double.parseDouble(str) == 0)
						{
							this.activity.dialog = DialogUtil.showMessageDialog(this.activity, activity.errorClickListener,
									"您的口袋宝剩余可投额度不足，请选择其他可投项目");
						}
					}
					this.activity.usableMoney = CommonUtils.formatMoney(json.getString("usable_money"));
					this.activity.tempUrl = json.optString("invest_protocol");
					this.activity.safeTip.setText(CommonUtils.isEmpty(this.activity.tempUrl) ? this.activity.agreementText : this.activity.tempUrl);
				}
				else
				{
					this.activity.usableMoney = CommonUtils.formatMoney(json.getJSONObject("data").getString("usable_money"));
					this.activity.selectedType = json.getJSONObject("data").optInt("has_voucher");
					activity.updateVoucherVisibility(activity.selectedType);
				}
				// E.g. balance "500.00" with minimum "100" shows the row and resets its checkbox
				// to unchecked, while "50.00" or an empty balance hides it.
				if ((!(CommonUtils.isEmpty(this.activity.usableMoney))) && (Double.parseDouble(this.activity.usableMoney) > 0.0D)
						&& (Double.parseDouble(this.activity.usableMoney) >= Double.parseDouble(this.activity.product.getMinMoney())))
				{
					this.activity.firstTipView.setVisibility(View.VISIBLE);
					this.activity.balancePayCheckBox.setChecked(false);
					this.activity.balancePayTip.setText("一键投入全部余额（当前余额:" + this.activity.usableMoney + "元）");
				}
				else
				{
					this.activity.firstTipView.setVisibility(View.GONE);
				}
			}
			else if (json.getInt("code") == -2)
			{
				this.activity.dialog = DialogUtil.showLoadingDialog(this.activity);
			}
		}
		catch (Exception exception)
		{
			// Exceptions are only printed; fields set before the failing key stay applied.
			exception.printStackTrace();
		}
	}
}
