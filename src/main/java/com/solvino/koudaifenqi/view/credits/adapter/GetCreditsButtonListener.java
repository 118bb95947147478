/*
 * On a claim button click, shows a loading dialog, then posts the item's type to the earn URL read
 * from config key 166 or the given default, with response and error listeners that lead back to
 * this listener.
 */
package com.solvino.koudaifenqi.view.credits.adapter;

import android.view.View;

import com.solvino.koudaifenqi.domain.GetCreditsItem;
import com.solvino.koudaifenqi.lib.http.HttpParams;
import com.solvino.koudaifenqi.util.DialogUtil;

class GetCreditsButtonListener implements View.OnClickListener{
    private final GetCreditsItem item;
    final GetCreditsAdapter.GetCreditsViewHolder holder;
    GetCreditsButtonListener(GetCreditsAdapter.GetCreditsViewHolder holder,GetCreditsItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Stored on the adapter so the response or error listener can dismiss it when the request
        // ends.
        holder.adapter.dialog = DialogUtil.showLoadingDialog(holder.adapter.context);
        HttpParams params = new HttpParams();
        // The item type is sent as text, for example type 2 becomes "2".
        params.add("type",String.valueOf(item.getType()));
        String  pickCoupsUrl = holder.getConfigString(166, "http://api.credits-service.example/intergration/earn");
        holder.sendRequest(pickCoupsUrl, params, new GetCreditsResponseListener(this), new GetCreditsErrorListener(this));
    }

}
