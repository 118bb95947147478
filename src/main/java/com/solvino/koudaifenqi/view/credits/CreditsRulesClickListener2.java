/*
 * On click, opens the credits rules page from GetCreditsListActivity in WebViewActivity. The title
 * is a fixed string, and the URL is whatever CommonUtils.getConfigUrl returns for entry 167, with
 * a built-in address as its default.
 */
package com.solvino.koudaifenqi.view.credits;

import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.WebViewActivity;

// Referenced classes of package com.solvino.koudaifenqi.view.credits:
//            GetCreditsListActivity

 class CreditsRulesClickListener2 implements View.OnClickListener
{

    CreditsRulesClickListener2(GetCreditsListActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        WebViewActivity.startWebView(activity, "\u79EF\u5206\u89C4\u5219", CommonUtils.getConfigUrl(167, "http://api.lending.example/intergration/rules"));
    }

     final GetCreditsListActivity activity;
}
