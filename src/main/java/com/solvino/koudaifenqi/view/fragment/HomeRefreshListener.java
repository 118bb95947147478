/*
 * Handles pull-to-refresh on the home list, choosing between loading the next page and reloading
 * the first page based on the fragment's refreshMode.
 */
package com.solvino.koudaifenqi.view.fragment;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class HomeRefreshListener implements PullToRefreshBase.OnRefreshListener<android.widget.ListView>
{
    final NewHomeFragmet fragment;

    HomeRefreshListener(NewHomeFragmet newhomefragmet)
    {
        super();
        fragment = newhomefragmet;
    }

    public void onRefresh(PullToRefreshBase pulltorefreshbase)
    {
        // Load-more bumps pageNumber and requests at once; a pull from the top resets pageNumber
        // to 1 and delays the request 500 ms through HomeRefreshRunnable.
        if(fragment.refreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)){
        	fragment.pageNumber = fragment.pageNumber + 1;
			fragment.requestGet(fragment.indexUrl, fragment.homeListener, fragment.new RequestErrorListener(0));
        } else {
        	fragment.pageNumber = 1;
			fragment.refreshable = true;
			fragment.handler.postDelayed(new HomeRefreshRunnable(this), 500L);
        }
		// Clearing the flag lets HomeInfoResponseListener complete the refresh indicator when the
		// response arrives.
		fragment.skipRefreshComplete = false;
    }
}
