/*
 * Applies the type picked from the feedback type popup. The label turns black, the activity's
 * feedbackType code and label text are set, and the popup is dismissed if it exists.
 */
package com.solvino.koudaifenqi.view.more;

import android.view.View;
import android.widget.AdapterView;

import com.solvino.koudaifenqi.R;

class FeedBackTypeItemClickListener implements AdapterView.OnItemClickListener {

    final FeedBackActivity activity;

    FeedBackTypeItemClickListener(FeedBackActivity _activity) {
        this.activity = _activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // 点击事件
        activity.typeText.setTextColor(activity.getResources().getColor(R.color.global_black_color));
        // A branch is taken if either the item text or the position matches, so position 1 always
        // yields code 2. Code 4 comes only from an item past position 2 whose text matches none of
        // the three.
        if (activity.typeList.get(position).equals("功能问题") || position == 0) {
            activity.feedbackType = "1";
            activity.typeText.setText("功能问题");
        } else if (activity.typeList.get(position).equals("用户体验") || position == 1) {
            activity.feedbackType = "2";
            activity.typeText.setText("用户体验");
        } else if (activity.typeList.get(position).equals("您的需求") || position == 2) {
            activity.feedbackType = "3";
            activity.typeText.setText("您的需求");
        } else {
            activity.feedbackType = "4";
            activity.typeText.setText("其他");
        }

        if (activity.popupWindow != null) {
            activity.popupWindow.dismiss();
        }
    }

}
