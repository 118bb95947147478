/*
 * Forwards page events of the MyCreditsActivity banner pager to its bannerHandler. Drag and idle
 * states, and each newly selected page, become handler messages, while scroll offsets are ignored.
 */
package com.solvino.koudaifenqi.view.credits;

import android.os.Message;

// Referenced classes of package com.solvino.koudaifenqi.view.credits:
//            MyCreditsActivity

class MyCreditsPageChangeListener
    implements android.support.v4.view.ViewPager.OnPageChangeListener
{

    MyCreditsPageChangeListener(MyCreditsActivity activity)
    {
        this.activity = activity;
    }

    public void onPageScrollStateChanged(int state)
    {
        // State 1 is ViewPager.SCROLL_STATE_DRAGGING and state 0 is SCROLL_STATE_IDLE. Message 2
        // goes out as soon as a drag starts, and message 1 is queued 3000 ms after the pager comes
        // to rest. SCROLL_STATE_SETTLING falls through to default.
        switch(state)
        {
            default:
                break;

            case 1: // '\001'
                activity.bannerHandler.sendEmptyMessage(2);
                break;

            case 0: // '\0'
                activity.bannerHandler.sendEmptyMessageDelayed(1, 3000L);
                break;
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    public void onPageSelected(int position)
    {
        // The page index travels in arg1 of message 4. For example, selecting position 7 sends
        // what=4, arg1=7, arg2=0.
        Message message = Message.obtain(activity.bannerHandler, 4, position, 0);
        activity.bannerHandler.sendMessage(message);
    }

     final MyCreditsActivity activity;
}
