/*
 * Calls updateSubmitState on each text change without altering the text, unlike
 * DecimalTextWatcher; beforeTextChanged and afterTextChanged do nothing.
 */
package com.solvino.koudaifenqi.view.invest;

import android.text.Editable;
import android.text.TextWatcher;

class SimpleTextWatcher implements TextWatcher
{
	final PersonalCustomizeActivity activity;

	SimpleTextWatcher(PersonalCustomizeActivity personalCustomizeActivity)
	{
		this.activity = personalCustomizeActivity;
	}

	public void afterTextChanged(Editable editable)
	{
	}

	public void beforeTextChanged(CharSequence text, int start, int count, int after)
	{
	}

	public void onTextChanged(CharSequence text, int start, int before, int count)
	{
		this.activity.updateSubmitState();
	}
}
