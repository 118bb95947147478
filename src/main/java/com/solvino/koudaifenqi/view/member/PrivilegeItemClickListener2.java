/*
 * Handles taps in the horizontal level strip. It scrolls the strip, highlights the tapped level in
 * the adapter, moves the view pager to that level's page, and rewrites the info text with a
 * privilege count.
 */
package com.solvino.koudaifenqi.view.member;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.AdapterView;


class PrivilegeItemClickListener2 implements AdapterView.OnItemClickListener {
    final MyPriviledgeActivityLowVersion activity;

    PrivilegeItemClickListener2(MyPriviledgeActivityLowVersion myPriviledgeActivityLowVersion) {
        activity = myPriviledgeActivityLowVersion;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // levelList has two empty placeholders at each end, so only positions 2 to size-3 respond;
        // with 7 entries, only 2, 3 and 4.
        if (position < 2 || position > activity.levelList.size() - 3) {
            return;
        }
        // Each slot is a fifth of the screen wide, so the tapped item lands third from the left;
        // position 4 on a 1080-pixel screen scrolls to (4-2)*1080/5 = 432.
        activity.levelScrollView.smoothScrollTo((position - 2) * activity.screenWidth / 5, 0);
        activity.levelAdapter.setCurrentFocusLevel(activity.levelList.get(position).getLevel());
        activity.levelAdapter.notifyDataSetChanged();
        // Pages have no placeholders, hence position minus 2.
        activity.viewPager.setCurrentItem(position - 2, true);
        SpannableString s;
        // The user's own level shows their total privilegeCount; any other level shows that
        // level's own count.
        if (activity.levelList.get(position).getLevel() == activity.currentLevel) {
            s = new SpannableString("我的特权 共" + activity.privilegeCount + "项");
            // Index 5 skips the four-character label and its space, so the grey colour and 0.8
            // size apply only to the count phrase.
            s.setSpan(new ForegroundColorSpan(0xff666666), 5, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new RelativeSizeSpan(0.8f), 5, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            activity.infoText.setText(s);
        } else {
            s = new SpannableString("等级特权 共" + activity.levelList.get(position).getLevel_count() + "项");
            s.setSpan(new ForegroundColorSpan(0xff666666), 5, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new RelativeSizeSpan(0.8f), 5, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            activity.infoText.setText(s);
        }
    }
}
