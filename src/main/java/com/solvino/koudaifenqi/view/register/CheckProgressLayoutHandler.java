/*
 * Sizes the three connector bars between the four ring layouts of the progress screen when a
 * message with what 1 arrives; other messages are ignored. Each bar's height comes from
 * activity.getRingOffset for the pair of layouts it joins (one to two, two to three, three to
 * four). Its top margin comes from activity.getImageTop for its own ring image.
 */
package com.solvino.koudaifenqi.view.register;

import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;

class CheckProgressLayoutHandler extends Handler {

    final CheckProgressActivity activity;

    CheckProgressLayoutHandler(CheckProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            RelativeLayout.LayoutParams params_one = (RelativeLayout.LayoutParams) activity.oneBarText.getLayoutParams();
            params_one.height = activity.getRingOffset(activity.bigOneLayout, activity.bigTwoLayout);
            params_one.topMargin = activity.getImageTop(activity.oneRingImage);
            // setLayoutParams is needed so the changed height and margin take effect in the next
            // layout pass.
            activity.oneBarText.setLayoutParams(params_one);

            RelativeLayout.LayoutParams params_two = (RelativeLayout.LayoutParams) activity.twoBarText.getLayoutParams();
            params_two.height = activity.getRingOffset(activity.bigTwoLayout, activity.bigThreeLayout);
            params_two.topMargin = activity.getImageTop(activity.twoRingImage);
            activity.twoBarText.setLayoutParams(params_two);

            RelativeLayout.LayoutParams params_three = (RelativeLayout.LayoutParams) activity.threeBarText.getLayoutParams();
            params_three.height = activity.getRingOffset(activity.bigThreeLayout, activity.bigFourLayout);
            params_three.topMargin = activity.getImageTop(activity.threeRingImage);
            activity.threeBarText.setLayoutParams(params_three);
        }
    }
}
