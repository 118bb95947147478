package com.solvino.koudaifenqi.lib.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;

/**
 * Images cached on external storage, one file per image URL (see NetworkUtils.download).
 */
public class SDCardUtils {

	static String imagePath(String url) {
		return Environment.getExternalStorageDirectory().getAbsolutePath() + "/kdlc/images/"
				+ Integer.toHexString(url.hashCode());
	}

	/**
	 * The cached image of the URL, or null when it has not been downloaded.
	 */
	public static Bitmap readImage(String url) {
		if (url == null) {
			return null;
		}
		File file = new File(imagePath(url));
		return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
	}
}
