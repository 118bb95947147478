package com.solvino.koudaifenqi.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes each received broadcast to the callback registered for its action. setReceiverAction
 * stores a callback and adds the action to the IntentFilter it returns, which the caller uses to
 * register this receiver. Only the first callback for an action is kept; later ones are ignored,
 * though the action is still added again.
 */
public class KDLCBroadcastReceiver extends BroadcastReceiver {

    private HashMap<String, ReceiverAction> actions = new HashMap<String, ReceiverAction>();

    private IntentFilter filter = new IntentFilter();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        for (Map.Entry<String, ReceiverAction> entry : actions.entrySet()) {
            if (action.equals(entry.getKey()))
                entry.getValue().receiverAction(context, intent);
        }
    }

    public IntentFilter setReceiverAction(String action, ReceiverAction rAction) {
        if (!actions.containsKey(action)) {
            actions.put(action, rAction);
        }
        filter.addAction(action);
        return filter;
    }

    public IntentFilter getFilter() {
        return filter;
    }

    /**
     * Replacing the filter keeps the stored callbacks; later setReceiverAction calls add to the
     * new filter.
     */
    public void setFilter(IntentFilter filter) {
        this.filter = filter;
    }

    public interface ReceiverAction {
        public void receiverAction(Context context, Intent intent);
    }
}
