/*
 * Shows the total-profit list. onCreate sets the request URL through resolveUrl and builds the
 * list with a TotalSelfProfitInfoAdapter over the items list. parseItems, overriding the
 * ListViewActivity hook, turns each reply into entries: on page 1 a header with the overall total
 * comes first, followed by one entry per element of "profits". Taps on rows go to
 * TotalProfitItemClickListener.
 */
package com.solvino.koudaifenqi.view.selfcenter.profit;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.TotalSelfProfitInfoAdapter;
import com.solvino.koudaifenqi.domain.TotalSelfProfitInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.view.ListViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 总收益界面
 */
public class TotalProfitActivity extends ListViewActivity {

    private ArrayList<TotalSelfProfitInfo> profitList;
    private  String tag = TotalProfitActivity.class.getName();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_totalprofit_list);
        
        resolveUrl(8,"http://api.finance-app.example/account/total-profits");

        // initViews must run before initTitleBar, because initViews is what assigns titleView.
        initViews();
        initTitleBar();

        initStatusViews();

        SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color,true);//状态栏着色
    }

    private void initViews() {
    	
        titleView = (TitleView) findViewById(R.id.profittitle);
        listView = (PullToRefreshListView) findViewById(R.id.totallistview);
        statusContainer = (LinearLayout)findViewById(R.id.other_container);
        
        // items is the list the adapter draws from; parseItems clears it on page 1 but returns its
        // new entries in a separate list.
        items = new ArrayList<>();
        adapter = new TotalSelfProfitInfoAdapter(this, R.layout.totalselfprofitinfo, items);
        super.setupListView();
        listView.setOnItemClickListener(new TotalProfitItemClickListener(this));
        
    }
    
    private void initTitleBar(){
    	 titleView.setTitle(R.string.totalprofit);
         titleView.showLeftButton(new TotalProfitBackListener(this));
         titleView.setLeftImageButton(R.drawable.back);
         titleView.setLeftTextButton("返回");
    }

	
	@Override
	protected List parseItems(JSONObject response, Boolean hasMore) {
         try {
			// Each call starts a fresh list that holds only this reply's entries; the
			// "total_profits" header is added on page 1 only.
			profitList = new ArrayList<TotalSelfProfitInfo>();
			if(page == 1)
			{
				items.clear();
                JSONObject responseData = response.getJSONObject("data");
                profitList.add(new TotalSelfProfitInfo(responseData.getString("total_profits")));
			}
             JSONArray totalProfitUrl = response.getJSONArray("profits");
             for (int i = 0; i < totalProfitUrl.length(); i++) {
                JSONObject list = totalProfitUrl.getJSONObject(i);
                profitList.add(new TotalSelfProfitInfo(list.getString("id"),
                						list.getString("invest_id"),
                						list.getString("project_name"),
                						list.getString("profits")));
             }
		} catch (Exception e) {
		}
		// Any parse failure is swallowed, so the entries built before it are returned. A bad third
		// row returns the header and two rows, and a missing "data" on page 1 returns an empty
		// list after items has already been cleared.
		return profitList;
	}
}
