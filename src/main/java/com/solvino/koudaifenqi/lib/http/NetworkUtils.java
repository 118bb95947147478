package com.solvino.koudaifenqi.lib.http;

import com.solvino.koudaifenqi.util.download.DownloadResource;
import com.solvino.koudaifenqi.util.download.Downloader;

/**
 * Fetches images into the cache that SDCardUtils.readImage reads.
 */
public class NetworkUtils {

	/**
	 * Starts the download in the background; the image is readable once it completes.
	 */
	public static void download(String url) {
		DownloadResource resource = new DownloadResource();
		resource.setUrl(url);
		resource.setPath(SDCardUtils.imagePath(url));
		Downloader downloader = new Downloader();
		downloader.setResource(resource);
		downloader.start();
	}
}
