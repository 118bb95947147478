/*
 * Confirm-button handler for the dialog opened by MoreAttentionUsClickListener. It cancels that
 * dialog, builds an explicit launcher Intent for the component named below, and asks the
 * PackageManager whether any activity matches. No match shows a toast; a match copies a fixed text
 * to the clipboard and starts that app.
 */
package com.solvino.koudaifenqi.view.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.solvino.koudaifenqi.util.CommonUtils;
import com.solvino.koudaifenqi.util.DialogUtil;

import java.util.List;

class WeChatLaunchClickListener implements View.OnClickListener {
    final MoreAttentionUsClickListener listener;

    WeChatLaunchClickListener(MoreAttentionUsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.fragment.dialog.cancel();
        Intent intent = new Intent();
        ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK starts the other app in its own task rather than on this app's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cn);
        List<ResolveInfo> list = listener.fragment.getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);
        if (list == null || list.size() == 0) {
            DialogUtil.showToast("对不起,您尚未安装微信");
        } else {
            CommonUtils.copyToClipboard("koudailc", listener.fragment.activity);
            listener.fragment.startActivity(intent);
        }
    }
}
