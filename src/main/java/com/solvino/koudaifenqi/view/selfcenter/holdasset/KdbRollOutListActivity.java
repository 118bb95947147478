/*
 * Lists past roll-out records. It fills the list, adapter, item and status fields of
 * ListViewActivity, then calls setupListView. It overrides parseItems to turn response JSON into
 * row objects.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.KdbRollOutListAdapter;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshListView;
import com.solvino.koudaifenqi.view.ListViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 转出记录查询页面
 */
public class KdbRollOutListActivity extends ListViewActivity {

	private String className = KdbRollOutListActivity.class.getName();
	// 导航栏
	private TitleView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rollout_listview);
		// Resolves the list endpoint from numbered config, with a fallback, before the views are
		// set up.
		resolveUrl(16, "http://api.fintech.example/wallet/rollout-list");
		initViews();
		initTitle();
		initStatusViews();
		// 适配系统通知栏
		 SystemBarTintAdjustManager tintManager = SystemBarTintAdjustManager.getInstance();
		 tintManager.setActivity(this).setStatusBar(R.color.global_red_color, true);
	}
	// 初始化控件
	private void initViews() {
		titleView = (TitleView) findViewById(R.id.rolloutlist);
		super.statusContainer = (LinearLayout) findViewById(R.id.other_container);
		// items is created before the adapter so that the adapter holds this same list instance.
		items = new ArrayList<>();
		super.listView = (PullToRefreshListView) findViewById(R.id.rolloutListView);
		super.adapter = new KdbRollOutListAdapter(this,
				R.layout.activity_rollout_listinfo, items);
		// Runs last because it needs listView and adapter already assigned.
		super.setupListView();
	}

	private void initTitle() {
		// 设置导航栏
		titleView.setTitle(R.string.rollout_list);
		titleView.showLeftButton(new KdbRollOutListCloseListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
	}

	@Override
	protected List parseItems(JSONObject json,
			Boolean cached) {
		// A missing "rollouts" key or unparseable JSON leaves this empty list, so the page gets no
		// rows instead of an exception. The cached flag is not read.
		List items = new ArrayList();
		try {
			String temp = json.getString("rollouts");
			items = (List) GsonHelper.fromJson(temp,
					new KdbRollOutListTypeToken(this).getType());
		} catch (Exception e){
			// 解析失败时返回空列表
		}
		return items;
	}

}
