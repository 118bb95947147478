package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.constant.ApiConstants;
import com.solvino.koudaifenqi.view.ListViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 转让记录页面：近期申请的转让，每行显示项目、转让金额、申请时间和状态
 */
public class TransferRecordActivity extends ListViewActivity {

	private static final String[] KEYS = { "project_name", "money", "created_at", "status_label" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.transfer_record);
		url = ApiConstants.recentlyAppliedAssignableItemsUrl;
		titleView = (TitleView) findViewById(R.id.title);
		titleView.setTitle("转让记录");
		titleView.showLeftButton(new TransferRecordCloseListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		statusContainer = (LinearLayout) findViewById(R.id.other_container);
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		items = rows;
		listView = (PullToRefreshListView) findViewById(R.id.transfer_record_list);
		adapter = new SimpleAdapter(this, rows, R.layout.transfer_record_item, KEYS,
				new int[] { R.id.transferName, R.id.transferAccountMoney, R.id.k_date, R.id.status });
		setupListView();
		initStatusViews();
		SystemBarTintAdjustManager tintManager = SystemBarTintAdjustManager.getInstance();
		tintManager.setActivity(this).setStatusBar(R.color.global_red_color, true);
	}

	/** Rows come from "list"; a missing key or bad JSON gives an empty page. */
	@Override
	protected List parseItems(JSONObject json, Boolean cached) {
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		JSONArray list = json.optJSONArray("list");
		for (int i = 0; list != null && i < list.length(); i++) {
			JSONObject item = list.optJSONObject(i);
			Map<String, String> row = new HashMap<String, String>();
			for (String key : KEYS) {
				row.put(key, item.optString(key));
			}
			// The amount arrives in cents.
			row.put("money", CommonUtils.formatMoney(item.optString("money")) + "元");
			rows.add(row);
		}
		return rows;
	}
}
