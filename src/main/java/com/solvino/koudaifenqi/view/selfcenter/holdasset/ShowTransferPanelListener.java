/*
 * Retry click handler on the transfer money screen: it swaps the error view for the loading view
 * and reloads the data.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

import android.view.View;

class ShowTransferPanelListener implements View.OnClickListener
{
	final TransferMoneyActivity activity;
	ShowTransferPanelListener(TransferMoneyActivity activity){this.activity=activity;}
	@Override
	public void onClick(View v) {
		// Error and content hide, loading shows, then data reloads.
		activity.errorLayout.setVisibility(View.GONE);
		activity.scrollView.setVisibility(View.GONE);
		activity.loadingLayout.setVisibility(View.VISIBLE);
		activity.loadData();
	}
}
