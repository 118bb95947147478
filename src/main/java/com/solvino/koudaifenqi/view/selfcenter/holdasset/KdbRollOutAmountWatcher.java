/*
 * Text watcher for the roll-out amount field: it turns the next button on or off as the user types
 * and keeps at most two digits after the decimal point.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.text.Editable;
import android.text.TextWatcher;

class KdbRollOutAmountWatcher implements TextWatcher {
    private String lastText;//保存最后的文本值
    final KdbRollOutAccountActivity activity;

    KdbRollOutAmountWatcher(KdbRollOutAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Saves the new text for afterTextChanged, which Android calls after this method, so
            // lastText is set before it is read.
            lastText = s.toString();
            // The check reads the activity's amount field, not s, so the watcher must be attached
            // to that same field for the button state to follow the typing.
            if(activity.transferAccountText.getText().length() > 0){
                activity.btn_next.setEnabled(true);
            }else{
                activity.btn_next.setEnabled(false);
            }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 处理小数点位数
        int index = lastText.indexOf(".");
        // Example: "12.345" gives index 2 and 6 - 2 - 1 = 3 digits after the point, so the
        // character at index 5 is deleted, leaving "12.34"; the deletion fires the watcher again,
        // which then finds two digits and stops.
        if (index >= 0) {
            if (lastText.length() - index - 1 > 2) {
                s.delete(index + 3, index + 4);
            }
        }
    }
}
