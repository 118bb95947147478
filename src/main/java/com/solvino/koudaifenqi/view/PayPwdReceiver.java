package com.solvino.koudaifenqi.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solvino.koudaifenqi.R;

/**
 * On its broadcast, builds the register-gift popup of the main screen (the gift and its button
 * both open phone registration) and shows it from the top of the screen once the main looper
 * is free; while the start-up box is open, the gift waits until the box is closed.
 */
class PayPwdReceiver extends BroadcastReceiver {
    final MainActivity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());

    PayPwdReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (!activity.giftOpen && activity.popupWindow != null && activity.popupWindow.isShowing()) {
            // The start-up box is open: the gift waits until it is closed.
            activity.waitingPopup = new Runnable() {
                @Override
                public void run() {
                    onReceive(context, intent);
                }
            };
            return;
        }
        View content = LayoutInflater.from(activity).inflate(R.layout.register_pop_gift, null);
        content.findViewById(R.id.registernew).setOnClickListener(new RegisterPhoneButtonClick(this));
        content.findViewById(R.id.register_gift).setOnClickListener(new RegisterPhoneClickAction(this));

        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            // An earlier gift gives way to this one; a box waiting for it goes on waiting.
            activity.popupWindow.setOnDismissListener(null);
            activity.popupWindow.dismiss();
        }
        activity.popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is needed for a touch outside to close the popup.
        activity.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        activity.popupWindow.setOutsideTouchable(true);
        activity.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                activity.popupClosed();
            }
        });
        activity.giftOpen = true;
        handler.post(new ShowPopupRunnable(this));
    }
}
