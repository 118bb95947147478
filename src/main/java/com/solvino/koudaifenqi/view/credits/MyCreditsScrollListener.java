/*
 * Reacts to scrolling of the MyCreditsActivity pull-to-refresh view in two ways. It shows or hides
 * dockBar2 depending on where dockBar1 sits in the window. When edge 1 is reached, it asks
 * loadPage for the next page, guarded by the activity's hasMore and loadingMore flags.
 */
package com.solvino.koudaifenqi.view.credits;

import android.view.View;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshScrollView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.constant.ApiConstants;

// Referenced classes of package com.solvino.koudaifenqi.view.credits:
//            MyCreditsActivity

class MyCreditsScrollListener
    implements PullToRefreshScrollView.OnScrollListener
{

    MyCreditsScrollListener(MyCreditsActivity activity)
    {
        this.activity = activity;
    }

    public void onScroll(int x, int y)
    {
        int position[] = new int[2];
        // getLocationInWindow fills position with dockBar1's window x and y, and only the y value
        // at index 1 is compared with the threshold.
        activity.dockBar1.getLocationInWindow(position);
        // The threshold is 8% of screen height plus the status bar, e.g. 1920 × 0.08 + 72 = 225.6
        // px. Checking the current visibility avoids repeated calls on every scroll.
        if(position[1] <= activity.getScreenHeight() * 0.08 + CommonUtils.getStatusBarHeight(activity) && activity.dockBar2.getVisibility() != View.VISIBLE)
        {
            activity.dockBar2.setVisibility(View.VISIBLE);
            return;
        }
        // The strict > here and the <= above split the y axis at the same threshold, so at most
        // one branch changes the visibility.
        if(position[1] > activity.getScreenHeight() * 0.08 + CommonUtils.getStatusBarHeight(activity) && activity.dockBar2.getVisibility() == View.VISIBLE)
        {
            activity.dockBar2.setVisibility(View.GONE);
            return;
        } else
        {
            return;
        }
    }

    public void onReachEdge(int edge)
    {
        // Only edge 1 is handled. With more pages it starts one load unless a load is already
        // running; without more pages it shows footer state 2.
        if(edge == 1)
            if(activity.hasMore)
            {
                if(!activity.loadingMore)
                {
                    // loadingMore is set before the request so that further edge events don't
                    // start a second load. page is incremented first, so going from page 1
                    // requests integrationHomeUrl?page=2.
                    activity.loadingMore = true;
                    activity.showFooterState(1);
                    MyCreditsActivity creditsActivity = activity;
                    creditsActivity.page = creditsActivity.page + 1;
                    activity.loadPage((new StringBuilder(ApiConstants.integrationHomeUrl + "?page=")).append(activity.page).toString());
                }
            } else
            {
                activity.showFooterState(2);
                return;
            }
    }

     final MyCreditsActivity activity;
}
