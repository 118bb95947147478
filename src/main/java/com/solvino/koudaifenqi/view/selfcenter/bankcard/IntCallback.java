/*
 * Single-method callback that delivers one int result to whoever registered it.
 */
package com.solvino.koudaifenqi.view.selfcenter.bankcard;

public interface IntCallback {

    public void onResult(int result);
}
