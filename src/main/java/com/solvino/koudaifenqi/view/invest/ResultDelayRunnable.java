/*
 * Delayed task that submits the investment again once a recharge has succeeded.
 */
package com.solvino.koudaifenqi.view.invest;

class ResultDelayRunnable implements Runnable {
	final ChargeResultCallback parent;

	ResultDelayRunnable(ChargeResultCallback son) {
		parent = son;
	}

	@Override
	public void run() {
		parent.owner.submitInvest();
	}
}
