/*
 * Handles a tap on MyPriviledgeActivity's level strip: it scrolls the strip, highlights the tapped
 * level in levelGridAdapter, moves levelPager to the matching page and rewrites infoText with that
 * level's privilege count.
 */
package com.solvino.koudaifenqi.view.member;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.AdapterView;


class PrivilegeItemClickListener implements AdapterView.OnItemClickListener {
    final MyPriviledgeActivity activity;

    PrivilegeItemClickListener(MyPriviledgeActivity pTarget) {
        this.activity = pTarget;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the first two and last two entries are padding placeholders
        if (position < 2 || position > this.activity.levelList.size() - 3) {
            return;
        }

        // Each cell is a fifth of the screen wide: with screenWidth 1080, position 4 scrolls to
        // 1080 * 2 / 5 = 432.
        this.activity.scrollAnimator
                .setIntValues(this.activity.screenWidth * (position - 2) / 5);
        this.activity.scrollAnimator.start();

        this.activity.levelGridAdapter.setCurrentFocusLevel(
                this.activity.levelList.get(position).getLevel());
        this.activity.levelGridAdapter.notifyDataSetChanged();

        // Subtracting the two leading placeholders gives the real level index used as the pager
        // page.
        this.activity.levelPager.setCurrentItem(position - 2, true);

        // The user's own level shows privilegeCount, other levels their level_count; in both the
        // span from index 5 starts after the four-character label and space, and -10066330 is the
        // same ARGB value as 0xff666666.
        if (this.activity.levelList.get(position).getLevel() ==
                this.activity.currentLevel) {
            SpannableString privilege_info = new SpannableString(
                    "\u6211\u7684\u7279\u6743 \u5171" +
                            this.activity.privilegeCount + "\u9879");
            privilege_info.setSpan(new ForegroundColorSpan(0xff666666), 5,
                    privilege_info.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            privilege_info.setSpan(new RelativeSizeSpan(0.8F), 5,
                    privilege_info.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.activity.infoText.setText(privilege_info);
        } else {
            SpannableString privilege_info = new SpannableString(
                    "\u7b49\u7ea7\u7279\u6743 \u5171" +
                            this.activity.levelList.get(position)
                                    .getLevel_count()
                            + "\u9879");
            privilege_info.setSpan(new ForegroundColorSpan(
                            -10066330), 5,
                    privilege_info.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            privilege_info.setSpan(new RelativeSizeSpan(0.8F), 5,
                    privilege_info.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.activity.infoText.setText(privilege_info);
        }
    }
}
