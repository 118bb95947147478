/*
 * Lists push notifications stored in KdlcDB, reversed from the order the database returns them,
 * switching between the list and an empty panel. onCreate loads the list, reports the page start
 * to PushManager, builds the title bar with back and clear buttons, attaches the refresh listener
 * and resets the application's message count to "0". The back key reports the page exit to
 * PushManager before normal key handling continues. showEmptyView and showListView each make
 * exactly one of the list and the no-data panel visible and always hide the error panel.
 */
package com.solvino.koudaifenqi.view.more;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.NotificationListAdapter;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.view.BaseActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.xgpush.PushManager;
import com.solvino.koudaifenqi.xgpush.XGNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 消息列表，显示本地保存的推送消息
 */
public class MessageCenterActivity extends BaseActivity {
    private static final String TAG = "MessageCenterActivity";

    private TitleView titleView;
    /**
     * Starts empty and is filled once in initViews; the adapter is built over this same list
     * object.
     */
    List<XGNotification> notifications = new ArrayList<XGNotification>();
    NotificationListAdapter adapter;
    PullToRefreshListView listView;
    Context context;
    AlertDialog dialog;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity, which
     * Android does on the main thread.
     */
    Handler handler = new Handler();
    View.OnClickListener clickListener = new MessageClearClickListener(this);

    private RelativeLayout errorLayout;
    private RelativeLayout noDataLayout;
    private NotificationManager notificationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        // Set before initViews so anything built during view setup can use it.
        context = this;
        initViews();
        PushManager.onPageStart(currentActivity);
        initTitleBar();
        initRefresh();
        // The count is reset as soon as the page opens, whether or not any notifications were
        // cached.
        KDLCApplication.instance.setMessageCount("0");
        SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
    }

    private void initViews() {
        titleView = (TitleView) findViewById(R.id.messagetitle);
        errorLayout = (RelativeLayout) findViewById(R.id.errNetLayout);
        noDataLayout = (RelativeLayout) findViewById(R.id.noDataLayout);
        listView = (PullToRefreshListView) findViewById(R.id.lv_notification);
        // Refresh is triggered only by pulling down from the top of the list.
        listView.setCurrentMode(PullToRefreshBase.Mode.PULL_FROM_START);
        List<XGNotification> cachedNotifications = KdlcDB.findAllByClass(XGNotification.class);
        if (cachedNotifications != null) {
            notifications.addAll(cachedNotifications);
            // The panel is chosen from the cached count: one or more entries show the list, zero
            // shows the empty panel.
            if (notifications != null && notifications.size() != 0) {
                showListView();
            } else {
                showEmptyView();
            }
            // Reversed after the panel choice, which does not depend on order; a cache returned as
            // A, B, C is listed as C, B, A.
            Collections.reverse(notifications);
            adapter = new NotificationListAdapter(getUrlConfig(), R.layout.activity_message_center, notifications);
            listView.setAdapter(adapter);
            noDataLayout.setOnClickListener(new MessageCenterClickListener(this));
        } else {
            // With a null result no adapter is created and the empty panel gets no click listener;
            // only the empty panel is shown.
            showEmptyView();
        }
    }

    private void initTitleBar() {
        titleView.setTitle(R.string.more_message_list);
        titleView.showLeftButton(new MessageCenterPushClickListener(this));
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");
        titleView.setRightTextButton("清空");
        titleView.showRightButton(new MessageCenterClearClickListener(this));
    }

    private void initRefresh() {
        listView.setOnRefreshListener(new MessageCenterRefreshListener(this));
    }

    final void showEmptyView() {
        listView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }

    final void showListView() {
        listView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the back key is reported to PushManager, and the event still goes to the base
            // class, so default back handling continues afterwards.
            PushManager.onPageBack(this, currentActivity);
        }
        return super.onKeyDown(keyCode, event);
    }
}
