package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import com.solvino.koudaifenqi.domain.SubBranchBankListInfo;

import java.util.List;

/**
 * The concrete type argument keeps List<SubBranchBankListInfo> available at runtime for the
 * parser.
 */
class BankListTypeToken extends com.a.a.c.a_2<List<SubBranchBankListInfo>>
{
    final BankListResponseListener bankListener;

    BankListTypeToken(BankListResponseListener banklistresponselistener)
    {
        bankListener = banklistresponselistener;
    }
}
