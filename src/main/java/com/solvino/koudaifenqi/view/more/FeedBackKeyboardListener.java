/*
 * Used with the number keyboard on the feedback screen only for its layout effects. When the phone
 * field would be covered, the spacer view under the form grows and the scroll view is scrolled.
 * When the keyboard is put away, the spacer shrinks back to 5 dp.
 */
package com.solvino.koudaifenqi.view.more;

import android.widget.EditText;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.ui.keyboard.KeyboardNumberUtil;
import com.solvino.koudaifenqi.util.CommonUtils;

/**
 * 键盘事件
 */
class FeedBackKeyboardListener implements KeyboardNumberUtil.KeyboardNumberClickListener {

    final FeedBackActivity activity;

    FeedBackKeyboardListener(FeedBackActivity _activity) {
        this.activity = _activity;
    }

    /**
     * Key presses, deletes and animation ends need no handling on this screen.
     */
    @Override
    public void click(String s) {

    }

    @Override
    public void clickDelete() {

    }

    @Override
    public void onAnimationEnd() {

    }

    /**
     * 手机号输入框被键盘遮挡时调整占位高度并滚动
     */
    @Override
    public void handleHideEt(EditText view, int viewHeight) {
        if (view.getId() == R.id.input_phone) {
            // Spacer height is the keyboard height minus the bottom layout's height, e.g. a 600 px
            // keyboard over a 100 px bar gives 500 px.
            activity.keyboardSpaceParams.height = activity.keyboardHelper.getKeyboardHeight()
                    - activity.bottomLayout.getHeight();
            activity.keyboardSpaceView.setLayoutParams(activity.keyboardSpaceParams);
            // The scroll is posted to the activity's handler, so it runs on a later main-thread
            // turn, after the layout params change above.
            activity.handler.post(
                    new KeyboardScrollRunnable(this, viewHeight));
        }
    }

    /**
     * 回收键盘
     */
    @Override
    public void postHideEt() {// 键盘下滑到指定位置
        activity.keyboardSpaceParams.height = CommonUtils.dip2px(activity,5);
        activity.keyboardSpaceView.setLayoutParams(activity.keyboardSpaceParams);
    }

}
