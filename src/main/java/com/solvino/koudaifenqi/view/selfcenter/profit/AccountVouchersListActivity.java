/*
 * Shows the user's vouchers in a pull-to-refresh list. onCreate reads an optional type from the
 * launching intent, builds the request URL with that value as the state parameter, then sets up
 * the title bar, list and status views. parseItems turns each element of the response's "data"
 * array into an AccountVouchersInfo row for the adapter. Only type 1 gets a right-hand "查看历史"
 * button.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.AccountredVouchersListAdapter;
import com.solvino.koudaifenqi.domain.AccountVouchersInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.view.ListViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
  * @ClassName: AccountVouchersListActivity 
  * @Description: 我的口袋券界面
  *
 */

public class AccountVouchersListActivity extends ListViewActivity {
	
	
	private ArrayList<AccountVouchersInfo> vouchers;

	/**
	 * Defaults to 1 and stays 1 when the extra is missing or 0.
	 */
	private int infoType = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_packet_listview);
		
		// getInt returns 0 for an absent key, so 0 is treated the same as "not supplied".
		if(getIntent().getExtras() != null && getIntent().getExtras().getInt("AccountVouchersListActivityInfoType") != 0 ) {
		    infoType = getIntent().getExtras().getInt("AccountVouchersListActivityInfoType") ;
        }
		
		resolveUrl(100, "http://api.finance-app.example/voucher/show-vouchers");
		// Extends the url that resolveUrl just set, so the order matters; for infoType 2 this adds
		// "?type&state=2".
		url += "?type&" + "state=" + infoType;
		
		// initTitleBar reads infoType, so it must run after the extras are read.
		initTitleBar();
		initListView();
		initStatusViews();
		
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
	}
	/**
	 * @Title: initTitleBar 
	 * @Description: 初始化头部组件
	 */
	private void initTitleBar() {
		titleView = (TitleView) findViewById(R.id.packetTitle);
		titleView.setTitle("我的口袋券");
		titleView.showLeftButton(new AccountVouchersBackListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		// Only state 1 gets the clickable history button.
		if(1 == infoType) {
		    //显示【查看历史】布局，可点击
            titleView.setRightTextButton("查看历史");
            titleView.showRightButton(new AccountVouchersOpenListener(this));
        }
	}

	/**
	 * @Title: initListView 
	 * @Description: 初始化列表组件
	 */
	private void initListView() {
		listView = (PullToRefreshListView) findViewById(R.id.packetListView);
		statusContainer = (LinearLayout) findViewById(R.id.other_container);
		items = new ArrayList<>();
		adapter = new AccountredVouchersListAdapter(AccountVouchersListActivity.this, R.layout.activity_account_vouchers_info, items);
		// items and adapter must already be set before the shared list setup runs.
		super.setupListView();
	}
	@Override
	protected List parseItems(JSONObject response, Boolean isRefresh) {
		// A new list is built on every call, and isRefresh is not used here.
		vouchers = new ArrayList<AccountVouchersInfo>();
		try {
			JSONArray array = response.getJSONArray("data");
			for (int i = 0; i < array.length(); i++) {
				JSONObject obj = array.getJSONObject(i);
				// getString throws on any missing key, which ends the loop; url alone is read with
				// optString and may be absent.
				vouchers.add(new AccountVouchersInfo(obj.getString("deduction"),
										            obj.getString("title"), 
										            obj.getString("desc"), 
										            obj.getString("expire_info"),
										            obj.getString("status"),
										            obj.getString("being_expired"),
                                                    obj.getString("voucher_name"),
                                                    obj.getString("voucher_tip"),
                                                    obj.optString("url")));
			}
		} catch (Exception e) {
			// On a parse error, the rows built before the failure are still returned.
			e.printStackTrace();
		}
		return vouchers;
	}
}
