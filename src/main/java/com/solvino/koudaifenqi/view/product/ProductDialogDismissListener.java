/*
 * Held by a TrustDetailBookClickListener. A click dismisses the detail activity's dialog and then
 * restores the content view with showContent.
 */
package com.solvino.koudaifenqi.view.product;

import android.view.View;

class ProductDialogDismissListener implements View.OnClickListener {
    final TrustDetailBookClickListener holder;

    ProductDialogDismissListener(TrustDetailBookClickListener trustDetailBookClickListener) {
        this.holder = trustDetailBookClickListener;
    }

    public void onClick(View view) {
        this.holder.activity.dialog.dismiss();
        this.holder.activity.showContent();
    }
}
