/*
 * On click, walks back through the response listener, button listener, holder and adapter to reach
 * the adapter's context, and if that context is an Activity, finishes it with result -1
 * (RESULT_OK).
 */
package com.solvino.koudaifenqi.view.credits.adapter;

import android.app.Activity;
import android.view.View;

class DialogCloseListener implements View.OnClickListener{
    final GetCreditsResponseListener outer;
    DialogCloseListener(GetCreditsResponseListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        if(outer.outer.holder.adapter.context instanceof Activity){
            Activity mContext = (Activity) outer.outer.holder.adapter.context;
            mContext.setResult(-1);
            mContext.finish();
        }
    }

}
