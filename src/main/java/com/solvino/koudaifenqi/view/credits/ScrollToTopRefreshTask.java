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
        // Scrolls to the top first, then starts the pull-to-refresh loading state.
        activity.pullToRefreshView.getRefreshableView().smoothScrollTo(0, 0);
        activity.pullToRefreshView.setLoadRefreshing();
    }

     final MyCreditsActivity activity;
}
