/*
 * Smoothly scrolls the MyCreditsActivity scroll view down by 110 dp, converted to pixels by
 * CommonUtils.dip2px. It runs as a Runnable wherever it is posted.
 */
package com.solvino.koudaifenqi.view.credits;

import com.solvino.koudaifenqi.util.CommonUtils;

// Referenced classes of package com.solvino.koudaifenqi.view.credits:
//            MyCreditsActivity

class ScrollDownTask
    implements Runnable
{

    ScrollDownTask(MyCreditsActivity activity)
    {
        this.activity = activity;
    }

    public void run()
    {
        activity.scrollView.getRefreshableView().smoothScrollBy(0, CommonUtils.dip2px(activity, 110F));
    }

     final MyCreditsActivity activity;
}
