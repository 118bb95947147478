package com.solvino.koudaifenqi.util.share;

import android.app.Activity;

/**
 * The share board offering every platform, for screens that listen with a ShareListener.
 */
public class SharePopup extends ShareBoardPopup {

	/** Told when a share has gone out. */
	public interface ShareListener extends ShareBoardPopup.ShareCallback {
	}

	public SharePopup(Activity activity, ShareListener listener, int shareType) {
		super(activity, listener, null, shareType);
	}
}
