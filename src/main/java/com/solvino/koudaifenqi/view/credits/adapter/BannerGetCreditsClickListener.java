package com.solvino.koudaifenqi.view.credits.adapter;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.credits.GetCreditsListActivity;

// Referenced classes of package com.solvino.koudaifenqi.view.credits.adapter:
//            CreditImageAdapter

 class BannerGetCreditsClickListener
    implements View.OnClickListener
{

    BannerGetCreditsClickListener(CreditImageAdapter adapter)
    {
        this.adapter = adapter;
    }

    public void onClick(View v)
    {
        // Used for type 1 banners; starts GetCreditsListActivity from the adapter's activity with
        // no extras, as request 10, on whose RESULT_OK (a claim) the points home reloads.
        adapter.activity.startActivityForResult(new Intent(adapter.activity, GetCreditsListActivity.class), 10);
    }

     final CreditImageAdapter adapter;
}
