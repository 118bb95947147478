/*
 * Item-click handler for the transfer list. It opens TransDetailActivity for the tapped cession
 * entry and passes the entry itself, a ProductBaseInfo built from it, the formatted assign fee and
 * the entry's user name.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.solvino.koudaifenqi.domain.ProductBaseInfo;
import com.solvino.koudaifenqi.domain.ProductListCessionInfo;
import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.view.selfcenter.accountremain.TransDetailActivity;

class CessionItemClickListener implements AdapterView.OnItemClickListener {

	final ProductListFragment fragment;

	CessionItemClickListener(final ProductListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		int cessionInfosSize = fragment.cessionInfos.size();
		// The position maps to index position - 1. With 5 entries, positions 1 to 5 read indexes 0
		// to 4, and positions above 5 are ignored.
		if (position <= cessionInfosSize) {

			final ProductListCessionInfo cessionInfo = fragment.cessionInfos
					.get(position - 1);
			// Entries whose info type is 1 are skipped, so tapping them opens nothing.
			if (cessionInfo.getInfoType() != 1) {

				Intent intent = new Intent(
						fragment.activity2,
						TransDetailActivity.class);
				intent.putExtra("info", cessionInfo);

				Bundle bundle = new Bundle();
				ProductBaseInfo productBaseInfo = new ProductBaseInfo();
				productBaseInfo.getFromCessionInfo(cessionInfo);

				bundle.putParcelable("productInfoSerKey", productBaseInfo);
				// 投资本金
				bundle.putString("investAccount", CommonUtils.formatMoney(cessionInfo
						.getAssginFee()));

				bundle.putString("cessionUsername", cessionInfo.getUserName());
				intent.putExtras(bundle);
				fragment.activity2.startActivity(intent);
			}
	
		}

	}
}
