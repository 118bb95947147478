/*
 * Opens WebViewActivity on the large-charge page. It passes a fixed title and the activity's
 * largeCashUrl as the title and url extras, and starts the activity through
 * CommonUtils.startActivity.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.WebViewActivity;

class BigChargeWebClickListener
    implements android.view.View.OnClickListener
{
    final BigAccountChargeActivity activity;

    BigChargeWebClickListener(BigAccountChargeActivity bigaccountchargeactivity)
    {
        activity = bigaccountchargeactivity;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", "\u5927\u989D\u5145\u503C");
        // largeCashUrl is read at tap time, so whatever value the activity holds at that moment is
        // sent.
        intent.putExtra("url", activity.largeCashUrl);
        CommonUtils.startActivity(activity, intent);
    }
}
