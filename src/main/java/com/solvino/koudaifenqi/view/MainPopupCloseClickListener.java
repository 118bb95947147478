/*
 * Click handler for the popup's close control that dismisses MainActivity's popupWindow.
 */
package com.solvino.koudaifenqi.view;

import android.view.View;

class MainPopupCloseClickListener implements View.OnClickListener{

    final MainActivity activity;
    
    MainPopupCloseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The isShowing check means dismiss is called only while the window is up.
        if(activity.popupWindow.isShowing())
            activity.popupWindow.dismiss();
    }

}
