/*
 * Lists the transfer-in records for the month given in the "date" extra. onCreate reads the
 * arguments to resolve the request address, then builds the list, the title bar and the inherited
 * status views. parseItems maps the response's "data" array straight to adapter items through a
 * Gson type token and adds no summary row.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.TrasactionRecordKdbInfoAdapter;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.view.ListViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BillToKdbIntoActivity extends ListViewActivity {
	 private TitleView titleBar;
	private String date;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rollout_listview);
		
		readArguments();
		initListView();
		// initTitleBar uses titleBar, which is only looked up inside initListView. Swapping these
		// two calls would leave titleBar null.
		initTitleBar();
		initStatusViews();
		SystemBarTintAdjustManager.getInstance().setActivity(this).setStatusBar(R.color.global_red_color, true);
	}
	
	private void readArguments() {
		// The intent must carry extras, or getExtras() returns null and the next line throws.
		Bundle extras = getIntent().getExtras();
		
		date = extras.getString("date");
		// Key 108 and the literal endpoint are passed with the "date" extra. Because the extras
		// are read again here, the date field above is not what the resolver receives.
		resolveUrlWithDate(108, "http://api.xinghe.example/account/kdb-trades", getIntent().getExtras().getString("date"));
	}
	private void initListView() {
		titleBar = (TitleView) findViewById(R.id.rolloutlist);
		statusContainer = (LinearLayout) findViewById(R.id.other_container);

		items = new ArrayList<Object>();
		listView = (PullToRefreshListView) findViewById(R.id.rolloutListView);
		// The adapter is built on the items list before super.setupListView() runs.
		adapter = new TrasactionRecordKdbInfoAdapter(this, R.layout.trasaction_record_list_item_h, items);
		super.setupListView();
	}
	
	private void initTitleBar() {
		titleBar.setTitle("转入记录");
		titleBar.showLeftButton(new BillToKdbIntoCloseListener(this));
		titleBar.setLeftImageButton(R.drawable.back);
		titleBar.setLeftTextButton("返回");
	}

	@SuppressWarnings("unchecked")
	@Override
	protected List<?> parseItems(JSONObject result, Boolean isRefresh) {
		List<Object> objects = new ArrayList<Object>();
		try {
        	
        	// Any exception, such as getString throwing on a missing "data" key, leaves the empty
        	// list created above as the result.
        	objects = GsonHelper.fromJson(result.getString("data"), new BillToKdbIntoTypeToken(this).getType());
           
        } catch (Exception e) {
        }
		
		return objects;
	}

}
