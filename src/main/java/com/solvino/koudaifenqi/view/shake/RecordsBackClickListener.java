/*
 * Closes the records screen from its back control, setting result code 102 before finishing so the
 * caller's onActivityResult receives it.
 */
package com.solvino.koudaifenqi.view.shake;

import android.view.View;

class RecordsBackClickListener implements View.OnClickListener {
    final ShakeRecordsActivity activity;

    RecordsBackClickListener(ShakeRecordsActivity shakeRecordsActivity) {
        this.activity = shakeRecordsActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.setResult(102);
        this.activity.finish();
    }
}
