/*
 * Share button in the shake result popup: it closes the popup, loads the award's share content
 * into the share manager and opens a share board at the bottom of the activity window.
 */
package com.solvino.koudaifenqi.view.shake;

import android.view.Gravity;
import android.view.View;

import com.solvino.koudaifenqi.util.share.ShareBoardPopup;
import com.solvino.koudaifenqi.util.share.ShareManager;

class ShareDialogClickListener
        implements View.OnClickListener {
    final ShakeResultPopupWindow dialog;

    ShareDialogClickListener(ShakeResultPopupWindow shakeResultPopupWindow) {
        this.dialog = shakeResultPopupWindow;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        ShareManager.getInstance().setShareContent(this.dialog.activity, this.dialog.awardInfo.getShareInfo(), 11);
        // The same 11 is passed to both calls, and the board is kept on the popup's shareHelper.
        this.dialog.shareHelper = new ShareBoardPopup(this.dialog.activity, new ShareSuccessListener(this), this.dialog.shareChannels, 11);
        this.dialog.shareHelper.showAtLocation(this.dialog.activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
