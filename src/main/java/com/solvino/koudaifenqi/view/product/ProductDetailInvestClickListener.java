/*
 * Handles the invest button by choosing one of three paths. A novice-only product opened by a
 * logged-in user whose stored is_novice value is 0 only gets a message dialog. A product whose
 * type value is 11 opens a web page at fundUrl with the product ID. Any other product records a
 * custom analytics event and then opens NewInvestAccountActivity with the product data and its
 * protocol.
 */
package com.solvino.koudaifenqi.view.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solvino.koudaifenqi.domain.ProductBaseInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.WebViewActivity;
import com.solvino.koudaifenqi.view.invest.NewInvestAccountActivity;
import com.tencent.stat.StatService;

import java.util.Properties;

class ProductDetailInvestClickListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductDetailInvestClickListener(
            ProductDetailActivity productDetailActivity) {
        activity = productDetailActivity;
    }

    @Override
    public void onClick(View v) {

        // Putting the literal first in each equals call keeps a null isNovice or type value from
        // throwing.
        if ("1".equals(activity.productInfo.getIsNovice())
                && KDLCApplication.instance.isLoggedIn()
                && KDLCApplication.instance.isValueEqual("is_novice", "0")) {
            // 由新手用户变成非新手用户时，去投资新手专属项目，则弹框提示
            activity.dialog = DialogUtil.showMessageDialog(
                            activity,
                            "您已经不是新手了，无法投资新手专属项目，请选择投资其他项目哦");

        } else if ("11".equals(activity.productInfo.getProductTypeValue())) {

            Intent webIntent = new Intent(activity, WebViewActivity.class);
            webIntent.putExtra("url", activity.fundUrl + "?project_id="
                    + activity.productInfo.getProductId());
            // Uses the title 示例应用 when CommonUtils.isEmpty reports the product name empty.
            webIntent.putExtra("title",
                    CommonUtils.isEmpty(activity.productInfo.getName()) ? "示例应用" : activity.productInfo.getName());
            activity.launchActivity(webIntent);

        } else {

            Properties properties = new Properties();
            // The event value joins product ID, product type, the displayed rate text and the
            // period with spaces, ending in 天 when getIsDay is 1 and 月 otherwise; e.g. ID 12, type
            // 3, rate 8%, period 30 with isDay 1 gives '12 3 8% 30天'. getIsDay() is dereferenced
            // directly, so a null there throws.
            properties.setProperty(
                            "Product_introduction",
                            activity.productInfo.getProductId() + " "
                                + activity.productInfo.getProductType() + " "
                                + activity.aprText.getText().toString()
                                + " "
				+ activity.productInfo.getPeriod() + (activity.productInfo.getIsDay().equals("1") ? "天" : "月"));
            StatService.trackCustomKVEvent(activity, "Product_introduction",
                    properties);

            Intent intent = new Intent(activity, NewInvestAccountActivity.class);
            Bundle bundle = new Bundle();
            // A ProductBaseInfo filled from productInfo through getFromProduct is what travels to
            // the next screen, in the bundle under productInfoSerKey.
            ProductBaseInfo productBaseInfo = new ProductBaseInfo();
            productBaseInfo.getFromProduct(activity.productInfo);
            bundle.putParcelable("productInfoSerKey", productBaseInfo);
            intent.putExtras(bundle);
            intent.putExtra("protocol", activity.productInfo.getProtocol());
            activity.launchActivity(intent);

        }
    }
}
