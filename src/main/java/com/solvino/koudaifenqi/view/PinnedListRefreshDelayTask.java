/*
 * Deferred first-page request that PinnedListRefreshListener posts after a pull from the top. It
 * builds the paged URL from the activity's url, page and pageSize, then sends it through the
 * activity's response and error listeners.
 */
package com.solvino.koudaifenqi.view;

class PinnedListRefreshDelayTask implements Runnable {

    final PinnedListRefreshListener refreshListener;
    
    PinnedListRefreshDelayTask(PinnedListRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
    	// Besides "type", "?id=", "&project_id=" and "date", a url containing "category" also
    	// counts as already having a query, so paging is joined with "&". Example:
    	// ".../list?category=5", page 1, pageSize 10 becomes
    	// ".../list?category=5&page=1&pageSize=10".
    	if(refreshListener.activity.url.contains("type") || refreshListener.activity.url.contains("?id=")
                || refreshListener.activity.url.contains("&project_id=") || refreshListener.activity.url.contains("date")|| refreshListener.activity.url.contains("category")) //如果地址有参数
            refreshListener.activity.sendGetRequest(refreshListener.activity.url + "&page=" + refreshListener.activity.page + "&" + "pageSize=" + refreshListener.activity.pageSize, refreshListener.activity.responseListener, refreshListener.activity.errorListener);
        else
            refreshListener.activity.sendGetRequest(refreshListener.activity.url + "?page=" + refreshListener.activity.page + "&" + "pageSize=" + refreshListener.activity.pageSize, refreshListener.activity.responseListener, refreshListener.activity.errorListener);
    }
}
