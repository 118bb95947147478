/*
 * Handles the update-check reply. It closes the loading dialog, removes the pending requestCode
 * message and sets fragment.loading. It then converts the JSON with GsonHelper into UpdateInfo and
 * stores it in KDLCApplication.instance.updateInfo before checking the code. With code 0 and an
 * update available, UpdateDialogHelper shows the dialog; with no update, a toast says the app is
 * already the latest version; any other code is only logged.
 */
package com.solvino.koudaifenqi.view.fragment;

import com.android.volley.Response;
import com.solvino.koudaifenqi.domain.GsonHelper;
import com.solvino.koudaifenqi.domain.UpdateInfo;
import com.solvino.koudaifenqi.update.UpdateDialogHelper;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;
import com.solvino.koudaifenqi.view.MainActivity;

import org.json.JSONObject;

class UpdateCheckResponseListener implements Response.Listener<JSONObject> {
    final MoreFragment fragment;

    UpdateCheckResponseListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject json) {
        handleUpdateResponse(json);
    }

    public void handleUpdateResponse(JSONObject jsonObject){
        fragment.dialog.cancel();
        fragment.handler.removeMessages(fragment.requestCode);
        fragment.loading = true;
        UpdateInfo updateInfo = GsonHelper.fromJson(jsonObject, UpdateInfo.class);
        KDLCApplication.instance.updateInfo = updateInfo;
        int code = updateInfo.getCode();

        LogUtil.log(updateInfo.toJson());

        if (code == 0) {
            if (updateInfo != null && updateInfo.hasUpdate()) {
                // While the activity is finishing, the dialog is skipped and only a log line is
                // written, so no dialog is attached to a closing window.
                if (fragment.activity.isFinishing()) {
                    LogUtil.log("mActivity is finish");
                } else {
                    // The host activity must be a MainActivity, because the cast throws otherwise.
                    UpdateDialogHelper helper = new UpdateDialogHelper(fragment.activity, updateInfo, ((MainActivity) fragment.getActivity()).updateCheck);
                    helper.showUpdateDialog(true);
                }
            } else {
                DialogUtil.showToast("已经是最新版本");
            }
        } else {
            LogUtil.log("出错");
        }
    }
}
