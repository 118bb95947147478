package com.solvino.koudaifenqi.view.more;

/**
 * Posted runnable that starts the message list's load-refresh animation.
 */
class MessageCenterLoadRunnable implements Runnable {
    final MessageCenterClickListener listener;

    MessageCenterLoadRunnable(MessageCenterClickListener paramMessageCenterClickListener) {
        listener = paramMessageCenterClickListener;
    }

    public void run() {
        listener.activity.listView.setLoadRefreshing();
    }
}
