/*
 * Each start call spawns one thread that fetches the resource over HTTP into path + ".part",
 * renames that file onto path, and then calls the listener with the path. setResource must come
 * before start.
 */
package com.solvino.koudaifenqi.util.download;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one resource to its path on a background thread. The file is written beside the
 * target and moved into place only when complete, so a failed download leaves no partial file and
 * does not call the listener.
 */
public class Downloader {
	private static final String TAG = "Downloader";

	private DownloadResource resource;
	private DownloadListener listener;

	public void setResource(DownloadResource resource) {
		this.resource = resource;
	}

	public void setListener(DownloadListener listener) {
		this.listener = listener;
	}

	public void start() {
		// Copies are taken here, so setters called after start do not affect the running download.
		final DownloadResource res = resource;
		final DownloadListener l = listener;
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (download(res.getUrl(), res.getPath()) && l != null) {
					l.onFinished(res.getPath());
				}
			}
		}, "Downloader").start();
	}

	private static boolean download(String url, String path) {
		File target = new File(path);
		File part = new File(path + ".part");
		HttpURLConnection conn = null;
		try {
			if (target.getParentFile() != null) {
				target.getParentFile().mkdirs();
			}
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			// Any status other than 200 counts as a failure.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				Log.w(TAG, "download " + url + ": HTTP " + conn.getResponseCode());
				return false;
			}
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(part);
			try {
				byte[] buffer = new byte[8192];
				int n;
				// read returns -1 at the end of the stream, which ends the loop.
				while ((n = in.read(buffer)) > 0) {
					out.write(buffer, 0, n);
				}
			} finally {
				out.close();
				in.close();
			}
			// The old target is removed first because renameTo may fail onto an existing file. The
			// result of renameTo is the method's result.
			target.delete();
			return part.renameTo(target);
		} catch (Exception e) {
			Log.w(TAG, "download " + url + " failed", e);
			part.delete();
			return false;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
