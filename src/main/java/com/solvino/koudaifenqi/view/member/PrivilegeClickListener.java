/*
 * Opens the privilege page from the member page, adding privilege_count and current_level extras
 * when memberInfo is present and choosing the screen by API level.
 */
package com.solvino.koudaifenqi.view.member;

import android.content.Intent;
import android.os.Build;
import android.view.View;

class PrivilegeClickListener implements View.OnClickListener {
    final MyMemberActivty activity;

    PrivilegeClickListener(MyMemberActivty pTarget) {
        this.activity = pTarget;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        if (this.activity.memberInfo != null) {
            // Integer.valueOf throws NumberFormatException if the stored count is not a decimal
            // integer, such as an empty string.
            intent.putExtra("privilege_count",
                    Integer.valueOf(this.activity.memberInfo.getUser_privilege_count()));
            intent.putExtra("current_level", this.activity.memberInfo.getCur_level());
        }
        // API 11 and up gets MyPriviledgeActivity; older devices get
        // MyPriviledgeActivityLowVersion.
        if (Build.VERSION.SDK_INT >= 11) {
            intent.setClass(this.activity, MyPriviledgeActivity.class);
        } else {
            intent.setClass(this.activity, MyPriviledgeActivityLowVersion.class);
        }
        this.activity.startActivity(intent);
    }
}
