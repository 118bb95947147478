package com.solvino.koudaifenqi.view.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.stat.StatService;

import java.util.Properties;

class HomeIconItemClickListener implements AdapterView.OnItemClickListener {
	final NewHomeFragmet fragment;
	HomeIconItemClickListener(NewHomeFragmet newhomefragmet) {
		super();
		fragment = newhomefragmet;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {

		// Item ids are 1-based, so id "3" selects menuCodes[2], and a non-numeric id throws
		// NumberFormatException. Without icon data, the position indexes menuCodes directly,
		// except that 7 maps to 8.
		if (fragment.icons != null && fragment.icons.size() > 0 && fragment.icons.get(i).getId() != null) {
			fragment.menuIndex = i;
			Properties prop = new Properties();
			prop.setProperty("Home_focus", fragment.icons.get(i).getTitle());
			StatService.trackCustomKVEvent(fragment.getActivity(), "Home_focus", prop);
			// Position 7 goes to slot 8 only when moreIconList has more than one entry.
			if (fragment.moreIcons.size() <= 1 && fragment.icons.size() != 0 || i != 7) {
				i = Integer.parseInt(fragment.icons.get(i).getId()) - 1;
			} else {
				i = 8;
			}
		} else {

			if (i == 7) {
				i = 8;
			}
		}

		fragment.currentTarget = fragment.menuCodes[i];
		fragment.onIconClick(fragment.currentTarget);

	}
}
