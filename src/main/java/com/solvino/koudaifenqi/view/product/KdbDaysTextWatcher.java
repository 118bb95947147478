/*
 * Keeps computeProfitsBtn in step with typed input: on each text change the button is enabled only
 * when both the changed text and computeDayInput's text are non-empty, and disabled otherwise.
 */
package com.solvino.koudaifenqi.view.product;

import android.text.Editable;
import android.text.TextWatcher;

import com.solvino.koudaifenqi.util.CommonUtils;

class KdbDaysTextWatcher implements TextWatcher {
    final KdbDetailActivity activity;

    KdbDaysTextWatcher(KdbDetailActivity kdbDetailActivity) {
        this.activity = kdbDetailActivity;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (!CommonUtils.isEmpty(charSequence.toString()) && !CommonUtils.isEmpty(this.activity.computeDayInput.getText().toString())) {
            this.activity.computeProfitsBtn.setEnabled(true);
        } else if (CommonUtils.isEmpty(charSequence.toString()) && CommonUtils.isEmpty(this.activity.computeDayInput.getText().toString())) {
            KdbDetailActivity.requestProfitUpdate(this.activity, true);
            this.activity.computeProfitsBtn.setEnabled(false);
        } else {
            this.activity.computeProfitsBtn.setEnabled(false);
        }
    }
}
