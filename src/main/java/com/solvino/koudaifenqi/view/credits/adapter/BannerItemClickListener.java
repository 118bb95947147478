/*
 * Routes a banner tap to a screen chosen by the banner's type, which is read from the adapter's
 * current banners list when the tap happens. Types 1, 5 and 6 open fixed activities. Types 2 and 3
 * open WebViewActivity with the banner's URL and title, plus share data when asked for. Type 4
 * opens CommunityActivity, and any other type is ignored.
 */
package com.solvino.koudaifenqi.view.credits.adapter;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.CommunityActivity;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.WebViewActivity;
import com.solvino.koudaifenqi.view.credits.GetCreditsListActivity;
import com.solvino.koudaifenqi.view.selfcenter.profit.AccountVouchersListActivity;
import com.solvino.koudaifenqi.view.shake.ShakeActivity;

// Referenced classes of package com.solvino.koudaifenqi.view.credits.adapter:
//            CreditImageAdapter

 class BannerItemClickListener
    implements View.OnClickListener
{

    BannerItemClickListener(CreditImageAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v)
    {
        // The lookup uses the index fixed at construction, so adapter.banners must still hold an
        // element at that index. Otherwise get throws IndexOutOfBoundsException.
        switch(adapter.banners.get(position).getType())
        {
        default:
            break;

        case 1: // '\001'
            adapter.activity.startActivity(
                new Intent(adapter.activity, GetCreditsListActivity.class) );
            break;
        case 5: // '\005'
        	adapter.activity.startActivity( new Intent(adapter.activity, AccountVouchersListActivity.class));
        	break;
        case 6:
        	adapter.activity.startActivity(new Intent(adapter.activity, ShakeActivity.class));
        	break;
        case 2: // '\002'
        case 3: // '\003'
        	Intent intent = new Intent(adapter.activity, WebViewActivity.class);
			// Share extras are added only when is_share equals "1" exactly; null or any other
			// value skips them. The share content string goes into two ShareInfo argument slots,
			// with null in the other two.
			if ("1".equals(adapter.banners.get(position).getIs_share())) {
				intent.putExtra(
						"shareInfo",
						new ShareInfo(adapter.banners.get(position)
								.getTitle(), adapter.banners
								.get(position).getShare_content(),
								null, adapter.banners.get(position)
										.getShare_content(), null));
				intent.putExtra("share_platform_type", 2);
				intent.putExtra("shareFlag", 1);
			}
			intent.putExtra("url",
					adapter.banners.get(position)
							.getUrl());
			intent.putExtra("title",
					adapter.banners.get(position)
							.getTitle());
			
			adapter.activity.startActivity(intent);
            break;

        case 4: // '\004'
            // URL entry 154 from the application instance is tried first. When CommonUtils.isEmpty
            // reports it as empty, the built-in default address is used instead.
            String url = KDLCApplication.instance.getUrl(154);
            if(CommonUtils.isEmpty(url))
                url = "http://api.lending.example/page/bbs";
            Intent intent2 = new Intent(adapter.activity, CommunityActivity.class);
            intent2.putExtra("url", url);
            intent2.putExtra("title", "\u7C73\u4ED3\u793E\u533A");
            adapter.activity.startActivity(intent2);
            break;
        }
    }

    private final int position;
    final CreditImageAdapter adapter;
}
