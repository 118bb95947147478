/*
 * Handles the product-list refresh broadcast by scheduling a top refresh on the fragment's handler
 * after 600 ms.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.content.Context;
import android.content.Intent;

import com.solvino.koudaifenqi.lib.KDLCBroadcastReceiver;

class ProductListRefreshReceiver implements KDLCBroadcastReceiver.ReceiverAction
{
    final ProductListFragment fragment;

    ProductListRefreshReceiver(ProductListFragment productlistfragment)
    {
        super();
        fragment = productlistfragment;
    }

    public void receiverAction(Context context, Intent intent)
    {
        fragment.handler2.postDelayed(new ProductListRefreshRunnable(this), 600L);
    }
}
