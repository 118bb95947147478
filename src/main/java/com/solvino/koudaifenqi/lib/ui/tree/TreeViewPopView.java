/*
 * Builds a two-column province and city picker in code inside a PopupWindow, and fills it from a
 * network request started in the constructor. The provinces and cities lists hold the JSON objects
 * in the same order as the string adapters that show their names, so a clicked position indexes
 * both. A successful load selects the first province at once. Clicking a province replaces the
 * city column, and clicking a city dismisses the popup before passing the city and the selected
 * province to the callback. Load failures show only in the hint line at the top.
 */
package com.solvino.koudaifenqi.lib.ui.tree;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.util.constant.ApiConstants;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 省、市两级选择弹窗：左列省份，右列所选省份的城市，点城市后回调 OnInputFinish 并关闭。
 * 地区表取自 areaUrl：{"code":0,"data":[{"province_id","province_name","city":[{"city_id","city_name"}]}]}。
 */
public class TreeViewPopView extends PopupWindow {

	public interface OnInputFinish {
		void onFinished(String cityName, String cityCode, String provinceCode, String provinceName);
	}

	private final OnInputFinish onInputFinish;
	/**
	 * Parallel to provinceAdapter, and cities to cityAdapter: index i in the list is row i in the
	 * adapter.
	 */
	private final List<JSONObject> provinces = new ArrayList<JSONObject>();
	private final List<JSONObject> cities = new ArrayList<JSONObject>();
	private final ArrayAdapter<String> provinceAdapter;
	private final ArrayAdapter<String> cityAdapter;
	private final TextView hintText;
	/**
	 * Set by showCities. Cities appear only through that method, so this is set before any city
	 * can be clicked.
	 */
	private JSONObject selectedProvince;

	public TreeViewPopView(Activity activity, Context context, OnInputFinish onInputFinish) {
		super(context);
		this.onInputFinish = onInputFinish;
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		hintText = new TextView(context);
		hintText.setGravity(Gravity.CENTER);
		hintText.setPadding(0, 24, 0, 24);
		hintText.setText("请选择开户行所在地区");
		root.addView(hintText);
		LinearLayout lists = new LinearLayout(context);
		lists.setOrientation(LinearLayout.HORIZONTAL);
		ListView provinceList = new ListView(context);
		ListView cityList = new ListView(context);
		lists.addView(provinceList, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
		lists.addView(cityList, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
		// Height 0 with weight 1 lets the two lists fill all the height below the hint line.
		root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

		provinceAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1);
		cityAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1);
		provinceList.setAdapter(provinceAdapter);
		cityList.setAdapter(cityAdapter);
		provinceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showCities(provinces.get(position));
			}
		});
		cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				JSONObject city = cities.get(position);
				// Dismissed before the callback runs. Values are read with optString, so missing
				// keys come back as empty strings instead of throwing.
				dismiss();
				if (TreeViewPopView.this.onInputFinish != null) {
					TreeViewPopView.this.onInputFinish.onFinished(city.optString("city_name"), city.optString("city_id"),
							selectedProvince.optString("province_id"), selectedProvince.optString("province_name"));
				}
			}
		});

		setContentView(root);
		int width = activity.getResources().getDisplayMetrics().widthPixels;
		int height = activity.getResources().getDisplayMetrics().heightPixels;
		// 90% of screen width and 60% of screen height, so a 1080 x 1920 screen gives 972 x 1152.
		setWidth(width * 9 / 10);
		setHeight(height * 6 / 10);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		// Started last, once both adapters exist, because the response handler writes to them.
		loadAreas(activity);
	}

	private void loadAreas(Activity activity) {
		RequestManager.addRequest(new JsonObjectRequest(ApiConstants.areaUrl, null, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				// A code other than 0, a missing code (read as -1) or a missing data array is
				// treated as a failure.
				JSONArray data = response.optInt("code", -1) == 0 ? response.optJSONArray("data") : null;
				if (data == null) {
					// Shows the server's message when present, otherwise a fixed failure text.
					hintText.setText(response.optString("message", "地区加载失败"));
					return;
				}
				// The list and its adapter are cleared together so they stay in step.
				provinces.clear();
				provinceAdapter.clear();
				for (int i = 0; i < data.length(); i++) {
					JSONObject province = data.optJSONObject(i);
					provinces.add(province);
					provinceAdapter.add(province.optString("province_name"));
				}
				if (!provinces.isEmpty()) {
					// Selecting the first province at once fills the city column and sets
					// selectedProvince.
					showCities(provinces.get(0));
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				hintText.setText("地区加载失败");
			}
		}), activity);
	}

	private void showCities(JSONObject province) {
		selectedProvince = province;
		cities.clear();
		cityAdapter.clear();
		JSONArray list = province.optJSONArray("city");
		// A province without a city array leaves the city column empty.
		for (int i = 0; list != null && i < list.length(); i++) {
			JSONObject city = list.optJSONObject(i);
			cities.add(city);
			cityAdapter.add(city.optString("city_name"));
		}
	}
}
