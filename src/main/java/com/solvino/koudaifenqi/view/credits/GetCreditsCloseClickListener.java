/*
 * Closes GetCreditsListActivity on click by calling finish() on the activity given to the
 * constructor, which removes it from the back stack.
 */
package com.solvino.koudaifenqi.view.credits;

import android.view.View;

// Referenced classes of package com.solvino.koudaifenqi.view.credits:
//            GetCreditsListActivity

class GetCreditsCloseClickListener implements View.OnClickListener
{

    GetCreditsCloseClickListener(GetCreditsListActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        activity.finish();
    }

     final GetCreditsListActivity activity;
}
