/*
 * Captures a file, form name, URL, cookie and params so uploadFileAsync can run the blocking
 * FileUploader.doUploadFile on its own thread. The params map is held by reference, so changes
 * made to it before the thread reads it are seen by the upload.
 */
package com.solvino.koudaifenqi.util;

import java.io.File;
import java.util.Map;

class UploadTask implements Runnable {
	private final File file;
	private final String formName;
	private final String url;
	private final String cookie;
	private final Map<String, String> params;
	final FileUploader uploader;

	UploadTask(FileUploader uploader, File file, String formName, String url,
			String cookie, Map<String, String> params) {
		super();
		this.uploader = uploader;
		this.file = file;
		this.formName = formName;
		this.url = url;
		this.cookie = cookie;
		this.params = params;
	}

	@Override
	public void run() {
		uploader.doUploadFile(this.file, this.formName, this.url, this.cookie,
				this.params);
	}
}
