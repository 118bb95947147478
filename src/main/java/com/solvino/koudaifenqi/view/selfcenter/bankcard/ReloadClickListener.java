/*
 * Retries loading the card list: it shows the loading state and then calls loadCards.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

import android.view.View;

class ReloadClickListener implements android.view.View.OnClickListener {

final UserBankCardInfoActivity activity;

ReloadClickListener(UserBankCardInfoActivity activity) {
	this.activity = activity;
}

@Override
public void onClick(View v) {
	activity.showLoading();
	activity.loadCards();
}
}
