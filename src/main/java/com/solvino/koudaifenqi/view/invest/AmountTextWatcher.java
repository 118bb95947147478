/*
 * Keeps the amount field and the controls around it in step with typing. onTextChanged caches the
 * text, and afterTextChanged trims it to two decimals, checks it, and refreshes the invest button,
 * clear button, balance-pay box, tip and voucher row. Edits made to the Editable inside
 * afterTextChanged fire this watcher again with the new text.
 */
package com.solvino.koudaifenqi.view.invest;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.CommonUtils;

class AmountTextWatcher  implements TextWatcher
{
	/**
	 * Latest full text of the field, set in onTextChanged before afterTextChanged reads it.
	 */
	private String text;
	final NewInvestAccountActivity activity;
	AmountTextWatcher(NewInvestAccountActivity activity)
	 {
	   this.activity = activity;
	 }
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		text = s.toString();
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
		if (!activity.amountInput.hasFocus()) { activity.clearButton.setVisibility(View.INVISIBLE);
		}
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		// keep at most two digits after the decimal point
		int dotIndex = text.indexOf(".");
        // Removes only the third decimal: for "1.234", dotIndex is 1 and 5 - 1 - 1 = 3 > 2, so
        // delete(4, 5) leaves "1.23".
        if (dotIndex >= 0 && text.length() - dotIndex - 1 > 2) {
            s.delete(dotIndex + 2 + 1, dotIndex + 3 + 1);
        }

        if (text.length() > 0) {
            if(!CommonUtils.isValidAmount(text)){
                // Clearing re-enters the watcher with empty text, which runs the reset branch
                // below.
                s.clear();
                return;
            }
            
            activity.updateInvestButton(text);
            
            if (activity.pendingFlag) {
            	activity. clearButton.setVisibility(View.VISIBLE);
            }
            
            // Any amount other than the one last selected unticks balance pay.
            if (Double.parseDouble(text) != (activity.selectedAmount)) {
            	activity.clearOnEmpty = false;
                activity.balancePayCheckBox.setChecked(false);
            }
        } else {
        	activity.clearOnEmpty = false;
            
            activity.balancePayCheckBox.setChecked(false);
            activity.updateInvestButton(null);
           activity.clearButton.setVisibility(View.INVISIBLE);
            if (!activity.isKdb) {
                activity.investTip.setText("");
            }
        }

        // Any edit that reaches here drops a chosen voucher and shows the unselected prompt in
        // red.
        if (activity.voucherLayout.getVisibility() == View.VISIBLE) {
           activity.selectedVoucher = null;
            activity.investTip.setText("");
            activity.voucherLayout.setOnClickListener(activity.voucherClickListener);
            activity.voucherTextRight.setText("请选择");
            activity.voucherTextRight.setTextColor(activity.getResources().getColor(R.color.global_red_color));
        }
		
	}

}
