package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear icon of the SMS code dialog only while a code is typed.
 */
class SmsCodeTextWatcher implements TextWatcher {
    final SmsCodeDialog owner;

    SmsCodeTextWatcher(SmsCodeDialog owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.closeButton.setVisibility(owner.codeInput.getText().length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
