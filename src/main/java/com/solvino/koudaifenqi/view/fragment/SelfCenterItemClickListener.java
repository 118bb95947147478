/*
 * Turns a tap in the self-center list into fragment.openEntry with the tapped item's key. Taps are
 * ignored while itemClickLocked is set.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.solvino.koudaifenqi.domain.SelfCenterItem;

class SelfCenterItemClickListener implements AdapterView.OnItemClickListener {
    final SelfCenterFragment2 fragment;

    SelfCenterItemClickListener(SelfCenterFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        if (!fragment.itemClickLocked && position > 0) {
            // position 0 is the list header
            SelfCenterItem item = fragment.listItems.get(position - 1);
            fragment.openEntry(item.getKey(), null);
        }
    }
}
