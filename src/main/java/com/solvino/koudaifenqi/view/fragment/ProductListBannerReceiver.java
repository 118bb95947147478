/*
 * Rebuilds the product-list banner and re-lays out its container when the broadcast for finished
 * banner image downloads arrives.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.content.Context;
import android.content.Intent;

import com.solvino.koudaifenqi.lib.KDLCBroadcastReceiver;
import com.solvino.koudaifenqi.util.LogUtil;

class ProductListBannerReceiver implements KDLCBroadcastReceiver.ReceiverAction
{
    final ProductListFragment fragment;

    ProductListBannerReceiver(ProductListFragment productlistfragment)
    {
        super();
        fragment = productlistfragment;
    }

    public void receiverAction(Context context, Intent intent)
    {
        LogUtil.log("banner图片下载完成  更新UI");
        fragment.initBanner();
        fragment.bannerLayout.requestLayout();
    }
}
