/*
 * Sends the sign-in GET to signInUrl with refreshListener and errorListener; SignClickListener
 * posts it after showing the loading dialog and arming the timeout.
 */
package com.solvino.koudaifenqi.view.member;

class SignRunnable implements Runnable {
    final SignClickListener owner;

    SignRunnable(SignClickListener pOwner) {
        this.owner = pOwner;
    }

    @Override
    public void run() {
        this.owner.activity
                .sendGetRequest(this.owner.activity.signInUrl, this.owner.activity.refreshListener,
                        this.owner.activity.errorListener);
    }
}
