/*
 * Opens a tapped article from the tab-1 list in WebViewActivity. The intent carries the detail
 * URL, title, id, share type "2" and the showShare flag. It also carries a ShareInfo built from
 * the article's title, summary, share URL and award config.
 */
package com.solvino.koudaifenqi.view.more;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solvino.koudaifenqi.domain.NoticeCenterInfo;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.view.WebViewActivity;

class NoticeTabItemClickListener implements AdapterView.OnItemClickListener {
    final NoticeCenterActivity activity;

    NoticeTabItemClickListener(NoticeCenterActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NoticeCenterInfo info = (NoticeCenterInfo) parent.getItemAtPosition(position);
        Intent intent = new Intent(this.activity, WebViewActivity.class);
        // Both tabs build detail links from noticeDetailUrl; for example, id "42" gives
        // noticeDetailUrl + "?id=42".
        intent.putExtra("url", this.activity.noticeDetailUrl + "?id=" + info.getId());
        intent.putExtra("title", info.getTitle());
        intent.putExtra("activeId", info.getId());
        intent.putExtra("shareType", "2");
        // The summary is passed twice, as the second and fourth arguments, and the last argument
        // is null.
        ShareInfo shareInfo = new ShareInfo(info.getTitle(), info.getSummary(), info.getShare_url(), info.getSummary(), null);
        shareInfo.setAward_config(info.getAward_config());
        intent.putExtra("shareInfo", shareInfo);
        intent.putExtra("shareFlag", info.getShowShare());
        this.activity.startActivity(intent);
    }
}
