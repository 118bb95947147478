/*
 * Handles a tap on a row of the bank card list in UserBankCardInfoActivity, and the action depends
 * on the activity's cardSource. With cardSource 1 the tapped card is returned to the caller. With
 * cardSource 2 the card is returned only if it has money to withdraw. With any other value the
 * card detail screen opens. In every mode, a card whose card_status is 2 is sent to activation
 * instead. Each lookup indexes activity.cards by the clicked position, so the list must stay in
 * step with the adapter rows.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

/**
 * Keeps only the owning activity; itemView and itemText are not read by the code here.
 */
class BankCardItemClickListener implements android.widget.AdapterView.OnItemClickListener {
private View itemView;
private TextView itemText;
final UserBankCardInfoActivity activity;

BankCardItemClickListener(UserBankCardInfoActivity activity) {
	this.activity = activity;
}

@Override
public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	// Mode 1 returns the chosen card: a non-empty maintain time blocks the choice and is shown as
	// a message instead.
	if (1 == activity.cardSource) {
		if (CommonUtils.isEmpty(activity.cards.get(position).getMaintain_time())) {
			// Status 2 cards open the activate dialog when third_platform is "2", and otherwise
			// start LianDongActivity with the card id and platform.
			if (activity.cards.get(position).getCard_status() == 2) {
				if ("2".equals(activity.cards.get(position).getThird_platform())) {
					activity.showActivateDialog(position);
				} else {
					Intent linkIntent = new Intent(activity, LianDongActivity.class);
					linkIntent.putExtra("id", activity.cards.get(position).getId());
					linkIntent.putExtra("third_platform", activity.cards.get(position).getThird_platform());
					CommonUtils.startActivity(activity, linkIntent);
				}
			} else {
				// Any other status hands the card back to the caller: the extras are copied from
				// the card model, and new_platform is converted to a String by appending "".
				Intent returnIntent = new Intent();
				returnIntent.putExtra("id", activity.cards.get(position).getId());
				returnIntent.putExtra("bank_id", activity.cards.get(position).getBank_id());
				returnIntent.putExtra("bank_name", activity.cards.get(position).getBank_name());
				returnIntent.putExtra("tail_number", activity.cards.get(position).getTail_number());
				returnIntent.putExtra("new_status", activity.cards.get(position).getNew_status());
				returnIntent.putExtra("new_pay_limit_tip", activity.cards.get(position).getNew_pay_limit_tip());
				returnIntent.putExtra("new_platform", activity.cards.get(position).getNew_platform() + "");
				returnIntent.putExtra("oneBi", activity.cards.get(position).getPay_limit_tip());
				returnIntent.putExtra("card_status", activity.cards.get(position).getCard_status());
				returnIntent.putExtra("bind_phone", activity.cards.get(position).getBind_phone());
				// Result code 1001, not RESULT_OK, so the caller must check for 1001 to read these
				// extras.
				activity.setResult(1001, returnIntent);
				activity.finish();
			}
		} else {
			DialogUtil.showMessageDialog((Activity) activity, activity.cards.get(position).getMaintain_time());
		}
	} else if (2 == activity.cardSource) {
		if (activity.cards.get(position).getCard_status() == 2) {
			Intent linkIntent = new Intent(activity, LianDongActivity.class);
			linkIntent.putExtra("third_platform", activity.cards.get(position).getThird_platform());
			linkIntent.putExtra("id", activity.cards.get(position).getId());
			CommonUtils.startActivity(activity, linkIntent);
		} else {
			// Only a withdraw_money above zero returns the card; zero or negative shows a message
			// and keeps the list open.
			if (activity.cards.get(position).getWithdraw_money() > 0) {
				Intent returnIntent = new Intent();
				returnIntent.putExtra("bank_name", activity.cards.get(position).getBank_name());
				returnIntent.putExtra("tail_number", activity.cards.get(position).getTail_number());
				returnIntent.putExtra("bind_id", activity.cards.get(position).getId());
				returnIntent.putExtra("bank_id", activity.cards.get(position).getBank_id());
				returnIntent.putExtra("arrive_date", activity.cards.get(position).getArrive_date());
				returnIntent.putExtra("withdraw_money", activity.cards.get(position).getWithdraw_money());
				returnIntent.putExtra("need_city", activity.cards.get(position).getNeed_city());
				returnIntent.putExtra("card_status", activity.cards.get(position).getCard_status());
				// This result carries the card id under "bind_id" rather than "id", unlike the
				// mode 1 result.
				activity.setResult(Activity.RESULT_OK, returnIntent);
				activity.finish();
			} else {
				DialogUtil.showMessageDialog((Activity) activity, "没有可提金额");
			}
		}
	} else {
		// Any other cardSource value browses cards; when a maintain time is set the tap does
		// nothing.
		if (CommonUtils.isEmpty(activity.cards.get(position).getMaintain_time())) {
			if (activity.cards.get(position).getCard_status() == 2) {
				if ("2".equals(activity.cards.get(position).getThird_platform())) {
					activity.showActivateDialog(position);
				} else {
					Intent linkIntent = new Intent(activity, LianDongActivity.class);
					linkIntent.putExtra("third_platform", activity.cards.get(position).getThird_platform());
					linkIntent.putExtra("id", activity.cards.get(position).getId());
					CommonUtils.startActivity(activity, linkIntent);
				}
			} else {
				// Opens the detail screen without finishing the list; default_card 1 picks the
				// main card title, and every other value picks the ordinary card title.
				Intent intent = new Intent(activity, MainCardActivity.class);
				intent.putExtra("bank_name", activity.cards.get(position).getBank_name());
				intent.putExtra("bank_id", activity.cards.get(position).getBank_id());
				intent.putExtra("bind_id", activity.cards.get(position).getId());
				intent.putExtra("tail_number", activity.cards.get(position).getTail_number());
				if (activity.cards.get(position).getDefault_card() == 1) {
					//主卡
					intent.putExtra("name", "主卡详情");
				} else {
					intent.putExtra("name", "普通卡详情");
				}
				CommonUtils.startActivity(activity, intent);
			}
		}
	}

}
}
