/*
 * Lists past withdrawals grouped by date, on top of ListViewPinnedSectionActivity and its
 * inherited page counter. onCreate resolves the list URL with a fallback, then fills the inherited
 * list, adapter and status fields before the base setup runs. parseItems turns each page's JSON
 * into the flat row sequence the adapter shows. On page 1 that sequence starts with a summary row,
 * and a header row is inserted wherever the record time changes.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.WithdrawListWithTimeAdapter;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.domain.WithdrawListInfo;
import com.solvino.koudaifenqi.domain.WithdrawListWithTimeInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshPinnedSectionListView;
import com.solvino.koudaifenqi.view.ListViewPinnedSectionActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WithdrawListActivity extends ListViewPinnedSectionActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_withdraw_listview);
		initTitle();
		// The fallback address already ends in type=1, matching the suffix argument.
		resolveUrlWithSuffix(47, "?type=1", "http://api.service.example/account/withdraw-log?type="+1);

		setupListView();
		initStatusViews();
		SystemBarTintAdjustManager.getInstance().setActivity(this)
        .setStatusBar(R.color.global_red_color, true);
	}

	private void initTitle() {
		titleView = (TitleView) findViewById(R.id.withdrawlist);
		titleView.setTitle("历史提现记录");
		titleView.showLeftButton(new WithdrawListCloseListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
	}

	@Override
	protected void setupListView() {
		// The inherited fields are filled in first, and the base setupListView is called last.
		statusContainer = (LinearLayout) findViewById(R.id.other_container);
		items = new ArrayList<Object>();
		listView = (PullToRefreshPinnedSectionListView) findViewById(R.id.withdrawListView);
		adapter = new WithdrawListWithTimeAdapter(this,
				R.layout.activity_withdraw_item, items);
		listView.setOnItemClickListener(new WithdrawItemClickListener(this));
		super.setupListView();
	}

	@Override
	protected List parseItems(JSONObject jsonObject, Boolean isSucc) {
		List<WithdrawListInfo> list = new ArrayList<WithdrawListInfo>();
		
		List<WithdrawListWithTimeInfo> listInfos=new ArrayList<WithdrawListWithTimeInfo>();
		// On page 1 the first row is a summary built from word and money of the first
		// withdraw_money entry. If that entry is absent, the exception is ignored and the row is
		// skipped.
		if(page==1){
			listInfos.clear();
			try{			
			listInfos.add(new WithdrawListWithTimeInfo(jsonObject.getJSONArray("withdraw_money").getJSONObject(0).optString("word"),jsonObject.getJSONArray("withdraw_money").getJSONObject(0).optString("money")));
			}catch(Exception e){}
		}
		
		
		String date=null;
		try {
			list = GsonHelper.fromJson(jsonObject.getString("data"), new BankListTypeToken2(this).getType());
			// A null or empty data list returns only the summary row on page 1, or nothing on
			// later pages.
			if (list==null||list.size() == 0) {
				return listInfos;
			}
			date=list.get(0).getTime();
			int i=0;
			// Rows are grouped by time, with a type-2 header before each new time. For example,
			// times A, A, B on page 1 give header A, record, record, header B, record. On later
			// pages the first group gets no header, because date starts at the first record's
			// time.
			if(page==1){
				listInfos.add(new WithdrawListWithTimeInfo(list.get(0),2));
			}
			while(i<list.size()){
				if(list.get(i).getTime().equals(date)){
					listInfos.add(new WithdrawListWithTimeInfo(list.get(i)));
				}else {
					listInfos.add(new WithdrawListWithTimeInfo(list.get(i),2));
					listInfos.add(new WithdrawListWithTimeInfo(list.get(i)));
					date=list.get(i).getTime();
				}
				i++;
			}
			
		} catch (Exception e) {
		}
		// Any parse failure is swallowed, and the rows built up to that point are returned.
		return listInfos;
	}
}
