/*
 * Shows withdrawal progress as a pull-to-refresh list built on ListViewActivity. onCreate resolves
 * the list URL with a fallback, sets up the title, then fills the inherited list, adapter and
 * items fields before calling the base setup and status views. The title's right button is wired
 * to a listener built with this activity. parseItems converts each page's investList array into
 * WithdrawScheduleInfo objects, which WithdrawScheduleAdapter displays.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.WithdrawScheduleAdapter;
import com.solvino.koudaifenqi.domain.WithdrawScheduleInfo;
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
 * 提现进度
 */
public class WithdrawScheduleActivity extends ListViewActivity {

	private TitleView titleView;
	private ArrayList<WithdrawScheduleInfo> scheduleList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_packet_listview);
		resolveUrl(111, "http://api.service.example/account/withdraw-schedule-list");
		initTitle();
		initList();
		
		initStatusViews();
		SystemBarTintAdjustManager.getInstance().setActivity(this)
        .setStatusBar(R.color.global_red_color, true);
	}
	
	private void initTitle(){
	    titleView= (TitleView) findViewById(R.id.packetTitle);
	    titleView.setTitle("提现进度");
        titleView.showLeftButton(new ScheduleCloseClickListener(this));
        titleView.setLeftImageButton(R.drawable.back);
        titleView.setLeftTextButton("返回");
        titleView.showRightButton(new ScheduleOpenListClickListener(this));
        titleView.setRightTextButton("提现记录");
		
	}
	
	
	private void initList() {
		listView = (PullToRefreshListView) findViewById(R.id.packetListView);
		statusContainer =(LinearLayout) findViewById(R.id.other_container);
		items = new ArrayList<Object>();
		adapter = new WithdrawScheduleAdapter(this, R.layout.activity_withdraw_schedule_item,items);
		
		
		super.setupListView();
	}
	
	@Override
	protected List parseItems(JSONObject result, Boolean isSucc) {
		// Logs the full response at error level on every page.
		Log.e("info", "---------"+result.toString());
		scheduleList = new ArrayList<WithdrawScheduleInfo>();
		try {
			// Page 1 clears the shared items list; each call returns only the records of its own
			// page.
			if (page == 1) {
				items.clear();
			}
		
			// A missing investList, or a record without bank_name, card_no, money, status or
			// bank_id, throws JSONException and ends the loop. The records parsed before it are
			// still returned, and the other fields default to an empty string when absent.
			JSONArray jsonArray = result.getJSONArray("investList");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject rObj = jsonArray.getJSONObject(i);
				scheduleList.add(new WithdrawScheduleInfo(
						rObj.getString("bank_name"),
						rObj.getString("card_no"),
						rObj.getString("money"),
						rObj.has("sq_status") ? rObj.getString("sq_status") : "",
						rObj.has("sq_time") ? rObj.getString("sq_time") : "",
						rObj.has("sh_status") ? rObj.getString("sh_status") : "",
						rObj.has("sh_time") ? rObj.getString("sh_time") : "",
						rObj.has("tx_status") ? rObj.getString("tx_status") : "",
						rObj.has("tx_time") ? rObj.getString("tx_time") : "",
						rObj.getInt("status"),
						rObj.has("withdraw_false_desc") ? rObj.getString("withdraw_false_desc") : "",
						rObj.has("review_remark") ? rObj.getString("review_remark") : "",
						rObj.getString("bank_id")
						));
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return scheduleList;
	}
}
