/*
 * Keeps InvestCodeActivity's inputCode in step with the code field and enables submission only
 * while the field holds exactly six characters.
 */
package com.solvino.koudaifenqi.view.invest;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 验证码输入监听
 */
class InvestCodeTextWatcher implements TextWatcher {

    final InvestCodeActivity activity;

    InvestCodeTextWatcher(InvestCodeActivity activity) {
        super();
        this.activity = activity;
    }

    private CharSequence lastText;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        lastText = s;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 保存输入内容
        activity.inputCode = s.toString().trim();
        // Length is counted after trimming: " 123456 " gives 6 and enables submit, while 5 or 7
        // characters disable it.
        if (activity.inputCode.length() == 6) {
            activity.setSubmitEnabled(true);
        } else {
            activity.setSubmitEnabled(false);
        }
    }
}
