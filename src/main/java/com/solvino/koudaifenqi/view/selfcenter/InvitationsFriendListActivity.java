/*
 * Lists the friends the user has invited, headed on the first page by a summary row of total
 * earnings and invite count. onCreate resolves the address from key 112, builds the title bar and
 * the list, and then the overridden initStatusViews posts the first refresh. parseItems reads the
 * JSON by hand with org.json instead of Gson, turning each "list" entry into a row.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.InvitationsFriendListAdapter;
import com.solvino.koudaifenqi.domain.InvitationsFriendListInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.view.ListViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 好友列表
 *
 */
public class InvitationsFriendListActivity extends ListViewActivity{

	private ArrayList<InvitationsFriendListInfo> friendList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_listinfo);
		String url = "http://api.xinghe.example/account/user-invite-list";
		// Unlike the bill screens, no date is sent; only key 112 and the literal endpoint are
		// passed.
		resolveUrl(112, url);
		initTitleBar();
		initListView();
		initStatusViews();
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
	}
	
	private void initListView() {
		statusContainer = (LinearLayout) findViewById(R.id.other_container);

		items = new ArrayList<Object>();
		listView = (PullToRefreshListView) findViewById(R.id.messageListView);
		adapter = new InvitationsFriendListAdapter(this,R.layout.activity_invitation_friend_item, items);
		// items and the adapter built on it must exist before super.setupListView() is called.
		super.setupListView();
	}

	private void initTitleBar(){
		titleView = (TitleView) findViewById(R.id.messagetitle);
		titleView.setTitle("我的邀请");
		titleView.showLeftButton(new InvitationsFriendListCloseListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
	}
	@Override
	protected void initStatusViews() {
		// Replaces the inherited status setup entirely, since super is not called. It only posts a
		// refresh runnable 500 ms later on the inherited handler.
		handler.postDelayed(new InvitationsFriendListRefreshRunnable(this), 500);
	}
	@SuppressWarnings("unchecked")
	@Override
	protected List<?> parseItems(JSONObject json, Boolean isRefresh) {
		// A fresh list on each call, so the field holds only the most recently parsed page.
		friendList = new ArrayList<InvitationsFriendListInfo>();
		try {
			// Page 1 clears the adapter's items before adding the summary row. If total_money or
			// total_count is missing, getString throws after the clear and an empty list is
			// returned.
			if(page == 1){
				items.clear();
				friendList.add(new InvitationsFriendListInfo(json.getString("total_money"), json.getString("total_count")));
			}
			JSONArray array = json.getJSONArray("list");
			// Each entry needs username, date, earn_money and is_registered. For example, with 3
			// entries where the second lacks earn_money, page 1 returns the summary row plus the
			// first entry only.
			for (int i = 0; i < array.length(); i++) {
				JSONObject obj = array.getJSONObject(i);
				InvitationsFriendListInfo info = new InvitationsFriendListInfo(obj.getString("username"),
						obj.getString("date"), obj.getString("earn_money"),obj.getString("is_registered"));
				friendList.add(info);
			}
		} catch (JSONException e) {
			// Rows parsed before a JSONException stay in friendList and are still returned.
			e.printStackTrace();
		}
		return friendList;
	}
	
}
