/*
 * Colors an Activity's status bar through SystemBarTintManager. On Android 4.4 and later,
 * setStatusBar makes the status bar translucent and pads the top of the root view by the status
 * bar height so content starts below it, or clears that padding when isFitsSystem is false. On
 * every version it then enables a tint from a color value or a resource id. One shared instance
 * holds the Activity given by setActivity, which must be called before setStatusBar. The shorter
 * overloads pass a null root view, meaning the content frame's first child, and isFitsSystem true.
 */
package com.solvino.koudaifenqi.lib;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class SystemBarTintAdjustManager {
    private Activity mActivity;
    private static SystemBarTintAdjustManager manager;

    private SystemBarTintAdjustManager() {

    }

    public static SystemBarTintAdjustManager getInstance() {
        if (manager == null)
            manager = new SystemBarTintAdjustManager();
        return manager;
    }

    public SystemBarTintAdjustManager setActivity(Activity activity) {
        manager.mActivity = activity;
        return manager;
    }

    public synchronized void setStatusBar(int value, boolean isResource, View rootView, boolean isFitsSystem) {
        SystemBarTintManager barTintManager = new SystemBarTintManager(mActivity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (rootView == null)
                rootView = getRootView(mActivity);
            // A top padding above 10 px is taken as already set, by an earlier call or by the
            // layout, and is left alone; setPadding also zeroes the left, right and bottom
            // padding.
            if (rootView != null && rootView.getPaddingTop() <= 10 && isFitsSystem) {
                SystemBarTintManager.SystemBarConfig config = barTintManager.getConfig();
                rootView.setPadding(0, config.getStatusBarHeight(), 0, 0);
            } else if (rootView != null && !isFitsSystem) {
                rootView.setPadding(0, 0, 0, 0);
            }
            setTranslucentStatus(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(mActivity);
        tintManager.setStatusBarTintEnabled(true);
        if (isResource)
            tintManager.setStatusBarTintResource(value);
        else
            tintManager.setStatusBarTintColor(value);
    }

    public synchronized void setStatusBar(int value, boolean isResource) {
        setStatusBar(value, isResource, null, true);
    }

    public synchronized void setStatusBar(int value, boolean isResource, View rootView) {
        setStatusBar(value, isResource, rootView, true);
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = mActivity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    private View getRootView(Activity activity) {
        // The first child of android.R.id.content is the root of the layout set with
        // setContentView; it is null when no layout is set.
        View rootView = ((ViewGroup) activity.findViewById(android.R.id.content)).
                getChildAt(0);
        return rootView;
    }

}
