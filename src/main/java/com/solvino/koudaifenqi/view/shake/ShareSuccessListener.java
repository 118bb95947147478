package com.solvino.koudaifenqi.view.shake;

import com.solvino.koudaifenqi.util.share.ShareBoardPopup;

class ShareSuccessListener
        implements ShareBoardPopup.ShareCallback {
    final ShareDialogClickListener dialogClick;

    ShareSuccessListener(ShareDialogClickListener shareDialogClickListener) {
        this.dialogClick = shareDialogClickListener;
    }

    /**
     * Forwards the share result to the popup callback's onShare, with the platform as
     * the first argument.
     */
    public void shareSuccess(int platform, String message) {
        this.dialogClick.dialog.callback.onShare(platform, message);
    }
}
