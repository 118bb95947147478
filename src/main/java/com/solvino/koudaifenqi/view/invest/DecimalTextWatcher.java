/*
 * Keeps the rate field a plain decimal and asks the activity to refresh its submit state on every
 * text change.
 */
package com.solvino.koudaifenqi.view.invest;

import android.text.Editable;
import android.text.TextWatcher;

class DecimalTextWatcher implements TextWatcher
{
	final PersonalCustomizeActivity activity;

	DecimalTextWatcher(PersonalCustomizeActivity personalCustomizeActivity)
	{
		this.activity = personalCustomizeActivity;
	}

	// Drops a leading dot and keeps at most two decimal places
	public void afterTextChanged(Editable editable)
	{
		int i = editable.toString().indexOf(".");
		if (i == 0)
		{
			editable.delete(0, 1);
		}
		else if ((i > 0) && (editable.toString().length() - i - 1 > 2))
		{
			// Only the character at i + 3 is removed, e.g. "1.234" has its dot at 1 and three
			// decimals, so delete(4, 5) leaves "1.23".
			editable.delete(i + 3, i + 4);
		}
	}

	public void beforeTextChanged(CharSequence text, int start, int count, int after)
	{
	}

	public void onTextChanged(CharSequence text, int start, int before, int count)
	{
		this.activity.updateSubmitState();
	}
}
