/*
 * Smoothly scrolls the MyCreditsActivity scroll view back to the top, then puts the
 * pull-to-refresh view into its refreshing state through setLoadRefreshing.
 */
package com.solvino.koudaifenqi.view.credits;

// Referenced classes of package com.solvino.koudaifenqi.view.credits:
//            MyCreditsActivity

class ScrollToTopRefreshRetryTask
    implements Runnable
{

    ScrollToTopRefreshRetryTask(MyCreditsActivity activity)
    {
        this.activity = activity;
    }

    public void run()
    {
        activity.scrollView.getRefreshableView().smoothScrollTo(0, 0);
        activity.scrollView.setLoadRefreshing();
    }

     final MyCreditsActivity activity;
}
