/*
 * Does the same work as ScrollToTopRefreshRetryTask: it scrolls the MyCreditsActivity scroll view
 * to the top, then calls setLoadRefreshing to start the refreshing state.
 */
package com.solvino.koudaifenqi.view.credits;

// Referenced classes of package com.solvino.koudaifenqi.view.credits:
//            MyCreditsActivity

class ScrollToTopRefreshTask
    implements Runnable
{

    ScrollToTopRefreshTask(MyCreditsActivity activity)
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
