/*
 * Connects the home banner ViewPager to the fragment's autoScrollHandler by turning page events
 * into handler messages.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.os.Message;

class HomePageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener
{
    final NewHomeFragmet fragment;

    HomePageChangeListener(NewHomeFragmet newhomefragmet)
    {
        super();
        fragment = newhomefragmet;
    }

    /**
     * Scroll state 1 (dragging) sends message 2 immediately, state 0 (idle) sends message 1 after
     * 3000 ms, and state 2 (settling) is ignored.
     */
    public void onPageScrollStateChanged(int i)
    {
        switch(i)
        {
        default:
            return;

        case 1:
            fragment.autoScrollHandler.sendEmptyMessage(2);
            break;

        case 0:
            fragment.autoScrollHandler.sendEmptyMessageDelayed(1, 3000L);
            break;
        }
    }

    public void onPageScrolled(int i, float f, int j)
    {
    }

    public void onPageSelected(int i)
    {
        // Message 4 carries the newly selected page index in arg1.
        fragment.autoScrollHandler.sendMessage(Message.obtain(fragment.autoScrollHandler, 4, i, 0));
    }
}
