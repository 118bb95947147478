package com.solvino.koudaifenqi.domain;

import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The points mall page: the user's points ("intergration"), the banners ("banners") and the
 * exchange channels ("channels", each with title, desc and items). Each channel becomes a header row
 * followed by rows of two items, the last one single when the count is odd.
 */
public class CreditsPageInfo {

	private String myCredits;
	private ArrayList<BannerItem> bannerItems = new ArrayList<BannerItem>();
	private ArrayList<ExechangeItemWrap> exechangeList = new ArrayList<ExechangeItemWrap>();
	private int exechangeSize;

	public CreditsPageInfo() {
	}

	public CreditsPageInfo(JSONObject obj) {
		myCredits = obj.optString("intergration");
		JSONArray banners = obj.optJSONArray("banners");
		if (banners != null) {
			List<BannerItem> items = GsonHelper.fromJson(banners.toString(), new TypeToken<List<BannerItem>>() {
			}.getType());
			bannerItems.addAll(items);
		}
		JSONArray channels = obj.optJSONArray("channels");
		for (int i = 0; channels != null && i < channels.length(); i++) {
			JSONObject channel = channels.optJSONObject(i);
			if (channel == null) {
				continue;
			}
			exechangeList.add(new ExechangeItemWrap(ExechangeItemWrap.ExechangeItemWrapType.CHANNEL_TYPE, null,
					channel.optString("title"), channel.optString("desc")));
			JSONArray array = channel.optJSONArray("items");
			List<ExechangeItem> items = array == null ? new ArrayList<ExechangeItem>()
					: GsonHelper.<List<ExechangeItem>>fromJson(array.toString(), new TypeToken<List<ExechangeItem>>() {
					}.getType());
			exechangeSize += items.size();
			for (int j = 0; j < items.size(); j += 2) {
				if (j + 1 < items.size()) {
					exechangeList.add(new ExechangeItemWrap(ExechangeItemWrap.ExechangeItemWrapType.NORMAL,
							new ExechangeItem[] { items.get(j), items.get(j + 1) }, null, null));
				} else {
					exechangeList.add(new ExechangeItemWrap(ExechangeItemWrap.ExechangeItemWrapType.NORMAL_SINGLE,
							new ExechangeItem[] { items.get(j) }, null, null));
				}
			}
		}
	}

	public int getBannerSize() {
		return bannerItems.size();
	}

	/** Appends the exchange rows of a further page; the banners stay those of the first page. */
	public void addExechangeItems(CreditsPageInfo page) {
		exechangeList.addAll(page.exechangeList);
		exechangeSize = page.exechangeSize;
	}

	public ArrayList<BannerItem> getBannerItems() {
		return bannerItems;
	}

	public ArrayList<ExechangeItemWrap> getExechangeList() {
		return exechangeList;
	}

	public int getExechangeSize() {
		return exechangeSize;
	}

	public String getMyCredits() {
		return myCredits;
	}
}
