/*
 * When run, sends a GET for the personal-customization details to personalDetailUrl and hands the
 * reply to the activity's detailListener.
 */
package com.solvino.koudaifenqi.view.invest;

/**
 * 私人订制更新任务
 */
class PersonalCustomizeUpdateTask implements Runnable {

    final PersonalCustomizeActivity activity;

    PersonalCustomizeUpdateTask(PersonalCustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.sendGetRequest(activity.personalDetailUrl, activity.detailListener);
    }
}
