/*
 * Lists where an investment's money went. loadProfitDetail reads profitId and invest_id from the
 * intent and builds the detail request; initViews creates the adapter with the "project_son_desc"
 * extra and shows the empty status until data arrives. parseItems maps data.project_son into
 * MoneyToInfo rows. On page 1 a leading placeholder row comes first, and a closing tip row follows
 * the parsed rows.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.MoneyToAdapter;
import com.solvino.koudaifenqi.domain.MoneyToInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.view.ListViewActivity;
import com.solvino.koudaifenqi.view.NetActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
  * @ClassName: MoneyToActivity 
  * @Description: 投资去向详情界面
  *
 */

public class MoneyToActivity extends ListViewActivity {
	
	private int profitId;
	private int investId;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_money_to);
		loadProfitDetail();
		initTitleBar();
		initViews();
		
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
	}
	
	/**
	 * @Title: loadProfitDetail 
	 * @Description: 根据传递进来的 id 初始化详情
	 */
	private void loadProfitDetail() {
		// Both ids fall back to -1 when the extra is missing.
		profitId = getIntent().getIntExtra("profitId", -1);
		investId = getIntent().getIntExtra("invest_id", -1);
		// Only investId 0 leaves out invest_id; a missing one (-1) still adds "&invest_id=-1". For
		// example, profitId 5 and investId 8 give the id string "5&invest_id=8".
		if(investId == 0 ) {
			resolveUrlWithId(67, "http://api.finance-app.example/account/profits-detail", String.valueOf(profitId));
		} else {
			resolveUrlWithId(67, "http://api.finance-app.example/account/profits-detail", String.valueOf(profitId + "&invest_id=" + investId));
		}
	}

	/**
	 * @Title: initTitleBar
	 * @Description: 头部组件初始化
	 */
	private void initTitleBar() {
		titleView = (TitleView) findViewById(R.id.title);
		titleView.setTitle("投资去向");
		titleView.showLeftButton(new MoneyToBackListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
	}
	
	private void initViews() {
		statusContainer = (LinearLayout) findViewById(R.id.other_container);
		listView = (PullToRefreshListView) findViewById(R.id.money_to_listView);
		items = new ArrayList<>();
		String upgradeRateDesc = getIntent().getStringExtra("project_son_desc");
		// getStringExtra returns null when the extra is absent, so the adapter may receive null.
		adapter = new MoneyToAdapter(MoneyToActivity.this, R.layout.money_to_head, items, upgradeRateDesc);
		setupListView();
		// The empty status is shown until a response fills the list.
		showStatus(statusContainer, NetActivity.ViewStatus.STATUS_EMPTY);
		initStatusViews();
	}
	
	@Override
	protected List parseItems(JSONObject response, Boolean isRefresh) {
		List<MoneyToInfo> list = new ArrayList<MoneyToInfo>();
		try {
			JSONObject object = response.getJSONObject("data");
			JSONArray array = object.getJSONArray("project_son");
			// The clear runs only after both JSON lookups succeed, so a malformed response leaves
			// the existing items in place.
			if(page == 1) {
				items.clear();
				
				//首行添加一个占位项
				MoneyToInfo virtualItem = new MoneyToInfo(0);
				list.add(virtualItem);
				
			}
			for (int i = 0; i < array.length(); i++) {
				JSONObject obj = array.getJSONObject(i);
				// Regular rows are built with type 1, unlike the placeholder (0) and the tip row
				// (2).
				MoneyToInfo info = new MoneyToInfo(obj.getInt("id"), obj.getString("name"),obj.getInt("project_id"), obj.getString("amount"), obj.getString("period"), obj.getString("project_son_url"), 1);
				list.add(info);
			}
			
			//末尾添加一行
			MoneyToInfo endTipItem = new MoneyToInfo(2);
			list.add(endTipItem);
			
		} catch (JSONException e) {
			// After an error, only the rows collected so far are returned, without the tip row.
			e.printStackTrace();
		}
		return list;
	}
}
