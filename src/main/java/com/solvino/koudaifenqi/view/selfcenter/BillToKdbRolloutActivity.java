/*
 * Lists the transfer-out records for the month given in the "date" extra. onCreate resolves the
 * request address with that date, then builds the list, the title bar and the inherited status
 * views. parseItems reads the "rollouts" array rather than "data" and maps it to adapter items
 * through a Gson type token.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.KdbRollOutListAdapter;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.view.ListViewActivity;
import com.solvino.koudaifenqi.view.selfcenter.holdasset.KdbRollOutListActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BillToKdbRolloutActivity extends ListViewActivity {
	
	private TitleView titleBar;
	private String kdbRollOutListClassName = KdbRollOutListActivity.class.getName();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rollout_listview);
		
		// getExtras() returns null if the intent has no extras, and this line would then throw.
		// Key 16 and the literal endpoint go to the inherited resolver together with the date.
		resolveUrlWithDate(16, "http://api.xinghe.example/xinghebao/rollout-list", getIntent().getExtras().getString("date"));
		initListView();
		// titleBar is only found in initListView, so initTitleBar has to come after it.
		initTitleBar();
		initStatusViews();
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
	}
	
	private void initListView() {
		titleBar = (TitleView) findViewById(R.id.rolloutlist);
		statusContainer = (LinearLayout) findViewById(R.id.other_container);

		items = new ArrayList<Object>();
		listView = (PullToRefreshListView) findViewById(R.id.rolloutListView);
		// The adapter shares the items list, and both are set before super.setupListView() is
		// called.
		adapter = new KdbRollOutListAdapter(this, R.layout.activity_rollout_listinfo, items);
		super.setupListView();
	}
	
	private void initTitleBar() {
		titleBar.setTitle(R.string.rollout_list);
		titleBar.showLeftButton(new BillToKdbRolloutCloseListener(this));
		titleBar.setLeftImageButton(R.drawable.back);
		titleBar.setLeftTextButton("返回");
	}

	@SuppressWarnings("unchecked")
	@Override
	protected List<?> parseItems(JSONObject result, Boolean isRefresh) {
		List<Object> objects = new ArrayList<Object>();
		try {
            // A missing "rollouts" key or a parse failure ends in the catch, and the result is
            // then the empty list from above.
            objects = GsonHelper.fromJson(result.getString("rollouts"), new BillToKdbRolloutTypeToken(this).getType());

        } catch (Exception e) {
        }
		return objects;
	}

}
