/*
 * Subclassing TypeToken keeps the generic List<ReceiverInfo> type past erasure, so getType() gives
 * Gson the element type for the address list.
 */
package com.solvino.koudaifenqi.view.credits;

import com.google.gson.reflect.TypeToken;
import com.solvino.koudaifenqi.domain.ReceiverInfo;

import java.util.List;

/**
 * 地址列表json的类型标记
 */
class ReceiverInfoListTypeToken extends TypeToken<List<ReceiverInfo>> {
	final AddressListResponseListener listener;

	ReceiverInfoListTypeToken(AddressListResponseListener listener) {
		this.listener = listener;
	}
}
