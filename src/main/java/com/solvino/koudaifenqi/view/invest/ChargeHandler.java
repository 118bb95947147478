/*
 * Runs CustomerChargeQuery's steps on this handler's thread, chosen by message code. Code 1 starts
 * an order query, 2 records that a result has arrived, and 3 marks the dialog ready and then
 * handles the stored errorCode.
 */
package com.solvino.koudaifenqi.view.invest;

import android.os.Handler;
import android.os.Message;

/**
 * 充值查询处理
 */
class ChargeHandler extends Handler {

    final CustomerChargeQuery controller;

    ChargeHandler(CustomerChargeQuery controller) {
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                controller.queryOrder();
                break;
            // 有了查询结果
            case 2:
                controller.hasResult = true;
                break;
            case 3:
                controller.dialogReady = true;
                // An errorCode of -8001 only sets dialogReady and is not handled here.
                if (controller.errorCode != -8001) {
                    controller.handleResult(controller.errorCode);
                }
                break;
        }
    }
}
