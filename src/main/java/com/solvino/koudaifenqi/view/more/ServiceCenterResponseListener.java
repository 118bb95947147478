/*
 * Parses the service center response and fills the four tab data holders on the activity.
 * onResponse casts the raw Volley response and hands it to populateSections, which checks code,
 * walks each key of the "articles" object and rebuilds the article and banner lists of the
 * matching tab. After the walk it calls initPages so the pages are built from the refreshed data.
 * A non-zero code shows the request error state instead.
 */
package com.solvino.koudaifenqi.view.more;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.ServiceCenterArticle;
import com.solvino.koudaifenqi.domain.ServiceCenterBanner;
import com.solvino.koudaifenqi.util.LogUtil;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills the four service center tabs from the articles response.
 */
class ServiceCenterResponseListener implements Response.Listener {

	final ServiceCenterActivity activity;

	ServiceCenterResponseListener(final ServiceCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(final Object response) {
		// The cast expects the request to deliver a JSONObject; any other type throws
		// ClassCastException here, outside populateSections' catch.
		populateSections((JSONObject) response);
	}

	public void populateSections(JSONObject response) {
		try {
			LogUtil.log(response.toString());
			// getInt throws when code is missing or not numeric, and the catch below then leaves
			// the view state unchanged.
			if (response.getInt("code") == 0) {
				// showContent runs before the articles check, so a success response without
				// "articles" still shows the content view but returns before initPages.
				activity.showContent();
				// 初始化获取的数据
				JSONObject article = response.optJSONObject("articles");
				if (article == null) {
					return;
				}
				JSONObject tabJson;
				// Keys are visited in the JSON object's iteration order. Unknown keys and keys
				// whose value is not an object are skipped, and a tab absent from the response
				// keeps its previous lists.
				Iterator tabName = article.keys();

				while (tabName.hasNext()) {
					String key = (String) tabName.next();
					tabJson = article.optJSONObject(key);
					// Each section replaces its lists: clear() runs even when the array is
					// missing, so a tab sent without "article" or "banner" ends up with an empty
					// list.
					if (key.equals("property") && tabJson != null) {// 属性
						activity.firstTabData.setName(tabJson.optString("name"));

						JSONArray articleArray = tabJson.optJSONArray("article");
						activity.firstTabData.getServiceCenterArticleList().clear();
						if (articleArray != null) {
							// optString turns a missing field into an empty string instead of
							// failing. getJSONObject throws if an array element is not an object,
							// and the catch then abandons the remaining keys and initPages.
							for (int j = 0; j < articleArray.length(); j++) {
								JSONObject obj = articleArray.getJSONObject(j);
								ServiceCenterArticle article1 = new ServiceCenterArticle();
								article1.setId(obj.optString("id"));
								article1.setTitle(obj.optString("title"));
								article1.setContent(obj.optString("content"));
								article1.setLaud(obj.optString("laud"));
								article1.setUsers(obj.optString("users"));
								activity.firstTabData.getServiceCenterArticleList().add(article1);
							}
						}

						// Only the first tab's banners keep type, share, tab, desc and a_id, which
						// BannerItemClickListener reads to pick its target and share settings.
						JSONArray bannerArray = tabJson.optJSONArray("banner");
						activity.firstTabData.getServiceCenterBannerList().clear();
						if (bannerArray != null) {
							for (int j = 0; j < bannerArray.length(); j++) {
								JSONObject obj = bannerArray.getJSONObject(j);
								ServiceCenterBanner banner = new ServiceCenterBanner();
								banner.setType(obj.optString("type"));
								banner.setImg_url(obj.optString("img_url"));
								banner.setUrl(obj.optString("url"));
								banner.setTitle(obj.optString("title"));
								banner.setShare(obj.optString("share"));
								banner.setTab(obj.optString("tab"));
								banner.setDesc(obj.optString("desc"));
								banner.setA_id(obj.optString("a_id"));
								activity.firstTabData.getServiceCenterBannerList().add(banner);
							}
						}

					} else if (key.equals("function") && tabJson != null) {// 功能
						activity.secondTabData.setName(tabJson.optString("name"));

						JSONArray articleArray = tabJson.optJSONArray("article");
						activity.secondTabData.getServiceCenterArticleList().clear();
						if (articleArray != null) {
							for (int j = 0; j < articleArray.length(); j++) {
								JSONObject obj = articleArray.getJSONObject(j);
								ServiceCenterArticle article1 = new ServiceCenterArticle();
								article1.setId(obj.optString("id"));
								article1.setTitle(obj.optString("title"));
								article1.setContent(obj.optString("content"));
								article1.setLaud(obj.optString("laud"));
								article1.setUsers(obj.optString("users"));
								activity.secondTabData.getServiceCenterArticleList().add(article1);
							}
						}

						// Second tab banners keep only image, url and title;
						// FunctionBannerClickListener reads the url and title.
						JSONArray bannerArray = tabJson.optJSONArray("banner");
						activity.secondTabData.getServiceCenterBannerList().clear();
						if (bannerArray != null) {
							for (int j = 0; j < bannerArray.length(); j++) {
								JSONObject obj = bannerArray.getJSONObject(j);
								ServiceCenterBanner banner = new ServiceCenterBanner();
								banner.setImg_url(obj.optString("img_url"));
								banner.setUrl(obj.optString("url"));
								banner.setTitle(obj.optString("title"));
								activity.secondTabData.getServiceCenterBannerList().add(banner);
							}
						}

					} else if (key.equals("goods") && tabJson != null) {// 商品
						activity.thirdTabData.setName(tabJson.optString("name"));

						JSONArray articleArray = tabJson.optJSONArray("article");
						activity.thirdTabData.getServiceCenterArticleList().clear();
						if (articleArray != null) {
							for (int j = 0; j < articleArray.length(); j++) {
								JSONObject obj = articleArray.getJSONObject(j);
								ServiceCenterArticle article1 = new ServiceCenterArticle();
								article1.setId(obj.optString("id"));
								article1.setTitle(obj.optString("title"));
								article1.setContent(obj.optString("content"));
								article1.setLaud(obj.optString("laud"));
								article1.setUsers(obj.optString("users"));
								activity.thirdTabData.getServiceCenterArticleList().add(article1);
							}
						}

						// The same reduced banner fields as the function tab;
						// GoodsBannerClickListener reads url and title from these.
						JSONArray bannerArray = tabJson.optJSONArray("banner");
						activity.thirdTabData.getServiceCenterBannerList().clear();
						if (bannerArray != null) {
							for (int j = 0; j < bannerArray.length(); j++) {
								JSONObject obj = bannerArray.getJSONObject(j);
								ServiceCenterBanner banner = new ServiceCenterBanner();
								banner.setImg_url(obj.optString("img_url"));
								banner.setUrl(obj.optString("url"));
								banner.setTitle(obj.optString("title"));
								activity.thirdTabData.getServiceCenterBannerList().add(banner);
							}
						}

					} else if (key.equals("safety") && tabJson != null) {// 安全
						activity.fourthTabData.setName(tabJson.optString("name"));

						JSONArray articleArray = tabJson.optJSONArray("article");
						activity.fourthTabData.getServiceCenterArticleList().clear();
						if (articleArray != null) {
							for (int j = 0; j < articleArray.length(); j++) {
								JSONObject obj = articleArray.getJSONObject(j);
								ServiceCenterArticle article1 = new ServiceCenterArticle();
								article1.setId(obj.optString("id"));
								article1.setTitle(obj.optString("title"));
								article1.setContent(obj.optString("content"));
								article1.setLaud(obj.optString("laud"));
								article1.setUsers(obj.optString("users"));
								activity.fourthTabData.getServiceCenterArticleList().add(article1);
							}
						}

						// SafetyBannerClickListener reads url and title from these entries.
						JSONArray bannerArray = tabJson.optJSONArray("banner");
						activity.fourthTabData.getServiceCenterBannerList().clear();
						if (bannerArray != null) {
							for (int j = 0; j < bannerArray.length(); j++) {
								JSONObject obj = bannerArray.getJSONObject(j);
								ServiceCenterBanner banner = new ServiceCenterBanner();
								banner.setImg_url(obj.optString("img_url"));
								banner.setUrl(obj.optString("url"));
								banner.setTitle(obj.optString("title"));
								activity.fourthTabData.getServiceCenterBannerList().add(banner);
							}
						}
					}
				}
				// Runs once after every key is processed, so the pages see all tabs' refreshed
				// lists together.
				activity.initPages();
			} else {
				activity.showErrReq();
			}
		} catch (Exception e) {
			// The exception is only printed. Lists cleared before the failure stay partly filled,
			// and initPages is skipped.
			e.printStackTrace();
		}
	}
}
