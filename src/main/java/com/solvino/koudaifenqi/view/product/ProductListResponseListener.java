/*
 * Turns one page of the product list response into ProductListChannel4 rows in the activity's
 * items, and keeps the paging state in step. handleProductList clears items on page 1 and appends
 * an optional deposit row built from koudaibao. It then appends one row per projects entry, and
 * addCornerMarks decorates any row that has a corner_mark object. Next it sets hasMore from
 * totalPage, notifies the adapter, and shows the empty or error state when no rows exist. Whatever
 * the outcome, it completes the list refresh and returns the list to pull-from-start mode.
 */
package com.solvino.koudaifenqi.view.product;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.ProductListChannel4;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 理财产品列表响应监听
 */
class ProductListResponseListener implements Response.Listener<JSONObject> {

    /**
     * Scratch reference that addCornerMarks reuses for each corner object in turn. It only has
     * meaning during one call.
     */
    private JSONObject currentJson;
    final ProductGetMore activity;

    ProductListResponseListener(ProductGetMore activity) {
        this.activity = activity;
    }

    /**
     * Volley callback; the work happens in handleProductList.
     */
    @Override
    public void onResponse(JSONObject response) {

        handleProductList(response);
    }

    /**
     * 角标对象封装
     *
     * @param json
     * @param channel
     * @throws JSONException
     */

    private void addCornerMarks(JSONObject json, ProductListChannel4 channel) throws JSONException {
        // A null corner_mark leaves the row's corner fields untouched. Each of the four corner
        // objects is optional, but a present one must have tag and tag_name: getInt or getString
        // throws, and the page parse ends in handleProductList's catch.
        if (json != null) {
            currentJson = json.optJSONObject("novice");
            if (currentJson != null) {
                channel.setCorner_novice_tag(currentJson.getInt("tag"));
                channel.setCorner_novice_tag_name(currentJson.getString("tag_name"));
            }
            currentJson = json.optJSONObject("discount");
            if (currentJson != null) {
                channel.setCorner_discount_tag(currentJson.getInt("tag"));
                channel.setCorner_discount_tag_name(currentJson.getString("tag_name"));
            }
            currentJson = json.optJSONObject("corner_text");
            if (currentJson != null) {
                channel.setCorner_text_tag(currentJson.getInt("tag"));
                channel.setCorner_text_tag_name(currentJson.getString("tag_name"));
            }
            currentJson = json.optJSONObject("corner_text_second");
            if (currentJson != null) {
                channel.setCorner_second_tag(currentJson.getInt("tag"));
                channel.setCorner_second_tag_name(currentJson.getString("tag_name"));
            }
        }
    }

