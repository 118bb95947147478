/*
 * Handles ListViewActivity's pull-to-refresh events. The activity's refreshMode picks the branch:
 * a footer load moves to the next page and requests it at once, while a pull from the top resets
 * paging and defers the first-page request to ListViewRefreshDelayTask.
 */
package com.solvino.koudaifenqi.view;

import android.widget.ListView;

import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

class ListViewRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final ListViewActivity activity;
    
    ListViewRefreshListener(ListViewActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
    	activity.httpErrorListener.setRefreshView(activity.listView); // 刷新视图切换
        // PULL_FROM_END is set by ListViewLastItemListener. page is raised before the URL is
        // built, so page 2 is requested after page 1.
        if (activity.refreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
            activity.page++;
            if(activity.url.contains("type") || activity.url.contains("?id=") || activity.url.contains("&project_id=") || activity.url.contains("date")) //如果地址有参数
                activity.sendGetRequest(activity.url + "&page=" + activity.page + "&" + "pageSize=" + activity.pageSize, activity.responseListener, activity.errorListener);
            else
                activity.sendGetRequest(activity.url + "?page=" + activity.page + "&" + "pageSize=" + activity.pageSize, activity.responseListener, activity.errorListener);
        } else {
            // Resetting page to 1 makes ListViewResponseListener clear the old items. hasMore is
            // set back to true so that scrolling can load more pages again.
            activity.page = 1;
            activity.hasMore = true;
            // Delay is 500 ms when loadEnabled is set, otherwise 50 ms.
            activity.handler.postDelayed(new ListViewRefreshDelayTask(this), activity.loadEnabled ? 500 : 50);
        }

    }
    
}
