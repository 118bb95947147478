// Stand-in for the afinal library's HTTP callback (net.tsz.afinal), which is not served: told how
// a FinalHttp download goes, always on the main thread. Only the members the app uses.
package net.tsz.afinal.http;

public class AjaxCallBack {

    /** count: total bytes (-1 when the server does not say); current: bytes received so far. */
    public void onLoading(long count, long current) {
    }

    /** t: the downloaded File. */
    public void onSuccess(Object t) {
    }

    /** errorNo: the HTTP status, or 0 when no answer came. */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
