/*
 * Shows a centered confirm dialog with the more_attention_us_hint text and stores it in
 * fragment.dialog. Its confirm button gets a WeChatLaunchClickListener, which reaches back through
 * this listener to cancel that same dialog.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.view.Gravity;
import android.view.View;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.util.DialogUtil;

class MoreAttentionUsClickListener implements View.OnClickListener {
    final MoreFragment fragment;

    MoreAttentionUsClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dialog = DialogUtil.showGravityConfirmDialog(fragment.getActivity(), true,
                new WeChatLaunchClickListener(this),
                fragment.getResources().getString(R.string.more_attention_us_hint),
                Gravity.CENTER);
    }
}
