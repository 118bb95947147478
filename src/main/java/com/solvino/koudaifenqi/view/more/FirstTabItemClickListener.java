/*
 * Opens the tapped first-tab item in WebViewActivity. It passes a detail URL built from the item
 * id, along with the title, id, share type "1" and a ShareInfo carrying the item's share fields
 * and award config.
 */
package com.solvino.koudaifenqi.view.more;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solvino.koudaifenqi.domain.ActiveCenterInfo;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.view.WebViewActivity;

/**
 * Item click listener for a list item of the first tab
 * It will open the webpage, and set the corresponding parameters
 */
class FirstTabItemClickListener implements AdapterView.OnItemClickListener {
    final ActiveCenterActivity activity;

    FirstTabItemClickListener(ActiveCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast requires the list's adapter to return ActiveCenterInfo items.
        ActiveCenterInfo info = (ActiveCenterInfo) parent.getItemAtPosition(position);
        Intent intent = new Intent(activity, WebViewActivity.class);
        // Example: with activeDetailUrl "D" and id "7", the url extra becomes "D?id=7".
        intent.putExtra("url", activity.activeDetailUrl + "?id=" + info.getActiveId());
        intent.putExtra("title", info.getTitle());
        intent.putExtra("activeId", info.getActiveId());
        intent.putExtra("shareType", "1");

        // The share abstract fills both the second and fourth ShareInfo arguments.
        ShareInfo shareInfo = new ShareInfo(info.getShare_title(), info.getShare_abstract(), info.getShare_url(), info.getShare_abstract(), null);
        shareInfo.setAward_config(info.getAward_config());
        intent.putExtra("shareInfo", shareInfo);

        // shareFlag carries the showShare value parsed from the list response.
        intent.putExtra("shareFlag", info.getShowShare());
        activity.startActivity(intent);
    }
}
