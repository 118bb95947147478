/*
 * Shows the current user's notice list. Rows cached in KdlcDB for the stored uid fill the list
 * before any request is made. parseItems turns each server response into MessageListInfo entries,
 * and when the response is a refresh it replaces the cache. The list view, adapter and items
 * fields are assigned here and then handed to the base class through setupListView. The back key
 * also notifies PushManager, pairing with the onPageStart call made at creation.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.MessageAdapter;
import com.solvino.koudaifenqi.domain.MessageListInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.ListViewActivity;
import com.solvino.koudaifenqi.xgpush.PushManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageListActivity extends ListViewActivity {
	private String className = MessageListActivity.class.getName();// 获取当前类名
	private TitleView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_listinfo);

		resolveUrl(79,
				"http://api.example/account/notice-list");

		initMessageList();
		PushManager.onPageStart(currentActivity);
		initTitleBar();
		initStatusViews();
		SystemBarTintAdjustManager.getInstance().setActivity(this)
				.setStatusBar(R.color.global_red_color, true);
	}

	/**
	 * title栏的设置
	 */
	private void initTitleBar() {
		titleView = (TitleView) findViewById(R.id.messagetitle);
		titleView.setTitle(R.string.more_message_list);
		titleView.showLeftButton(new MessageListPushListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
	}

	private void initMessageList() {
		statusContainer = (LinearLayout) findViewById(R.id.other_container);
		// The adapter below wraps this same list, so the cached rows added here are what it first
		// shows; a null or empty query result leaves the list empty.
		items = new ArrayList<>();

		// 获取缓存数据
		List messageListInfo = KdlcDB
				.findByWhere(
						MessageListInfo.class,
						"uid=" + KDLCApplication.instance.getString("uid"));
		if (messageListInfo != null && messageListInfo.size() != 0) {
			items.addAll(messageListInfo);
		}
		listView = (PullToRefreshListView) findViewById(R.id.messageListView);
		adapter = new MessageAdapter(this, R.layout.activity_message_list,
				items);
		// Called only after listView, adapter and items have all been assigned.
		super.setupListView();
	}

	@Override
	protected List parseItems(JSONObject response, Boolean isRefresh) {
		// A JSONException ends parsing early but keeps the entries read so far, which are returned
		// and never cached. A non-numeric uid preference throws NumberFormatException,
		// which is not caught here.
		List datas = new ArrayList<>();
		try {
			JSONArray array = response.getJSONArray("data");
			for (int j = 0; j < array.length(); j++) {
				JSONObject object = array.getJSONObject(j);
				MessageListInfo messageListInfo = new MessageListInfo(object
						.getString("created_at"), object
						.getString("remark"), object
						.getString("title"), Integer
						.parseInt(KDLCApplication.instance
								.getString("uid")));
				datas.add(messageListInfo);
			}

		} catch (JSONException e) {
			e.printStackTrace();
			return datas;
		}
		// Only a refresh rewrites the cache: every MessageListInfo row is deleted, whatever its
		// uid, and then this page is stored. Pages loaded without a refresh are returned but never
		// saved.
		if (isRefresh) {
			if (KdlcDB.hasRecords(MessageListInfo.class)) {
				KdlcDB.deleteAllByClass(MessageListInfo.class);
			}
			KdlcDB.addByEntityList(datas);
		}

		return datas;

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Reported before the base class handles the key; other keys pass straight through to
			// it.
			PushManager.onPageBack(this, currentActivity);
		}
		return super.onKeyDown(keyCode, event);
	}

}
