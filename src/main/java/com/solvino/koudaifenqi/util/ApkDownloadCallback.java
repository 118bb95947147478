/*
 * Reacts to an afinal download finishing by handing the downloaded file to the system package
 * installer through an ACTION_VIEW intent, then showing a success toast. A failed download only
 * shows a failure toast, and progress updates go to the base class with nothing added.
 */
package com.solvino.koudaifenqi.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import net.tsz.afinal.http.AjaxCallBack;

class ApkDownloadCallback extends AjaxCallBack {
	private final Context context;

	ApkDownloadCallback(Context context) {
		super();
		this.context = context;
	}

	@Override
	public void onSuccess(Object t) {
		// The cast assumes the download result is a File; any other result type throws
		// ClassCastException here.
		installApk((File) t);
	}

	public void installApk(File o) {
		super.onSuccess(o);
		Intent intent = new Intent();
		// 执行动作
		intent.setAction(Intent.ACTION_VIEW);
		// 默认类别
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.setDataAndType(Uri.fromFile(o),
				"application/vnd.android.package-archive");
		context.startActivity(intent);
		DialogUtil.showToast("下载成功");
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		DialogUtil.showToast("下载失败");
	}

	@Override
	public void onLoading(long count, long current) {
		super.onLoading(count, current);

	}
}
