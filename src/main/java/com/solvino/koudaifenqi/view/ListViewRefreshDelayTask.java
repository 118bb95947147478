/*
 * Deferred first-page request posted by ListViewRefreshListener after a pull from the top. It
 * builds the paged URL from the activity's url, page and pageSize, then sends it through the
 * activity's shared response and error listeners.
 */
package com.solvino.koudaifenqi.view;

class ListViewRefreshDelayTask implements Runnable {

    final ListViewRefreshListener refreshListener;
    
    ListViewRefreshDelayTask(ListViewRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        // A url containing "type", "?id=", "&project_id=" or "date" anywhere is treated as already
        // having a query, so paging is appended with "&". Otherwise "?" starts the query. Example:
        // ".../list?type=2" with page 1 and pageSize 10 becomes
        // ".../list?type=2&page=1&pageSize=10".
        if(refreshListener.activity.url.contains("type") || refreshListener.activity.url.contains("?id=") || refreshListener.activity.url.contains("&project_id=") || refreshListener.activity.url.contains("date")) //如果地址有参数
            refreshListener.activity.sendGetRequest(refreshListener.activity.url + "&page=" + refreshListener.activity.page + "&" + "pageSize=" + refreshListener.activity.pageSize, refreshListener.activity.responseListener, refreshListener.activity.errorListener);
        else
            refreshListener.activity.sendGetRequest(refreshListener.activity.url + "?page=" + refreshListener.activity.page + "&" + "pageSize=" + refreshListener.activity.pageSize, refreshListener.activity.responseListener, refreshListener.activity.errorListener);
    }
}
