/*
 * Drives PullToRefreshListView with synthetic touch events and direct calls. It checks when the
 * refresh listener fires, which mode it reports, and how the header and footer heights and the
 * header label follow a refresh. The listener records each callback's mode in refreshes. JUnit
 * makes a new instance for each test, so that list starts empty every time.
 */
package com.solvino.koudaifenqi.lib.ui.pulltorefresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
// widgets need no app start-up: a plain Application
@Config(application = android.app.Application.class)
public class PullToRefreshListViewTest {

    private final List<PullToRefreshBase.Mode> refreshes = new ArrayList<PullToRefreshBase.Mode>();

    /**
     * Idling the main looper after setContentView lets the list attach and lay out before any
     * touch is sent.
     */
    private PullToRefreshListView attach() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final PullToRefreshListView list = new PullToRefreshListView(activity);
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshes.add(refreshView.getCurrentMode());
            }
        });
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /**
     * All events share x = 100 and one timestamp; only the action and y differ, so y alone
     * measures the pull. Each event is recycled once dispatched.
     */
    private static void touch(PullToRefreshListView list, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }

    private static String headerText(PullToRefreshListView list) {
        return ((TextView) list.headerLayout.findViewById(R.id.head_tipsTextView)).getText().toString();
    }

    @Test
    public void pullingDownPastTheHeaderRefreshesAndCompleteResets() {
        PullToRefreshListView list = attach();
        // Down at 100, a 40 px move, then a jump to 700: a 600 px pull from the top that, once
        // released, starts a refresh.
        touch(list, MotionEvent.ACTION_DOWN, 100);
        touch(list, MotionEvent.ACTION_MOVE, 140);
        touch(list, MotionEvent.ACTION_MOVE, 700);
        touch(list, MotionEvent.ACTION_UP, 700);

        assertEquals(1, refreshes.size());
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, refreshes.get(0));
        assertTrue(list.isRefreshing());
        assertEquals(list.getContext().getString(R.string.pull_to_refresh_refreshing_label), headerText(list));
        // While refreshing, the header keeps a positive height; completing collapses it to 0 and
        // restores the pull label.
        assertTrue(list.headerLayout.getLayoutParams().height > 0);

        list.onRefreshComplete();
        assertFalse(list.isRefreshing());
        assertEquals(0, list.headerLayout.getLayoutParams().height);
        assertEquals(list.getContext().getString(R.string.pull_to_refresh_pull_label), headerText(list));
    }

    @Test
    public void shortPullDoesNotRefresh() {
        PullToRefreshListView list = attach();
        // A pull of 40 px in total is released too short: no callback, no refresh, and the header
        // stays at 0.
        touch(list, MotionEvent.ACTION_DOWN, 100);
        touch(list, MotionEvent.ACTION_MOVE, 130);
        touch(list, MotionEvent.ACTION_MOVE, 140);
        touch(list, MotionEvent.ACTION_UP, 140);
        assertTrue(refreshes.isEmpty());
        assertFalse(list.isRefreshing());
        assertEquals(0, list.headerLayout.getLayoutParams().height);
    }

    @Test
    public void loadMoreRefreshesOnceFromTheEndUntilComplete() {
        PullToRefreshListView list = attach();
        list.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_END);
        list.setLoadRefreshing();
        // This second call lands while the first refresh runs and fires no callback.
        list.setLoadRefreshing();
        assertEquals(1, refreshes.size());
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_END, refreshes.get(0));
        // Load-more shows the footer, not the header.
        assertTrue(list.footerLayout.getLayoutParams().height > 0);
        list.onRefreshComplete();
        assertEquals(0, list.footerLayout.getLayoutParams().height);
        // After completion a new load is accepted again, so the count reaches 2.
        list.setLoadRefreshing();
        assertEquals(2, refreshes.size());
    }
}
