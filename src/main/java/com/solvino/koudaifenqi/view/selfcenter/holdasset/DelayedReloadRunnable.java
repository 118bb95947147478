/*
 * Runnable that calls reload on the polling task's host when it runs, so a posted or delayed
 * instance triggers one reload.
 */
package com.solvino.koudaifenqi.view.selfcenter.holdasset;

class DelayedReloadRunnable implements Runnable {
    final PollingTask task;
    DelayedReloadRunnable(PollingTask task){this.task=task;}
    @Override
    public void run() {
        task.host.reload();
    }
}
