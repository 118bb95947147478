/*
 * Click handler that opens ActiveCenterActivity, building the Intent from the fragment's host
 * activity and starting it there, so the fragment must still be attached when the click arrives.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.more.ActiveCenterActivity;

class HomeAdClickListener implements View.OnClickListener {
    final HomeAdFragment fragment;

    HomeAdClickListener(HomeAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), ActiveCenterActivity.class);
        fragment.getActivity().startActivity(intent);
    }
}
