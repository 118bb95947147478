/*
 * Opens a web view with sharing for the ImageResponse that getFromSession(1) returns. When that
 * response is not empty, its title, abstract and target url fill a ShareInfo, and WebViewActivity
 * loads the url under the title. An empty response makes the click do nothing.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.view.View;

import com.solvino.koudaifenqi.domain.ImageResponse;
import com.solvino.koudaifenqi.domain.ShareInfo;
import com.solvino.koudaifenqi.view.WebViewActivity;

class HomeAdShareClickListener implements View.OnClickListener {
    final HomeAdFragment fragment;

    HomeAdShareClickListener(HomeAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ImageResponse img = ImageResponse.getFromSession(1);
        if (!img.isEmpty()) {
            ShareInfo shareInfo = new ShareInfo(img.getTitle(), img.getAbstruct(), img.getTo_url(), img.getAbstruct(), null);
            WebViewActivity.startWebViewWithShare(fragment.getActivity(), img.getTitle(), img.getTo_url(), shareInfo);
        }
    }
}
