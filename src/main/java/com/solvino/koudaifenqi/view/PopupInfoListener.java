/*
 * Handles the popup-info JSON response. When code is 0 it builds a MainActivityPopupInfo on the
 * main activity, and when that info's status is 1 it queues a Volley image request. The loaded
 * bitmap goes to PopupImageListener, which hands it to the activity, while failures go to
 * PopupImageErrorListener.
 */
package com.solvino.koudaifenqi.view;

import android.graphics.Bitmap;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;
import com.solvino.koudaifenqi.domain.MainActivityPopupInfo;
import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

class PopupInfoListener implements Response.Listener<JSONObject> {
    final MainActivity activity;

    PopupInfoListener(MainActivity activeme) {
        this.activity = activeme;
    }

    @Override
    public void onResponse(JSONObject data) {
        handlePopupInfo(data);
    }

	public void handlePopupInfo(JSONObject data) {
		try {
			// Any nonzero code leaves the activity's popupInfo untouched.
			if (data.getInt("code") == 0) {
				// Each getX call throws JSONException when a required field is missing or
				// mistyped, which aborts before popupInfo is assigned; optX fields fall back to
				// defaults instead.
				activity.popupInfo = new MainActivityPopupInfo(
						data.getInt("id"),
						data.optInt("type"),
						data.optString("receiver_list"),
						data.getString("url"),
						data.getString("img_url"),
						data.optString("bg_color"),
						data.optString("bg_img"),
						data.getString("btn_color"),
						data.optString("expect_time"),
						data.getInt("status"),
						data.getInt("action_type"),
						data.getString("action_url"),
						data.getString("action_title"),
						data.getInt("is_share"),
						data.getString("project_type"),
						data.getLong("project_id"),
						data.optString("comment")
				);
				if (1 == activity.popupInfo.getStatus()) {
					RequestQueue mQueue = RequestManager.getRequestQueue();
					// Uses bg_img, or img_url when bg_img is empty; a max width and height of 0
					// keep the image unscaled.
					ImageRequest imageRequest = new ImageRequest(
							CommonUtils.isEmpty(activity.popupInfo.getBg_img()) ? activity.popupInfo.getImg_url() : activity.popupInfo.getBg_img(),
							new PopupImageListener(this), 0, 0, Bitmap.Config.ARGB_8888,
							new PopupImageErrorListener(this));
					mQueue.add(imageRequest);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
