/*
 * Smoothly scrolls the MyCreditsActivity scroll view to the top and queues bannerHandler message 1
 * for 3000 ms later. This is the same delayed message the page listener sends when the pager goes
 * idle.
 */
package com.solvino.koudaifenqi.view.credits;

// Referenced classes of package com.solvino.koudaifenqi.view.credits:
//            MyCreditsActivity

 class ScrollToTopTask
    implements Runnable
{

    ScrollToTopTask(MyCreditsActivity activity)
    {
        this.activity = activity;
    }

    public void run()
    {
        activity.scrollView.getRefreshableView().smoothScrollTo(0, 0);
        activity.bannerHandler.sendEmptyMessageDelayed(1, 3000L);
    }

     final MyCreditsActivity activity;
}
