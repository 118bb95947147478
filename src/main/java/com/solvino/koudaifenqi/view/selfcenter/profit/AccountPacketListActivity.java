/*
 * Shows one pull-to-refresh list of the user's red-packet records on top of ListViewActivity.
 * onCreate passes config entry 93 and a default URL to resolveUrl, then sets up the title bar,
 * list view and status views in that order. The parseItems override turns each response's
 * "packets" string into AccountPacketInfo objects with Gson.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.AccountPacketListAdapter;
import com.solvino.koudaifenqi.domain.AccountPacketInfo;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.view.ListViewActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountPacketListActivity extends ListViewActivity {

	private ArrayList<AccountPacketInfo> packets;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_account_packet_listview);

		resolveUrl(93, "http://api.lender.example/account/packet-list");

		// The standard initialization routine
		initTitleBar();
		initListView();
		initStatusViews();
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
	}

	private void initListView() {
		listView = (PullToRefreshListView) findViewById(R.id.packetListView);
		statusContainer = (LinearLayout) findViewById(R.id.other_container);

		// All four inherited fields (listView, statusContainer, items, adapter) are assigned
		// before super.setupListView() runs.
		items = new ArrayList<>();
		adapter = new AccountPacketListAdapter(this, R.layout.activity_account_packet_info, items);

		super.setupListView();
	}

	private void initTitleBar() {
		titleView = (TitleView) findViewById(R.id.packetTitle);
		titleView.setTitle(R.string.packet_list);

		// Set up back button
		titleView.showLeftButton(new AccountPacketListBackListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
	}

	@Override
	protected List parseItems(JSONObject json, Boolean isTopRefresh) {

		// Starts empty, so a response without a "packets" string returns an empty list instead of
		// null; getString then throws JSONException, which is caught and printed.
		packets = new ArrayList<AccountPacketInfo>();

		try {
			String packetsStr = json.getString("packets");
			// The token's getType() gives Gson the full generic list type, so the elements are
			// read as AccountPacketInfo.
			Type type = new AccountPacketListTypeToken(this).getType();
			packets = (ArrayList) GsonHelper.fromJson(packetsStr, type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return packets;
	}

}
