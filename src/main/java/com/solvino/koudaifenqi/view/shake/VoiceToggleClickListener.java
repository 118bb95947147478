/*
 * Toggles the shake screen's sound setting between voice_open and voice_close, saving it in the
 * application's string store and updating both voice icons to match.
 */
package com.solvino.koudaifenqi.view.shake;

import android.view.View;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.view.KDLCApplication;

class VoiceToggleClickListener implements View.OnClickListener {
    final ShakeActivity activity;

    VoiceToggleClickListener(ShakeActivity shakeActivity) {
        this.activity = shakeActivity;
    }

    public void onClick(View view) {
        // The check ignores case, and anything other than voice_open, including null, counts as
        // closed, so a tap in that state turns sound on.
        if ("voice_open".equalsIgnoreCase(this.activity.voiceFlag)) {
            KDLCApplication.instance.putString("voiceFlag", "voice_close");
            this.activity.cancelVoiceImage.setBackgroundResource(R.drawable.voice_close);
            this.activity.cancelVoiceMidImage.setBackgroundResource(R.drawable.voice_close);
            this.activity.voiceFlag = "voice_close";
        } else {
            KDLCApplication.instance.putString("voiceFlag", "voice_open");
            this.activity.cancelVoiceImage.setBackgroundResource(R.drawable.voice_open);
            this.activity.cancelVoiceMidImage.setBackgroundResource(R.drawable.voice_open);
            this.activity.voiceFlag = "voice_open";
        }
    }
}
