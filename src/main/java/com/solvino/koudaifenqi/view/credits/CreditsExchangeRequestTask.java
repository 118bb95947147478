/*
 * Runnable that sends the request chosen by isLotteryWon: a prize claim as a GET to
 * detailRecordUrl, or a points exchange as a POST to convertUrl. Both replies go to the activity's
 * exchange response and error listeners.
 */
package com.solvino.koudaifenqi.view.credits;

import com.solvino.koudaifenqi.lib.http.HttpParams;

/**
 * 请求兑换积分任务
 */
class CreditsExchangeRequestTask implements Runnable {
	
	final  CreditsExchangeClickListener owner;
	
	
	CreditsExchangeRequestTask(CreditsExchangeClickListener owner){
		this.owner=owner;
	}

	@Override
	public void run() {
		if (owner.activity.isLotteryWon) {
			// 兑奖请求
			StringBuilder urlBuilder = new StringBuilder(
				owner.activity.detailRecordUrl);
			// Example: nid 12, lotteryInfo[0] 7 and prize id 3 give
			// detailRecordUrl?nid=12&record_id=7&prize_id=3; each optional part is skipped when
			// its source is null.
			urlBuilder.append("?nid=").append(owner.activity.receiverInfo.getNid());
			if (owner.activity.lotteryInfo != null) {
				urlBuilder.append("&record_id=").append(owner.activity.lotteryInfo[0]);
			}
			if (owner.activity.exchangeItem != null) {
				urlBuilder.append("&prize_id=").append(
					owner.activity.exchangeItem.getId());
			}
			owner.activity.sendGetRequest(urlBuilder.toString(),
				owner.activity.exchangeResponseListener, owner.activity.exchangeErrorListener);
		} else {
			// 兑换请求
			HttpParams params = new HttpParams();
			// receiverInfo and exchangeItem must both be non-null on this path.
			params.add("address_id", owner.activity.receiverInfo.getNid());
			params.add("id",
				String.valueOf(owner.activity.exchangeItem.getId()));
			owner.activity.sendPostRequest(owner.activity.convertUrl, params,
				owner.activity.exchangeResponseListener, owner.activity.exchangeErrorListener);
		}
	}

}
