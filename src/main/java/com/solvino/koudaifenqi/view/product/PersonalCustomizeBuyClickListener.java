/*
 * Gates the buy action in three steps. A user who is not logged in gets a confirm dialog that
 * leads to login, and a logged-in user whose real_verify_status is not "1" gets one that leads to
 * identity confirmation. Only a verified user reaches PersonalCustomizeActivity with the loaded
 * data. Each dialog is stored in activity.dialog so the confirm listeners can close it.
 */
package com.solvino.koudaifenqi.view.product;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.invest.PersonalCustomizeActivity;

class PersonalCustomizeBuyClickListener implements View.OnClickListener {
    final PersonalCustomizeDetailActivity activity;

    PersonalCustomizeBuyClickListener(PersonalCustomizeDetailActivity personalCustomizeDetailActivity) {
        this.activity = personalCustomizeDetailActivity;
    }

    public void onClick(View view) {
        if (!KDLCApplication.instance.isLoggedIn()) {
            this.activity.dialog = DialogUtil.showConfirmDialog(this.activity, true, new PersonalCustomizeLoginClickListener(this), "\u60a8\u8fd8\u672a\u767b\u5f55\uff0c\u73b0\u5728\u53bb\u767b\u5f55\uff1f");
        } else if (!KDLCApplication.instance.isValueEqual("real_verify_status", "1")) {
            this.activity.dialog = DialogUtil.showConfirmDialog(this.activity, true, new PersonalCustomizeIdentityClickListener(this.activity), "\u60a8\u8fd8\u672a\u901a\u8fc7\u5b9e\u540d\u8ba4\u8bc1\uff0c\u73b0\u5728\u53bb\u8ba4\u8bc1\uff1f");
        } else {
            Intent intent = new Intent(this.activity, PersonalCustomizeActivity.class);
            // data is passed as a Parcelable under "PersonalCustomizeDetailInfo".
            intent.putExtra("PersonalCustomizeDetailInfo", (Parcelable) this.activity.data);
            this.activity.startActivity(intent);
        }
    }
}