    /**
     * 处理理财产品列表数据
     *
     * @param response
     */
    public void handleProductList(JSONObject response) {
        try {
            if (0 == response.getInt("code")) {
                // maxCount is refreshed from totalPage on each successful response and compared
                // with pageNo below.
                activity.maxCount = response.getInt("totalPage");
                // Only a first-page response clears the old rows, so later pages append after
                // them.
                if (1 == activity.pageNo) {
                    // 请求成功，清除旧数据
                    activity.items.clear();
                    // The deposit section counts as absent when the key is missing or holds an
                    // empty array, read as the text "[]". The adapter's maxPosition is then -1;
                    // otherwise it is 0, the index the deposit row will take.
                    if (!response.has("koudaibao") || response.getString("koudaibao").equals("[]")
                            || response.getJSONObject("koudaibao") == null) {
                        activity.adapter.setMaxPosition(-1);
                    } else {
                        activity.adapter.setMaxPosition(0);
                    }
                }
                // This check runs for every page, not only page 1, so any page that carries
                // koudaibao appends a deposit row.
                if (!response.has("koudaibao") || response.getString("koudaibao").equals("[]")
                        || response.getJSONObject("koudaibao") == null) {

                } else {
                    JSONObject depositJson = response.getJSONObject("koudaibao");
                    // The deposit fields read with getString are required. daily_invest_limit is
                    // passed twice, and the period is the fixed text 随取随存.
                    ProductListChannel4 depositChannel = new ProductListChannel4(1,
                            depositJson.getString("status"), // 产品状态
                            depositJson.getString("total_money"), // 预期本金
                            depositJson.getString("min_invest_money"), // 可投最小金额
                            depositJson.getString("apr"), // 预期收益
                            "随取随存", // 期限
                            depositJson.getString("title"), // 产品名称
                            depositJson.getString("daily_invest_limit"), // 表示购买上限
                            depositJson.getString("daily_invest_limit"),
                            depositJson.getString("interest_desc"),
                            "0",
                            depositJson.optString("remain_money"), depositJson.optString("cur_invest_times"),
                            activity.channelId, depositJson.optString("start_desc"),
                            depositJson.optString("project_classification"));
                    if (depositJson.optJSONObject("corner_mark") != null) {
                        addCornerMarks(depositJson.optJSONObject("corner_mark"), depositChannel);
                    }
                    // Added before the projects, so on page 1 it becomes items[0], which matches
                    // maxPosition 0.
                    activity.items.add(depositChannel);
                }
                // 加载列表项
                JSONArray plist = response.getJSONArray("projects");
                // projects is required. If it is missing, the catch runs after the deposit row has
                // already been added. If entry i fails, rows 0 to i-1 of this page stay.
                for (int i = 0; i < plist.length(); i++) {
                    JSONObject json = plist.getJSONObject(i);
                    // Channel "12" rows read status, total_money, success_money, is_novice,
                    // is_day, discount, floating_rate and success_percent with opt calls, so
                    // missing values become "" or 0. The other branch requires these fields and
                    // throws when one is absent.
                    if (activity.channelId.equals(String.valueOf(12))) {
                        // Here type is required, but the other branch reads it optionally. This
                        // branch also passes is_jmjsx, where the other passes repayment_type and
                        // repayment_desc.
                        ProductListChannel4 channel = new ProductListChannel4(12, json.getString("id"), // id
                                json.getString("name"), // 产品名称
                                json.optString("status"), // 产品状态
                                json.optString("total_money"), // 预期本金
                                json.optString("success_money"), // 已融金额
                                json.getString("success_number"), // 购买人数
                                json.optString("is_novice"), // 是否是新手标
                                json.getString("min_invest_money"), // 可投最小金额
                                json.getString("period"), // 产品期限值
                                json.optString("is_day"), // 期限为天还是月
                                json.getString("apr"), // 预期收益
                                json.optString("summary"), json.optString("start_time"),
                                json.optString("discount"),
                                json.optString("floating_rate"), json.optString("start_desc"),
                                json.optString("status_show"), json.optInt("success_percent"),
                                json.has("is_discount") ? json.getString("is_discount") : "",
                                json.getString("discount_before"), json.getString("type"), activity.channelId,
                                json.optString("floating_period"), // 信托产品期限
                                json.optString("raise_end_desc"), json.optString("is_jmjsx"),
                                json.optString("project_classification"));
                        if (json.optJSONObject("corner_mark") != null) {
                            addCornerMarks(json.optJSONObject("corner_mark"), channel);
                        }
                        activity.items.add(channel);
                    } else {
                        // In both branches, is_discount falls back to "" when the key is absent,
                        // but discount_before is always required.
                        ProductListChannel4 channel = new ProductListChannel4(2, json.getString("id"), // id
                                json.getString("name"), // 产品名称
                                json.getString("status"), // 产品状态
                                json.getString("total_money"), // 预期本金
                                json.getString("success_money"), // 已融金额
                                json.getString("success_number"), // 购买人数
                                json.getString("is_novice"), // 是否是新手标
                                json.getString("min_invest_money"), // 可投最小金额
                                json.getString("period"), // 产品期限值
                                json.getString("is_day"), // 期限为天还是月
                                json.getString("apr"), // 预期收益
                                json.optString("summary"), json.optString("start_time"), json.getString("discount"),
                                json.getString("floating_rate"), json.optString("start_desc"),
                                json.optString("status_show"), json.getInt("success_percent"),
                                json.has("is_discount") ? json.getString("is_discount") : "",
                                json.getString("discount_before"), json.optString("type"), activity.channelId,
                                json.optString("floating_period"), json.optString("raise_end_desc"),
                                json.optString("repayment_type"), json.optString("repayment_desc"),
                                json.optString("project_classification"));
                        if (json.optJSONObject("corner_mark") != null) {
                            addCornerMarks(json.optJSONObject("corner_mark"), channel);
                        }
                        activity.items.add(channel);
                    }
                }
                // Example: totalPage 3 with pageNo 3 gives hasMore false, and a totalPage of 0
                // stops paging after page 1. hasMore is only set back to true by a pull-down
                // refresh.
                if (activity.pageNo >= activity.maxCount) {
                    activity.hasMore = false;
                }
                activity.adapter.notifyDataSetChanged();
                // If the list is still empty after a successful parse, the empty-list state is
                // shown.
                if (activity.items.size() <= 0) {
                    activity.showListState(false);
                }
            } else {
                // A non-zero code shows the error state only when nothing is listed, so rows that
                // are already loaded stay visible.
                if (activity.items.size() <= 0) {
                    activity.showErrorState(true);
                }
            }
        } catch (Exception e) {

            e.printStackTrace();

            // Rows parsed before the failure stay, and the empty state appears only when there are
            // none.
            if (activity.items.size() <= 0) {
                activity.showListState(false);
            }
        }
        // Reached after success, an error code or an exception alike, so the list's refresh
        // indicator is always ended.
        if (activity.listView != null) {
            activity.listView.onRefreshComplete();
            if (activity.refreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {// 若为上拉加载则恢复下拉刷新模式
                // Back in PULL_FROM_START, the next onRefresh restarts at page 1 unless
                // ProductGetMoreLastItemListener switches the mode again.
                activity.refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
                activity.listView.setCurrentMode(activity.refreshMode);
            }
        }
    }
}
