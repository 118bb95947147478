package com.solvino.koudaifenqi.view.selfcenter.holdasset;

/**
 * Names the screen that the delayed reload runnables (DelayedReloadRunnable, DelayedRetryRunnable)
 * reload when they run: the holding-asset screen.
 */
class PollingTask {
    final HoldingAssetActivity host;

    PollingTask(HoldingAssetActivity host) {
        this.host = host;
    }
}
