/*
 * Caches home page data from a JSON reply into the local database. On code 0 it parses recommended
 * products and index banners from "data" and icons from the top level, then replaces the stored
 * product and banner rows and records the update time in milliseconds under homeinfoupdated. Any
 * other code leaves the cache as it was.
 */
package com.solvino.koudaifenqi.view;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.HomeEightIconInfo;
import com.solvino.koudaifenqi.domain.HomeProductInfo;
import com.solvino.koudaifenqi.domain.IndexBannerInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.util.db.KdlcDB;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SplashHomeInfoListener implements Response.Listener {

    final SplashActivity activity;

    SplashHomeInfoListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The request must deliver a JSONObject, or this cast throws ClassCastException.
        saveHomeData((JSONObject) response);
        
    }

    public void saveHomeData(JSONObject response) {
        // All parsing finishes before the first delete, so a JSONException from a missing array or
        // product id aborts with the stored rows untouched.
        try {
            if (response.getInt("code") == 0) {
                JSONArray jsonArray = response.getJSONObject("data").getJSONArray("recommend_pro");
                List<HomeProductInfo> proList = new ArrayList<HomeProductInfo>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject j = jsonArray.getJSONObject(i);
                    // Only id is required, via getInt; every other field uses optString, which
                    // does not throw when the key is missing.
                    HomeProductInfo p =
                            new HomeProductInfo(j.getInt("id"), j.optString("project_name"), j.optString("apr"),
                                    j.optString("total_money"), j.optString("success_money"),
                                    j.optString("success_percent"), j.optString("min_invest_money"),
                                    j.optString("words"), j.optString("is_novice"), j.optString("name"), j.optString("invest_protocol"));
                    // Only the exact string "1" turns voucher support on; "0", "true" or a missing
                    // key all give false.
                    p.setVoucher_support((j.optString("voucher_support").equals("1")) ? true : false);
                    proList.add(p);
                }
                
                List<IndexBannerInfo> bannerList = new ArrayList<IndexBannerInfo>();
                JSONArray banners = response.getJSONObject("data").getJSONArray("index_banner");
                for (int i = 0; i < banners.length(); i++) {
                    JSONObject banner = banners.getJSONObject(i);
                    IndexBannerInfo b = new IndexBannerInfo();
                    b.setType(banner.optString("type"));
                    b.setImgurl(banner.optString("imgurl"));
                    b.setUrl(banner.optString("url"));
                    b.setTitle(banner.optString("title"));
                    b.setShare(banner.optString("share"));
                    b.setDesc(banner.optString("desc"));
                    b.setTab(banner.optString("tab"));
                    b.setA_id(banner.optString("a_id"));
                    bannerList.add(b);
                }
                
                List<HomeEightIconInfo> iconList = new ArrayList<HomeEightIconInfo>();
                // Icons are read from response.icon_info, not from data, so the reply must carry
                // that array at its top level.
                JSONArray icons = response.getJSONArray("icon_info");
                for (int i = 0; i < icons.length(); i++) {
                    JSONObject icon = icons.getJSONObject(i);
                    HomeEightIconInfo h = new HomeEightIconInfo();
                    h.setImageUrl(icon.optString("img_url"));
                    h.setTitle(icon.optString("title"));
                    h.setId(icon.optString("id"));
                    iconList.add(h);
                }
                
                // Old rows are deleted per class only when present and the fresh list is inserted
                // after, so each refresh replaces rather than appends; an empty array still clears
                // the old rows.
                if (KdlcDB.hasRecords(HomeProductInfo.class)) {
                    LogUtil.log("delete old home info");
                    KdlcDB.deleteAllByClass(HomeProductInfo.class);
                }
                KdlcDB.addByEntityList(proList);
                
                if (KdlcDB.hasRecords(IndexBannerInfo.class)) {
                    LogUtil.log("delete old home info");
                    KdlcDB.deleteAllByClass(IndexBannerInfo.class);
                }
                KdlcDB.addByEntityList(bannerList);
                
                // Written only after both tables are rewritten, so the timestamp marks a completed
                // refresh.
                KDLCApplication.instance.putString("homeinfoupdated", String.valueOf(System.currentTimeMillis()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
