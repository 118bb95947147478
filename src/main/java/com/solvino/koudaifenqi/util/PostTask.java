/*
 * Carries postFormAsync's arguments onto a worker thread and runs the blocking
 * FileUploader.postForm there. Results reach the caller only through the uploader's listener.
 */
package com.solvino.koudaifenqi.util;

import java.util.Map;

class PostTask implements Runnable {
	private final String url;
	private final String cookie;
	private final Map<String, String> params;
	final FileUploader uploader;

	PostTask(FileUploader uploader, String url, String cookie,
			Map<String, String> params) {
		super();
		this.uploader = uploader;
		this.url = url;
		this.cookie = cookie;
		this.params = params;
	}

	@Override
	public void run() {
		uploader.postForm(this.url, this.cookie, this.params);
	}
}
