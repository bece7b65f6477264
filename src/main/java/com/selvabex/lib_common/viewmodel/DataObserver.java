/*
 * Callback to which BaseViewModel.onDataReceived passes each received data value.
 */
package com.selvabex.lib_common.viewmodel;

public interface DataObserver<T> {

    void onData(T t);

}
