/*
 * Retry click handler: asks the fragment to request the home data again and at once shows the
 * banner pager and icon grid while hiding the network-failure layout.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.view.View;

class HomeLayoutToggleListener implements android.view.View.OnClickListener {
    final NewHomeFragmet fragment;

    HomeLayoutToggleListener(NewHomeFragmet newhomefragmet) {
        super();
        fragment = newhomefragmet;
    }

    public void onClick(View view) {
    	 fragment.requestHome();
         fragment.bannerPager.setVisibility(View.VISIBLE);
         fragment.gridLayout.setVisibility(View.VISIBLE);
         fragment.networkDisabledLayout.setVisibility(View.GONE);
    }
}
