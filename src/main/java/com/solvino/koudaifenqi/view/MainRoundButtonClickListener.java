/*
 * Round-button click handler for MainActivity's popup. It reads popupInfo's action_type to choose
 * a destination: a web page with optional sharing, the message list, a product detail screen
 * chosen by project type, or KdbDetailActivity. It dismisses popupWindow after handling any type,
 * including ones it does not know.
 */
package com.solvino.koudaifenqi.view;

import android.content.Intent;

import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.lib.ui.CustomRoundButton;
import com.solvino.koudaifenqi.view.product.KdbDetailActivity;
import com.solvino.koudaifenqi.view.product.ProductDetailActivity;
import com.solvino.koudaifenqi.view.product.TrustDetailActivity;
import com.solvino.koudaifenqi.view.selfcenter.MessageListActivity;

class MainRoundButtonClickListener implements CustomRoundButton.CustomerRoundClickListener {

    final MainActivity activity;
    
    MainRoundButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void click() {
        // Unknown action types match no case, so nothing opens but the popup is still dismissed.
        switch (activity.popupInfo.getAction_type()) {
            case 1:   //actionType == 1时 跳转到webView
                Intent intentWeb = new Intent(activity,WebViewActivity.class);
                intentWeb.putExtra("title", activity.popupInfo.getAction_title());
                intentWeb.putExtra("url",activity.popupInfo.getAction_url());
                // Sharing is attached only when is_share equals 1. ShareInfo uses the comment in
                // two places, the action URL, and null for its last argument.
                if(1 == activity.popupInfo.getIs_share()){
                    intentWeb.putExtra("shareInfo", new ShareInfo(activity.popupInfo.getAction_title(), activity.popupInfo.getComment(), activity.popupInfo.getAction_url(), activity.popupInfo.getComment(),null));
                    intentWeb.putExtra("shareFlag", 1);
                }
                activity.startActivity(intentWeb);
                break;
            case 2:     //actionType == 2时 跳转到消息界面
                Intent intentMessage = new Intent(activity,MessageListActivity.class);
                // Goes through MainActivity.openMessageList instead of calling startActivity
                // directly.
                activity.openMessageList(intentMessage);
                break;
            case 3:    // 跳转到单个产品界面    (1.跳转到普通产品2.跳转到信托产品)
                //产品类型判断
                if("3".equals(activity.popupInfo.getProject_type())){   //跳转到信托产品
                    // "3".equals also works when project_type is null, which falls to the ordinary
                    // product screen.
                    Intent intentTrust = new Intent(activity,TrustDetailActivity.class);
                    intentTrust.putExtra("productId", activity.popupInfo.getProject_id());
                    intentTrust.putExtra("productName", activity.popupInfo.getAction_title());
                    activity.startActivity(intentTrust);
                }else{    //跳转到普通产品
                    Intent intentProduct = new Intent(activity,ProductDetailActivity.class);
                    intentProduct.putExtra("productId", activity.popupInfo.getProject_id());
                    intentProduct.putExtra("productName", activity.popupInfo.getAction_title());
                    activity.startActivity(intentProduct);
                }
                break;
            case 4:    // 跳转到KDB产品   
                // KdbDetailActivity is started with no extras.
                Intent intentKdb = new Intent(activity,KdbDetailActivity.class);
                activity.startActivity(intentKdb);
                break;
        }
        // Called last, after every popupInfo field needed has already been read.
        activity.popupWindow.dismiss();
    }

}
