/*
 * Volley listener that turns the transfer-list JSON reply into rows of fragment.cessionInfos and
 * updates the fragment's views. On page 1 it clears the list, may delete stored rows and reads the
 * statistics block. Each element of recentlyPublishedItems.creditItems then becomes a
 * ProductListCessionInfo, with date header rows inserted between groups. Afterwards it decides
 * whether more pages exist, saves page 1 in the background under the default sort, notifies the
 * adapter and, outside load-more mode, completes the list refresh.
 */
package com.solvino.koudaifenqi.view.fragment;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.ProductListCessionInfo;
import com.solvino.koudaifenqi.lib.SingleThreadExecutor;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.db.KdlcDB;

import org.json.JSONArray;
import org.json.JSONObject;

class CessionResponseListener implements Response.Listener {
	final ProductListFragment fragment;
	/**
	 * These statistics strings are copied into every parsed item. They are set only while page 1
	 * is parsed, so a later page reuses whatever this listener instance last stored, or null if it
	 * never parsed page 1.
	 */
	private String accumulatedAmount;
	private String accumulatedCount;
	/**
	 * Holds the item most recently parsed; it is rebuilt for each element of creditItems.
	 */
	private ProductListCessionInfo cessionInfo;
	/**
	 * Header row that holds a date label or sort text; a new one is created each time a header may
	 * be inserted.
	 */
	private ProductListCessionInfo cessionInfoTime;

