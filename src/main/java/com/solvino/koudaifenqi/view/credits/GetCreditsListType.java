/*
 * Captures List<GetCreditsItem> in a Gson TypeToken subclass, so the parameterized list type
 * survives erasure and Gson can parse the data into GetCreditsItem objects.
 */
package com.solvino.koudaifenqi.view.credits;

import com.solvino.koudaifenqi.domain.GetCreditsItem;

import java.util.List;

// Referenced classes of package com.solvino.koudaifenqi.view.credits:
//            GetCreditsListActivity

 class GetCreditsListType extends com.google.gson.reflect.TypeToken<List<GetCreditsItem>>
{

    GetCreditsListType(GetCreditsListActivity activity)
    {
        this.activity = activity;
    }

     final GetCreditsListActivity activity;
}
