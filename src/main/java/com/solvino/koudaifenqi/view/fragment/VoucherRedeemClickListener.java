/*
 * Redeems the code typed into fragment.exchangeEditText. An empty entry only shows a toast. The
 * two fixed phrases open KoudaiAngelActivity without any request. Any other text is POSTed as the
 * voucher parameter to couponConvertUrl, with a loading dialog and a 20000 ms handler message, and
 * the reply goes to quinaryResponseListener.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.more.KoudaiAngelActivity;

class VoucherRedeemClickListener implements View.OnClickListener {

    final MoreFragment fragment;
    private final Dialog dialog;

    VoucherRedeemClickListener(MoreFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String code = fragment.exchangeEditText.getText().toString();

        if (!CommonUtils.isEmpty(code)) {
            if ("summon the angel".equals(code) || "去吧口袋君".equals(code)) {
                Intent intent = new Intent(fragment.activity, KoudaiAngelActivity.class);
                fragment.activity.startActivity(intent);
            } else {
                fragment.dialog = DialogUtil.showLoadingDialog(fragment.activity);
                fragment.handler.sendEmptyMessageDelayed(fragment.requestCode, 20000);
                HttpParams voucher = new HttpParams();
                voucher.add("voucher", code);
                fragment.requestPost(fragment.couponConvertUrl, voucher, fragment.quinaryResponseListener, fragment.new NetworkErrorListener());
            }
            // The exchange dialog closes on both the phrase path and the request path, but stays
            // open on empty input so the user can retry.
            dialog.cancel();
        } else {
            DialogUtil.showToast("请输入兑换码！");
        }
    }
}
