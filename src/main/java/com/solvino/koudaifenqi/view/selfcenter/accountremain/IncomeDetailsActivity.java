/*
 * Shows the income history as a pinned-section list that groups entries under month headers.
 * onCreate resolves the list endpoint, assigns the inherited list fields and lets the base class
 * set up the list; parseItems turns each loaded page into rows. lastMonth carries the month of the
 * previous page's last entry, so a page that continues that month adds no second header.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.adapter.PaymentDetailsAdapter;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.domain.PaymentDetailsInfo;
import com.solvino.koudaifenqi.domain.PaymentDetailsWithTimeInfo;
import com.solvino.koudaifenqi.lib.SystemBarTintAdjustManager;
import com.solvino.koudaifenqi.lib.ui.TitleView;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshPinnedSectionListView;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.ListViewPinnedSectionActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class IncomeDetailsActivity extends ListViewPinnedSectionActivity {
	private String lastMonth;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payment_details);
		resolveUrlWithSuffix(57, "?type=1", "http://api.lending.example/account/remain-list?type=1");
		initViews();
		setupTitle();
		initStatusViews();
		SystemBarTintAdjustManager tintManager = SystemBarTintAdjustManager
				.getInstance();
		tintManager.setActivity(this).setStatusBar(R.color.global_red_color,
				true);
	}
	private void initViews() {

		titleView = (TitleView) findViewById(R.id.title);
		statusContainer = (LinearLayout) findViewById(R.id.other_container);
		items = new ArrayList<PaymentDetailsWithTimeInfo>();
		listView = (PullToRefreshPinnedSectionListView) findViewById(R.id.lv_payment_details);
		adapter = new PaymentDetailsAdapter(getUrlConfig(),
				R.layout.activity_payment_details_info, items);

		super.setupListView();

	}

	private void setupTitle() {
		titleView.setTitle("收入明细");

		titleView.showLeftButton(new IncomeDetailsCloseListener(this));
		titleView.setLeftImageButton(R.drawable.back);
		titleView.setLeftTextButton("返回");
	}

	@Override
	protected List parseItems(JSONObject jsonObject, Boolean isfresh) {

		List<PaymentDetailsInfo> paymentList = new ArrayList();
		List<PaymentDetailsWithTimeInfo> paymentWithTimeList = new ArrayList<PaymentDetailsWithTimeInfo>();

		String date1 = null;
		String date2 = null;
		try {
			paymentList = (List<PaymentDetailsInfo>) GsonHelper.fromJson(
					jsonObject.getString("data"),
					new IncomeDetailsListType(this).getType());
			// A missing or empty data array returns no rows and leaves lastMonth unchanged.
			if (paymentList == null || paymentList.size() == 0) {
				return paymentWithTimeList;
			}

			date1 = CommonUtils.formatDate(
					paymentList.get(0).getCreated_at(), "yyyy年M月");

			// 第一页首条前，或月份与上一页末条不同时，插入月份分组标题
			if (page == 1 || !date1.equals(lastMonth)) {
				paymentWithTimeList
						.add(new PaymentDetailsWithTimeInfo(
								2,
								paymentList.get(0)));
			}

			// The first entry always matches date1 and is added as a plain row; a later entry from
			// a new month gets a header row (built with 2) before it. Example: March, March,
			// February yields header, row, row, header, row, and lastMonth becomes February.
			for (int i = 0; i < paymentList.size(); i++) {
				date2 = CommonUtils.formatDate(paymentList.get(i)
						.getCreated_at(), "yyyy年M月");

				if (date2.equals(date1)) {
					paymentWithTimeList
							.add(new PaymentDetailsWithTimeInfo(paymentList
									.get(i)));
				} else {

					paymentWithTimeList
							.add(new PaymentDetailsWithTimeInfo(
									2,
									paymentList.get(i)));
					paymentWithTimeList
							.add(new PaymentDetailsWithTimeInfo(paymentList
									.get(i)));
					date1 = CommonUtils.formatDate(paymentList
							.get(i).getCreated_at(), "yyyy年M月");

				}
			}
			// If page 2 then starts in February, it adds no header, because date1 equals
			// lastMonth.
			lastMonth = date1;

		} catch (Exception e) {

		}
		// Any parse failure is swallowed, and the rows built before it are still returned.
		return paymentWithTimeList;

	}
}
