/*
 * Opens a fixed VIP-charge web address. It builds a URLSpan and calls its onClick with
 * chargeChangeView, which sends the address to the system as a view intent using that view's
 * context.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.text.style.URLSpan;
import android.view.View;

class VipChargeLinkClickListener
    implements android.view.View.OnClickListener
{
    final BigAccountChargeActivity activity;

    VipChargeLinkClickListener(BigAccountChargeActivity bigaccountchargeactivity)
    {
        activity = bigaccountchargeactivity;
    }

    @Override
    public void onClick(View view)
    {
        (new URLSpan("http://www.lending-app.example/site/vip-charge")).onClick(activity.chargeChangeView);
    }
}
