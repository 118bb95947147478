/*
 * Forwards messages whose what is 4660 to filterBanks, passing the bundle's "value" entry as text;
 * other messages are ignored. super() binds the handler to the looper of the thread that created
 * it.
 */
package com.solvino.koudaifenqi.view.selfcenter.accountremain;

import android.os.Handler;
import android.os.Message;

class BankListHandler extends Handler {
    final AccountBankListActivity activity;

        BankListHandler(AccountBankListActivity hallMainPageFragment) {
            super();
            activity = hallMainPageFragment;
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 4660:
                    activity.filterBanks(message.getData().get("value").toString());
                    break;
                default:
                    break;
            }
        }
    }
