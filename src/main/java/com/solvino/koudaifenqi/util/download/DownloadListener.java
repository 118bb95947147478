package com.solvino.koudaifenqi.util.download;

/**
 * Told when a Downloader has written its file completely; called on the download thread.
 */
public interface DownloadListener {
	void onFinished(String path);
}
