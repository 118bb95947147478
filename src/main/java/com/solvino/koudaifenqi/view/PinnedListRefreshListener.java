/*
 * Handles pull-to-refresh events for ListViewPinnedSectionActivity. If refreshMode is
 * PULL_FROM_END, it raises page and requests it at once. Otherwise it resets paging and posts
 * PinnedListRefreshDelayTask to request page 1 after a delay.
 */
package com.solvino.koudaifenqi.view;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class PinnedListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final ListViewPinnedSectionActivity activity;
    
    PinnedListRefreshListener(ListViewPinnedSectionActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
    	activity.httpErrorListener.setRefreshView(activity.listView); // 刷新视图切换
        // PULL_FROM_END is set by PinnedListLastItemListener. page is raised before the URL is
        // built, and the same "category"-aware test as the delay task picks the "&" or "?" joiner.
        if (activity.refreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
            activity.page++;
            if(activity.url.contains("type") || activity.url.contains("?id=")
                    || activity.url.contains("&project_id=") || activity.url.contains("date")|| activity.url.contains("category")) //如果地址有参数
                activity.sendGetRequest(activity.url + "&page=" + activity.page + "&" + "pageSize=" + activity.pageSize, activity.responseListener, activity.errorListener);
            else
                activity.sendGetRequest(activity.url + "?page=" + activity.page + "&" + "pageSize=" + activity.pageSize, activity.responseListener, activity.errorListener);
        } else {
            // page 1 makes PinnedListResponseListener clear the old items. hasMore is set back to
            // true so scrolling can page again.
            activity.page = 1;
            activity.hasMore = true;
            // The delay is 500 ms when loadEnabled is true and 50 ms otherwise.
            activity.handler.postDelayed(new PinnedListRefreshDelayTask(this), activity.loadEnabled ? 500 : 50);
        }

    }
    
}
