package com.solvino.koudaifenqi.view.more;

import android.text.Editable;
import android.text.TextWatcher;

class FeedBackTextWatcher implements TextWatcher {
    final FeedBackActivity activity;

    FeedBackTextWatcher(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter shows characters left out of 160, and stays at 0/160 once the text goes past
        // the limit. For example, 150 characters gives "10/160" and 175 gives "0/160".
        if (activity.contentEdit.getText().length() > 160) {
            activity.counterText.setText("0/160");
        } else {
            activity.counterText.setText((160 - activity.contentEdit.getText().length()) + "/160");
        }

        // whether the feedback content edit is non-empty
        activity.hasContent = activity.contentEdit.getText().length() > 0;

        // whether the phone edit is non-empty
        activity.hasPhone = activity.phoneEdit.getText().length() > 0;

        // the submit button is enabled only when there is feedback content
        if (activity.hasContent) {
            // Only the content field decides whether submit is enabled. The phone field has no
            // effect.
            activity.submitButton.setEnabled(true);
        } else {
            activity.submitButton.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // do nothing
    }
}
