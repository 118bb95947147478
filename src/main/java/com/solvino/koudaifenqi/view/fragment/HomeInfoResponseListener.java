/*
 * Turns the home-page JSON response into the fragment's product, banner and icon lists, refreshes
 * their views and stores products and banners in the local database. Volley calls onResponse,
 * which hands the object to parseHomeInfo; everything it fills lives on the shared NewHomeFragmet,
 * whose adapters and handlers it then notifies. Whatever the response code or parse outcome, the
 * pull-to-refresh widget is then completed unless the fragment has set skipRefreshComplete.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.content.Intent;
import android.view.View;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.HomeEightIconInfo;
import com.solvino.koudaifenqi.domain.HomeProductInfo;
import com.solvino.koudaifenqi.domain.IndexBannerInfo;
import com.solvino.koudaifenqi.lib.ui.pulltorefresh.PullToRefreshBase;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.util.db.KdlcDB;
import com.solvino.koudaifenqi.view.KDLCApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HomeInfoResponseListener implements Response.Listener {
    final NewHomeFragmet fragment;

    HomeInfoResponseListener(NewHomeFragmet newhomefragmet) {
        super();
        fragment = newhomefragmet;
    }

    /**
     * Steps run in a fixed order: hide the loading UI, check the code, rebuild products, banners
     * and icons, then persist. A JSONException from a missing key stops the rest of the parse, so
     * lists already rebuilt stay replaced while later ones and the database are left as they were.
     */
    public void parseHomeInfo(JSONObject jsonobject) {
        JSONArray jsonarray;
        
        int i;
        try {
            // The loading dialog and dialogView are hidden before the code check, so they go away
            // for failed responses too.
            if (fragment.dialog != null)
                fragment.dialog.cancel();
            fragment.dialogView.setVisibility(View.INVISIBLE);
            // Only code 0 updates anything; any other code leaves all lists and stored records
            // untouched and goes straight to the refresh-completion step.
            if (jsonobject.getInt("code") == 0)
            {
                // The broadcast is skipped when the fragment is no longer attached, since
                // getActivity() then returns null.
                Intent intent = new Intent("HOME_PAGE_SHOW_COVERY");
                if (fragment.getActivity() != null)
                	fragment.getActivity().sendBroadcast(intent);
                LogUtil.log("成功获取主页信息");
                JSONObject data = jsonobject.getJSONObject("data");
                JSONArray recommendPro = data.getJSONArray("recommend_pro");
                // Clearing first means products mirror only this response; the adapter is notified
                // after the loop so the list redraws once.
                fragment.products.clear();
                for (i = 0; i < recommendPro.length(); i++) {
                    JSONObject temp = recommendPro.getJSONObject(i);
                    HomeProductInfo info = new HomeProductInfo(temp.optInt("id"), temp.optString("project_name"), temp.optString("apr"),
                            temp.optString("total_money"), temp.optString("success_money"), temp.optString("success_percent"),
                            temp.optString("min_invest_money"), temp.optString("words"), temp.optString("is_novice"), temp.optString("name"),temp.optString("invest_protocol"));
                    info.setFloating_period(temp.optString("floating_period"));
                    info.setFloating_rate(temp.optString("floating_rate"));
                    info.setIs_discount(temp.optString("is_discount"));
                    info.setDiscount_before(temp.optString("discount_before"));
                    info.setDiscount(temp.optString("discount"));
                    // voucher_support is true only for the exact string "1"; "0", "true" or a
                    // missing key all give false.
                    info.setVoucher_support("1".equals(temp.optString("voucher_support")) ? true : false);
                    fragment.products.add(info);
                }

                fragment.productAdapter.notifyDataSetChanged();
                // The click listener is rebuilt with the new list so item positions map to the
                // freshly parsed products.
                fragment.setProductItemClickListener(fragment.products);
                fragment.banners.clear();
                jsonarray = data.getJSONArray("index_banner");
                for (i = 0; i < jsonarray.length(); i++) {
                    JSONObject jsonobject2 = jsonarray.getJSONObject(i);
                    IndexBannerInfo bannerinfo = new IndexBannerInfo();
                    bannerinfo.setType(jsonobject2.optString("type"));
                    bannerinfo.setImgurl(jsonobject2.optString("imgurl"));
                    bannerinfo.setUrl(jsonobject2.optString("url"));
                    bannerinfo.setTitle(jsonobject2.optString("title"));
                    bannerinfo.setShare(jsonobject2.optString("share"));
                    bannerinfo.setDesc(jsonobject2.optString("desc"));
                    bannerinfo.setTab(jsonobject2.optString("tab"));
                    bannerinfo.setA_id(jsonobject2.optString("a_id"));
                    fragment.banners.add(bannerinfo);
                }

                // The banner container is re-laid out before the adapter is notified, so it can
                // resize to the new banner set.
                fragment.bannerLayout.requestLayout();
                fragment.bannerAdapter.notifyDataSetChanged();
                // Message 1 of refreshHandler (BannerUpdateHandler) binds the new banners and icon modes.
                fragment.refreshHandler.sendEmptyMessage(1);
                fragment.icons.clear();
                // "icon_info" and "more" are read from the top-level object, not from "data". Both
                // append to icons, which is cleared once, so "more" entries follow the
                // "icon_info" ones.
                jsonarray = jsonobject.getJSONArray("icon_info");
                for (int j = 0; j < jsonarray.length(); j++) {
                    JSONObject jsonobject3 = jsonarray.getJSONObject(j);
                    HomeEightIconInfo iconInfo = new HomeEightIconInfo();
                    iconInfo.setImageUrl(jsonobject3.optString("img_url"));
                    iconInfo.setTitle(jsonobject3.optString("title"));
                    iconInfo.setId(jsonobject3.optString("id"));
                    fragment.icons.add(iconInfo);

                }

                jsonarray = jsonobject.getJSONArray("more");
                for (int k = 0; k < jsonarray.length(); k++) {
                    JSONObject jsonobject4 = jsonarray.getJSONObject(k);
                    HomeEightIconInfo iconInfo = new HomeEightIconInfo();
                    iconInfo.setImageUrl(jsonobject4.optString("img_url"));
                    iconInfo.setTitle(jsonobject4.optString("title"));
                    iconInfo.setId(jsonobject4.optString("id"));
                    fragment.icons.add(iconInfo);
                }
                // moreIcons holds only the "icon_more" entries.
                fragment.moreIcons.clear();
                jsonarray = jsonobject.getJSONArray("icon_more");
                for (int ii = 0; ii < jsonarray.length(); ii++) {
                    JSONObject jsonobject4 = jsonarray.getJSONObject(ii);
                    HomeEightIconInfo iconInfo = new HomeEightIconInfo();
                    iconInfo.setImageUrl(jsonobject4.optString("img_url"));
                    iconInfo.setTitle(jsonobject4.optString("title"));
                    iconInfo.setId(jsonobject4.optString("id"));
                    fragment.moreIcons.add(iconInfo);
                }
                // Old product rows are deleted before the new ones are added, so the table holds
                // just the latest response rather than accumulating copies.
                if(KdlcDB.hasRecords(HomeProductInfo.class)){
                	LogUtil.log("delete old home info");
                	KdlcDB.deleteAllByClass(HomeProductInfo.class);
                }
                KdlcDB.addByEntityList(fragment.products);
                if(KdlcDB.hasRecords(IndexBannerInfo.class)){
                	LogUtil.log("delete old home info");
                	KdlcDB.deleteAllByClass(IndexBannerInfo.class);
                }
                KdlcDB.addByEntityList(fragment.banners);
                // The save time is stored as milliseconds since the epoch in string form, e.g.
                // "1700000000000".
                KDLCApplication.instance.putString("homeinfoupdated", String.valueOf(System.currentTimeMillis()));
            }
        } catch (JSONException e) {
        	// The exception is only printed; execution falls through to the refresh-completion
        	// block below.
        	e.printStackTrace();
        }
        // When skipRefreshComplete is set, the pull-to-refresh indicator is left running and
        // onRefreshFinished is not called.
        if (fragment.refreshListView != null) {
        	if(!fragment.skipRefreshComplete){
        		fragment.refreshListView.onRefreshComplete();
				fragment.onRefreshFinished();
                // After a load-more request completes, the mode is put back to pull-from-start so
                // the next gesture is a normal refresh.
                if (fragment.refreshMode.equals(PullToRefreshBase.Mode.PULL_FROM_END))
                {
                	fragment.refreshMode = PullToRefreshBase.Mode.PULL_FROM_START;
                	fragment.refreshListView.setCurrentMode(fragment.refreshMode);
                }
        	}
        }
    }

    /**
     * The response object must be a JSONObject; any other type throws ClassCastException here.
     */
    public void onResponse(Object obj)
    {
        parseHomeInfo((JSONObject)obj);
    }
}
