/*
 * Puts the message center list into its loading-refresh state, reaching the list through the
 * listener's activity.
 */
package com.solvino.koudaifenqi.view.more;

class MessageCenterLoadRunnable implements Runnable {
    final MessageCenterClickListener listener;

    MessageCenterLoadRunnable(MessageCenterClickListener listener) {
        this.listener = listener;
    }

    public void run() {
        listener.activity.listView.setLoadRefreshing();
    }
}
