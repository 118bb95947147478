package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.view.View;

class ShowTransferPanelListener implements View.OnClickListener
{
	final TransferMoneyActivity activity;
	ShowTransferPanelListener(TransferMoneyActivity activity){this.activity=activity;}
	@Override
	public void onClick(View v) {
		// 8 is View.GONE and 0 is View.VISIBLE: error and content hide, loading shows, then data
		// reloads.
		activity.errorLayout.setVisibility(8);
		activity.scrollView.setVisibility(8);
		activity.loadingLayout.setVisibility(0);
		activity.loadData();
	}
}
