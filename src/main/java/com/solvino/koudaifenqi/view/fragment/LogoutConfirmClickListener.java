package com.solvino.koudaifenqi.view.fragment;

import android.content.Intent;
import android.view.View;

import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.MainActivity;

class LogoutConfirmClickListener implements View.OnClickListener {
    final LogoutClickListener listener;

    LogoutConfirmClickListener(LogoutClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.fragment.encourageDialog.cancel();
        // The logout request is built while the session id is still held, so it carries the
        // session the server ends; then the local logout. CLEAR_TOP then returns to an existing
        // MainActivity and drops the activities above it.
        listener.fragment.requestGetWithDialog(listener.fragment.logoutUrl, listener.fragment.quaternaryResponseListener);
        KDLCApplication.instance.logout();
        Intent intent = new Intent(listener.fragment.activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        listener.fragment.activity.startActivity(intent);
    }
}
