/*
 * Opens a help article in WebViewActivity when a list row is tapped. It passes a URL built from
 * the activity's detailUrl and the row item's id, plus the item's title.
 */
package com.solvino.koudaifenqi.view.more;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solvino.koudaifenqi.domain.HelpCenterInfo;
import com.solvino.koudaifenqi.view.WebViewActivity;

class HelpCenterItemClickListener implements AdapterView.OnItemClickListener {

    final HelpCenterActivity activity;

    HelpCenterItemClickListener(HelpCenterActivity _activity) {
        this.activity = _activity;
    }

    /**
     * 点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        HelpCenterInfo info = (HelpCenterInfo) parent
                .getItemAtPosition(position);
        Intent intent = new Intent(activity, WebViewActivity.class);
        // The id is appended as a query, e.g. a detailUrl ending in /detail with id 7 gives
        // .../detail?id=7, so detailUrl must not already carry a query.
        intent.putExtra("url", activity.detailUrl + "?id="
                + info.getId());
        intent.putExtra("title", info.getTitle());
        activity.startActivity(intent);
    }

}
