/*
 * Keeps computeProfitsBtn in step with typed input: on each text change the button is enabled only
 * when both the changed text and accountInput's text are non-empty, and disabled otherwise.
 */
package com.solvino.koudaifenqi.view.product;

import android.text.Editable;
import android.text.TextWatcher;

import com.solvino.koudaifenqi.util.CommonUtils;

class KdbAmountTextWatcher implements TextWatcher {
    final KdbDetailActivity activity;

    KdbAmountTextWatcher(KdbDetailActivity kdbDetailActivity) {
        this.activity = kdbDetailActivity;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (!CommonUtils.isEmpty(charSequence.toString()) && !CommonUtils.isEmpty(this.activity.accountInput.getText().toString())) {
            this.activity.computeProfitsBtn.setEnabled(true);
        } else if (CommonUtils.isEmpty(charSequence.toString()) && CommonUtils.isEmpty(this.activity.accountInput.getText().toString())) {
            KdbDetailActivity.requestProfitUpdate(this.activity, true);
            this.activity.computeProfitsBtn.setEnabled(false);
        } else {
            this.activity.computeProfitsBtn.setEnabled(false);
        }
    }
}
