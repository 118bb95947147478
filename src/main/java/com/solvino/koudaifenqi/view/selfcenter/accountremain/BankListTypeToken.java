/*
 * Subclassing TypeToken captures the generic type List<SubBranchBankListInfo>, so Gson can build
 * typed list elements. The listener reference is only stored.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.solvino.koudaifenqi.domain.SubBranchBankListInfo;

import java.util.List;

class BankListTypeToken extends com.google.gson.reflect.TypeToken<List<SubBranchBankListInfo>>
{
    final BankListResponseListener bankListener;

    BankListTypeToken(BankListResponseListener banklistresponselistener)
    {
        bankListener = banklistresponselistener;
    }
}
