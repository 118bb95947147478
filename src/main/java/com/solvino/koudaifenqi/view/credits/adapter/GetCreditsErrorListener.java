/*
 * Handles a failed claim request by dismissing the loading dialog, if shown, and putting up a
 * network error message.
 */
package com.solvino.koudaifenqi.view.credits.adapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.util.DialogUtil;

class GetCreditsErrorListener implements Response.ErrorListener{
    final GetCreditsButtonListener outer;
    GetCreditsErrorListener(GetCreditsButtonListener outer) {
        this.outer = outer;
    }
    /**
     * 处理网络请求错误
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        /* 网络请求失败关闭提示框 */
        if (null != outer.holder.adapter.dialog && outer.holder.adapter.dialog.isShowing()) {
            outer.holder.adapter.dialog.dismiss();
        }
        // The new message dialog is stored as the adapter's dialog, replacing the dismissed
        // loading dialog.
        outer.holder.adapter.dialog = DialogUtil
                .showMessageDialog(outer.holder.adapter.activity, "网络异常");
    }

}
