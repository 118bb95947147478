/*
 * Dismiss callback that records which popup was shown and then drops MainActivity's popupInfo.
 */
package com.solvino.koudaifenqi.view;

import android.widget.PopupWindow;

import com.solvino.koudaifenqi.util.constant.AppConfig;

class MainPopupDismissListener implements PopupWindow.OnDismissListener{

    final MainActivity activity;
    
    MainPopupDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        //保存botton弹框id hasSHow            
        KDLCApplication.instance.putString(AppConfig.PAGE_POP_BOX_ID, activity.popupInfo.getId()+"");
        // The "1" flag is written together with the popup id, so both keys describe the same
        // popup.
        KDLCApplication.instance.putString(AppConfig.PAGE_POP_BOX_HAS_SHOW, "1");
        // Must stay after the putString calls, because the id is read from popupInfo in the lines
        // above.
        activity.popupInfo = null;
    }
}
