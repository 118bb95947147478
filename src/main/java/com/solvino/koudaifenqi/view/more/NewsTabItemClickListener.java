package com.solvino.koudaifenqi.view.more;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solvino.koudaifenqi.domain.NoticeCenterInfo;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.view.WebViewActivity;

class NewsTabItemClickListener implements AdapterView.OnItemClickListener {
    final NoticeCenterActivity activity;

    NewsTabItemClickListener(NoticeCenterActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        NoticeCenterInfo localNoticeCenterInfo = (NoticeCenterInfo) paramAdapterView.getItemAtPosition(paramInt);
        Intent localIntent = new Intent(this.activity, WebViewActivity.class);
        // The detail URL carries the item id as "?id=", and the same id is sent as activeId.
        localIntent.putExtra("url", this.activity.noticeDetailUrl + "?id=" + localNoticeCenterInfo.getId());
        localIntent.putExtra("title", localNoticeCenterInfo.getTitle());
        localIntent.putExtra("activeId", localNoticeCenterInfo.getId());
        localIntent.putExtra("shareType", "2");
        // The summary fills both the second and fourth ShareInfo arguments; the last argument is
        // null.
        ShareInfo localShareInfo = new ShareInfo(localNoticeCenterInfo.getTitle(), localNoticeCenterInfo.getSummary(), localNoticeCenterInfo.getShare_url(), localNoticeCenterInfo.getSummary(), null);
        localShareInfo.setAward_config(localNoticeCenterInfo.getAward_config());
        localIntent.putExtra("shareInfo", localShareInfo);
        // The response's showShare value is passed through as shareFlag.
        localIntent.putExtra("shareFlag", localNoticeCenterInfo.getShowShare());
        this.activity.startActivity(localIntent);
    }
}
