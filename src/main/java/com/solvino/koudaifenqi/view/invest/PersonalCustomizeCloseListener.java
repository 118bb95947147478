/*
 * Finishes PersonalCustomizeActivity on click, returning to the previous screen.
 */
package com.solvino.koudaifenqi.view.invest;

import android.view.View;

/**
 * 私人订制关闭触点监听
 */
class PersonalCustomizeCloseListener implements View.OnClickListener {

    final PersonalCustomizeActivity activity;

    PersonalCustomizeCloseListener(PersonalCustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 返回上一页面
        activity.finish();
    }
}
