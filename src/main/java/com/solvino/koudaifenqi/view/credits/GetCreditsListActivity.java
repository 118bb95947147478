/*
 * Shows the daily sign-in list. The inherited list code loads from config id 165 or its fallback
 * address and passes each answer to parseItems, which reads the "signin" array into items for
 * GetCreditsAdapter. The title bar offers a back button and a rules button.
 */
package com.solvino.koudaifenqi.view.credits;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.view.ListViewActivity;
import com.solvino.koudaifenqi.view.credits.adapter.GetCreditsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCreditsListActivity extends ListViewActivity{

	
	private TitleView titleView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_get_credits);
		initTitleBar();
		initViews();
		resolveUrl(165,"http://api.lending.example/intergration/sign-in");
		initStatusViews();
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
	}

	private void initViews() {
		// These fields are set before setupListView, which relies on statusContainer, items,
		// listView and adapter being ready.
		statusContainer = (LinearLayout) findViewById(R.id.other_container);  
        items = new ArrayList<Object>();
        listView =(PullToRefreshListView) findViewById(R.id.get_credits_listview);  
        adapter = new GetCreditsAdapter(this, this, 
				R.layout.item_get_credits, items);
        super.setupListView();
	}

	@Override
	protected List parseItems(JSONObject obj, Boolean isMore) {
		// Starts empty, so when a missing "signin" key or a parse error throws, the exception is
		// swallowed and an empty list is returned.
		List creditsItems = new ArrayList();
		try {
			creditsItems = (List) GsonHelper.fromJson(obj.getString("signin"),
					new GetCreditsListType(this).getType());
		} catch (Exception e) {
		}
		return creditsItems;
	}

	private void initTitleBar() {
		titleView=(TitleView)findViewById(R.id.get_credits_title);
		titleView.setTitle("每日签到");
		titleView.showLeftButton(new GetCreditsCloseClickListener(GetCreditsListActivity.this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.setRightTextButton("规则说明");
		titleView.showRightButton(new CreditsRulesClickListener2(GetCreditsListActivity.this));
	}

}
