/*
 * Base class for fragments that provides Volley request helpers, login-gated navigation, a
 * one-shot result callback and back stack helpers. onCreate reads the screen size, and
 * onActivityCreated captures the host activity and builds the shared error listener. Helpers that
 * use activity or errorListener must therefore run after onActivityCreated. Every request helper
 * formats the URL, sets a retry policy with no retries and a 15 or 30 second timeout, and queues
 * the request in RequestManager with this fragment as the tag. A callback set with setCallback is
 * delivered once by notifyCallback with resultCode and then cleared.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.solvino.koudaifenqi.lib.KDLCBroadcastReceiver;
import com.solvino.koudaifenqi.lib.http.BaseHttpErrorListener;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.lib.http.HttpRequestGet;
import com.solvino.koudaifenqi.lib.http.HttpRequestPost;
import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

/**
 * 描述：Fragment基类。
 */
public abstract class BaseFragment extends Fragment {
    private String tag = BaseFragment.class.getName();
    protected View contentView;
    /**
     * Null until onActivityCreated; navigation helpers and the error listeners depend on it.
     */
    private FragmentActivity activity;
    /**
     * Default failure handler shared by the POST helpers, which ignore any error listener passed
     * to them.
     */
    protected BaseHttpErrorListener errorListener;
    /**
     * Handed to the error listener when it is built; a dialog set later reaches the listener only
     * through the WithDialog helpers.
     */
    protected AlertDialog dialog = null;
    protected boolean progressEnabled = true;
    protected int screenWidth;
    protected int screenHeight;
    protected int requestCode = 1001;
    protected KDLCBroadcastReceiver broadcastReceiver = new KDLCBroadcastReceiver();
    /**
     * Value delivered to the callback by notifyCallback.
     */
    protected int resultCode = 0;
    protected FragmentCallback pendingCallback;
    protected boolean callbackPending = false;
    protected int maxRetries = 1;
    /**
     * Passed to every BaseHttpErrorListener this class creates.
     */
    protected Handler handler = new BaseFragmentHandler(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取屏幕的宽和高
        initScreenSize();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //初始化错误监听器
        activity = getActivity();
        // The listener captures the dialog as it is at this moment, which is often still null.
        errorListener = new BaseHttpErrorListener(activity, dialog, handler);
        Log.d(tag, activity.getClass().getName());


    }

    /**
     * GET方式请求网络
     *
     * @param url          完整的URL地址（GET方法请求的地址后面可以带参数）
     * @param respListener 监听器，请求成功后调用
     * @param errListener  监听器，请求异常时调用
     */
    protected void requestGet(String url, Response.Listener<JSONObject> respListener, Response.ErrorListener errListener) {
        String pathNew = CommonUtils.formatUrl(url);
        HttpRequestGet request = new HttpRequestGet(pathNew, respListener, errListener);
        // 15000 ms timeout and 0 retries, so the backoff multiplier never takes effect.
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestManager.addRequest(request, this);//把请求放入队列,并且传入当前的tag
    }


