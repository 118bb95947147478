/*
 * Click handler that opens KoudaiAboutActivity, creating and starting the Intent through the
 * fragment's activity field, which must already be set when the click arrives.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.more.KoudaiAboutActivity;

class MoreAboutClickListener implements View.OnClickListener {
    final MoreFragment fragment;

    MoreAboutClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.activity, KoudaiAboutActivity.class);
        fragment.activity.startActivity(intent);
    }
}
