/*
 * Shows the update dialog for an UpdateInfo and wires its buttons to listener classes that save
 * the ignore choice and start an ApkDownloadTask. The ignore flag and the version it applied to
 * are kept in the application's stored values. showUpdateDialog compares them with the offered
 * version to decide whether to show the dialog again. The Handler is passed on to the download
 * task.
 */
package com.solvino.koudaifenqi.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solvino.koudaifenqi.R;
import com.solvino.koudaifenqi.domain.UpdateInfo;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.util.NetworkUtil;
import com.solvino.koudaifenqi.view.KDLCApplication;

public class UpdateDialogHelper {
    /**
     * Stored keys for the ignore flag and the version it was saved with; saveUpdatePreferences
     * always writes the two together.
     */
    public static String KEY_UPDATE_IGNORE = "keyUpdateIgore";
    public static String KEY_UPDATE_VERSION = "keyUpdateVersion";
    private final String loginMoreTag = "loginmore";
    private boolean forceUpdate;

    private Activity activity;
    UpdateInfo updateInfo;
    private Handler handler;

    /**
     * updateInfo must be non-null, since isForce() is read at once.
     */
    public UpdateDialogHelper(Activity context,UpdateInfo updateInfo,Handler handler){
        this.activity = context;
        this.updateInfo = updateInfo;
        this.forceUpdate = this.updateInfo.isForce();
        this.handler = handler;
    }

    //显示升级对话框
    public AlertDialog showUpdateDialog(boolean loginMore) {
        AlertDialog dialog = null;
        // The dialog is shown only if one can be shown, an update exists, and one of these holds:
        // loginMore is true, ignore is off, or the stored version differs. Example: ignore saved
        // as true with version A; offering A again without loginMore returns null, while offering
        // B shows the dialog.
        if (DialogUtil.canShowDialog(activity) && updateInfo != null && updateInfo.hasUpdate() && (loginMore || !KDLCApplication.instance.getBoolean(KEY_UPDATE_IGNORE, false) || !updateInfo.getNew_version().equals(KDLCApplication.instance.getString(KEY_UPDATE_VERSION)))) {
            DialogUtil.closeDialog();
            dialog = new AlertDialog.Builder(activity).create();
            // The custom layout is set on the window only after show(). setCancelable(false) stops
            // the back key from closing the dialog, so only the buttons close it.
            dialog.show();
            dialog.setCancelable(false);
            final Window window = dialog.getWindow();
            window.setContentView(R.layout.umeng_update_dialog);
            // 设置显示内容
            Button btnCancel = (Button) window.findViewById(R.id.umeng_update_id_cancel);
            Button btnEqual = (Button) window.findViewById(R.id.umeng_update_id_ok);
            Button btnOkSingle = (Button) window.findViewById(R.id.umeng_update_id_ok_single);
            TextView versionValue = (TextView) window.findViewById(R.id.version_name);
            TextView installerSize = (TextView)window.findViewById(R.id.installer_size);
            TextView installerDescription = (TextView)window.findViewById(R.id.umeng_update_content);
            final CheckBox ckbIgnore = (CheckBox) window.findViewById(R.id.umeng_update_id_check);
            //强制更新且连接wifi时只显示单个按钮
            if (forceUpdate&&NetworkUtil.isWifiConnected(activity)){
                LogUtil.log("wifi is connected");
                btnCancel.setVisibility(View.GONE);
                btnEqual.setVisibility(View.GONE);
                btnOkSingle.setVisibility(View.VISIBLE);
                ckbIgnore.setVisibility(View.GONE);
            }else {
                btnCancel.setVisibility(View.VISIBLE);
                btnEqual.setVisibility(View.VISIBLE);
                btnOkSingle.setVisibility(View.GONE);
                // 加载上次忽略更新状态
                ckbIgnore.setChecked(KDLCApplication.instance.getBoolean(KEY_UPDATE_IGNORE, false));
            }
            versionValue.setText("版本号："+updateInfo.getNew_version());
            installerSize.setText("大小："+updateInfo.getArd_size());
            installerDescription.setText(updateInfo.getNew_features());
            btnCancel.setOnClickListener(new CancelUpdateClickListener(this,dialog,ckbIgnore));
            btnEqual.setOnClickListener(new ConfirmUpdateClickListener(this,ckbIgnore,dialog));
            btnOkSingle.setOnClickListener(new ConfirmSingleClickListener(this,ckbIgnore,dialog));
        }
        return dialog;
    }

    void saveUpdatePreferences(CheckBox ckbIgnore) {
        if (ckbIgnore != null) {
            KDLCApplication.instance.putBoolean(KEY_UPDATE_IGNORE, ckbIgnore.isChecked());
            KDLCApplication.instance.putString(KEY_UPDATE_VERSION, updateInfo.getNew_version());
        }

    }

    /**
     * The download task writes under external storage, so without mounted media only a message is
     * shown.
     */
    void startDownload(UpdateInfo updateInfo) {
        if (!Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED)) {
            DialogUtil.showMessageDialog(activity, "请先插入手机存储卡");
        } else {
            new ApkDownloadTask(activity,handler).execute(updateInfo.getArd_url());
        }
    }
}
