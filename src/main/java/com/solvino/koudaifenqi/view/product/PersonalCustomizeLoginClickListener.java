/*
 * Confirm handler for the login prompt. It reaches the activity through its parent buy listener,
 * starts LoginAlreadyActivity, then dismisses the stored dialog if it is still showing.
 */
package com.solvino.koudaifenqi.view.product;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;

class PersonalCustomizeLoginClickListener implements View.OnClickListener {
    final PersonalCustomizeBuyClickListener parent;

    PersonalCustomizeLoginClickListener(PersonalCustomizeBuyClickListener personalCustomizeBuyClickListener) {
        this.parent = personalCustomizeBuyClickListener;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.parent.activity, LoginAlreadyActivity.class);
        this.parent.activity.startActivity(intent);
        // The null and isShowing checks skip dismiss when no dialog was stored or it has already
        // closed.
        if (this.parent.activity.dialog != null && this.parent.activity.dialog.isShowing()) {
            this.parent.activity.dialog.dismiss();
        }
    }
}