    /**
     * GET方式请求网络,可以自定义指定请求超时时间(短/长)
     *
     * @param url          完整的URL地址（GET方法请求的地址后面可以带参数）
     * @param respListener 监听器，请求成功后调用
     * @param errListener  监听器，请求异常时调用
     * @param timeformat   自定义请求超时时间
     */
    protected void requestGetWithTimeout(String url, Response.Listener<JSONObject> respListener,
                                         Response.ErrorListener errListener,int timeformat) {
        // Empty URL or missing listeners make the call log and return without queueing anything.
        if (CommonUtils.isEmpty(url) || respListener == null || errListener == null) {
            LogUtil.log("throw IllegalArgumentException");
            return;
        }

        String pathNew = CommonUtils.formatUrl(url);
        HttpRequestGet request = new HttpRequestGet(pathNew, respListener, errListener);
        // timeformat is the timeout in milliseconds, again with no retries.
        request.setRetryPolicy(new DefaultRetryPolicy(timeformat, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestManager.addRequest(request, this);//把请求放入队列,并且传入当前的tag
    }


    /**
     * GET方式请求网络，显示ProgressDialog
     *
     * @param url          完整的URL地址（GET方法请求的地址后面可以带参数）
     * @param respListener 监听器，请求成功后调用
     */
    protected void requestGetWithDialog(String url, Response.Listener<JSONObject> respListener) {
        String pathNew = CommonUtils.formatUrl(url);
        // Each call gets a fresh error listener built from the current dialog instead of using the
        // shared one.
        HttpRequestGet request = new HttpRequestGet(pathNew, respListener, new BaseHttpErrorListener(activity, dialog, handler));
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestManager.addRequest(request, this);//把请求放入队列,并且传入当前的tag

        if (dialog != null) {
            errorListener.setDialog(dialog);
        }

    }

    /**
     * POST方式请求网络(默认普通超时)
     *
     * @param url          相对路径URL地址（POST方法请求的地址后面不可以带参数）
     * @param params       请求的参数的键值对
     * @param respListener 监听器，请求成功后调用
     * @param errListener  监听器（未使用，异常由默认的错误监听器处理）
     */
    protected void requestPost(String url, HttpParams params, Response.Listener<JSONObject> respListener,
                               Response.ErrorListener errListener) {
        String pathNew = CommonUtils.formatUrl(url);
        HttpRequestPost request = new HttpRequestPost(pathNew, respListener, errorListener, params);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestManager.addRequest(request, this);//把请求放入队列,并且传入当前的tag
    }


    /**
     * 以指定的方式请求网络
     *
     * @param method       Request.Method.GET（同requestGet，参数在URL中）或 POST（同requestPost）
     * @param url          完整的URL地址
     * @param params       POST的表单参数（GET时不用）
     * @param respListener 监听器，请求成功后调用
     * @param errListener  监听器，同requestGet / requestPost
     */
    protected void requestRemote(int method, String url, HttpParams params, Response.Listener<JSONObject> respListener,
                                 Response.ErrorListener errListener) {
        // Any method other than GET goes the POST path, e.g. PUT or DELETE are sent as POST with
        // params.
        if (method == Request.Method.GET) requestGet(url, respListener, errListener);
        else requestPost(url, params, respListener, errListener);
    }

    /**
     * POST方式请求网络,并显示ProgressDialog
     *
     * @param url          相对路径URL地址（POST方法请求的地址后面不可以带参数）
     * @param params       请求的参数
     * @param respListener 监听器，请求成功后调用
     */
    protected void requestPostWithDialog(String url, HttpParams params, Response.Listener<JSONObject> respListener) {
        String pathNew = CommonUtils.formatUrl(url);
        HttpRequestPost request = new HttpRequestPost(pathNew, respListener, errorListener, params);
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestManager.addRequest(request, this);//把请求放入队列,并且传入当前的tag
        if (dialog != null) {
            errorListener.setDialog(dialog);
        }
    }

    /**
     * POST方式请求网络(默认长超时)，显示ProgressDialog
     *
     * @param url          相对路径URL地址（POST方法请求的地址后面不可以带参数）
     * @param params       请求的参数
     * @param respListener 监听器，请求成功后调用
     */
    public void requestPostSlowWithDialog(String url, HttpParams params, Response.Listener<JSONObject> respListener) {
        String pathNew = CommonUtils.formatUrl(url);
        HttpRequestPost request = new HttpRequestPost(pathNew, respListener, errorListener, params);
        // The only change from requestPostWithDialog is the 30000 ms timeout.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestManager.addRequest(request, this);//把请求放入队列,并且传入当前的tag
        if (dialog != null) {
            errorListener.setDialog(dialog);
        }
    }

    /**
     * POST方式请求网络(默认长超时)
     *
     * @param url          相对路径URL地址（POST方法请求的地址后面不可以带参数）
     * @param params       请求的参数
     * @param respListener 监听器，请求成功后调用
     * @param errorListener 监听器，请求失败后调用
     */
    public void requestPostSlow(String url, HttpParams params, Response.Listener<JSONObject> respListener, Response.ErrorListener errorListener) {
        String pathNew = CommonUtils.formatUrl(url);
        // Here errorListener is the parameter, which shadows the field, so failures go to the
        // caller's listener.
        HttpRequestPost request = new HttpRequestPost(pathNew, respListener, errorListener, params);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestManager.addRequest(request, this);//把请求放入队列,并且传入当前的tag
    }


    /**
     * 判断用户时是否已经登录
     *
     * @param targetClass 要跳转的界面
     */
    public void startActivityOrLogin(Class<?> targetClass) {
        Intent intent = new Intent();
        // A logged-out user is sent to the login screen instead, and the original target is not
        // passed along.
        targetClass = KDLCApplication.instance.isLoggedIn() ? targetClass : LoginAlreadyActivity.class;
        intent.setClass(activity, targetClass);
        activity.startActivity(intent);

    }

    /**
     * 判断用户是否已经登录
     *
     * @param targetIntent 要跳转的界面
     */
    public void startIntentOrLogin(Intent targetIntent) {
        if (!KDLCApplication.instance.isLoggedIn()) {
            // Only the target class is replaced, so the intent's extras still travel to the login
            // screen.
            targetIntent.setClass(activity, LoginAlreadyActivity.class);
        }
        activity.startActivity(targetIntent);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page begun in onResume, under one fixed page name shared by all
        // subclasses.
        MobclickAgent.onPageEnd("basefragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("onResume");
        MobclickAgent.onPageStart("basefragment");
        // Each resume clears the pending flag but keeps pendingCallback, so notifyCallback can
        // still deliver it.
        setCallbackPending(false);
    }

    private void initScreenSize() {
        // The application must have stored both values as decimal strings before any fragment is
        // created, or parseInt throws NumberFormatException.
        screenWidth = Integer.parseInt(KDLCApplication.instance.getString("screenWidth"));
        screenHeight = Integer.parseInt(KDLCApplication.instance.getString("screenHeight"));

    }


    /**
     * 设置回调，回调不为空时将callbackPending标志设为true
     *
     * @param callback 要设置的回调
     */


    public Fragment setCallback(FragmentCallback callback) {
        // 先保存回调到fragment
        pendingCallback = callback;
        // 再根据回调是否为空设置标志
        boolean pending = (callback != null);
        // The pending flag mirrors whether a callback is set, so passing null clears both.
        setCallbackPending(pending);
        // 返回当前对象，用于继续链式调用
        return this;
    }

    /**
     * fragment回调接口
     */
    public interface FragmentCallback {
        public void onResult(int resultCode);
    }

    /**
     * 调用已设置的callback，调用完成后清除callback
     */

    protected void notifyCallback() {
        // Clearing the callback after delivery makes a second call do nothing; if onResult throws,
        // the callback stays set.
        if (pendingCallback != null) {
            // 传递结果给回调
            pendingCallback.onResult(resultCode);
            // 既然callback已经调用过，就不需要再做什么了，为了防止重复调用
            setCallback(null);
        }
    }

    /**
     * 判断是否已设置回调
     */

    public boolean isCallbackPending() {
        // Reflects only the flag, which onResume clears even while a callback is still set.
        return callbackPending;
    }

    /**
     * 设置回调标志
     *
     * @param pending 回调标志
     */
    public void setCallbackPending(boolean pending) {
        callbackPending = pending;
    }


    /**
     * 返回栈退栈到根
     */

    public void popAllBackStack() {
        int size = getActivity().getSupportFragmentManager().getBackStackEntryCount();
        int backStackCount = size + 1;
        // The loop runs size + 2 times, e.g. 3 entries queue 5 pops; popBackStack is asynchronous,
        // so the pops run later on the main thread.
        for (int i = 0; i <= backStackCount; i++) {
            getActivity().getSupportFragmentManager().popBackStack();

        }

    }

    /**
     * 返回栈如果存在pop出去，如果找不到finish activity
     */

    public void popOrFinish() {
        int size = getActivity().getSupportFragmentManager().getBackStackEntryCount();
        // With nothing on the back stack, going back closes the whole activity.
        if (size == 0) {
            getActivity().finish();
        } else {

            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    public void setDialog(AlertDialog dialog){
        // Only stores the dialog; errorListener receives it on the next requestGetWithDialog,
        // requestPostWithDialog or requestPostSlowWithDialog call.
        this.dialog = dialog;
    }

}
