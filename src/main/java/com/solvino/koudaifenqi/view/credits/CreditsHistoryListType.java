/*
 * Captures the generic type List<CreditsHistoryItem> in a Gson TypeToken subclass, so getType()
 * can give Gson the full parameterized type when it parses a history list.
 */
package com.solvino.koudaifenqi.view.credits;

import com.solvino.koudaifenqi.domain.CreditsHistoryItem;

import java.util.List;

// Referenced classes of package com.solvino.koudaifenqi.view.credits:
//            CreditsHistoryActivity

 class CreditsHistoryListType extends com.google.gson.reflect.TypeToken<List<CreditsHistoryItem>>
{

    CreditsHistoryListType(CreditsHistoryActivity activity)
    {
        this.activity = activity;
    }

     final CreditsHistoryActivity activity;
}
