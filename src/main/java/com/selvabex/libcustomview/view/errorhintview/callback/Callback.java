/*
 * Declares a single-method callback that signals completion without passing any data or returning
 * a result.
 */
package com.selvabex.libcustomview.view.errorhintview.callback;

public interface Callback {

    void onDone();

}
