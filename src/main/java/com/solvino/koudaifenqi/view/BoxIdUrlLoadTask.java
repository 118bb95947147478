/*
 * Runnable that clears the popup-box shown flag, reads the saved box id, and opens the activity's
 * base URL with that id appended as the box_id query parameter.
 */
package com.solvino.koudaifenqi.view;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.constant.AppConfig;

class BoxIdUrlLoadTask implements Runnable {
    final MainActivity activity;

    BoxIdUrlLoadTask(MainActivity activeme) {
        this.activity = activeme;
    }

    @Override
    public void run() {
        // The shown flag is reset before the page opens.
        KDLCApplication.instance.putString(AppConfig.PAGE_POP_BOX_HAS_SHOW, "");
        String boxId = KDLCApplication.instance.getString(AppConfig.PAGE_POP_BOX_ID);
        // 没有保存的 box_id 时传 0
        activity.openUrl(activity.baseUrl + "?box_id=" + (CommonUtils.isEmpty(boxId) ? "0" : boxId), activity.defaultTitle);
    }
}
