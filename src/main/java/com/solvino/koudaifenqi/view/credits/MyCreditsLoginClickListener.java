/*
 * On click, sends the user from MyCreditsActivity to LoginAlreadyActivity using
 * startActivityForResult with request code 1. The outcome therefore comes back to
 * MyCreditsActivity's onActivityResult tagged with that code.
 */
package com.solvino.koudaifenqi.view.credits;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.login.LoginAlreadyActivity;

// Referenced classes of package com.solvino.koudaifenqi.view.credits:
//            MyCreditsActivity

 class MyCreditsLoginClickListener
    implements View.OnClickListener
{

    MyCreditsLoginClickListener(MyCreditsActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        Intent intent = new Intent();
        intent.setClass(activity, LoginAlreadyActivity.class);
        activity.startActivityForResult(intent, 1);
    }

     final MyCreditsActivity activity;
}
