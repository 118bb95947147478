/*
 * Shows the credits history as a pinned-section list. The inherited list code loads pages and
 * hands each JSON answer to parseItems, which flattens it into rows for CreditsHistoryAdapter. The
 * first page starts with a total row, and each change of month in the details inserts a header row
 * before that month's entries.
 */
package com.solvino.koudaifenqi.view.credits;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.CreditsHistoryItem;
import com.solvino.koudaifenqi.domain.CreditsTotalItemInfo;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshPinnedSectionListView;
import com.solvino.koudaifenqi.view.ListViewPinnedSectionActivity;
import com.solvino.koudaifenqi.view.credits.adapter.CreditsHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CreditsHistoryActivity extends ListViewPinnedSectionActivity {
	private TitleView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_credits_hsitory);
		// initViews must come first: it creates items, listView and adapter before setupListView
		// and the status views use them.
		initViews();
		initTitleBar();
		resolveUrl(164,
				"http://api.lending.example/intergration/details");
		initStatusViews();
		SystemBarTintAdjustManager.getInstance().setActivity(this)
				.setStatusBar(R.color.global_red_color, true);
	}

	private void initTitleBar() {
		titleView = (TitleView) findViewById(R.id.credits_history_title);
		titleView.setTitle("积分明细");
		titleView.showLeftButton(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
		titleView.setRightTextButton("规则说明");
		titleView.showRightButton(new CreditsRulesClickListener(this));
	}

	private void initViews() {
		statusContainer = (LinearLayout) findViewById(R.id.other_container);
		items = new ArrayList<Object>();
		listView = (PullToRefreshPinnedSectionListView) findViewById(R.id.credits_history_listview);
		adapter = new CreditsHistoryAdapter(getUrlConfig(),
				R.layout.activity_credits_history_item, items);
		listView.setOnItemClickListener(new CreditsHistoryItemClickListener(this));
		super.setupListView();
	}

	List<CreditsHistoryItem> historyItems = new ArrayList<CreditsHistoryItem>();
	private List<CreditsTotalItemInfo> totalItems = new ArrayList<CreditsTotalItemInfo>();

	@Override
	protected List parseItems(JSONObject obj, Boolean isMore) {
		historyItems = new ArrayList<CreditsHistoryItem>();
		totalItems = new ArrayList<CreditsTotalItemInfo>();
		// Only page 1 carries the total and the first month header; later pages get headers only
		// where the month changes inside that page.
		if (page == 1) {
			totalItems.clear();
			try {
				totalItems.add(new CreditsTotalItemInfo(obj
						.optString("intergration"), 0));
			} catch (Exception e1) {
			}
		}
		// Any failure, such as a missing "details" key or a null month, is swallowed and the rows
		// built so far are returned.
		try {
			historyItems = (List<CreditsHistoryItem>) GsonHelper.fromJson(
					obj.getString("details"),
					new CreditsHistoryListType(CreditsHistoryActivity.this)
							.getType());
			// Worked example on page 1 with months A, A, B: total, header A, entry A, entry A,
			// header B, entry B.
			if (historyItems != null && historyItems.size() != 0) {
				String month = historyItems.get(0).getMonth();
				if (page == 1) {
					totalItems.add(new CreditsTotalItemInfo(historyItems
							.get(0), 2));
				}
				// a section header is inserted whenever the month changes
				for (int i = 0; i < historyItems.size(); i++) {
					// The first item always matches month, so it never gets a second header here.
					if (historyItems.get(i).getMonth().equals(month)) {
						totalItems.add(new CreditsTotalItemInfo(historyItems
								.get(i)));
					} else {
						totalItems.add(new CreditsTotalItemInfo(historyItems
								.get(i), 2));
						totalItems.add(new CreditsTotalItemInfo(historyItems
								.get(i)));
						month = historyItems.get(i).getMonth();
					}
				}
			}
		} catch (Exception e) {
		}
		return totalItems;
	}
}
