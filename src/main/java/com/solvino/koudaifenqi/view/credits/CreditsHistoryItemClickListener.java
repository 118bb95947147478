/*
 * Opens a detail web page for a tapped credits-history row. The row's item must be a
 * CreditsTotalItemInfo whose history entry has a non-empty detail URL. WebViewActivity then starts
 * with that URL, the entry's title, and an ExechangeItem built from the entry's id and title.
 * Every other row does nothing.
 */
package com.solvino.koudaifenqi.view.credits;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solvino.koudaifenqi.domain.CreditsHistoryItem;
import com.solvino.koudaifenqi.domain.CreditsTotalItemInfo;
import com.solvino.koudaifenqi.domain.ExechangeItem;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.WebViewActivity;

class CreditsHistoryItemClickListener implements AdapterView.OnItemClickListener
{

    CreditsHistoryItemClickListener(CreditsHistoryActivity activity)
    {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // A tapped row with no history data has nothing to open, so the click is ignored before any cast.
        Object tappedItem = parent.getItemAtPosition(position);
        if(!(tappedItem instanceof CreditsTotalItemInfo))
        {
            return;
        } else
        {
            CreditsTotalItemInfo itemInfo = (CreditsTotalItemInfo)tappedItem;
            CreditsHistoryItem creditsHistoryItem = itemInfo.getCreditsHistoryItem();
            // An item without a history entry skips navigation because there is no page to show,
            // and so does an entry whose detail URL CommonUtils.isEmpty reports as empty.
            if(creditsHistoryItem != null && !CommonUtils.isEmpty(creditsHistoryItem.getDetail_url()))
            {
                Intent intent = new Intent();
                intent.setClass(activity, WebViewActivity.class);
                intent.putExtra("url", creditsHistoryItem.getDetail_url());
                intent.putExtra("title", creditsHistoryItem.getTitle());
                ExechangeItem extras = new ExechangeItem();
                // The entry id must be a decimal string that fits in a long, because
                // Long.parseLong throws NumberFormatException otherwise (for example on "abc").
                // The throw happens before startActivity, so nothing opens.
                extras.setId(Long.parseLong(creditsHistoryItem.getId()));
                extras.setTitle(creditsHistoryItem.getTitle());
                intent.putExtra("exechange_item_extras", extras);
                activity.startActivity(intent);
                return;
            }
        }
    }

    final CreditsHistoryActivity activity;
}
