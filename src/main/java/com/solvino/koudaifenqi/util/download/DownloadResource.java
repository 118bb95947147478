package com.solvino.koudaifenqi.util.download;

/**
 * What a Downloader fetches (url), where it writes it (path), and the version it stands for.
 */
public class DownloadResource {
	private String url;
	private String path;
	private String version;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
