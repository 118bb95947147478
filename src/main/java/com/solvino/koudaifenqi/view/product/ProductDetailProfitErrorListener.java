/*
 * On a failed profit request, tells the activity's profit dialog that no result came by passing
 * null, then shows a 网络出错 toast.
 */
package com.solvino.koudaifenqi.view.product;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvino.koudaifenqi.util.DialogUtil;

class ProductDetailProfitErrorListener implements Response.ErrorListener {
    final ProductDetailComputeProfitsListener profitsCallback;

    ProductDetailProfitErrorListener(
            ProductDetailComputeProfitsListener productDetailComputeProfitsListener) {
        profitsCallback = productDetailComputeProfitsListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The dialog is reached through the compute listener's activity and must exist at this
        // point.
        profitsCallback.activity.computeProfitDialog.notifyReceiveFromProvider(null);
        DialogUtil.showToast("网络出错");
    }
}
