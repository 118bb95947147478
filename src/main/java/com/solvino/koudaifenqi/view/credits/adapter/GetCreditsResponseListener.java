/*
 * Handles the claim server's JSON reply: dismisses the loading dialog, then branches on the "code"
 * field. Code 0 shows the "msg" text in a confirm dialog whose button closes the screen and greys
 * all claim buttons; code -2 asks the user to log in; other codes show the "message" text. Any
 * exception, such as a missing "code", ends in a toast instead.
 */
package com.solvino.koudaifenqi.view.credits.adapter;

import com.android.volley.Response;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.BaseActivity;

import org.json.JSONObject;

class GetCreditsResponseListener implements Response.Listener{
    final GetCreditsButtonListener outer;
    GetCreditsResponseListener(GetCreditsButtonListener outer) {
        this.outer = outer;
    }

    @Override
    public void onResponse(Object response) {
        // The raw Listener gives an Object; the request is expected to deliver a JSONObject,
        // otherwise the cast throws here.
        handleResponse((JSONObject) response);
    }
    /**
     * 处理正常请求
     *
     * @param response Json格式数据
     */
    public void handleResponse(JSONObject response) {
        try {
            /* 网络请求成功则关闭提示框 */
            if (null != outer.holder.adapter.dialog && outer.holder.adapter.dialog.isShowing()) {
                outer.holder.adapter.dialog.dismiss();
            }
            // The success reply reads "msg" with optString, while the failure branch reads
            // "message" with getString, which throws into the catch when it is absent.
            if (response.getInt("code") == 0) {
                outer.holder.adapter.dialog = DialogUtil.showConfirmDialog(outer.holder.adapter.activity,
                        response.optString("msg"), "朕已阅",new DialogCloseListener(this));
                // Runs after the dialog is shown; every button ever bound, across all rows, is
                // disabled.
                outer.holder.disableButtons(outer.holder.adapter.viewList);
            } else if (response.getInt("code") == -2) {
                // Requires the adapter's context to be a BaseActivity; otherwise the cast throws
                // and ends in the toast.
                DialogUtil.showLoginDialog((BaseActivity) outer.holder.adapter.context);
            } else {
                DialogUtil.showMessageDialog(outer.holder.adapter.activity, response.getString("message"));
            }
        } catch (Exception e) {
            DialogUtil.showToast("网络出错,请稍候再试");
            e.printStackTrace();
        }
    }
}
