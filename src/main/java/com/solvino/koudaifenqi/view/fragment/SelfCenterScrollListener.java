/*
 * Tracks whether the self-center list sits at its top, storing the answer in fragment.listAtTop,
 * and disarms collapsing once the first row has scrolled up. It works from two fragment flags,
 * canCollapse and collapseArmed.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.view.View;
import android.widget.AbsListView;

import com.solvino.koudaifenqi.util.CommonUtils;

class SelfCenterScrollListener implements AbsListView.OnScrollListener {
    final SelfCenterFragment2 fragment;

    SelfCenterScrollListener(SelfCenterFragment2 fragment) {
        this.fragment = fragment;
    }


    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        if (fragment.canCollapse) {
            fragment.listAtTop = CommonUtils.isListViewAtTop(fragment.selfcenterList);
        }
    }

    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // While collapseArmed is false, the list never counts as at top. If canCollapse is set and
        // the first row moves above the top edge (top < 0), collapseArmed is cleared. A top of
        // exactly 0 means the list is at top.
        if (!fragment.collapseArmed) {
            fragment.listAtTop = false;
        } else if (firstVisibleItem == 0 && fragment.selfcenterList.getChildCount() > 0) {
            View firstChild = fragment.selfcenterList.getChildAt(0);
            if (fragment.canCollapse && firstChild.getTop() < 0) {
                fragment.collapseArmed = false;
            } else if (firstChild.getTop() == 0) {
                fragment.listAtTop = true;
            } else {
                fragment.listAtTop = false;
            }
        }
    }
}
