/*
 * Lists the vouchers usable for one product and amount so the investment screen can pick one. It
 * reads the project id, money and fromInvest from the intent and appends the first two to the
 * available-vouchers URL. It relies on the ListViewActivity base for loading and paging, and
 * supplies parseItems to turn the data array into Voucher objects. interceptResponse handles code
 * -1: while paging it ends the refresh, and with an empty list it returns the server message and
 * deduction info with result code 1 and closes.
 */
package com.solvino.koudaifenqi.view.invest;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.SelectVoucherAdapter;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.domain.Voucher;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.view.ListViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VouchersSelectActivity extends ListViewActivity {
	private ArrayList<Voucher> vouchers;
	private String projectId;

	private String money;
	boolean fromInvest = false;
	private boolean refreshing;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_packet_listview);
		readArguments();
		initTitle();
		initList();
		initStatusViews();
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
	}

	private void readArguments() {

		// Config entry 99 supplies the base URL, with the literal passed as the default.
		url = CommonUtils.getConfigUrl(99,
				"http://api.sample-lending.example/voucher/show-available-vouchers");
		projectId = getIntent().getStringExtra(
				"com.solvino.koudaifenqi.view.invest.project_id");
		money = getIntent().getStringExtra(
				"com.solvino.koudaifenqi.view.invest.money");
		fromInvest = getIntent().getBooleanExtra("fromInvest", false);
		// Appended with &, so the base URL must already have a query string; a missing extra
		// appends the text null.
		url = url + "&project_id=" + projectId + "&money=" + money;
		LogUtil.log("getListUrl" + url);

	}

	private void initTitle() {
		titleView = (TitleView) findViewById(R.id.packetTitle);
		titleView.setTitle("选择口袋券");
		titleView.showLeftButton(new VouchersSelectCloseListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
	}

	private void initList() {
		listView = (PullToRefreshListView) findViewById(R.id.packetListView);
		statusContainer = (LinearLayout) findViewById(R.id.other_container);
		items = new ArrayList<Voucher>();
		adapter = new SelectVoucherAdapter(this,
				R.layout.activity_account_vouchers_info, items);
		listView.setOnItemClickListener(new VoucherItemClickListener(this));

		// Set before setupListView so it is already in place when that runs: the first load
		// comes from initStatusViews, not from onStart.
		skipRefreshOnStart = true;
		// The flag is already set when setupListView runs, so the first load comes from
		// initStatusViews rather than onStart.
		super.setupListView();
	}


	@SuppressWarnings("unchecked")
	@Override
	protected List parseItems(JSONObject object, Boolean isRefresh) {
		LogUtil.log("可用券列表" + object.toString());
		// If data is missing, the JSONException is printed and the empty list is returned, so no
		// vouchers show.
		vouchers = new ArrayList<Voucher>();
		try {
			vouchers = (ArrayList<Voucher>) GsonHelper.fromJson(
					object.getString("data"),
					new VouchersTypeToken(this).getType());
		} catch (JSONException e) {

			e.printStackTrace();
		}

		return vouchers;
	}

	@Override
	protected boolean interceptResponse(JSONObject response) {
		// Returning true marks the response as handled here; any other code returns false and is
		// left to the base class.
		LogUtil.log("VouchersSelectActivity"+response);		if (response.optInt("code") == -1) {
			// A non-empty list means this -1 came while loading more pages.
			if(items!=null&&items.size()!=0){ //上拉加载更多时失败
				refreshing = false;
				if(listView!=null){
					listView.onRefreshComplete();
					// When a pull from the end fails, the mode switches to pull-from-start so
					// further pull-up loads stop.
					if (refreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) { // 用完了，提供拉到底部不刷新功能
						refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
						listView.setCurrentMode(refreshMode);
					}
				}
			}else{
				
					String msg = response.optString("message");
					String promptInfo = msg;
					// When data is an object, its deduction_info replaces the message as prompt
					// text; otherwise both extras hold the message.
					if(response.optJSONObject("data") != null){
						promptInfo = response.optJSONObject("data").optString("deduction_info"); 
					}
					Intent data = new Intent();
					data.putExtra("message",msg);
					data.putExtra("deduction_info", promptInfo);
					// Result code 1 carries the message and deduction info back to the caller.
					setResult(1,data);
					finish();

			}
			return true;
		}
		return false;
	}

}
