/*
 * Shows the withdrawal records for the month given in the "date" extra. Its title bar's right
 * button opens the withdrawal history, and tapping a row goes to an item click listener. onCreate
 * sets up the title bar, resolves the address, then calls the overridden setupListView, which
 * assigns the list fields before handing off to the inherited setup. parseItems builds a summary
 * row on the first page and one dated row per entry in the "data" array.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.WithdrawListWithTimeBillAdapter;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.domain.WithdrawListInfoBill;
import com.solvino.koudaifenqi.domain.WithdrawListWithTimeBillInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.view.ListViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BillWithdrawListActivity extends ListViewActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_withdraw_listview_bill);
		initTitleBar();
		
		// 绑定url
		String url="http://api.xinghe.example/account/withdraw-log";
		Bundle extras = getIntent().getExtras();
		// The intent must carry extras, or getExtras() returns null and this throws. Key 47, the
		// literal endpoint and the date go to the inherited resolver.
		resolveUrlWithDate(47,url,extras.getString("date"));
		
		// This calls the override below, not the inherited version directly.
		setupListView();
		
		initStatusViews();
		SystemBarTintAdjustManager.getInstance().setActivity(this)
				.setStatusBar(R.color.global_red_color, true);
	}
	
	private void initTitleBar() {
		titleView = (TitleView) findViewById(R.id.withdrawlist);
		titleView.setTitle("提现记录");
		titleView.showLeftButton(new BillWithdrawListCloseListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.setRightTextButton("历史提现记录");
		titleView.showRightButton(new BillWithdrawListOpenListListener(this));
	}

	@Override
	protected void setupListView() {
		statusContainer = (LinearLayout) findViewById(R.id.other_container);

		items = new ArrayList<Object>();
		listView = (PullToRefreshListView) findViewById(R.id.withdrawListView);
		adapter = new WithdrawListWithTimeBillAdapter(this,R.layout.activity_withdraw_item_bill, items);
		listView.setOnItemClickListener(new BillWithdrawListItemClickListener(this));
		super.setupListView();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected List<?> parseItems(JSONObject result, Boolean isRefresh) {
		List<Object> result1 = new ArrayList<Object>();
		List<WithdrawListWithTimeBillInfo> objects = new ArrayList<WithdrawListWithTimeBillInfo>();
		// Only page 1 gets the summary row, built from cur_month and cur_month_withdraw_money.
		// Missing keys become empty strings through optString.
		if (page == 1) {
			objects.clear();
			try {
				objects.add(new WithdrawListWithTimeBillInfo(result
						.optString("cur_month"), result
						.optString("cur_month_withdraw_money")));
			} catch (Exception e) {

			}
		}
		try {
			List<WithdrawListInfoBill> data = GsonHelper.fromJson(result.getString("data"), new BillWithdrawListTypeToken(this).getType());
			// A null or empty array returns the summary row alone on page 1 and an empty list on
			// later pages.
			if (null == data || data.size() == 0) {
				return objects;
			} else {
				for (int i = 0; i < data.size(); i++) {
					objects.add(new WithdrawListWithTimeBillInfo(data.get(i)));
				}
				return objects;
			}
		} catch (JSONException e) {
			// Only JSONException is caught here, for example when "data" is missing. Rows added
			// before the failure are kept, and any other exception from the try reaches the
			// caller.
			e.printStackTrace();
		}
		return objects;
	}

}
