/*
 * Handles the QR code load response. Code 0 loads the image at qrcode_url into the activity's
 * image view through the shared Volley ImageLoader, and code -2 shows the login dialog. Any other
 * code, or a JSON parse failure, shows the request error state.
 */
package com.solvino.koudaifenqi.view.selfcenter;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.solvino.koudaifenqi.lib.http.RequestManager;
import com.solvino.koudaifenqi.util.DialogUtil;

import org.json.JSONException;
import org.json.JSONObject;

// 加载二维码的异步回调函数处理类
class QrcodeResponseListener implements Response.Listener {

    final MyQrcodeActivity activity;

    QrcodeResponseListener(MyQrcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleQrcodeResponse((JSONObject) response);
    }

    // 处理加载二维码返回值
    public void handleQrcodeResponse(JSONObject response) {
        try {
            // This runs before the code check, so the loading view is replaced in every case; the
            // error branches then switch to the error state.
            activity.showContent();
            if (response.getInt("code") == 0) {
                String qrcode_url = response.getString("qrcode_url");
                response.getString("username");

                ImageLoader imageLoader = RequestManager.getImageLoader();
                activity.qrcodeImageView.setImageUrl(qrcode_url, imageLoader);
            } else if (response.getInt("code") == -2) {
                activity.dialog = DialogUtil.showLoginDialog(activity);
            } else {
                activity.showErrReq();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.showErrReq();
        }
    }
}
