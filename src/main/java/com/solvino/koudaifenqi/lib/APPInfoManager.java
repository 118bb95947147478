/*
 * Finds installed apps whose package name contains one of the given names and opens this app's
 * market details page in them. getAppList queries the activities that match the intent, keeps at
 * most one per filter name, and wraps each in an APPInfo with icon, label, package and a
 * ready-to-start VIEW intent. startApps takes that list and either opens a web page, starts the
 * single app, or shows a chooser popup. The manager is shared, but it is rebuilt whenever a
 * different Activity is passed, so it holds the latest caller.
 */
package com.solvino.koudaifenqi.lib;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Gravity;

import com.solvino.koudaifenqi.domain.APPInfo;
import com.solvino.koudaifenqi.util.DialogUtil;
import com.solvino.koudaifenqi.util.LogUtil;
import com.solvino.koudaifenqi.view.more.ShareBoardPopup;

import java.util.ArrayList;
import java.util.List;

public class APPInfoManager {
    private static APPInfoManager manager = null;
    private Activity context;

    private APPInfoManager(Activity context) {
        this.context = context;
    }

    public static APPInfoManager getInstance(Activity context) {
        if (manager == null) {
            manager = new APPInfoManager(context);
        }
        // Recreating for a different Activity keeps the held context the one currently asking, so
        // startActivity and the popup run against the caller's window.
        if (manager.context != context) {
            manager = new APPInfoManager(context);
        }
        return manager;
    }

    public ArrayList<APPInfo> getAppList(Intent intent, ArrayList<String> filterNameList) {
        ArrayList<APPInfo> infos = new ArrayList<APPInfo>();
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfos != null && resolveInfos.size() != 0) {
            // Names are matched in filterNameList order, and the break keeps only the first
            // matching activity per name, so the result holds at most one entry per name, ordered
            // by that list.
            for (String name : filterNameList) {
                for (ResolveInfo info : resolveInfos) {
                    String pkgName = info.activityInfo.packageName;
                    LogUtil.log(pkgName);
                    if (pkgName.contains(name)) {
                        Intent it = new Intent();
                        ComponentName cn = new ComponentName(pkgName, info.activityInfo.name);
                        it.setComponent(cn);

                        //根据package名称跳转到应用市场详情
                        it.setAction("android.intent.action.VIEW");
                        // The URI uses this app's own package id, so whichever store is chosen
                        // opens the details page of this app, not of the store.
                        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                        it.setData(uri);
                        it.setPackage(pkgName);

                        APPInfo appInfo = new APPInfo();
                        appInfo.setIconDrawable(info.loadIcon(context.getPackageManager()));
                        appInfo.setName(info.loadLabel(context.getPackageManager()).toString());
                        appInfo.setIntent(it);
                        appInfo.setPackageName(pkgName);
                        infos.add(appInfo);
                        break;
                    }
                }

            }
        }

        return infos;
    }

    public void startApps(ArrayList<APPInfo> infos) {
        // With a null or empty list there is nothing to choose, so it falls back to a browser
        // page, or only shows a thank-you toast if no activity can open it.
        if (infos == null || infos.size() == 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("http://lending.example/");
            intent.setData(uri);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else
                DialogUtil.showToast("谢谢鼓励，我们会再接再励！");
            return;
        }
        if (infos.size() == 1) {
            // 启动应用市场
            context.startActivity(infos.get(0).getIntent());
        } else {
            // Two or more candidates go to a popup anchored at the bottom of the window's decor
            // view, so the user picks one.
            ShareBoardPopup.getInstance(context,infos)
                    .showAtLocation(context.getWindow().getDecorView(),Gravity.BOTTOM,0,0);
        }
    }
}
