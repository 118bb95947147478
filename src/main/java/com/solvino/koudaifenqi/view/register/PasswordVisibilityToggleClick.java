/*
 * Toggles the password field between plain and masked text, swapping the eye icon and flipping
 * activity.passwordHidden so the next click does the opposite.
 */
package com.solvino.koudaifenqi.view.register;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.solvino.koudaifenqi.R;

/**
 * 设置密码可见隐藏点击事件
 *
 */
final class PasswordVisibilityToggleClick implements View.OnClickListener {

    final RegisterPasswordActivity activity;

    PasswordVisibilityToggleClick(
            RegisterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // passwordHidden true means the text is currently masked, so this branch reveals it and
        // shows the pressed icon; the flag must change together with the view, or icon and text
        // fall out of step.
        if (activity.passwordHidden) {
            //显示密码
            activity.passwordEdit.setSelection(activity.passwordEdit.getText().toString().length());
            activity.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            activity.visibilityImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.see_pressed));
            activity.passwordHidden = false;
        } else {
            // 隐藏密码
            activity.passwordEdit.setSelection(activity.passwordEdit.getText().toString().length());
            activity.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            activity.visibilityImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.see_unpressed));
            activity.passwordHidden = true;
        }
        // 光标移到末尾
        String text = activity.passwordEdit.getText().toString();
        // Changing the transformation method can move the cursor, so it is put back at the end
        // after the switch as well as before it.
        activity.passwordEdit.setSelection(text.length());
    }

}
