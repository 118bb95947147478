/*
 * Watches the recharge amount field. Each change records the new text and enables the pay button
 * only when there is input and the activity has a card; after each change, a third digit typed
 * after the decimal point is trimmed.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.text.Editable;
import android.text.TextWatcher;

class AmountTextWatcher2 implements TextWatcher {
    final AccountChargingActivity activity;
    /**
     * Text as of the latest onTextChanged. afterTextChanged reads it, and TextWatcher calls
     * onTextChanged first, so it is set by then.
     */
    private String lastText;
        AmountTextWatcher2(AccountChargingActivity activity2) {
            activity = activity2;
        }

        /**
         * 这个方法是在输入框里的文字变化前调用的，第一个参数CharSequence s代表改变前输入框里的内容
         * 第二个参数int start代表改变前光标的位置，第三个参数int count代表选中文字的数量，
         * 第四个参数int after是即将输入的文字的长度。
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        /**
         * 输入框里的文字变化时调用，记录当前内容并更新充值按钮是否可用。
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            lastText = s.toString();
            activity.hasPresetAmount = activity.accountInput.getText().length() > 0;
            // A lone "." counts as input but is not an amount, so it keeps the button off.
            // needsRefresh is true only after BankCardInfoListener received a card.
            if (activity.hasPresetAmount && activity.needsRefresh && !".".equals(lastText)) {
                //只有输入了金额且已有银行卡才可以点击充值
                activity.payButton.setEnabled(true);
            } else {
                activity.payButton.setEnabled(false);
            }
        }

        /**
         * 这个方法在输入框里的文字发生变化后调用，方法中的参数Editable s则是变化后输入框里的最终内容。
         */
        @Override
        public void afterTextChanged(Editable editable) {
            int pointIndex = lastText.indexOf(".");
            // Example: "12.345" has the point at index 2 and three digits after it, so the
            // character at index 5 is removed, leaving "12.34".
            if (pointIndex >= 0 && (lastText.length() - pointIndex - 1) > 2) {
                // 删除“.”后面超过2位后的数据
                editable.delete(pointIndex + 3,
                        pointIndex + 4);
            }
        }
    }
