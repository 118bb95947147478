/*
 * Resizes a holder view on BackPasswordActivity and scrolls the page in response to callbacks from
 * the custom number keyboard. handleHideEt enlarges the holder and schedules a ScrollRunnable, but
 * only for the phone field. postHideEt shrinks the holder to a fixed small height. The key and
 * animation callbacks do nothing.
 */
package com.solvino.koudaifenqi.view.selfcenter.password;

import android.widget.EditText;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.ui.keyboard.KeyboardNumberUtil;
import com.solvino.koudaifenqi.util.CommonUtils;

class KeyboardClickListener implements KeyboardNumberUtil.KeyboardNumberClickListener {
    final BackPasswordActivity activity;

    KeyboardClickListener(BackPasswordActivity backPasswordActivity) {
        this.activity = backPasswordActivity;
    }

    @Override
    public void onAnimationEnd() {
    }

    @Override
    public void postHideEt() {
        // The height is 5 dp, converted to pixels for this screen's density.
        this.activity.keyboardHolderParams.height = CommonUtils.dip2px(this.activity, 5.0f);
        this.activity.keyboardHolder.setLayoutParams(this.activity.keyboardHolderParams);
    }

    @Override
    public void handleHideEt(EditText editText, int i) {
        switch (editText.getId()) {
            case R.id.et_back_phone_number:
                // The holder takes the part of the keyboard the input layout doesn't cover: a 600
                // px keyboard over a 200 px layout gives 400 px.
                this.activity.keyboardHolderParams.height = this.activity.keyboardUtil.getKeyboardHeight() - this.activity.inputLayout.getHeight();
                this.activity.keyboardHolder.setLayoutParams(this.activity.keyboardHolderParams);
                // The scroll is queued on the handler, so it runs after this callback returns
                // instead of inline.
                this.activity.handler.post(new ScrollRunnable(this, i));
                return;
            default:
                return;
        }
    }

    @Override
    public void click(String str) {
    }

    @Override
    public void clickDelete() {
    }
}
