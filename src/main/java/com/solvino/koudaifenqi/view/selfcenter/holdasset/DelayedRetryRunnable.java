/*
 * Runnable that calls reload on the polling task's host when run, the same action as the delayed
 * reload runnable, under a separate type.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

class DelayedRetryRunnable implements Runnable {
    final PollingTask task;
    DelayedRetryRunnable(PollingTask task){this.task=task;}
    @Override
    public void run() {
        task.host.reload();
    }
}
