/*
 * Shows a pull-to-refresh list of top-up records for the month given in the "date" extra, and its
 * title bar's right button opens the full history. onCreate resolves the request address, then
 * builds the title bar, the list and the status views, in that order. The adapter is built on the
 * inherited items list. Each page of server JSON goes through parseItems, which turns the "data"
 * array into dated rows and, on the first page only, puts a month summary row in front of them.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.AccountChargeWithTimeAdapter;
import com.solvino.koudaifenqi.domain.AccountChargeListInfo;
import com.solvino.koudaifenqi.domain.AccountChargeListWithTimeInfo;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.view.ListViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BillChargeListActivity extends ListViewActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_charge_listview_bill);
		Bundle extras = getIntent().getExtras();
		// The starting intent must carry extras: getExtras() returns null otherwise, and reading
		// "date" would throw. Key 84 and the literal endpoint are handed to the inherited resolver
		// together with that date.
		resolveUrlWithDate(84,
				"http://api.xinghe.example/user/charge-list",
				extras.getString("date"));
		initTitleBar();
		initListView();
		initStatusViews();
		SystemBarTintAdjustManager.getInstance().setActivity(this)
				.setStatusBar(R.color.global_red_color, true);
	}

	private void initTitleBar() {
		titleView = (TitleView) findViewById(R.id.chargelist);
		titleView.setTitle("充值记录");
		titleView.showLeftButton(new BillChargeListCloseListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.setRightTextButton("历史充值记录");
		titleView.showRightButton(new BillChargeListOpenChargeListListener(
				this));
	}

	private void initListView() {
		statusContainer = (LinearLayout) findViewById(R.id.other_container);
		// items, listView and adapter are all assigned before super.setupListView() is called, and
		// the adapter is built on this same items list.
		items = new ArrayList<Object>();
		listView = (PullToRefreshListView) findViewById(R.id.chargeListView);
		adapter = new AccountChargeWithTimeAdapter(getUrlConfig(),
				R.layout.activity_charge_item, items, true);
		super.setupListView();
	}

	@Override
	@SuppressWarnings("unchecked")
	protected List<?> parseItems(JSONObject result, Boolean isRefresh) {
		List<Object> result1 = new ArrayList<Object>();
		List<AccountChargeListWithTimeInfo> objects = new ArrayList<AccountChargeListWithTimeInfo>();
		// Only page 1 gets the summary row, built from cur_month and cur_month_pay_amount.
		// optString yields an empty string for a missing key, so the row is still added.
		if (page == 1) {
			objects.clear();
			try {
				objects.add(new AccountChargeListWithTimeInfo(result
						.optString("cur_month"), result
						.optString("cur_month_pay_amount")));
			} catch (Exception e) {

			}
		}
		try {
			List<AccountChargeListInfo> data = GsonHelper.fromJson(
					result.getString("data"),
					new BillChargeListTypeToken(this).getType());
			// A null or empty array still returns the list: on page 1 that is the lone summary
			// row, and on later pages it is empty.
			if (null == data || data.size() == 0) {
				return objects;
			} else {
				for (int i = 0; i < data.size(); i++) {
					objects.add(new AccountChargeListWithTimeInfo(data.get(i)));
				}
				return objects;
			}
		} catch (Exception e) {
		}
		// Reached when reading or parsing "data" throws. Rows added before the failure are kept,
		// so page 1 returns at least its summary row.
		return objects;
	}

}
