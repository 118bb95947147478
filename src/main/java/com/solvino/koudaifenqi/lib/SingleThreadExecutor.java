/*
 * Runs tasks one at a time, in submission order, on a single background thread held by a lazily
 * created shared instance; after shutDownNow, the next execute or computeProfit starts a new
 * thread. computeProfit compares the gain on an amount over a number of days against a bank rate
 * and posts both gains to the Handler as message 100, under the keys profit and bankProfit.
 */
package com.solvino.koudaifenqi.lib;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.solvino.koudaifenqi.util.CommonUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SingleThreadExecutor {
    private static SingleThreadExecutor stExecutor;
    private ExecutorService executor;

    private SingleThreadExecutor() {
        executor = Executors.newSingleThreadExecutor();
    }

    public static SingleThreadExecutor getExecutor() {
        if (stExecutor == null)
            stExecutor = new SingleThreadExecutor();
        return stExecutor;
    }

    public void execute(Runnable runnable) {
        activeExecutor();
        executor.execute(runnable);
    }

    private void activeExecutor() {
        if (executor.isShutdown())
            executor = Executors.newSingleThreadExecutor();
    }

    public void shutDownNow() {
        executor.shutdownNow();
    }

    public void computeProfit(final int day, final double account, final double aprVal, final double bankAprVal, final Handler handler) {
        activeExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                double profit = account;
                // day / 365 is integer division, so this compounds the bank rate over whole years
                // only: 400 days at 0.03 on 1000 gives 1000 * 1.03 = 1030.
                double bankProfit = account * Math.pow(bankAprVal + 1, day / 365);
                double remainder = day % 365;
                // Leftover days earn simple interest; remainder is a double, so 35 / 365 * 0.03
                // adds about 0.29%, giving 1032.96 and a bankProfit of 32.96.
                bankProfit = bankProfit * (1 + remainder / 365 * bankAprVal);
                // Each day adds calcInterest of aprVal times the running balance, so each day's
                // gain builds on the earlier ones.
                for (int i = 0; i < day; i++) {
                    profit += CommonUtils.calcInterest(aprVal * profit);
                }
                Message msg = handler.obtainMessage();
                msg.what = 100;
                Bundle data = new Bundle();
                data.putDouble("profit", profit - account);
                data.putDouble("bankProfit", bankProfit - account);
                msg.setData(data);
                msg.sendToTarget();
            }
        });
    }
}