	CessionResponseListener(final ProductListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(Object obj) {
		JSONObject jsonObject = (JSONObject) obj;
		this.parseResponse(jsonObject);
	}

	/**
	 * Runs on the calling thread. A missing key or wrong type jumps to the catch block, which
	 * shows the error view only when no rows exist; the refresh-finishing block at the end runs in
	 * every case.
	 */
	public void parseResponse(final JSONObject response) {
		JSONObject recentlyPublishedItems;
		// 所有标的
		JSONArray invests;
		// 单个标的
		JSONObject invest;
		// 项目信息
		JSONObject projectInfo;

		try {
			int code = response.getInt("code");
			// A non-zero top-level code skips all parsing and goes to the error branch below.
			if (code == 0) {
				// Page 1 replaces the in-memory list, and under the default sort the stored rows.
				// Later pages append.
				if (this.fragment.pageNumber == 1) {
					// 清空，重新添加
					this.fragment.cessionInfos.clear();
					// Stored rows are deleted only under the default sort (both sort types 0) and
					// only when some exist; under other sorts the database keeps its earlier rows.
					if (fragment.cessionSortType == 0 && fragment.priceSortType == 0
							&& KdlcDB.hasRecords(ProductListCessionInfo.class)) {
						KdlcDB.deleteAllByClass(ProductListCessionInfo.class);
					}

					// 如果是第一页，解析账面统计信息
					JSONObject statistics = response.getJSONObject("statistics");
					new ProductListCessionInfo();
					int statisticsCode = statistics.getInt("code");

					// A non-zero statistics code leaves the summary view as it was and stamps "0"
					// for both totals on the items.
					if (statisticsCode == 0) {
						// 账面统计
						accumulatedAmount = statistics
								.getString("accumulatedAmount");
						accumulatedCount = statistics
								.getString("accumulatedCount");

						this.fragment.setTransferSummary(accumulatedCount,
								accumulatedAmount);
					} else {
						// 账面统计
						accumulatedAmount = "0";
						accumulatedCount = "0";
					}
				}

				// 最近发布的标的
				recentlyPublishedItems = response
						.getJSONObject("recentlyPublishedItems");
				// 判断是否有错误信息
				if (recentlyPublishedItems.getInt("code") == 0) {
					invests = recentlyPublishedItems.getJSONArray("creditItems");

					for (int i = 0, count = invests.length(); i < count; i++) {
						// 获取单个标的
						invest = invests.getJSONObject(i);
						// 获取项目信息
						projectInfo = invest.getJSONObject("project");
						cessionInfo = new ProductListCessionInfo(
								invest.getString("id"),
								invest.getString("invest_id"),
								invest.getString("project_type"),
								invest.getString("assign_fee"),
								invest.getString("assign_rate"),
								invest.getString("rest_days"),
								projectInfo.getString("id"),
								projectInfo.getString("apr"),
								projectInfo.getString("name"),
								invest.getString("user_name"));
						// 统计数据
						cessionInfo.setAccumulatedAmount(accumulatedAmount);
						cessionInfo.setAccumulatedCount(accumulatedCount);

						// 子债权状态信息
						cessionInfo.setRepay_date(invest
								.optString("repay_date"));
						cessionInfo.setRepay_money(invest
								.optString("repay_money"));

						cessionInfo.setAssign_start_date(invest
								.optString("assign_start_date"));

						cessionInfo.setFloating_rate(projectInfo
								.optString("floating_rate"));

						cessionInfo.setGrowth_value(invest
								.optString("growth_value"));

						cessionInfo.setAssgin_floating_rate(invest
								.optString("assign_floating_rate"));

						// 是否可以重新转让
						cessionInfo.setCanReTransfer(invest.optInt(
								"transfer_type", 0));

						// is_self defaults to -1 when absent, so only an explicit 1 sets the flag.
						int is_self = invest.optInt("is_self", -1);
						cessionInfo.setIs_self(is_self == 1);

						// 第一条或发布日期与前一条不同时，插入一个时间段信息
						if (i == 0) {
							cessionInfoTime = new ProductListCessionInfo();
							// A header for the first item is added only on a first load of page 1.
							// data_type 1 to 3 give fixed labels, 4 uses the formatted
							// assign_start_date, and any other value adds no header.
							if (fragment.firstLoad
									&& this.fragment.pageNumber == 1) {
								switch (invest.optInt("data_type")) {
								case 1:
									cessionInfoTime.setData_time("今日发布");
									this.fragment.cessionInfos
											.add(cessionInfoTime);
									break;
								case 2:
									cessionInfoTime.setData_time("昨日发布");
									this.fragment.cessionInfos
											.add(cessionInfoTime);
									break;
								case 3:
									cessionInfoTime.setData_time("前日发布");
									this.fragment.cessionInfos
											.add(cessionInfoTime);
									break;

								case 4:
									cessionInfoTime.setData_time(fragment.formatDateLabel(invest
											.optString("assign_start_date")) + "发布");
									this.fragment.cessionInfos
											.add(cessionInfoTime);
									break;
								}
							} else {
								// Without a first load, the header text is the sort label joined
								// with pendingUrl and pendingTitle, and it is added only on page
								// 1. The first item of a later page therefore never gets a header.
								cessionInfoTime
										.setData_time("按预期年化从高到低排序"
												+ this.fragment.pendingUrl
												+ this.fragment.pendingTitle);

								if (this.fragment.pageNumber == 1) {
									this.fragment.cessionInfos
											.add(cessionInfoTime);
								}
							}
							// 添加当前条项
							this.fragment.cessionInfos.add(cessionInfo);

						} else if (!invests.getJSONObject(i)
								.optString("assign_start_date")
								.equals(invests.getJSONObject(i - 1)
										.optString("assign_start_date"))
								&& fragment.firstLoad) {
							// 与前一项时间不相同
							cessionInfoTime = new ProductListCessionInfo();
							// A later item gets a header only when firstLoad is set and its
							// assign_start_date differs from the previous item's. For example, on
							// a first load of page 1, dates A, A, B yield: header, A, A, header,
							// B. The comparison looks only within this reply.
							switch (invest.optInt("data_type")) {
							case 1:
								cessionInfoTime.setData_time("今日发布");
								this.fragment.cessionInfos.add(cessionInfoTime);
								break;
							case 2:
								cessionInfoTime.setData_time("昨日发布");
								this.fragment.cessionInfos.add(cessionInfoTime);
								break;
							case 3:
								cessionInfoTime.setData_time("前日发布");
								this.fragment.cessionInfos.add(cessionInfoTime);
								break;
							case 4:
								cessionInfoTime.setData_time(fragment.formatDateLabel(invest
										.optString("assign_start_date")) + "发布");
								this.fragment.cessionInfos.add(cessionInfoTime);
								break;
							}
							// 添加当前条项
							this.fragment.cessionInfos.add(cessionInfo);
						} else {
							// 添加当前条项
							this.fragment.cessionInfos.add(cessionInfo);
						}

					}

					// A short page, e.g. 7 items with pageSize 10, turns pullRefreshEnabled off.
					// An exactly full page leaves it on, so one more request may come back empty.
					if (invests.length() < this.fragment.pageSize) {
						// 未满一页时，不能上拉加载更多
						this.fragment.pullRefreshEnabled = false;
					}
					// An empty page 1 adds a placeholder row with noCession "1" and shows the
					// no-data view with argument 1.
					if (this.fragment.pageNumber == 1) {
						if (invests.length() <= 0) {
							ProductListCessionInfo noCessionInfo = new ProductListCessionInfo();
							noCessionInfo.setNoCession("1");
							this.fragment.cessionInfos.add(noCessionInfo);
							// 显示失败提示框
							fragment.showTransferNoData(1);
						}
						// 隐藏刷新view
						fragment.hideRefreshLayout(0);
						// 仅保存默认排序下第一页的数据
						if (fragment.cessionSortType == 0 && fragment.priceSortType == 0) {
							// The save runs on the executor from
							// SingleThreadExecutor.getExecutor(). Because CessionDbSaveTask copies
							// the list when it is built, rows added afterwards are not saved.
							SingleThreadExecutor.getExecutor().execute(new CessionDbSaveTask(fragment));
						}
					}

				} else {
					// A non-zero code inside recentlyPublishedItems only shows its message as a
					// toast; on page 1 the list stays cleared.
					DialogUtil.showToast(recentlyPublishedItems.getString("message"));
				}

				// 通知适配器，数据改变
				this.fragment.cessionAdapter.notifyDataSetChanged();

				// Reached with an empty list when page 1 failed inside recentlyPublishedItems,
				// because the list was cleared first.
				if (this.fragment.cessionInfos.size() <= 0) {
					// 显示失败提示框
					fragment.showTransferNoData(0);
				}
			} else {
				// The error view appears only when no rows are shown, and the message dialog
				// appears only when not loading more.
				if (this.fragment.cessionInfos.size() <= 0) {
					fragment.showTransferError(0, true);
				}
				if (!this.fragment.loadMoreEnabled) {
					this.fragment.dialog = DialogUtil.showMessageDialog(
							this.fragment.activity2,
							response.getString("message"));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();

			if (this.fragment.cessionInfos.size() <= 0) {
				fragment.showTransferError(0, true);
			}
		}

		// Runs after success, failure and exceptions alike. In load-more mode nothing happens
		// here. Otherwise it completes the refresh, calls notifyCallback and switches a
		// PULL_FROM_END mode back to PULL_FROM_START.
		if (this.fragment.transferZoneListView != null) {
			if (!this.fragment.loadMoreEnabled) {
				this.fragment.transferZoneListView.onRefreshComplete();
				fragment.notifyCallback();
				if (fragment.refreshMode
						.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
					// 恢复为可下拉刷新模式
					fragment.refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
					fragment.transferZoneListView
							.setCurrentMode(fragment.refreshMode);
				}
			}
		}
	}
}
