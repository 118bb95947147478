/*
 * Sound-toggle handler that flips voiceFlag between voice_open and voice_close, saves it under
 * voiceFlag in the application store and swaps the button icon.
 */
package com.solvino.koudaifenqi.view.shake;

import android.view.View;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.view.KDLCApplication;

class VoiceToggleListener implements View.OnClickListener {
    final NewShakeActivity activity;

    VoiceToggleListener(NewShakeActivity shake) {
        activity = shake;
    }

    @Override
    public void onClick(View v) {
        // The check ignores case, and any other value, including null, counts as closed, so a
        // click turns sound on.
        if ("voice_open".equalsIgnoreCase(activity.voiceFlag)) {
            KDLCApplication.instance.putString("voiceFlag", "voice_close");
            activity.rightOneButton.setBackgroundResource(R.drawable.shake_shengyin_guan);
            activity.voiceFlag = "voice_close";
        } else {
            KDLCApplication.instance.putString("voiceFlag", "voice_open");
            activity.rightOneButton.setBackgroundResource(R.drawable.shake_shengyin);
            activity.voiceFlag = "voice_open";
        }
    }
}
